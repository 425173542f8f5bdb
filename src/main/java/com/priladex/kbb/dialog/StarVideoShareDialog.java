/*
 * Bottom-sheet BaseChoiceDialog with share_we_chat as option 0 and share_pengyouquan as option 1.
 * The chosen index goes to the listener.
 */
package com.priladex.kbb.dialog;

import android.view.Gravity;

import com.priladex.kbb.R;

/**
 * 星球视频分享弹窗：选择微信好友（0）或朋友圈（1）后关闭并回调 onShareClick，由调用方分享
 */
public class StarVideoShareDialog extends BaseChoiceDialog {

    private OnShareClickListener listener;

    public StarVideoShareDialog() {
        super(R.layout.dialog_star_video_share, R.id.share_we_chat, R.id.share_pengyouquan, Gravity.BOTTOM);
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onChoose(int type) {
        // With no listener, a choice only closes the dialog.
        if (listener != null) {
            listener.onShareClick(type);
        }
    }

    public interface OnShareClickListener {
        void onShareClick(int type);
    }
}
