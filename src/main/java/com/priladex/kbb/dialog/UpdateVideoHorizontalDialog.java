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
import com.priladex.kbb.event.BendiEvent;
import com.priladex.kbb.event.LuzhiEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传作业视频弹窗（横屏）：选择录制视频（0）或本地上传（1）后关闭并回调 onBtnClick；
 * 没有设置回调时发出 LuzhiEvent / BendiEvent
 */
public class UpdateVideoHorizontalDialog extends BaseDialogFragment implements View.OnClickListener {

    private OnUpdateBtnClickListener listener;

    public void setOnUpdateBtnClickListener(OnUpdateBtnClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_update_video_horizontal, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_record).setOnClickListener(this);
        view.findViewById(R.id.tv_local).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_record://录制视频
                choose(0);
                break;
            case R.id.tv_local://本地上传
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
            listener.onBtnClick(type);
        } else if (type == 0) {
            //没有回调时通知作业页面（VideoHomeworkActivity）
            EventBus.getDefault().post(new LuzhiEvent());
        } else {
            EventBus.getDefault().post(new BendiEvent());
        }
    }

    public interface OnUpdateBtnClickListener {
        void onBtnClick(int type);
    }
}
