/*
 * Grid spacing decoration that sets each item's offsets from its adapter position so every cell
 * ends up the same size. The gap across the span axis is split between neighbouring cells. The
 * result is mapped to left/top/right/bottom according to the grid's orientation.
 */
package com.priladex.kbb.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：spanCount 行（横向网格）或列（纵向网格）之间均分 spacing，includeEdge 时四周也留 spacing
 */
public class LeftPacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public LeftPacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position (-1, for example while being removed) keep zero
        // offsets.
        if (position < 0) return;
        // Column index in a vertical grid or row index in a horizontal one; this assumes every
        // item takes exactly one cell.
        int span = position % spanCount;
        int line = position / spanCount;
        // 跨 span 方向的两侧偏移（start/end）与沿滚动方向的前后偏移（before/after）
        int start, end, before, after;
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: spans 0, 1, 2 get start/end 30/10, 20/20,
            // 10/30. Outer edges and inner gaps are all 30, and every cell gives up 40.
            start = spacing - span * spacing / spanCount;
            end = (span + 1) * spacing / spanCount;
            before = line == 0 ? spacing : 0;
            after = spacing;
        } else {
            // Same numbers without edges: 0/20, 10/10, 20/0. Inner gaps stay 30, outer edges are
            // 0, and every cell gives up 20.
            start = span * spacing / spanCount;
            end = spacing - (span + 1) * spacing / spanCount;
            before = line > 0 ? spacing : 0;
            after = 0;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Only a GridLayoutManager set to HORIZONTAL swaps the axes; any other layout manager is
        // treated as vertical.
        boolean horizontal = lm instanceof GridLayoutManager && ((GridLayoutManager) lm).getOrientation() == GridLayoutManager.HORIZONTAL;
        if (horizontal) outRect.set(before, start, after, end);
        else outRect.set(start, before, end, after);
    }
}
