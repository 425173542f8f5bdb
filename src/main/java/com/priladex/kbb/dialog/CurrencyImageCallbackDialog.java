package com.priladex.kbb.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;

/**
 * 带回调的积分弹窗：显示一张提示图片和获得的积分，点击知道了、返回键或 2 秒后关闭，关闭时回调一次 onCloseListener
 */
public class CurrencyImageCallbackDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final long SHOW_TIME = 2000;

    private int imageRes;
    private String text;
    private OnOnCallbackListenerListener onOnCallbackListenerListener;
    //是否已回调
    private boolean closed;

    private final Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            close();
        }
    };

    public CurrencyImageCallbackDialog setImageResourse(@DrawableRes int resId, String text, OnOnCallbackListenerListener onOnCallbackListenerListener) {
        this.imageRes = resId;
        this.text = text;
        this.onOnCallbackListenerListener = onOnCallbackListenerListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_currency_image_callback, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView iv_img = view.findViewById(R.id.iv_currency_img);
        if (imageRes != 0) {
            iv_img.setImageResource(imageRes);
        }
        //获得的积分
        TextView tv_text = view.findViewById(R.id.tv_currency_text);
        if (!TextUtils.isEmpty(text)) {
            tv_text.setText("+" + text);
        }
        iv_img.setOnClickListener(this);
        view.findViewById(R.id.bt_notarize).setOnClickListener(this);
        view.postDelayed(closeRunnable, SHOW_TIME);
    }

    @Override
    public void onClick(View v) {
        close();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        callBack();
    }

    @Override
    public void onDestroyView() {
        if (getView() != null) {
            getView().removeCallbacks(closeRunnable);
        }
        super.onDestroyView();
    }

    private void close() {
        if (!isAdded()) {
            return;
        }
        dismissAllowingStateLoss();
        callBack();
    }

    private void callBack() {
        if (closed) {
            return;
        }
        closed = true;
        if (onOnCallbackListenerListener != null) {
            onOnCallbackListenerListener.onCloseListener("");
        }
    }

    public interface OnOnCallbackListenerListener {
        void onCloseListener(String type);
    }
}
