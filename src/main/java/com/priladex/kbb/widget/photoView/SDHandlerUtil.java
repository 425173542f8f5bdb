/*
 * Runs a task on the main thread: inline and before returning when the caller is already on it,
 * otherwise queued on a main-looper handler to run later in posting order.
 */
package com.priladex.kbb.widget.photoView;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程执行工具
 */
public final class SDHandlerUtil {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private SDHandlerUtil() {
    }

    /**
     * 已在主线程就直接执行，否则 post 到主线程
     */
    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            sMainHandler.post(r);
        }
    }
}
