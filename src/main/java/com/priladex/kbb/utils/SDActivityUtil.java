/*
 * Starts an activity only when both the caller and the intent are non-null; otherwise it does
 * nothing.
 */
package com.priladex.kbb.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * 启动 Activity
 */
public final class SDActivityUtil {

    private SDActivityUtil() {
    }

    public static void startActivity(Activity activity, Intent intent) {
        if (activity != null && intent != null) activity.startActivity(intent);
    }
}
