/*
 * Intercepts a single-finger downward drag from its children, then moves the first child with the
 * finger and fades its own background. The down position recorded in onInterceptTouchEvent anchors
 * every later distance in onTouchEvent. mDragging tells the touch system when to hand the gesture
 * to this layout. On release, the hosting Activity is found by unwrapping the context and is
 * either finished or the content springs back.
 */
package com.priladex.kbb.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 下拉关闭的容器（看大图用）：竖向拖动时内容跟手下移、背景变淡，拖过高度的 1/4 松手就关闭所在的 Activity，否则弹回
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Distance in pixels the finger must move downward before a drag is claimed, scaled for screen
     * density by ViewConfiguration.
     */
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private boolean mDragging;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                // Each new gesture starts unclaimed, so a drag from the previous gesture never
                // carries over.
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: with slop 24, dx 30 and dy 40 claim the drag because 40 > 24 and 40 >
                // 30, while dx 50 and dy 40 leave it to the children.
                float dx = ev.getRawX() - mDownX, dy = ev.getRawY() - mDownY;
                // 只拦截单指的向下竖拖，横滑留给 ViewPager
                if (ev.getPointerCount() == 1 && dy > mTouchSlop && dy > Math.abs(dx)) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        // Distance below the down point, clamped at zero so dragging above the start never pushes
        // the content upward.
        float dy = Math.max(0, ev.getRawY() - mDownY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dy);
                // The background fades in proportion to the drag over the full height: on a 2000
                // px layout, dy 500 gives alpha 0.75, which setBackgroundAlpha turns into 191.
                setBackgroundAlpha(1 - Math.min(1f, dy / getHeight()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                Activity activity = findActivity(getContext());
                // Only a real release past a quarter of the height closes the screen; a 2000 px
                // layout needs dy above 500. A CANCEL, a shorter drag or a context with no
                // Activity all spring back.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy > getHeight() / 4f && activity != null) {
                    activity.finish();
                } else {
                    content.animate().translationY(0).setDuration(200).start();
                    setBackgroundAlpha(1);
                }
                return true;
            default:
                return true;
        }
    }

    private void setBackgroundAlpha(float alpha) {
        if (getBackground() != null) {
            // mutate() gives this view its own drawable state, so the alpha change does not reach
            // other users of the same drawable.
            getBackground().mutate().setAlpha((int) (alpha * 255));
        }
    }

    private static Activity findActivity(Context context) {
        // Walks base contexts through wrappers until an Activity appears, and returns null when
        // the chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
