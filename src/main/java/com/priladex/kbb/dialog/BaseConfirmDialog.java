/*
 * Confirm dialog fragment: subclasses supply the layout through getLayoutId and may replace the
 * prompt through getDialogText. A tap on bt_notarize dismisses and then calls onSubmit; bt_cancel
 * only dismisses.
 */
package com.priladex.kbb.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;

/**
 * 确认弹窗：点击确定（bt_notarize）关闭并回调 onSubmit，点击取消（bt_cancel）只关闭；
 * getDialogText 不为 null 时显示在 tv_dialog_text
 */
public abstract class BaseConfirmDialog extends BaseDialogFragment implements View.OnClickListener {

    protected abstract int getLayoutId();

    /**
     * 提示文字，null 时用布局里的
     */
    protected String getDialogText() {
        return null;
    }

    /**
     * 点了确定（弹窗已关闭）
     */
    protected abstract void onSubmit();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text is read while the view is built, so any subclass field that feeds it must be
        // set before the dialog is shown.
        String text = getDialogText();
        if (text != null) {
            TextView tv_dialog_text = view.findViewById(R.id.tv_dialog_text);
            tv_dialog_text.setText(text);
        }
        // The layout must contain bt_cancel and bt_notarize, and also tv_dialog_text whenever
        // getDialogText returns non-null.
        view.findViewById(R.id.bt_cancel).setOnClickListener(this);
        view.findViewById(R.id.bt_notarize).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_notarize://确定
                dismiss();
                onSubmit();
                break;
            case R.id.bt_cancel://取消
                dismiss();
                break;
        }
    }
}
