package com.priladex.kbb.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;

/**
 * 星球视频分享弹窗：选择微信好友（0）或朋友圈（1）后关闭并回调 onShareClick，由调用方分享
 */
public class StarVideoShareDialog extends BaseDialogFragment implements View.OnClickListener {

    private OnShareClickListener listener;

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_star_video_share, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.share_we_chat).setOnClickListener(this);
        view.findViewById(R.id.share_pengyouquan).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_we_chat://微信好友
                choose(0);
                break;
            case R.id.share_pengyouquan://朋友圈
                choose(1);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void choose(int type) {
        dismiss();
        if (listener != null) {
            listener.onShareClick(type);
        }
    }

    public interface OnShareClickListener {
        void onShareClick(int type);
    }
}
