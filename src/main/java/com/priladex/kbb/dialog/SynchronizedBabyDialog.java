package com.priladex.kbb.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;

/**
 * 同步宝宝信息确认弹窗：点击确定关闭并回调 onSubmit，点击取消只关闭
 */
public class SynchronizedBabyDialog extends BaseDialogFragment implements View.OnClickListener {

    private OnSubmitListener listener;

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_synchronized_baby, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.bt_cancel).setOnClickListener(this);
        view.findViewById(R.id.bt_notarize).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_notarize://确定
                dismiss();
                if (listener != null) {
                    listener.onSubmit();
                }
                break;
            case R.id.bt_cancel://取消
                dismiss();
                break;
        }
    }

    public interface OnSubmitListener {
        void onSubmit();
    }
}
