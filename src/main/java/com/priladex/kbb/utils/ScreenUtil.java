/*
 * Converts sizes to pixels using the display metrics of the given context.
 */
package com.priladex.kbb.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
