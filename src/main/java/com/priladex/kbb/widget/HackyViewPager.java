/*
 * A ViewPager that differs from the base class only in its touch-intercept step.
 */
package com.priladex.kbb.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放 PhotoView 的 ViewPager：多指缩放时 ViewPager 会抛 IllegalArgumentException（pointerIndex out of range），这里吞掉
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not take this event, so it stays with the child
            // view.
            return false;
        }
    }
}
