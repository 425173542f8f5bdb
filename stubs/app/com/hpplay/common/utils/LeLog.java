// Stand-in for the Lebo (LeLink) screen-projection SDK (com.hpplay.*), casting to a TV receiver that isn't here:
// the SDK's log, written to logcat.
package com.hpplay.common.utils;

import android.util.Log;

public class LeLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
