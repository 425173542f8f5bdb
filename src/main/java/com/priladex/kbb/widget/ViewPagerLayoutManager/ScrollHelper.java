/*
 * Scrolls a carousel so that a tapped item ends up centred, using the distance
 * ViewPagerLayoutManager reports for that item's position.
 */
package com.priladex.kbb.widget.ViewPagerLayoutManager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 轮播滑动工具
 */
public final class ScrollHelper {

    private ScrollHelper() {
    }

    /**
     * 把点到的那一项平滑滑到中间
     */
    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers have no getOffsetToPosition, so for them the call does nothing.
        if (!(layoutManager instanceof ViewPagerLayoutManager)) {
            return;
        }
        int position = recyclerView.getLayoutManager().getPosition(targetView);
        int delta = ((ViewPagerLayoutManager) layoutManager).getOffsetToPosition(position);
        // An item that is already centred starts no scroll.
        if (delta != 0) {
            recyclerView.smoothScrollBy(delta, 0);
        }
    }
}
