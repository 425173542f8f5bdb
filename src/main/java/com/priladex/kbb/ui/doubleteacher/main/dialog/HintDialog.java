/*
 * Dialog fragment whose only behavior is to inflate the dialog_hint layout as its content; it has
 * no state or listeners of its own.
 */
package com.priladex.kbb.ui.doubleteacher.main.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;

/**
 * 提示中
 */
public class HintDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_hint, container, false);
        return view;
    }
}
