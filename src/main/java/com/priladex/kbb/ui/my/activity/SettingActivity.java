/*
 * Routes each settings row to its own screen, except logout, which clears the saved login data
 * itself. All rows except back share one throttle. A single timestamp rejects any second tap
 * within the delay, whichever row it lands on, so a double tap opens only one screen.
 */
package com.priladex.kbb.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;

import java.util.Calendar;

/**
 * 设置页面：账号与安全、意见反馈、用户协议、关于我们、注销账号、退出登录
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 最短点击间隔时间，这里设定为1000ms
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at 0 lets the first tap pass, since the current time in milliseconds is far larger
     * than the delay.
     */
    private long lastClickTime = 0;
    /**
     * Kept as a field but used only inside onClick.
     */
    private long currentTime;

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        findViewById(R.id.setting_back).setOnClickListener(this);
        findViewById(R.id.setting_account).setOnClickListener(this);
        findViewById(R.id.setting_feedback).setOnClickListener(this);
        findViewById(R.id.setting_agreement).setOnClickListener(this);
        findViewById(R.id.setting_about).setOnClickListener(this);
        findViewById(R.id.setting_del_account).setOnClickListener(this);
        findViewById(R.id.setting_logout).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onClick(View v) {
        // Back is handled before the throttle, so it works even right after another tap.
        if (v.getId() == R.id.setting_back) {
            finish();
            return;
        }
        //防止快速点击
        currentTime = Calendar.getInstance().getTimeInMillis();
        // Uses <=, so a tap exactly 1000 ms after the last accepted one is still ignored. Accepted
        // at t, taps at t+500 and t+1000 are dropped and t+1001 passes.
        if (currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME) {
            return;
        }
        // Updated only when a tap passes, so rejected taps do not extend the window.
        lastClickTime = currentTime;
        switch (v.getId()) {
            case R.id.setting_account://账号与安全
                startActivity(new Intent(this, AccountActivity.class));
                break;
            case R.id.setting_feedback://意见反馈
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.setting_agreement://用户协议
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.setting_about://关于我们
                startActivity(new Intent(this, AboutWeActivity.class));
                break;
            case R.id.setting_del_account://注销账号
                startActivity(new Intent(this, DelAccountActivity.class));
                break;
            case R.id.setting_logout://退出登录
                logout();
                break;
        }
    }

    /**
     * 清除登录时保存的信息，回到登录页并清空页面栈
     */
    private void logout() {
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        // Set to empty strings rather than removed. The presenters read these keys with an empty
        // default, so either way they would send empty headers.
        SPUtils.putString("member_id", "");
        SPUtils.putString("member_user_id", "");
        SPUtils.putString("token", "");
        // Clears the in-memory user as well, so it matches the emptied stored values.
        LoginUserInfoUtil.setLoginUserInfoBean(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so pressing back
        // on the login screen cannot return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
