/*
 * Returns the display height in pixels from the given context's resources.
 */
package com.priladex.kbb.utils;

import android.content.Context;

/**
 * 屏幕高度（弹框尺寸用）
 */
public final class Tools {

    private Tools() {
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
