/*
 * SuccessDialog variant with its own layout, whose single image can be swapped. Tap-to-close and
 * the 1.5-second timer come from SuccessDialog.onViewCreated.
 */
package com.priladex.kbb.dialog;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;

/**
 * 通用提示弹窗：显示一张提示图片（点赞成功、收藏成功等），1.5 秒后或点击后自动关闭
 * （布局只有这张图片，点击关闭由 SuccessDialog 挂在整个布局上）
 */
public class CurrencyDialog extends SuccessDialog {

    private int imageRes;

    /**
     * 设置提示图片，返回自身以便链式调用 show
     */
    public CurrencyDialog setImageResourse(@DrawableRes int resId) {
        this.imageRes = resId;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_currency;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // imageRes 0 (never set) keeps the layout's image. Set it before show, because it is read
        // here.
        if (imageRes != 0) {
            ImageView iv_img = view.findViewById(R.id.iv_currency_img);
            iv_img.setImageResource(imageRes);
        }
    }
}
