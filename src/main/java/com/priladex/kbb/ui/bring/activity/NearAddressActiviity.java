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
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.adapter.AddressAdapter;
import com.priladex.kbb.ui.mine.bean.AddressBean;
import com.priladex.kbb.ui.mine.contract.AddressContract;
import com.priladex.kbb.ui.mine.presenter.AddressPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 附近幼儿园-切换城市：省份列表，选省后在 NearAddressDetailActiviity 里选市，选好的城市原样交回
 */
public class NearAddressActiviity extends BaseActivity implements View.OnClickListener, AddressContract.View {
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
    private List<AddressBean> list;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    private long lastClickTime = 0;

    @Override
    public int getContentLayout() {
        return R.layout.act_near_address;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
        list = new ArrayList<>();
        mAdapter = new AddressAdapter(list, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(NearAddressActiviity.this, NearAddressDetailActiviity.class);
                    intent.putExtra("bean", (AddressBean) adapter.getItem(position));
                    startActivityForResult(intent, 200);
                }
            }
        });
        mPresenter = new AddressPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        tv_location.setText(SPUtils.getString("province_text", "") + " " + SPUtils.getString("city_text", ""));
        showLoadingDialog();
        mPresenter.getAddress();
    }

    @Override
    public void getAddressSuccess(List<AddressBean> parentAddress) {
        hideLoadingDialog();
        if (parentAddress == null) {
            showFaild();
        } else if (parentAddress.size() == 0) {
            showEmpty();
        } else {
            list = parentAddress;
            mAdapter.setNewData(list);
            showSuccess();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选好的城市交回附近幼儿园
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent();
            intent.putExtra("city_id", data.getStringExtra("city_id"));
            intent.putExtra("province_name", data.getStringExtra("province_name"));
            intent.putExtra("city_name", data.getStringExtra("city_name"));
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
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
