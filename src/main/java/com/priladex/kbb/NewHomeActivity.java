package com.priladex.kbb;

import android.os.Bundle;
import android.view.View;

import com.priladex.kbb.base.BaseActivity;

/**
 * 首页：登录后进入
 */
public class NewHomeActivity extends BaseActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_home;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String msg) {

    }
}
