// Stand-in for the UMeng share SDK (com.umeng.socialize), not served by any registry: its debug logger.
package com.umeng.socialize.utils;

public final class Log {
    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg == null ? "null" : msg);
    }
}
