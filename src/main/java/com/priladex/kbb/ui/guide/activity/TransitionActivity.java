/*
 * Routes to one of three screens using two stored booleans and the stored login info. It then
 * finishes itself so it is not left on the back stack.
 */
package com.priladex.kbb.ui.guide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.priladex.kbb.NewHomeActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.activity.SplashActivity;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;

/**
 * 启动页：第一次打开显示引导页；之后未登录进入登录页，已登录进入首页
 */
public class TransitionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags default to false, so a fresh install always goes to the guide first, even if
        // login info is present.
        if (!SPUtils.getBoolean(Constant.ISFIRST_STR_KEY, false)) {
            SplashActivity.jumpToNavigation(this);
        } else if (SPUtils.getBoolean(Constant.ISFIRST_LOGIN_KEY, false)
                && LoginUserInfoUtil.getLoginUserInfoBean().getMember() != null) {
            // Reached only when the flag is true and a member is stored. Because &&
            // short-circuits, getMember() is called only after the flag check passes.
            startActivity(new Intent(this, NewHomeActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Runs after whichever start call was made, so the guide, home and login paths all close
        // this screen.
        finish();
    }
}
