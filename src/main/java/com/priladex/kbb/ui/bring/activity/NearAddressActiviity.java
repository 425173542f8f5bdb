/*
 * Province picker for the city used by the nearby-kindergarten search, built on
 * BaseAddressListActivity. bindView passes the views, adapter, detail activity class and 200 to
 * initAddressList. The base class then calls loadAddress, and the presenter's getAddressSuccess
 * fills the list. A province tap passes a one-second guard before the base handling opens
 * NearAddressDetailActiviity. The city chosen there arrives in onCityChosen and is handed
 * unchanged to returnCity.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseAddressListActivity;
import com.priladex.kbb.ui.mine.adapter.AddressAdapter;
import com.priladex.kbb.ui.mine.bean.AddressBean;
import com.priladex.kbb.ui.mine.contract.AddressContract;
import com.priladex.kbb.ui.mine.presenter.AddressPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 附近幼儿园-切换城市：省份列表，选省后在 NearAddressDetailActiviity 里选市，选好的城市原样交回
 */
public class NearAddressActiviity extends BaseAddressListActivity<AddressBean> implements AddressContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_location)
    TextView tv_location;//当前城市

    private AddressPresenter mPresenter;
    private AddressAdapter mAdapter;
    /**
     * A second province tap within 1000 ms of an accepted one is ignored; exactly 1000 ms is also
     * ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    private long lastClickTime = 0;

    @Override
    public int getContentLayout() {
        return R.layout.act_near_address;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The adapter starts empty; rows arrive through showAddressList.
        mAdapter = new AddressAdapter(new ArrayList<AddressBean>(), this);
        initAddressList(statusView, rl_back, tv_location, mRecyclerView, mAdapter, NearAddressDetailActiviity.class, 200);
        mPresenter = new AddressPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void loadAddress() {
        mPresenter.getAddress();
    }

    @Override
    protected void onProvinceClick(AddressBean bean) {
        currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            super.onProvinceClick(bean);
        }
    }

    @Override
    public void getAddressSuccess(List<AddressBean> parentAddress) {
        // Only this branch hides the loading dialog itself, then shows the failure view instead of
        // a list.
        if (parentAddress == null) {
            hideLoadingDialog();
            showFaild();
        } else {
            showAddressList(parentAddress);
        }
    }

    @Override
    protected void onCityChosen(Intent data) {
        //选好的城市交回附近幼儿园
        returnCity(data);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
