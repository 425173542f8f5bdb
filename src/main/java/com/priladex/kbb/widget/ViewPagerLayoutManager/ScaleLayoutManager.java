/*
 * Supplies the carousel spacing as item width plus a fixed gap. Items shrink linearly as they move
 * away from the centre, reaching 0.8 at one interval or more.
 */
package com.priladex.kbb.widget.ViewPagerLayoutManager;

import android.content.Context;
import android.view.View;

/**
 * 居中项原大、两侧项缩小到 0.8 的轮播
 */
public class ScaleLayoutManager extends ViewPagerLayoutManager {

    private static final float MIN_SCALE = 0.8f;
    private final int mItemSpace;

    /**
     * @param itemSpace 相邻两项之间的空隙（px）
     */
    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context);
        this.mItemSpace = itemSpace;
    }

    @Override
    protected float setInterval() {
        // Called after the base class has measured the first item, so mDecoratedMeasurement is
        // set; 330 px items with a 30 px gap give 360.
        return mItemSpace + mDecoratedMeasurement;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        // With interval 360, an item 180 px off centre gets fraction 0.5 and scale 0.9; items
        // farther out stay at 0.8.
        float fraction = Math.min(1f, Math.abs(targetOffset) / mInterval);
        float scale = 1f - (1f - MIN_SCALE) * fraction;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
