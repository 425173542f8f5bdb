/*
 * Adds a fixed gap after every item of a RecyclerView, either below it or to its right depending
 * on orientation.
 */
package com.priladex.kbb.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int orientation;

    /**
     * @param space       间距（px）
     * @param orientation 0 纵向列表（间距在每项下方），1 横向列表（间距在每项右侧）
     */
    public SpaceItemDecoration(int space, int orientation) {
        this.space = space;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only 0 means vertical; any other value is treated as horizontal. The last item gets the
        // gap too.
        if (orientation == 0) outRect.set(0, 0, 0, space);
        else outRect.set(0, 0, space, 0);
    }
}
