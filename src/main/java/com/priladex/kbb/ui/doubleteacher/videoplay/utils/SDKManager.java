/*
 * Ties Wi-Fi monitoring to one activity's lifetime. startMonitor registers a connectivity receiver
 * on the activity and an activity-lifecycle callback on the application, and stopMonitor removes
 * both. Whenever connectivity changes to a connected Wi-Fi network, the receiver asks the
 * application-wide LelinkHelper to browse again. The lifecycle callback calls stopMonitor when the
 * watched activity is destroyed, so the receiver doesn't stay registered if stopMonitor is never
 * called.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.utils;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.priladex.kbb.app.MyApp;

/**
 * 投屏页面的网络监测：连上 WiFi 后重新搜索同一网络下的设备；stopMonitor 或页面销毁时停止监测
 */
public class SDKManager {

    private static final String TAG = "SDKManager";

    private final Activity mActivity;
    /**
     * Guards registration so repeated start and stop calls are harmless; unregistering a receiver
     * that is not registered would throw.
     */
    private boolean mMonitoring;

    public SDKManager(Activity activity) {
        mActivity = activity;
    }

    public void startMonitor() {
        if (mMonitoring) {
            return;
        }
        mMonitoring = true;
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the activity, so it must be removed before the activity goes away; the
        // destroy callback below ensures that.
        mActivity.registerReceiver(mNetworkReceiver, filter);
        mActivity.getApplication().registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    public void stopMonitor() {
        if (!mMonitoring) {
            return;
        }
        mMonitoring = false;
        mActivity.unregisterReceiver(mNetworkReceiver);
        mActivity.getApplication().unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    private final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 注册时系统会立即送来一次当前网络状态，不重复搜索
            if (isInitialStickyBroadcast()) {
                return;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // A change that leaves mobile data or no network only logs and does nothing else.
            boolean wifi = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
            Logger.d(TAG, "network changed, wifi:" + wifi);
            LelinkHelper helper = MyApp.getInstance().getLelinkHelper();
            // When no helper is available, the change is only logged.
            if (wifi && helper != null) {
                helper.browse(0);
            }
        }
    };

    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityDestroyed(Activity activity) {
            // Compared by identity, so only the activity this manager was built for ends
            // monitoring.
            if (activity == mActivity) {
                stopMonitor();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };
}
