package com.priladex.kbb.dialog;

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
 * 通用提示弹窗：显示一张提示图片（点赞成功、收藏成功等），1.5 秒后或点击后自动关闭
 */
public class CurrencyDialog extends BaseDialogFragment {

    private static final long SHOW_TIME = 1500;

    private int imageRes;

    private final Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    };

    /**
     * 设置提示图片，返回自身以便链式调用 show
     */
    public CurrencyDialog setImageResourse(@DrawableRes int resId) {
        this.imageRes = resId;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_currency, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView iv_img = view.findViewById(R.id.iv_currency_img);
        if (imageRes != 0) {
            iv_img.setImageResource(imageRes);
        }
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        view.postDelayed(closeRunnable, SHOW_TIME);
    }

    @Override
    public void onDestroyView() {
        if (getView() != null) {
            getView().removeCallbacks(closeRunnable);
        }
        super.onDestroyView();
    }
}
