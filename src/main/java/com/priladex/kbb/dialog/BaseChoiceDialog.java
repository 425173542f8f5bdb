/*
 * Two-option dialog fragment configured by constructor arguments: the layout, the two option view
 * ids and the window gravity. A tap on firstId maps to 0 and on secondId to 1. The fragment
 * dismisses itself and then passes that index to the subclass's onChoose, while R.id.tv_cancel
 * only dismisses.
 */
package com.priladex.kbb.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;

/**
 * 二选一弹窗：点第一项（0）或第二项（1）后关闭并回调 onChoose，tv_cancel 只关闭
 */
public abstract class BaseChoiceDialog extends BaseDialogFragment implements View.OnClickListener {

    private final int layoutId;
    private final int firstId;
    private final int secondId;
    private final int gravity;

    protected BaseChoiceDialog(int layoutId, int firstId, int secondId, int gravity) {
        this.layoutId = layoutId;
        this.firstId = firstId;
        this.secondId = secondId;
        this.gravity = gravity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain firstId, secondId and tv_cancel; for a missing id, findViewById
        // returns null and this line throws.
        view.findViewById(firstId).setOnClickListener(this);
        view.findViewById(secondId).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown as a plain embedded view, so the window is
        // sized only when a dialog exists. It is made full width at content height and placed by
        // gravity, which is BOTTOM for the share and upload sheets.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == firstId) {
            // Example: UpdateVideoDialog passes tv_record and then tv_local, so a tap on tv_local
            // arrives as onChoose(1).
            choose(0);
        } else if (id == secondId) {
            choose(1);
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    private void choose(int type) {
        dismiss();
        onChoose(type);
    }

    /**
     * 选了第 type 项（弹窗已关闭）
     */
    protected abstract void onChoose(int type);
}
