package com.priladex.kbb.ui.doubleteacher.videoplay.utils;

/**
 * 投屏日志，输出交给 utils.Logger
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        com.priladex.kbb.utils.Logger.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        com.priladex.kbb.utils.Logger.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        com.priladex.kbb.utils.Logger.i(tag, msg);
    }
}
