/*
 * Uses the same BaseAddressListActivity flow as AddressActivity, but with
 * KindergartenAddressPresenter, its own adapter and KindergartenAddressDetailActivity as the
 * detail screen. Unlike AddressActivity, it overrides onCityChosen so the detail screen's result
 * Intent goes to returnCity. It also finds its views by id instead of through annotations.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseAddressListActivity;
import com.priladex.kbb.ui.mine.adapter.KindergartenAddressAdapter;
import com.priladex.kbb.ui.mine.bean.KindergartenAddressBean;
import com.priladex.kbb.ui.mine.contract.KindergartenAddressContract;
import com.priladex.kbb.ui.mine.presenter.KindergartenAddressPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 幼儿园所在地：省份列表，点击进入 KindergartenAddressDetailActivity 选城市，
 * 选中的 province_name、city_name、city_id 原样返回给调用方
 */
public class KindergartenAddressActivity extends BaseAddressListActivity<KindergartenAddressBean> implements KindergartenAddressContract.View {

    /**
     * Plain fields assigned by findViewById in bindView, since this class has no view-binding
     * annotations.
     */
    RelativeLayout statusView;
    RelativeLayout rl_back;
    RecyclerView mRecyclerView;
    TextView tv_location;

    private KindergartenAddressPresenter mPresenter;
    private KindergartenAddressAdapter mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.act_address;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Views are looked up before initAddressList, which receives them as arguments. The layout
        // is the same act_address as AddressActivity, so the ids match.
        statusView = (RelativeLayout) findViewById(R.id.fragment_container);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        tv_location = (TextView) findViewById(R.id.tv_location);
        mPresenter = new KindergartenAddressPresenter();
        mPresenter.attachView(this);
        mAdapter = new KindergartenAddressAdapter(new ArrayList<KindergartenAddressBean>(), this);
        initAddressList(statusView, rl_back, tv_location, mRecyclerView, mAdapter, KindergartenAddressDetailActivity.class, 100);
    }

    @Override
    protected void loadAddress() {
        mPresenter.getAddress();
    }

    @Override
    public void getAddressSuccess(List<KindergartenAddressBean> address) {
        showAddressList(address);
    }

    /**
     * Receives the detail screen's result Intent and passes it on as-is, without reading any
     * values here.
     */
    @Override
    protected void onCityChosen(Intent data) {
        // 把选中的省市转交给 MyKindergartenActivity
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
