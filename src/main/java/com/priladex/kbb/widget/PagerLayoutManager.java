/*
 * A vertical LinearLayoutManager that snaps one item per fling with a PagerSnapHelper and reports
 * page events. Child attach and detach callbacks drive onInitComplete and onPageRelease, and the
 * idle scroll state drives onPageSelected. scrollVerticallyBy records the direction in mDrift so
 * that releases can tell forward from back. The helper and the attach listener are hooked up only
 * when the RecyclerView is attached to the window.
 */
package com.priladex.kbb.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖向整页翻动的 LayoutManager（抖音式视频列表）：一屏一个条目，翻页后回调 OnViewPagerListener
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * 最近一次滑动的方向：>= 0 往下一页，< 0 往上一页
     */
    private int mDrift;

    public interface OnViewPagerListener {
        /**
         * 第一个条目布局完成
         */
        void onInitComplete();

        /**
         * 条目滑出屏幕
         */
        void onPageRelease(boolean isNext, int position);

        /**
         * 翻到某一页并停下
         */
        void onPageSelected(int position, boolean isBottom);
    }

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires whenever a child attaches and is the only one present, which is the case for
            // the first item laid out.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (mOnViewPagerListener != null) {
                // isNext is true after a non-negative dy, meaning the list was moving toward later
                // positions.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView throws if the RecyclerView already has another fling listener, so
        // the helper is skipped when one is set.
        if (view.getOnFlingListener() == null) {
            mSnapHelper.attachToRecyclerView(view);
        }
        // Removing first keeps a reattached view from holding the listener twice.
        view.removeOnChildAttachStateChangeListener(mAttachListener);
        view.addOnChildAttachStateChangeListener(mAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            // findSnapView returns the item the snap helper settles on, so the reported position
            // is the page that came to rest. isBottom marks the last item.
            View snapView = mSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
