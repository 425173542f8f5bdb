/*
 * A ViewPager whose swipe handling can be turned on and off with setScrollable.
 */
package com.priladex.kbb.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手势滑动的 ViewPager（setScrollable(false) 后只能用 setCurrentItem 切页）
 */
public class CustomScrollViewPager extends ViewPager {

    private boolean mScrollable = true;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.mScrollable = scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This short-circuits: while disabled, super is never called, so the pager neither
        // consumes touches nor starts a drag.
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the whole gesture to the child views.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }
}
