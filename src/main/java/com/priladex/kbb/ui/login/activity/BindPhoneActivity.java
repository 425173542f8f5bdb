/*
 * Collects a phone number, asks the presenter whether it already belongs to an account, and sends
 * the user on according to the answer. Tapping next validates the number, shows a loading dialog
 * and calls the presenter. The presenter answers through showBindPhoneSuccess, showError, onRetry
 * or logout, and each of these hides the dialog first. The presenter is attached in initData and
 * detached in onDestroy, so its callbacks reach this screen only between those two points.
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
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.bean.BindPhoneBean;
import com.priladex.kbb.ui.login.contract.BindPhoneContract;
import com.priladex.kbb.ui.login.presenter.BindPhonePresenter;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, BindPhoneContract.View {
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
    /**
     * Set and attached in initData, detached in onDestroy; it stays null until initData has run.
     */
    private BindPhonePresenter mPresenter;

    @Override
    public int getContentLayout() {
        return R.layout.act_bind_phone;
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        addStatusView(statusView);
        // The status bar is made transparent only on API 23 and above, because SDK_INT must be
        // greater than 22.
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
        mPresenter = new BindPhonePresenter();
        mPresenter.attachView(this);

    }

    @Override
    public void showBindPhoneSuccess(BindPhoneBean bindphone) {
        hideLoadingDialog();
        if (bindphone == null) {
            return;
        }
        // A member value of 0 sends the number to SendRcodeActivity with type "2", and a value of
        // 1 sends it to BindWeChatActivity. Any other value leaves the user on this screen, with
        // the dialog already hidden.
        if (bindphone.getMember() == 0) {
            Intent intent = new Intent(this, SendRcodeActivity.class);
            // The number is read from the field again when the reply arrives rather than taken
            // from the request, so an edit made while loading changes what is passed on.
            intent.putExtra("phone", ed_phone_num.getText().toString());
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (bindphone.getMember() == 1) {
            Intent intent = new Intent(this, BindWeChatActivity.class);
            intent.putExtra("phone", ed_phone_num.getText().toString());
            intent.putExtra("type", 2);
            startActivity(intent);
        }

    }


    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the first-login flag before opening LoginActivity; this screen is not finished
        // here.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }


    @Override
    protected void onResume() {
        super.onResume();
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
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_next:
                // The request is sent and the dialog shown only for a number that passes
                // Regular.checkMobile and is non-empty. Either failure shows a short toast and
                // sends nothing.
                if (!Regular.checkMobile(ed_phone_num.getText().toString())) {
                    T.showTextToastShort(this, "请正确输入手机号码!");
                } else if (TextUtils.isEmpty(ed_phone_num.getText().toString())) {
                    T.showTextToastShort(this, "手机号码不能为空!");
                } else {
                    showLoadingDialog();
                    mPresenter.getBindPhone(ed_phone_num.getText().toString());
                }
                break;
        }
    }
}
