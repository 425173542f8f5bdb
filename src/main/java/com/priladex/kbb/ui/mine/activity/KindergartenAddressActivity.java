package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.adapter.KindergartenAddressAdapter;
import com.priladex.kbb.ui.mine.bean.KindergartenAddressBean;
import com.priladex.kbb.ui.mine.contract.KindergartenAddressContract;
import com.priladex.kbb.ui.mine.presenter.KindergartenAddressPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 幼儿园所在地：省份列表，点击进入 KindergartenAddressDetailActivity 选城市，
 * 选中的 province_name、city_name、city_id 原样返回给调用方
 */
public class KindergartenAddressActivity extends BaseActivity implements View.OnClickListener, KindergartenAddressContract.View {

    RelativeLayout statusView;
    RelativeLayout rl_back;
    RecyclerView mRecyclerView;
    TextView tv_location;

    private KindergartenAddressPresenter mPresenter;
    private KindergartenAddressAdapter mAdapter;
    private List<KindergartenAddressBean> mList = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.act_address;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        statusView = (RelativeLayout) findViewById(R.id.fragment_container);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        tv_location = (TextView) findViewById(R.id.tv_location);
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
        mPresenter = new KindergartenAddressPresenter();
        mPresenter.attachView(this);
        mAdapter = new KindergartenAddressAdapter(mList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(KindergartenAddressActivity.this, KindergartenAddressDetailActivity.class);
                intent.putExtra("bean", mList.get(position));
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void initData() {
        tv_location.setText(SPUtils.getString("province_text", "") + " " + SPUtils.getString("city_text", ""));
        showLoadingDialog();
        mPresenter.getAddress();
    }

    @Override
    public void getAddressSuccess(List<KindergartenAddressBean> address) {
        hideLoadingDialog();
        if (address == null || address.size() == 0) {
            showEmpty();
            return;
        }
        mList = address;
        mAdapter.setNewData(mList);
        showSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 把选中的省市转交给 MyKindergartenActivity
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent();
            intent.putExtra("province_name", data.getStringExtra("province_name"));
            intent.putExtra("city_name", data.getStringExtra("city_name"));
            intent.putExtra("city_id", data.getStringExtra("city_id"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
        showLoadingDialog();
        mPresenter.getAddress();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
