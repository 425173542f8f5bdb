/*
 * Lays items out in one horizontal row driven by a single float scroll position, mOffset; item i
 * is centred when mOffset equals i times mInterval. onLayoutChildren measures the first item, asks
 * the subclass for the interval, clamps the offset and calls layoutItems. scrollHorizontallyBy
 * moves the offset and lays out again. layoutItems places only the items that can be on screen and
 * passes each one's distance from centre to setItemViewProperty. When scrolling stops, the manager
 * scrolls again to the nearest item through the RecyclerView it captured on attach.
 */
package com.priladex.kbb.widget.ViewPagerLayoutManager;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向轮播的 LayoutManager：当前项居中，左右两侧露出相邻项；停止滑动时自动对齐到最近的一项。
 * 子类给出项间距（setInterval）和每项随偏移的变化（setItemViewProperty，如缩放）。
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * 条目宽、高（含 decoration 和 margin）
     */
    protected int mDecoratedMeasurement;
    /**
     * Item height including decoration and vertical margins, used to centre items vertically.
     */
    protected int mDecoratedMeasurementInOther;
    /**
     * 相邻两项中心的距离
     */
    protected float mInterval;
    /**
     * 已滑过的距离，0 表示第 0 项居中
     */
    protected float mOffset;
    /**
     * Held only while attached, for the snap scroll in onScrollStateChanged.
     */
    private RecyclerView mRecyclerView;

    protected ViewPagerLayoutManager(Context context) {
    }

    protected abstract float setInterval();

    /**
     * @param targetOffset 该项中心离居中位置的距离（左负右正）
     */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mRecyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, all views are recycled and the offset is reset, so the next data set
        // starts at item 0.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        // 用第 0 项量出条目尺寸（所有项一样大）
        detachAndScrapAttachedViews(recycler);
        // Item 0 is added, measured and scrapped again only to read its size; layoutItems can then
        // reuse it from scrap.
        View scrap = recycler.getViewForPosition(0);
        addView(scrap);
        measureChildWithMargins(scrap, 0, 0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) scrap.getLayoutParams();
        mDecoratedMeasurement = getDecoratedMeasuredWidth(scrap) + lp.leftMargin + lp.rightMargin;
        mDecoratedMeasurementInOther = getDecoratedMeasuredHeight(scrap) + lp.topMargin + lp.bottomMargin;
        detachAndScrapView(scrap, recycler);
        mInterval = setInterval();
        // The clamp keeps the offset valid after the data shrinks: if 10 items at 360 px left
        // mOffset at 3240 and only 5 remain, it becomes 1440.
        mOffset = Math.max(0, Math.min(mOffset, getMaxOffset()));
        layoutItems(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || dx == 0 || mInterval <= 0) {
            return 0;
        }
        // Clamps to both ends and reports only the distance used, so RecyclerView sees the edge:
        // offset 1400, max 1440 and dx 100 give target 1440 and return 40.
        float target = Math.max(0, Math.min(mOffset + dx, getMaxOffset()));
        int consumed = Math.round(target - mOffset);
        mOffset = target;
        layoutItems(recycler);
        return consumed;
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        // The visible range below divides by the interval, so layout needs a positive one.
        if (mInterval <= 0) {
            return;
        }
        int space = getWidth() - getPaddingLeft() - getPaddingRight();
        int spaceInOther = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the width plus one whole item, so items that are partly visible on either side are
        // included.
        float half = space / 2f + mDecoratedMeasurement;
        // Example: width 1080, item 330, interval 360 and offset 720 give half 870, start max(0,
        // floor(-0.42)) = 0 and end ceil(4.42) = 5, capped at the last item.
        int start = Math.max(0, (int) Math.floor((mOffset - half) / mInterval));
        int end = Math.min(getItemCount() - 1, (int) Math.ceil((mOffset + half) / mInterval));
        for (int i = start; i <= end; i++) {
            float targetOffset = i * mInterval - mOffset;
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Centres the item, then shifts it by its distance from centre; with the numbers
            // above, item 2 has targetOffset 0 and left 375.
            int left = (int) (getPaddingLeft() + (space - mDecoratedMeasurement) / 2f + targetOffset);
            // Centred vertically, but pinned to the top padding when the item is taller than the
            // space.
            int top = getPaddingTop() + Math.max(0, (spaceInOther - mDecoratedMeasurementInOther) / 2);
            layoutDecoratedWithMargins(view, left, top, left + mDecoratedMeasurement, top + mDecoratedMeasurementInOther);
            setItemViewProperty(view, targetOffset);
        }
        // 屏幕外的旧 View 回收
        List<RecyclerView.ViewHolder> scrapList = new ArrayList<>(recycler.getScrapList());
        // Views still in scrap were not requested in this pass, so they are off screen. The list
        // is copied first because recycling removes each holder from it.
        for (RecyclerView.ViewHolder holder : scrapList) {
            recycler.recycleView(holder.itemView);
        }
    }

    private float getMaxOffset() {
        // Offset at which the last item is centred; 0 for zero or one item.
        return Math.max(0, (getItemCount() - 1) * mInterval);
    }

    /**
     * 当前居中（最接近居中）的项
     */
    public int getCurrentPosition() {
        if (getItemCount() == 0 || mInterval <= 0) {
            return 0;
        }
        // Rounds to the nearest item: offset 540 with interval 360 is 1.5 and gives item 2.
        return Math.min(getItemCount() - 1, Math.round(mOffset / mInterval));
    }

    /**
     * 让 position 居中还要滑多少像素
     */
    public int getOffsetToPosition(int position) {
        // A positive value moves toward later items. The cast drops the fraction, so offset 700 to
        // item 2 at interval 360 returns 20.
        return (int) (position * mInterval - mOffset);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Jumps without animation; the next layout pass clamps the value and places the items.
        mOffset = position * mInterval;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        recyclerView.smoothScrollBy(getOffsetToPosition(position), 0);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Tells the smooth scroller which way the target lies: -1 before the current offset, 1
        // after it, 0 when it is centred.
        float direction = Math.signum(targetPosition * mInterval - mOffset);
        return new PointF(direction, 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // 停下后对齐到最近的一项
        if (state == RecyclerView.SCROLL_STATE_IDLE && mRecyclerView != null) {
            // The snap scroll itself ends in another idle state, which checks the distance again;
            // the cycle stops once it is 0.
            int delta = getOffsetToPosition(getCurrentPosition());
            if (delta != 0) {
                mRecyclerView.smoothScrollBy(delta, 0);
            }
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return (int) mOffset;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // The scrollbar range is the scrollable distance plus one screen, with one screen as the
        // extent, so the thumb reaches the end exactly at the maximum offset.
        return (int) getMaxOffset() + getWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }
}
