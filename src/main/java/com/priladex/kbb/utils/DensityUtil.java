/*
 * Converts density-independent pixels to physical pixels.
 */
package com.priladex.kbb.utils;

import android.content.Context;

/**
 * dp 与 px 转换
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to nearest for positive values. For example, 3 dp at
        // density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
