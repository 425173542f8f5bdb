/*
 * Short and long toasts, passed unchanged to the ToastUtils methods of the same names.
 */
package com.priladex.kbb.utils;

import android.content.Context;

/**
 * Toast 工具，与 ToastUtils 共用一个 Toast
 */
public final class T {

    private T() {
    }

    public static void showTextToastShort(Context context, String msg) {
        ToastUtils.showTextToastShort(context, msg);
    }

    public static void showTextToastLong(Context context, String msg) {
        ToastUtils.showTextToastLong(context, msg);
    }
}
