/*
 * Lists kindergartens near a city in pages of ten through NearListPresenter, and lets the user
 * open one or switch to another city. bindView builds the list and attaches the presenter.
 * initData then reads the cityId and address extras and requests page 1. Results come back through
 * getNearListSuccess, which replaces the list and adds a header, and getNearListMore, which
 * appends. Both callbacks advance pageNum. Picking another city in NearAddressActiviity (request
 * code 200) resets pageNum, rebuilds the adapter and reloads. Item taps and change-address taps
 * share one one-second debounce.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.NearListAdapter;
import com.priladex.kbb.ui.bring.bean.NearKindergartenBean;
import com.priladex.kbb.ui.bring.contract.NearListContract;
import com.priladex.kbb.ui.bring.presenter.NearListPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NearKindergartenAcitivity extends BaseActivity implements View.OnClickListener, NearListContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_change_address)
    TextView tv_change_address;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private NearListPresenter mPresenter;
    private NearListAdapter mAdapter;
    /**
     * The adapter's data is replaced by setNewData, so after the first page this list is no longer
     * what the adapter shows.
     */
    private List<NearKindergartenBean> list;
    private String cityId ;
    /**
     * Next page to request, starting at 1. It advances only when a page with data arrives, so a
     * failed or empty load leaves it unchanged and a retry asks for the same page again.
     */
    private int pageNum = 1;
    private String address;

    @Override
    public int getContentLayout() {
        return R.layout.act_near_kindergarten;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        initRecyclerView();
        mPresenter= new NearListPresenter();
        mPresenter.attachView(this);
    }

    private void initRecyclerView() {
        list = new ArrayList<>();
        mAdapter = new NearListAdapter(list,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The adapter calls this when the list scrolls near its end, and it asks for the
                // current pageNum with a page size of 10.
                mPresenter.getNearList(cityId,pageNum,10);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The item is read from the adapter, not from the list field, because
                    // setNewData swapped the adapter's data.
                    NearKindergartenBean bean = (NearKindergartenBean) adapter.getItem(position);
                    Intent intent = new Intent(NearKindergartenAcitivity.this, NearKindergartenDetailActivity.class);
                    intent.putExtra("bean",bean);
                    startActivity(intent);
                }
            }
        });
        // A new header view is inflated on each initRecyclerView call. It is attached only when a
        // first page with data arrives.
        view_header = View.inflate(this, R.layout.item_near, null);
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        tv_change_address.setOnClickListener(this);
    }

    @Override
    public void initData() {
        cityId = getIntent().getStringExtra("cityId");
        address = getIntent().getStringExtra("address");
        tv_address.setText(address);
        // Depends on bindView having created mPresenter.
        mPresenter.getNearList(cityId,pageNum,10);
    }


    @Override
    public void getNearListSuccess(List<NearKindergartenBean> data) {
        // A null result shows the failure state and leaves pageNum and the adapter unchanged.
        if (data==null){
            showFaild();
            return;
        }
        if (data.size() == 0) {
            showEmpty();
        }else {
            // The header is added before the data is set, and the guard in
            // addTuiJianTitleHeaderView keeps it to a single header.
            addTuiJianTitleHeaderView();
            pageNum++;
            mAdapter.setNewData(data);
            // Example: a first page of 10 items moves pageNum to 2 and keeps load-more active. A
            // page of 7 moves it to 2 but calls loadMoreEnd, so no further page is requested.
            if (data.size()<10){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }
    private View view_header;
    private void addTuiJianTitleHeaderView() {
        // Repeated first-page loads would otherwise stack the same header view several times.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.addHeaderView(view_header);
        }
    }

    @Override
    public void getNearListMore(List<NearKindergartenBean> data) {
        // An empty page ends loading without advancing pageNum.
        if (data.size() == 0) {
            mAdapter.loadMoreEnd();
        }else {
            pageNum++;
            mAdapter.addData(data);
            // Example: page 3 returning 4 items sets pageNum to 4 and ends loading. Returning 10
            // items sets it to 4 and allows another request.
            if (data.size()<10){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
        }

    }



    @Override
    public void logout() {
        hideLoadingDialog();
        // This activity is not finished, so it stays on the back stack beneath the login screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);//不是第一次登录
        startActivity(new Intent(NearKindergartenAcitivity.this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // Marks the load-more footer as failed so the user can retry; since pageNum did not move,
        // the retry asks for the same page.
        mAdapter.loadMoreFail();
        T.showTextToastShort(this,msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The guard covers the case where bindView never created the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();


    }

    /**
     * These fields are shared with the item-click listener, so a tap on either blocks the other
     * for one second.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    private long lastClickTime = 0;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
               finish();
                break;
            case R.id.tv_change_address:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime> MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Request code 200 is matched in onActivityResult to apply the chosen city.
                    startActivityForResult(new Intent(this, NearAddressActiviity.class),200);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==200){
            if (resultCode==RESULT_OK){
                cityId = data.getStringExtra("city_id");
                String province_name = data.getStringExtra("province_name");
                String city_name = data.getStringExtra("city_name");
                // The label becomes the province name and city name separated by a space,
                // replacing the address extra shown at start.
                tv_address.setText(province_name+" "+city_name);
                pageNum = 1;
                // The header is removed from the old adapter before initRecyclerView replaces it
                // with a fresh adapter, listeners and header. The reload then starts again from
                // page 1.
                mAdapter.removeHeaderView(view_header);
                initRecyclerView();
                mPresenter.getNearList(cityId,pageNum,10);
            }
        }
    }
}
