package com.priladex.kbb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.classify.activity.ClassifyVipActivity;
import com.priladex.kbb.ui.listen.activity.ListenHomeActivity;
import com.priladex.kbb.ui.my.activity.BabyRrecordAcitivity;
import com.priladex.kbb.ui.my.activity.MessageActivity;
import com.priladex.kbb.ui.principalaid.dialog.AidCodeDialogFragment;
import com.priladex.kbb.ui.search.activity.SearchActivity;
import com.priladex.kbb.ui.signin.acivity.SignInActivity;
import com.priladex.kbb.ui.star.activity.PlayerActivity;

/**
 * 首页：登录后进入，顶部是搜索、消息和各栏目入口
 */
public class NewHomeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_home;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        int[] entries = {R.id.home_search, R.id.home_message, R.id.home_my, R.id.home_star, R.id.home_listen,
                R.id.home_signin, R.id.home_aid, R.id.home_vip};
        for (int id : entries) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_search:      // 搜索
                SearchActivity.launch(this);
                break;
            case R.id.home_message:     // 消息
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.home_my:          // 我的
                startActivity(new Intent(this, BabyRrecordAcitivity.class));
                break;
            case R.id.home_star:        // 星球
                startActivity(new Intent(this, PlayerActivity.class));
                break;
            case R.id.home_listen:      // 听
                startActivity(new Intent(this, ListenHomeActivity.class));
                break;
            case R.id.home_signin:      // 签到
                SignInActivity.jumpToSignInActivity(this);
                break;
            case R.id.home_aid:         // 园长帮
                AidCodeDialogFragment.newInstance().show(getSupportFragmentManager(), "");
                break;
            case R.id.home_vip:         // VIP
                startActivity(new Intent(this, ClassifyVipActivity.class));
                break;
            default:
                break;
        }
    }
}
