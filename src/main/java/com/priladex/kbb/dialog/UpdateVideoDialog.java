/*
 * Bottom-sheet BaseChoiceDialog with tv_record as option 0 and tv_local as option 1. The index
 * goes to the listener; without one, a choice only closes the dialog.
 */
package com.priladex.kbb.dialog;

import android.view.Gravity;

import com.priladex.kbb.R;

/**
 * 上传作业视频弹窗：选择录制视频（0）或本地上传（1）后关闭并回调 onBtnClick
 */
public class UpdateVideoDialog extends BaseChoiceDialog {

    private OnUpdateBtnClickListener listener;

    public UpdateVideoDialog() {
        super(R.layout.dialog_update_video, R.id.tv_record, R.id.tv_local, Gravity.BOTTOM);
    }

    public void setOnUpdateBtnClickListener(OnUpdateBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onChoose(int type) {
        if (listener != null) {
            listener.onBtnClick(type);
        }
    }

    public interface OnUpdateBtnClickListener {
        void onBtnClick(int type);
    }
}
