/*
 * Non-instantiable wrapper that forwards a message to the app-wide short toast helper.
 */
package com.priladex.kbb.ui.DoubleTeacher.utils;

import android.content.Context;

import com.priladex.kbb.utils.ToastUtils;

/**
 * 投屏页面的提示
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        ToastUtils.showShort(context, msg);
    }
}
