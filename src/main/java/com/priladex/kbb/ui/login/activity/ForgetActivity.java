/*
 * First step of password recovery: it validates the entered phone number and hands it to
 * SendRcodeActivity with type "1". It has no presenter, and initData, showError and onRetry are
 * empty, so the only feedback is the local toasts.
 */
package com.priladex.kbb.ui.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

public class ForgetActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ed_phone_num)
    ClearEditText ed_phone_num;


    @Override
    public int getContentLayout() {
        return R.layout.act_forget;
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        addStatusView(statusView);
        // The status bar is made transparent only when SDK_INT is above 22, that is, API 23 or
        // newer.
        if (Build.VERSION.SDK_INT > 22) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setListener();
    }

    private void setListener() {
        tv_next.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_next:
                // A number that fails Regular.checkMobile or is empty only shows a toast. A valid
                // number opens SendRcodeActivity without finishing this screen, so going back
                // returns here with the number still entered.
                if (!Regular.checkMobile(ed_phone_num.getText().toString())) {
                    T.showTextToastShort(this, "请正确输入手机号码!");
                } else if (TextUtils.isEmpty(ed_phone_num.getText().toString())) {
                    T.showTextToastShort(this, "手机号码不能为空!");
                } else {
                    Intent intent = new Intent(this, SendRcodeActivity.class);
                    intent.putExtra("phone", ed_phone_num.getText().toString());
                    // This screen passes type "1", while BindPhoneActivity passes "2" to the same
                    // activity.
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
        }
    }
}
