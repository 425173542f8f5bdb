// Stand-in for the Aliyun VOD player SDK and its player-view module (com.aliyun.vodplayer*, com.alivc.player), a
// cloud video engine that can't run here: the player's log, written to logcat.
package com.alivc.player;

import android.util.Log;

public class VcPlayerLog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
