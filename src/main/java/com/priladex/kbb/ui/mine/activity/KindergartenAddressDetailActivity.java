/*
 * Lists the child entries of a region passed in through the "bean" intent extra and returns the
 * tapped entry to the caller as an activity result. bindView creates the adapter over an empty
 * list and installs the tap handler. initData then reads the bean, keeps its text as
 * province_name, and either shows the empty state or hands the children to the adapter. initData
 * therefore needs bindView to have created mAdapter first. The tap handler indexes the list that
 * initData stored, and it ignores taps closer than MIN_CLICK_DELAY_TIME to the last accepted one.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.mine.adapter.KindergartenAddressDetailAdapter;
import com.priladex.kbb.ui.mine.bean.KindergartenAddressBean;
import com.priladex.kbb.ui.mine.bean.children;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KindergartenAddressDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Starts as an empty list for the adapter, then is replaced in initData by the bean's
     * children; the tap handler reads entries from it by adapter position.
     */
    private List<children> childList;

    private KindergartenAddressDetailAdapter mAdapter;

    /**
     * province_name comes from the bean's text in initData; city_name is taken from the tapped
     * child just before the result is sent.
     */
    private String city_name, province_name;

    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * lastClickTime starts at 0, so the first tap always passes the delay check because the
     * current epoch time is far above 1000. currentTime is only scratch for the handler.
     */
    private long lastClickTime = 0, currentTime;//当前时间

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        childList = new ArrayList<>();
        mAdapter = new KindergartenAddressDetailAdapter(childList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With lastClickTime 5000, a tap at 5800 gives 800 and is dropped; a tap at 6100
                // gives 1100 and is accepted. A gap of exactly 1000 is also dropped because the
                // test is strictly greater.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    city_name = childList.get(position).getText();
                    Intent intent = new Intent();
                    intent.putExtra("province_name", province_name);
                    intent.putExtra("city_name", city_name);
                    // province_name, city_name and city_id go back as extras; setResult followed
                    // by finish delivers them with RESULT_OK to the activity that started this one
                    // for a result.
                    intent.putExtra("city_id", childList.get(position).getCity_id());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_address_detail;
    }

    @Override
    public void initData() {
        // The intent must carry a KindergartenAddressBean under "bean" whose children list is not
        // null, since both are dereferenced below.
        KindergartenAddressBean bean = (KindergartenAddressBean) getIntent().getSerializableExtra("bean");
        childList = bean.getChildren();
        province_name = bean.getText();
        // An empty list shows the empty state and leaves the adapter on its initial empty list.
        if (childList.size() == 0) {
            showEmpty();
        } else {
            mAdapter.setNewData(childList);
            showSuccess();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String errormsg) {
        // Closes any loading dialog before toasting the message.
        hideLoadingDialog();
        T.showTextToastShort(this, errormsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        // Only the back button is wired to this listener; it finishes without calling setResult,
        // so the caller never gets RESULT_OK from this path.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
