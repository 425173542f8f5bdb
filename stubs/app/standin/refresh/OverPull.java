// Shared by the replacements for SmartRefreshLayout (com.scwang.smartrefresh.layout) and HorizontalRefreshLayout
// (xiao.free.horizontalrefreshlayout), neither served by any registry: the over-pull of a layout's content along
// one axis. A move mostly along the axis, where the content under the finger cannot scroll that way any more,
// starts a pull (half the finger's way); released past the side's threshold the layout turns busy and springs to
// the threshold, else it springs back. The layout says what its content, sides and headers are (the hooks below).
package standin.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public abstract class OverPull {
    /** The side a pull reveals: START above/left of the content (offset > 0), END below/right of it (offset < 0). */
    public static final int START = 1, END = -1;

    private static final int IDLE = 0, PULLING = 1, BUSY = 2;
    private static final float DRAG_RATE = 0.5f;

    private final ViewGroup host;
    private final boolean vertical;
    private final int touchSlop;
    private int state = IDLE;
    private int side;
    private float offset;
    private float downX, downY, dragStart;
    private ValueAnimator animator;

    protected OverPull(ViewGroup host, boolean vertical) {
        this.host = host;
        this.vertical = vertical;
        touchSlop = ViewConfiguration.get(host.getContext()).getScaledTouchSlop();
    }

    /** The pulled child (the one that is not a header), or null. */
    protected abstract View content();

    /** Whether this side may be pulled at all. */
    protected abstract boolean canPull(int side);

    /** How far the side must be pulled to turn busy, in pixels. */
    protected abstract int threshold(int side);

    /** Moves the content and the headers to the new offset. */
    protected abstract void onOffset(float offset);

    /** Pull progress of the side; 1 or more means "release now turns busy". */
    protected abstract void onPulling(int side, float percent);

    /** Released past the threshold: the side's header shows it is busy (before the spring to the threshold). */
    protected abstract void onBusy(int side);

    /** Then the layout calls its listener, or finishes at once when it has none. */
    protected abstract void onStart(int side);

    /** A spring back to rest has ended. */
    protected void onSettled() {
    }

    public float offset() {
        return offset;
    }

    /** The side that is busy, or 0. */
    public int busySide() {
        return state == BUSY ? side : 0;
    }

    /** Ends the busy state and springs back to rest, after the delay (leaving the header's "done" in sight). */
    public void finish(long delayMillis) {
        state = IDLE;
        if (delayMillis == 0) {
            animateTo(0);
            return;
        }
        host.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == IDLE) animateTo(0);
            }
        }, delayMillis);
    }

    /** True when a view under (x, y), within the content, can still scroll in the given direction. */
    private boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (vertical ? view.canScrollVertically(direction) : view.canScrollHorizontally(direction)) return true;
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

    private float along(MotionEvent ev) {
        return vertical ? ev.getY() : ev.getX();
    }

    /** The layout's onInterceptTouchEvent. */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && tryStartDrag(ev);
    }

    /** Starts a pull when the move is mostly along the axis and the content cannot scroll that way any more. */
    private boolean tryStartDrag(MotionEvent ev) {
        View content = content();
        if (!host.isEnabled() || content == null || state != IDLE) return false;
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        float moved = vertical ? dy : dx, across = vertical ? dx : dy;
        if (Math.abs(moved) <= touchSlop || Math.abs(moved) < Math.abs(across)) return false;
        float cx = downX - content.getLeft(), cy = downY - content.getTop();
        if (vertical) cy -= content.getTranslationY();
        else cx -= content.getTranslationX();
        int s = moved > 0 ? START : END;
        if (!canPull(s) || canScroll(content, -s, cx, cy)) return false;
        state = PULLING;
        side = s;
        if (animator != null) animator.cancel();
        float start = s == START ? Math.max(0, offset) : Math.min(0, offset);
        dragStart = along(ev) - start / DRAG_RATE;
        return true;
    }

    /** The layout's onTouchEvent. */
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return host.isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (state != PULLING) {
                    if (!tryStartDrag(ev)) return true;
                    if (host.getParent() != null) host.getParent().requestDisallowInterceptTouchEvent(true);
                }
                float pulled = (along(ev) - dragStart) * DRAG_RATE;
                setOffset(side == START ? Math.max(0, pulled) : Math.min(0, pulled));
                onPulling(side, side * offset / threshold(side));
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
        if (state != PULLING) return;
        if (side * offset >= threshold(side)) {
            state = BUSY;
            onBusy(side);
            animateTo(side * threshold(side));
            onStart(side);
        } else {
            state = IDLE;
            animateTo(0);
        }
    }

    private void setOffset(float value) {
        offset = value;
        onOffset(offset);
    }

    private void animateTo(final float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
                if (target == 0 && animation.getAnimatedFraction() >= 1f) onSettled();
            }
        });
        animator.start();
    }

    /** The layout's onDetachedFromWindow: ends a spring at once. */
    public void detach() {
        if (animator != null) animator.end();
    }
}
