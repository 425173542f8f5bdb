/*
 * CurrencyCallbackDialog with a layout that also shows a points text. Closing and the single
 * callback work as in the parent.
 */
package com.priladex.kbb.dialog;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.R;

/**
 * 带回调的积分弹窗：显示一张提示图片和获得的积分，点击知道了、返回键或 2 秒后关闭，关闭时回调一次 onCloseListener
 */
public class CurrencyImageCallbackDialog extends CurrencyCallbackDialog {

    private String text;

    public CurrencyImageCallbackDialog setImageResourse(@DrawableRes int resId, String text, OnOnCallbackListenerListener onOnCallbackListenerListener) {
        this.text = text;
        // Hands the image and listener to the parent overload but returns this subclass for
        // chaining.
        setImageResourse(resId, onOnCallbackListenerListener);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_currency_image_callback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获得的积分
        TextView tv_text = view.findViewById(R.id.tv_currency_text);
        // Example: text "10" shows "+10". A null or empty text leaves tv_currency_text as the
        // layout has it.
        if (!TextUtils.isEmpty(text)) {
            tv_text.setText("+" + text);
        }
    }
}
