/*
 * Shows the cities of one province, passed in as an AddressBean "bean" extra, and returns the
 * tapped city to the caller. bindView creates an empty list and adapter, and initData then fills
 * that adapter, so initData depends on bindView having run. A tap puts city_id, province_name and
 * city_name into a result intent with RESULT_OK and finishes. Taps less than one second after the
 * last accepted one are ignored. The back button finishes without setting a result.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.mine.adapter.AddressDetailAdapter;
import com.priladex.kbb.ui.mine.bean.AddressBean;
import com.priladex.kbb.ui.mine.bean.child;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NearAddressDetailActiviity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The item click reads the tapped city from this field by position, so it must be the same
     * list the adapter displays; initData keeps it so by passing it to setNewData.
     */
    private List<child> childList;
    private String province_id;
    /**
     * Only the province name is sent back with the chosen city.
     */
    private String province_name;
    private String city_id;
    private String city_name;

    /**
     * Minimum gap in milliseconds between two accepted item taps.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    /**
     * Starting at 0 lets the first tap through, since the current epoch time is far above 1000.
     */
    private long lastClickTime = 0;
    private AddressDetailAdapter mAdapter;


    @Override
    public int getContentLayout() {
        return R.layout.act_address_detail;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        childList = new ArrayList<>();
        mAdapter = new AddressDetailAdapter(childList,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: a tap accepted at time t blocks a tap at t+800 ms (800 is not > 1000),
                // but one at t+1200 ms passes and becomes the new lastClickTime.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    city_id = childList.get(position).getCity_id();
                    city_name = childList.get(position).getName();
                    Intent intent = new Intent();
                    intent.putExtra("city_id",city_id);
                    intent.putExtra("province_name",province_name);
                    intent.putExtra("city_name",city_name);
                    // The caller reads these three extras when RESULT_OK arrives, as
                    // NearKindergartenAcitivity does for request code 200.
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The "bean" extra is read without a null check. Its getChild() list replaces the empty
        // list created in bindView.
        AddressBean bean = (AddressBean) getIntent().getSerializableExtra("bean");
        childList = bean.getChild();
        province_id = bean.getCity_id();
        province_name = bean.getName();
        // An empty child list shows the empty state and leaves the adapter with its empty list.
        if (childList.size()==0){
            showEmpty();
        }else {
            mAdapter.setNewData(childList);
            showSuccess();
        }
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this,msg);
    }

    @Override
    public void onRetry() {
        // Retry only hides the dialog; the data came from the intent, so nothing is reloaded.
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                // Finishing without setResult gives the caller the default RESULT_CANCELED, so no
                // city is applied.
                finish();
                break;
        }

    }
}
