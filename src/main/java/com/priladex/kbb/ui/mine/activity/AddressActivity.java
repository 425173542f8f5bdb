/*
 * Fills a province list for the member's location through BaseAddressListActivity. The base calls
 * loadAddress, AddressPresenter fetches the data, and getAddressSuccess hands it to
 * showAddressList. The views, adapter, the AddressDetailActivity target and request code 100 all
 * go to initAddressList, which drives the rest.
 */
package com.priladex.kbb.ui.mine.activity;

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
import java.util.List;

/**
 * 所在地：省份列表，点击进入 AddressDetailActivity 选城市，保存成功后一起关闭
 */
public class AddressActivity extends BaseAddressListActivity<AddressBean> implements AddressContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_location)
    TextView tv_location;

    private AddressPresenter mPresenter;
    private AddressAdapter mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.act_address;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mPresenter = new AddressPresenter();
        mPresenter.attachView(this);
        // Starts with an empty list; the items arrive later through showAddressList.
        mAdapter = new AddressAdapter(new ArrayList<AddressBean>(), this);
        // The presenter is attached above before this call, so any load the base starts from here
        // can reach this view.
        initAddressList(statusView, rl_back, tv_location, mRecyclerView, mAdapter, AddressDetailActivity.class, 100);
    }

    @Override
    protected void loadAddress() {
        mPresenter.getAddress();
    }

    @Override
    public void getAddressSuccess(List<AddressBean> parentAddress) {
        showAddressList(parentAddress);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
