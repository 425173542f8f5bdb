/*
 * Plain Dialog, not a fragment, that inflates its share layout and wires its clicks in the
 * constructor. A tap on share_we_chat or share_pengyouquan dismisses and then passes 0 or 1 to the
 * listener. tv_cancel only dismisses.
 */
package com.priladex.kbb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.priladex.kbb.R;

/**
 * 双师视频分享弹窗：选择微信好友（0）或朋友圈（1）后关闭并回调 onShareListener，由调用方分享
 */
public class DoubleTeacherShareDialog extends Dialog implements View.OnClickListener {

    private OnDoubleTeacherShareListener onDoubleTeacherShareListener;

    public DoubleTeacherShareDialog(@NonNull Context context) {
        super(context, R.style.bottomDialog);
        setContentView(R.layout.dialog_double_teacher_share);
        findViewById(R.id.share_we_chat).setOnClickListener(this);
        findViewById(R.id.share_pengyouquan).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The window is made full width at content height and pinned to the bottom edge. This
        // happens once, because the dialog is fully built in the constructor.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Returns this for chaining; the listener may be set any time before a tap.
     */
    public DoubleTeacherShareDialog setOnDoubleTeacherShareListener(OnDoubleTeacherShareListener onDoubleTeacherShareListener) {
        this.onDoubleTeacherShareListener = onDoubleTeacherShareListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_we_chat://微信好友
                share(0);
                break;
            case R.id.share_pengyouquan://朋友圈
                share(1);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void share(int type) {
        dismiss();
        // Without a listener, a choice only closes the dialog.
        if (onDoubleTeacherShareListener != null) {
            onDoubleTeacherShareListener.onShareListener(type);
        }
    }

    public interface OnDoubleTeacherShareListener {
        void onShareListener(int type);
    }
}
