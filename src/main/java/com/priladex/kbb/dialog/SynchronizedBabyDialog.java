/*
 * BaseConfirmDialog that keeps the baby-sync layout's own text. Confirming calls the listener, if
 * one is set, after the dialog closes.
 */
package com.priladex.kbb.dialog;

import com.priladex.kbb.R;

/**
 * 同步宝宝信息确认弹窗：点击确定关闭并回调 onSubmit，点击取消只关闭
 */
public class SynchronizedBabyDialog extends BaseConfirmDialog {

    private OnSubmitListener listener;

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_synchronized_baby;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onSubmit();
        }
    }

    public interface OnSubmitListener {
        void onSubmit();
    }
}
