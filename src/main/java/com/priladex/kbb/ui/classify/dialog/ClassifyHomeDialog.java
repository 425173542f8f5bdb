/*
 * Shows a dialog with the fullscreen flag. Its button opens ClassifyBuy with the URL given through
 * setUrl, and a separate control closes the dialog. Clicks arrive through the ButterKnife binding,
 * and the open button ignores presses that come too close together.
 */
package com.priladex.kbb.ui.classify.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;
import com.priladex.kbb.ui.classify.activity.ClassifyBuy;

import java.util.Calendar;

public class ClassifyHomeDialog extends BaseDialogFragment {

    /**
     * Passed to ClassifyBuy as the "url" extra; if setUrl is not called before the button is
     * pressed, the extra is null.
     */
    private String mUrl;

    /**
     * Minimum gap in milliseconds between accepted presses of the open button.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;
    private long currentTime;

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置全屏
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window settings are applied here, after the base class has set up the dialog.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding attaches onClick to both button ids.
        View view = inflater.inflate(R.layout.dialog_classifyhome, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.classify_home_dialog_btn, R.id.classify_home_dialog_close})
    public void onClick(View view) {
        if (view.getId() == R.id.classify_home_dialog_btn) {
            currentTime = Calendar.getInstance().getTimeInMillis();
            // With lastClickTime starting at 0, the first press always passes. A second press 800
            // ms later fails because 800 > 1000 is false and is dropped; one at 1200 ms passes.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                // 防止重复点击
                lastClickTime = currentTime;
                Intent intent = new Intent(getActivity(), ClassifyBuy.class);
                intent.putExtra("url", mUrl);
                getContext().startActivity(intent);
                dismiss();
            }
        } else if (view.getId() == R.id.classify_home_dialog_close) {
            dismiss();
        }
    }
}
