/*
 * Click listener base class that passes a click on to onMultiClick only if at least one second has
 * passed since the last click it passed on.
 */
package com.priladex.kbb.utils;

import android.view.View;

/**
 * 防连点：两次点击间隔不足 MIN_CLICK_DELAY_TIME 时忽略后一次
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the first click always passes. The value is per instance, so separate
     * listeners throttle independently.
     */
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            // Only accepted clicks reset the timer, so ignored taps do not extend the wait.
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
