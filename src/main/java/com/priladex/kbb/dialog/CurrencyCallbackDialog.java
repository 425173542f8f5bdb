/*
 * Tip dialog fragment showing one image. It closes on a tap, on back press or after SHOW_TIME, and
 * reports the close once to OnOnCallbackListenerListener. Taps and the timer go through close,
 * which dismisses and then calls callBack. A back press reaches callBack through onCancel. The
 * closed flag lets only the first of these paths notify.
 */
package com.priladex.kbb.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;

/**
 * 带回调的提示弹窗：显示一张提示图片，点击确定、返回键或 2 秒后关闭，关闭时回调一次 onCloseListener
 */
public class CurrencyCallbackDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * 2000 ms from view creation to the automatic close.
     */
    private static final long SHOW_TIME = 2000;

    private int imageRes;
    private OnOnCallbackListenerListener onOnCallbackListenerListener;
    //是否已回调
    private boolean closed;

    private final Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            close();
        }
    };

    /**
     * Call this before show, because imageRes and the listener are read in onViewCreated. It
     * returns this for chaining.
     */
    public CurrencyCallbackDialog setImageResourse(@DrawableRes int resId, OnOnCallbackListenerListener onOnCallbackListenerListener) {
        this.imageRes = resId;
        this.onOnCallbackListenerListener = onOnCallbackListenerListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * 布局里要有 iv_currency_img 和 bt_notarize
     */
    protected int getLayoutId() {
        return R.layout.dialog_currency_callback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView iv_img = view.findViewById(R.id.iv_currency_img);
        // 0 keeps the image set in the layout.
        if (imageRes != 0) {
            iv_img.setImageResource(imageRes);
        }
        iv_img.setOnClickListener(this);
        view.findViewById(R.id.bt_notarize).setOnClickListener(this);
        // The timer starts once the view exists, and onDestroyView cancels it so it cannot fire
        // for a removed view.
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
        // Once the fragment is no longer added, the timer or a late tap does nothing: no dismiss
        // and no callback.
        if (!isAdded()) {
            return;
        }
        dismissAllowingStateLoss();
        callBack();
    }

    private void callBack() {
        // closed is never reset, so this instance notifies at most once, even if it is shown
        // again.
        if (closed) {
            return;
        }
        closed = true;
        if (onOnCallbackListenerListener != null) {
            // The listener always receives an empty string.
            onOnCallbackListenerListener.onCloseListener("");
        }
    }

    public interface OnOnCallbackListenerListener {
        void onCloseListener(String string);
    }
}
