/*
 * List divider decoration that draws a drawable between the items of a LinearLayoutManager list.
 * The constructor checks the orientation, loads the drawable and fixes the line thickness.
 * getItemOffsets reserves that thickness after each item, and onDraw paints the drawable into the
 * reserved strip. Vertical lists get a line below each item; horizontal lists get one to the
 * right.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 用 drawable 画的列表分割线（横向或纵向）
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;
    private final int mDividerHeight;

    /**
     * @param orientation LinearLayoutManager.VERTICAL / HORIZONTAL
     * @param drawableId  分割线 drawable，其固有高度（纵向）或宽度（横向）为线宽，无固有尺寸时为 1px
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            // Any value other than the two orientation constants is rejected at once.
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Thickness is the drawable's own size across the line: its height for a vertical list,
        // its width for a horizontal one. For example, a shape 2 px tall gives a 2 px line in a
        // vertical list.
        int size = orientation == LinearLayoutManager.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        // Drawables without an intrinsic size, such as a plain color, report -1, so the line falls
        // back to 1 px.
        mDividerHeight = size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved after every item, including the last one.
        if (mOrientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, mDividerHeight);
        else outRect.set(0, 0, mDividerHeight, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Starts just past the child's bottom margin, where RecyclerView places the offset
                // reserved above.
                int top = child.getBottom() + lp.bottomMargin;
                // Spans the list's width inside its padding, not just the child's width.
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight);
            } else {
                int left = child.getRight() + lp.rightMargin;
                // Horizontal mirror: the strip sits past the child's right margin and spans the
                // list's height inside its padding.
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom());
            }
            // The single drawable is given new bounds and drawn once for each visible child.
            mDivider.draw(c);
        }
    }
}
