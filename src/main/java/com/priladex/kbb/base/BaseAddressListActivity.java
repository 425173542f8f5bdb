/*
 * Generic province picker. A subclass calls initAddressList from bindView with its views, adapter,
 * city screen class and request code. BaseActivity then runs initData, which shows the saved
 * location and calls loadAddress; the subclass passes the result to showAddressList or showError.
 * Clicking a province opens the city screen for a result. A RESULT_OK reply goes to onCityChosen,
 * which by default only finishes; overrides can call returnCity to forward the choice to the
 * caller instead.
 */
package com.priladex.kbb.base;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priladex.kbb.R;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省份列表选择页：显示当前所在地，省份列表点一个带着 bean 进选城市页，选城市页返回 RESULT_OK 后交给 onCityChosen；
 * 列表为空显示无数据，点击重试重新加载
 */
public abstract class BaseAddressListActivity<B extends Serializable> extends BaseActivity implements View.OnClickListener {

    /**
     * Only a non-empty list replaces this one, and the adapter is given this same list, so click
     * positions match what is shown.
     */
    private List<B> mList = new ArrayList<>();
    private BaseQuickAdapter<B, ?> mAddressAdapter;
    private TextView mLocation;
    private Class<?> mDetailClass;
    private int mDetailRequestCode;

    /**
     * 请求省份列表
     */
    protected abstract void loadAddress();

    /**
     * 状态页、返回键、当前所在地、省份列表和选城市页
     */
    protected void initAddressList(RelativeLayout statusView, RelativeLayout rl_back, TextView tv_location, RecyclerView recyclerView,
                                   BaseQuickAdapter<B, ?> adapter, Class<?> detailClass, int detailRequestCode) {
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
        mLocation = tv_location;
        mDetailClass = detailClass;
        mDetailRequestCode = detailRequestCode;
        mAddressAdapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList, which is the list the adapter displays.
                onProvinceClick(mList.get(position));
            }
        });
    }

    @Override
    public void initData() {
        // 当前所在地
        mLocation.setText(SPUtils.getString("province_text", "") + " " + SPUtils.getString("city_text", ""));
        showLoadingDialog();
        loadAddress();
    }

    /**
     * 点击省份：带着 bean 进选城市页
     */
    protected void onProvinceClick(B bean) {
        Intent intent = new Intent(this, mDetailClass);
        intent.putExtra("bean", bean);
        // The request code is what lets onActivityResult recognise this screen's result.
        startActivityForResult(intent, mDetailRequestCode);
    }

    /**
     * 省份列表：null 或空显示无数据
     */
    protected void showAddressList(List<B> list) {
        hideLoadingDialog();
        if (list == null || list.size() == 0) {
            showEmpty();
            return;
        }
        // A null or empty result returns earlier and leaves the previous list in place.
        mList = list;
        mAddressAdapter.setNewData(mList);
        showSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored.
        if (requestCode == mDetailRequestCode && resultCode == RESULT_OK) {
            onCityChosen(data);
        }
    }

    /**
     * 选城市页已选好（城市已在那里保存）：关闭
     */
    protected void onCityChosen(Intent data) {
        finish();
    }

    /**
     * 把选中的 province_name、city_name、city_id 原样交回调用方并关闭
     */
    protected void returnCity(Intent data) {
        // With null data the activity stays open and no result is set.
        if (data == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("province_name", data.getStringExtra("province_name"));
        intent.putExtra("city_name", data.getStringExtra("city_name"));
        intent.putExtra("city_id", data.getStringExtra("city_id"));
        // Example: data with province_name and city_name but no city_id gives a result whose
        // city_id is null.
        setResult(RESULT_OK, intent);
        finish();
    }

    public void logout() {
        hideLoadingDialog();
        // Clears the first-login flag before opening the login screen; this activity itself is not
        // finished.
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
        // Hides first, so a dialog that is already showing is reset before loading starts again.
        showLoadingDialog();
        loadAddress();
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
