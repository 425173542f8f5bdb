/*
 * Centered BaseChoiceDialog with tv_record as option 0 and tv_local as option 1.
 */
package com.priladex.kbb.dialog;

import android.view.Gravity;

import com.priladex.kbb.R;
import com.priladex.kbb.event.BendiEvent;
import com.priladex.kbb.event.LuzhiEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传作业视频弹窗（横屏）：选择录制视频（0）或本地上传（1）后关闭并回调 onBtnClick；
 * 没有设置回调时发出 LuzhiEvent / BendiEvent
 */
public class UpdateVideoHorizontalDialog extends BaseChoiceDialog {

    private OnUpdateBtnClickListener listener;

    public UpdateVideoHorizontalDialog() {
        super(R.layout.dialog_update_video_horizontal, R.id.tv_record, R.id.tv_local, Gravity.CENTER);
    }

    public void setOnUpdateBtnClickListener(OnUpdateBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onChoose(int type) {
        if (listener != null) {
            // When a listener is set, it alone receives the choice and no event is posted.
            listener.onBtnClick(type);
        } else if (type == 0) {
            //没有回调时通知作业页面（VideoHomeworkActivity）
            EventBus.getDefault().post(new LuzhiEvent());
        } else {
            // Any index other than 0 posts BendiEvent to the default EventBus.
            EventBus.getDefault().post(new BendiEvent());
        }
    }

    public interface OnUpdateBtnClickListener {
        void onBtnClick(int type);
    }
}
