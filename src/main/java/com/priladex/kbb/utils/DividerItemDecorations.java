/*
 * RecyclerView decoration that reserves one pixel below every item and paints a line into that
 * gap.
 */
package com.priladex.kbb.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间 1px 浅灰分割线
 */
public class DividerItemDecorations extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public DividerItemDecorations() {
        // Color is set once; the same Paint is reused for every draw.
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // One pixel at the bottom of every item, including the last, so the list also ends with a
        // line.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills the reserved pixel row, using each child's left and right edges, so the line
            // is as wide as the item rather than the list.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
        }
    }
}
