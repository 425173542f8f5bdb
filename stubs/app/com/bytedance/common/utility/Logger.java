// Replacement for the bytedance common utility Logger (com.bytedance.common.utility), not served by any
// registry: error logging to android.util.Log.
package com.bytedance.common.utility;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
