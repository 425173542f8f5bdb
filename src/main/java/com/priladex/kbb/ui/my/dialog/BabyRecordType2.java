/*
 * Shows a one-button notice whose message comes from the text field. Subclasses set their own
 * message in the constructor, and callers may call setText before showing the dialog. The text is
 * copied into the view once, in onViewCreated, and the confirm button only dismisses.
 */
package com.priladex.kbb.ui.my.dialog;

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
 * 进入园所视频的校验提示（isIn == 2：不在园所范围内）；调用方可用 setText 换成别的提示语，
 * 点击"知道了"关闭
 */
public class BabyRecordType2 extends BaseDialogFragment {

    /**
     * Default message, used when neither a subclass nor a caller replaces it.
     */
    private String text = "请在园所内观看";

    /**
     * 在 show 之前调用
     */
    public void setText(String text) {
        // Changing the text after the view exists does not update the displayed TextView, because
        // the value is only copied in onViewCreated.
        this.text = text;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_baby_record_type, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_dialog_text = view.findViewById(R.id.tv_dialog_text);
        tv_dialog_text.setText(text);
        view.findViewById(R.id.bt_notarize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
