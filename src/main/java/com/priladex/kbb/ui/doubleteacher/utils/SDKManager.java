package com.priladex.kbb.ui.DoubleTeacher.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.priladex.kbb.app.MyApp;

/**
 * 投屏页面的网络监测：页面打开时 startMonitor，关闭时 stopMonitor；
 * 网络切到 WiFi 后重新搜索同一网络下的投屏设备
 */
public class SDKManager {

    private static final String TAG = "SDKManager";

    private final Activity mActivity;
    private boolean mMonitoring;

    public SDKManager(Activity activity) {
        mActivity = activity;
    }

    public void startMonitor() {
        if (mMonitoring) {
            return;
        }
        mMonitoring = true;
        mActivity.registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopMonitor() {
        if (!mMonitoring) {
            return;
        }
        mMonitoring = false;
        mActivity.unregisterReceiver(mNetworkReceiver);
    }

    private final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 注册时系统立即送来的当前网络状态不算变化
            if (isInitialStickyBroadcast()) {
                return;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            boolean wifi = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
            Logger.d(TAG, "network changed, wifi:" + wifi);
            if (wifi && MyApp.getApplication().getLelinkHelper() != null) {
                MyApp.getApplication().getLelinkHelper().browse(0);
            }
        }
    };
}
