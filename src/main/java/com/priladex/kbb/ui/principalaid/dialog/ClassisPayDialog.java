/*
 * Inflates a fixed notice layout and wires its confirm button to dismiss; closing is the only
 * outcome. The layout must contain bt_notarize, or findViewById returns null and setting the
 * listener fails.
 */
package com.priladex.kbb.ui.principalaid.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;

/**
 * 园长帮课程未开课时的提示
 */
public class ClassisPayDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_classis_pay, container, false);
        view.findViewById(R.id.bt_notarize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
