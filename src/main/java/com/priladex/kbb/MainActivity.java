/*
 * Hosts three tab fragments in one container and keeps exactly one of them visible. initData adds
 * all three hidden in a single synchronous transaction, then selectTab shows the first one. Later
 * clicks go through onClick to selectTab, which hides the current fragment, shows the chosen one
 * and updates the tab views' selected state. A connectivity receiver is registered in initData and
 * removed in onDestroy; it broadcasts an app-level notice whenever the active network is missing
 * or disconnected.
 */
package com.priladex.kbb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.baby.BabyFragment;
import com.priladex.kbb.ui.bring.BringFragment;
import com.priladex.kbb.ui.mine.MineFragment;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

/**
 * 旧版首页：底部三个 tab（首页 / 育儿 / 我的），并把断网通知给各个 tab
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 新版本下载完成（DownloadService 置为 true）
     */
    public static boolean is_get_back = false;

    private TextView tab_baby;
    private TextView tab_bring;
    private TextView tab_mine;
    private Fragment[] fragments;
    /**
     * Index of the visible fragment in fragments. It stays -1 until the first selectTab, which
     * means nothing is shown yet and nothing needs hiding.
     */
    private int current = -1;

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        tab_baby = (TextView) findViewById(R.id.tab_baby);
        tab_bring = (TextView) findViewById(R.id.tab_bring);
        tab_mine = (TextView) findViewById(R.id.tab_mine);
        tab_baby.setOnClickListener(this);
        tab_bring.setOnClickListener(this);
        tab_mine.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //新的首页：让 BabyFragment 按 status 放入对应阶段的页面
        SPUtils.putBoolean("is_chagne", true);
        fragments = new Fragment[]{BabyFragment.getInstance(), BringFragment.getInstance(), MineFragment.getInstance()};
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            ft.add(R.id.main_fl, f).hide(f);
        }
        // commitNow runs synchronously, so the fragments are attached before selectTab starts its
        // own transaction on them.
        ft.commitNow();
        selectTab(0);
        //网络变化监听
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void showError(String msg) {
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_baby:
                selectTab(0);
                break;
            case R.id.tab_bring:
                selectTab(1);
                break;
            case R.id.tab_mine:
                selectTab(2);
                break;
        }
    }

    /**
     * Reselecting the current tab returns early, so repeated clicks commit no empty transactions.
     * Example: with current 0, clicking tab_mine hides fragments[0], shows fragments[2], sets
     * current to 2 and leaves only tab_mine selected.
     */
    private void selectTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            ft.hide(fragments[current]);
        }
        ft.show(fragments[index]).commitNow();
        current = index;
        tab_baby.setSelected(index == 0);
        tab_bring.setSelected(index == 1);
        tab_mine.setSelected(index == 2);
    }

    /**
     * 断网时通知各页面显示无网络页
     */
    private BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // Only the lost-network case sends anything; regaining a connection sends nothing.
            if (info == null || !info.isConnected()) {
                sendBroadcast(new Intent("NetBroadCastReciver_isVISIBLE"));
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initData, so the receiver lives exactly as long
        // as this activity.
        unregisterReceiver(netReceiver);
        super.onDestroy();
    }
}
