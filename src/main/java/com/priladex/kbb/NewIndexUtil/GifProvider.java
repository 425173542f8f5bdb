/*
 * Binds the GifStyle row by making iv_image0 visible and starting the frame animation held in its
 * drawable; the item's data is not read.
 */
package com.priladex.kbb.NewIndexUtil;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class GifProvider extends BaseItemProvider<NewIndexBeanMultiEntity, BaseViewHolder> {
    @Override
    public int viewType() {
        return NewIndexBeanMultiEntity.GifStyle;
    }

    @Override
    public int layout() {
        return R.layout.add_view;
    }

    @Override
    public void convert(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        ImageView ivImage0 = helper.getView(R.id.iv_image0);
        ivImage0.setVisibility(View.VISIBLE);
        // The cast needs the layout's drawable to be an AnimationDrawable; start() runs on every
        // bind, and the row offers no click behaviour.
        AnimationDrawable drawable = (AnimationDrawable) ivImage0.getDrawable();
        drawable.start();
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        return true;
    }

    @Override
    public void onClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {

    }
}
