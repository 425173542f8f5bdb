package com.priladex.kbb.ui.mine.activity;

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
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.adapter.AddressAdapter;
import com.priladex.kbb.ui.mine.bean.AddressBean;
import com.priladex.kbb.ui.mine.contract.AddressContract;
import com.priladex.kbb.ui.mine.presenter.AddressPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 所在地：省份列表，点击进入 AddressDetailActivity 选城市，保存成功后一起关闭
 */
public class AddressActivity extends BaseActivity implements View.OnClickListener, AddressContract.View {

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
    private List<AddressBean> mList = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.act_address;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
        mPresenter = new AddressPresenter();
        mPresenter.attachView(this);
        mAdapter = new AddressAdapter(mList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AddressActivity.this, AddressDetailActivity.class);
                intent.putExtra("bean", mList.get(position));
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void initData() {
        // 当前所在地
        tv_location.setText(SPUtils.getString("province_text", "") + " " + SPUtils.getString("city_text", ""));
        showLoadingDialog();
        mPresenter.getAddress();
    }

    @Override
    public void getAddressSuccess(List<AddressBean> parentAddress) {
        hideLoadingDialog();
        if (parentAddress == null || parentAddress.size() == 0) {
            showEmpty();
            return;
        }
        mList = parentAddress;
        mAdapter.setNewData(mList);
        showSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 城市已在详情页保存
        if (requestCode == 100 && resultCode == RESULT_OK) {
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
