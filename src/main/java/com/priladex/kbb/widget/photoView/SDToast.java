/*
 * Shows a short toast from any thread, using the application as context so no activity is needed;
 * the message is captured and the toast is created on the main thread through SDHandlerUtil.
 */
package com.priladex.kbb.widget.photoView;

import android.widget.Toast;

/**
 * 不用传 Context 的 Toast（用 SDLibrary 的 Application），可在任意线程调用
 */
public final class SDToast {

    private SDToast() {
    }

    public static void showToast(final String msg) {
        SDHandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SDLibrary.getInstance().getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
