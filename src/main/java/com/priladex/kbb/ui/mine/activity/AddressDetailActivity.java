/*
 * Lists the child entries of an AddressBean passed in the intent under "bean" and saves the entry
 * the user taps. A tap reads that entry's city_id and sends it, with the stored province id, to
 * AddressDetailPresenter.changeAddress while a loading dialog is shown. On success the returned
 * member's province and city text are written to SPUtils, and the activity finishes with
 * RESULT_OK. On error the dialog is hidden and a toast shows the message.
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
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.adapter.AddressDetailAdapter;
import com.priladex.kbb.ui.mine.bean.AddressBean;
import com.priladex.kbb.ui.mine.bean.child;
import com.priladex.kbb.ui.mine.contract.AddressDetailContract;
import com.priladex.kbb.ui.mine.presenter.AddressDetailPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressDetailActivity extends BaseActivity implements View.OnClickListener, AddressDetailContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private AddressDetailPresenter mPresenter;
    private AddressDetailAdapter mAdapter;
    /**
     * Starts as the adapter's empty list. initData then replaces it with the bean's children,
     * which the adapter also receives through setNewData, and click positions index into this
     * field.
     */
    private List<child> childList;
    private String city_id;
    /**
     * Filled from the bean's city_id and sent as the first argument of changeAddress.
     */
    private String province_id;
    private String province_name;
    private String city_name;

    @Override
    public int getContentLayout() {
        return R.layout.act_address_detail;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        mPresenter = new AddressDetailPresenter();
        mPresenter.attachView(this);
        childList = new ArrayList<>();
        mAdapter = new AddressDetailAdapter(childList,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position matches childList because, after initData, the adapter and this
                // field hold the same list of the bean's children.
                city_id = childList.get(position).getCity_id();
                showLoadingDialog();
                mPresenter.changeAddress(province_id,city_id);
            }
        });

    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Requires a Serializable AddressBean under "bean". If it is absent, the next line throws
        // a NullPointerException.
        AddressBean addressBean = (AddressBean) getIntent().getSerializableExtra("bean");
        childList = addressBean.getChild();
        province_id = addressBean.getCity_id();
        province_name = addressBean.getName();
        // An empty child list calls showEmpty instead of filling the adapter.
        if (childList.size() == 0){
            showEmpty();
        } else {
            mAdapter.setNewData(childList);
            showSuccess();
        }

    }

    @Override
    public void changeAddressSuccess(member memberInfo) {
        hideLoadingDialog();
        // A null member keeps the user on this screen, with the dialog hidden and nothing saved.
        if (memberInfo == null){
            return;
        }
        SPUtils.putString("province_text",memberInfo.getProvince_text());
        SPUtils.putString("city_text",memberInfo.getCity_text());
        // RESULT_OK tells the caller that the stored province and city text have changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        if (null != mPresenter) {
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


    @Override
    public void logout() {
        hideLoadingDialog();
        // Resets the stored first-login flag and opens the login screen without finishing this
        // one.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

}
