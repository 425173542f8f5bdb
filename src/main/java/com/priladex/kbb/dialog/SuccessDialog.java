/*
 * Dialog fragment that closes itself SHOW_TIME after its view is created, or on any tap on its
 * root view. Subclasses change only the layout, through getLayoutId.
 */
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
 * 操作成功提示弹窗，1.5 秒后或点击后自动关闭
 */
public class SuccessDialog extends BaseDialogFragment {

    private static final long SHOW_TIME = 1500;

    private final Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            // A timer that fires after the fragment has been removed does nothing.
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected int getLayoutId() {
        return R.layout.dialog_success;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw when the host has already saved its
                // state.
                dismissAllowingStateLoss();
            }
        });
        view.postDelayed(closeRunnable, SHOW_TIME);
    }

    @Override
    public void onDestroyView() {
        if (getView() != null) {
            // Cancels a pending timer so it cannot run against a destroyed view.
            getView().removeCallbacks(closeRunnable);
        }
        super.onDestroyView();
    }
}
