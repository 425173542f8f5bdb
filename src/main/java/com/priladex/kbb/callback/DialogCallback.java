/*
 * JsonCallback that shows a modal spinner ProgressDialog from onStart until onFinish. The dialog
 * is built once in the constructor and reused for every show.
 */
package com.priladex.kbb.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.request.base.Request;

/**
 * 请求期间显示加载对话框的 JsonCallback
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private Activity activity;
    private ProgressDialog dialog;

    public DialogCallback(Activity activity) {
        this(activity, "请求网络中...");
    }

    public DialogCallback(Activity activity, String message) {
        super();
        this.activity = activity;
        dialog = new ProgressDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside touch closes it; only onFinish dismisses it.
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(message);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // Showing is skipped when the Activity is finishing, and a second show is avoided when the
        // dialog is already visible.
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
