/*
 * Reserves a 1-pixel gap below every list item except the last and paints each gap as a light gray
 * rect. getItemOffsets and onDraw must agree on which items get a gap.
 */
package com.priladex.kbb.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖向列表的 1px 灰色分割线（最后一行下面不画）
 */
public class DividerItemDecorations extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();

    public DividerItemDecorations() {
        mPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: with 5 items, positions 0 to 3 get a bottom offset of 1 and position 4 gets 0.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                continue;
            }
            // The line sits below the child's bottom margin, which is where the reserved offset
            // was added.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + 1, mPaint);
        }
    }
}
