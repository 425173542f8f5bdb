// Replacement for HorizontalRefreshLayout (xiao.free.horizontalrefreshlayout), not served by any registry:
// a FrameLayout whose content child can be over-pulled sideways. Pulling past the LEFT header's width
// calls RefreshCallBack.onLeftRefreshing(), past the RIGHT header's width onRightRefreshing();
// onRefreshComplete() slides the content back.
package xiao.free.horizontalrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HorizontalRefreshLayout extends FrameLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private static final int IDLE = 0, PULL_LEFT = 1, PULL_RIGHT = 2, REFRESHING = 3;
    private static final float DRAG_RATE = 0.5f;

    private RefreshHeader leftHeader, rightHeader;
    private RefreshCallBack callback;
    private final int touchSlop;
    private int state = IDLE;
    private float offset;
    private float downX, downY, dragStartX;
    private ValueAnimator animator;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        this.callback = callback;
    }

    /** startOrEnd: LEFT (0) or RIGHT (1). */
    public void setRefreshHeader(RefreshHeader header, int startOrEnd) {
        RefreshHeader old = startOrEnd == LEFT ? leftHeader : rightHeader;
        if (old != null) removeView(old.getView());
        if (startOrEnd == LEFT) leftHeader = header;
        else rightHeader = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void onRefreshComplete() {
        if (state == REFRESHING) {
            state = IDLE;
            animateOffsetTo(0);
        }
    }

    private boolean isHeader(View child) {
        return leftHeader != null && child == leftHeader.getView() || rightHeader != null && child == rightHeader.getView();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!isHeader(getChildAt(i))) return getChildAt(i);
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left, height = bottom - top;
        if (leftHeader != null) {
            View v = leftHeader.getView();
            v.layout(-v.getMeasuredWidth(), 0, 0, height);
        }
        if (rightHeader != null) {
            View v = rightHeader.getView();
            v.layout(width, 0, width + v.getMeasuredWidth(), height);
        }
        applyOffset();
    }

    private void setOffset(float value) {
        offset = value;
        applyOffset();
    }

    private void applyOffset() {
        View content = content();
        if (content != null) content.setTranslationX(offset);
        if (leftHeader != null) leftHeader.getView().setTranslationX(Math.max(0, offset));
        if (rightHeader != null) rightHeader.getView().setTranslationX(Math.min(0, offset));
    }

    private static int threshold(RefreshHeader header) {
        View v = header.getView();
        return Math.max(1, Math.max(v.getWidth(), v.getMinimumWidth()));
    }

    /** True when a view under (x, y) can still scroll horizontally in the given direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollHorizontally(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && tryStartDrag(ev);
    }

    private boolean tryStartDrag(MotionEvent ev) {
        View content = content();
        if (!isEnabled() || content == null || state != IDLE) return false;
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) < Math.abs(dy)) return false;
        float cx = downX - content.getLeft() - content.getTranslationX(), cy = downY - content.getTop();
        if (dx > 0 && leftHeader != null && !canScroll(content, -1, cx, cy)) {
            state = PULL_LEFT;
        } else if (dx < 0 && rightHeader != null && !canScroll(content, 1, cx, cy)) {
            state = PULL_RIGHT;
        } else {
            return false;
        }
        if (animator != null) animator.cancel();
        float start = state == PULL_LEFT ? Math.max(0, offset) : Math.min(0, offset);
        dragStartX = ev.getX() - start / DRAG_RATE;
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (state != PULL_LEFT && state != PULL_RIGHT) {
                    if (!tryStartDrag(ev)) return true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                float pulled = (ev.getX() - dragStartX) * DRAG_RATE;
                if (state == PULL_LEFT) {
                    setOffset(Math.max(0, pulled));
                    leftHeader.onDragging(offset / threshold(leftHeader));
                } else {
                    setOffset(Math.min(0, pulled));
                    rightHeader.onDragging(-offset / threshold(rightHeader));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (state == PULL_LEFT && offset >= threshold(leftHeader)) {
            state = REFRESHING;
            leftHeader.onRefreshing();
            animateOffsetTo(threshold(leftHeader));
            if (callback != null) callback.onLeftRefreshing();
            else onRefreshComplete();
        } else if (state == PULL_RIGHT && -offset >= threshold(rightHeader)) {
            state = REFRESHING;
            rightHeader.onRefreshing();
            animateOffsetTo(-threshold(rightHeader));
            if (callback != null) callback.onRightRefreshing();
            else onRefreshComplete();
        } else if (state == PULL_LEFT || state == PULL_RIGHT) {
            state = IDLE;
            animateOffsetTo(0);
        }
    }

    private void animateOffsetTo(final float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
                if (target == 0 && animation.getAnimatedFraction() >= 1f) {
                    if (leftHeader != null) leftHeader.onReset();
                    if (rightHeader != null) rightHeader.onReset();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.end();
        super.onDetachedFromWindow();
    }
}
