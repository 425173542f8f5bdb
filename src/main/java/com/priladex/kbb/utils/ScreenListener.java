/*
 * Turns screen-on, screen-off and unlock broadcasts into calls on one ScreenStateListener. begin
 * stores the listener and registers a fresh receiver on the application context, and the inner
 * receiver reads that field on every broadcast. unregisterListener removes the receiver and drops
 * the listener. Each begin needs a matching unregisterListener, or the receiver stays registered.
 */
package com.priladex.kbb.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听亮屏、灭屏、解锁
 */
public class ScreenListener {

    private final Context mContext;
    private ScreenStateListener mScreenStateListener;
    private ScreenBroadcastReceiver mScreenReceiver;

    public ScreenListener(Context context) {
        // The application context is used so the registration never holds on to an activity.
        mContext = context.getApplicationContext();
    }

    /**
     * 开始监听（注册广播）
     */
    public void begin(ScreenStateListener listener) {
        mScreenStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Calling begin again first removes the old receiver, so each instance has at most one
        // registered.
        if (mScreenReceiver != null) mContext.unregisterReceiver(mScreenReceiver);
        mScreenReceiver = new ScreenBroadcastReceiver();
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    /**
     * 停止监听（注销广播）
     */
    public void unregisterListener() {
        // A second call finds null here and only clears the listener.
        if (mScreenReceiver != null) {
            mContext.unregisterReceiver(mScreenReceiver);
            mScreenReceiver = null;
        }
        mScreenStateListener = null;
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) mScreenStateListener.onScreenOn();
            else if (Intent.ACTION_SCREEN_OFF.equals(action)) mScreenStateListener.onScreenOff();
            else if (Intent.ACTION_USER_PRESENT.equals(action)) mScreenStateListener.onUserPresent();
        }
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
