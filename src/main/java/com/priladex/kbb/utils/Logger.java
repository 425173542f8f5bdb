/*
 * Thin wrapper over android.util.Log that drops every message while the static DEBUG switch is
 * false.
 */
package com.priladex.kbb.utils;

import android.util.Log;

/**
 * 日志工具，DEBUG 为 false 时不输出
 */
public final class Logger {

    /**
     * Public and non-final, so any code can switch all output on or off at runtime; output is on
     * by default.
     */
    public static boolean DEBUG = true;

    private Logger() {
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it is passed to Log.
        if (DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (DEBUG) Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (DEBUG) Log.i(tag, String.valueOf(msg));
    }
}
