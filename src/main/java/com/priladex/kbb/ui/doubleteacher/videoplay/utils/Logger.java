/*
 * Static logging facade that forwards debug, error and info messages unchanged to the app-wide
 * logger.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.utils;

/**
 * 投屏日志，输出交给 utils.Logger；test 是投屏调试用的一级，打在 TAG_TEST 下
 */
public final class Logger {

    private static final String TAG_TEST = "LelinkTest";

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

    public static void test(String tag, String msg) {
        // The caller's tag is folded into the message so all test lines share one tag and can be
        // filtered together.
        com.priladex.kbb.utils.Logger.i(TAG_TEST, tag + ": " + msg);
    }
}
