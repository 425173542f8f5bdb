/*
 * Shows a message with a confirm button and a back icon, and the confirm action depends on a type
 * set by the host beforehand. setDialogMessage must be called before the view is created, since
 * onCreateView reads the text once. ButterKnife then attaches both click handlers through the
 * generated IsInDialog_ViewBinding, and onDestroy releases that binding.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity.HearbySchoolActivity;

public class IsInDialog extends BaseDialogFragment {
    Unbinder unbinder;
    private String mText;
    /**
     * Only 1 and 2 have a confirm action; with any other value, tapping confirm leaves the dialog
     * open.
     */
    private int mType;
    TextView tv_dialog_text;


    /**
     * 设置消息显示
     */
    public void setDialogMessage(String message,int type) {
        this.mText = message;
        this.mType=type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_isin, container);
        tv_dialog_text = (TextView) view.findViewById(R.id.tv_dialog_text);
        tv_dialog_text.setText(mText);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.bt_notarize, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_notarize:
                // 类型1：跳转到附近幼儿园；类型2：仅关闭
                if (mType == 1) {
                    // The activity is started from this fragment's context before the dialog
                    // closes.
                    startActivity(new Intent(getContext(), HearbySchoolActivity.class));
                    dismiss();
                }
                if (mType == 2) {
                    dismiss();
                }
                break;
            case R.id.iv_back:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the click listeners set by the binding, so the views stop referring to this
        // dialog.
        unbinder.unbind();
    }
}
