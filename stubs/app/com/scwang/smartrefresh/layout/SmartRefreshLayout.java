// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// a pull-to-refresh / pull-to-load-more container. It holds one content child (from XML) plus a header
// above and a footer below it; a vertical over-pull of the content past the header/footer height starts
// refreshing/loading and calls the listener, finishRefresh()/finishLoadMore() spring it back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;
    private static final float DRAG_RATE = 0.5f;

    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private int[] primaryColors;
    private OnRefreshLoadMoreListener refreshLoadMoreListener;
    private OnLoadMoreListener loadMoreListener;
    private OnLoadmoreListener loadmoreListener;

    private final int touchSlop;
    private int state = IDLE;
    private float offset;
    private float downX, downY, dragStartY;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    // ---- setters used by the app ----

    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        addView(newHeader.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (primaryColors != null) newHeader.setPrimaryColors(primaryColors);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) removeView(footer.getView());
        footer = newFooter;
        addView(newFooter.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (primaryColors != null) newFooter.setPrimaryColors(primaryColors);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    public SmartRefreshLayout setPrimaryColors(int... colors) {
        primaryColors = colors;
        header.setPrimaryColors(colors);
        footer.setPrimaryColors(colors);
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        loadMoreListener = null;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        loadmoreListener = null;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshLoadMoreListener = listener;
        loadMoreListener = listener;
        loadmoreListener = null;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            header.onFinish();
            finishState();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            footer.onFinish();
            finishState();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadMore();
    }

    private void finishState() {
        state = IDLE;
        // leave the "done" text visible for a moment before springing back
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == IDLE) animateOffsetTo(0);
            }
        }, 200);
    }

    // ---- layout ----

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header.getView() && child != footer.getView()) return child;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = content();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) width = content.getMeasuredWidth();
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) height = content.getMeasuredHeight();
        }
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.getView().measure(childWidth, childHeight);
        footer.getView().measure(childWidth, childHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        View content = content();
        if (content != null) content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        View h = header.getView();
        h.layout(0, -h.getMeasuredHeight(), width, 0);
        View f = footer.getView();
        f.layout(0, height, width, height + f.getMeasuredHeight());
        applyOffset();
    }

    private void setOffset(float value) {
        offset = value;
        applyOffset();
    }

    private void applyOffset() {
        View content = content();
        if (content != null) content.setTranslationY(offset);
        View h = header.getView();
        View f = footer.getView();
        float hh = Math.max(1, h.getHeight()), fh = Math.max(1, f.getHeight());
        float down = Math.max(0, offset), up = Math.min(0, offset);
        if (header.getSpinnerStyle() == SpinnerStyle.Scale) {
            float s = Math.min(1f, down / hh);
            h.setTranslationY(down / 2 + hh / 2);
            h.setScaleX(s);
            h.setScaleY(s);
        } else {
            h.setTranslationY(down);
        }
        if (footer.getSpinnerStyle() == SpinnerStyle.Scale) {
            float s = Math.min(1f, -up / fh);
            f.setTranslationY(up / 2 - fh / 2);
            f.setScaleX(s);
            f.setScaleY(s);
        } else {
            f.setTranslationY(up);
        }
    }

    private int headerThreshold() {
        return Math.max(header.getView().getHeight(), Math.round(60 * getResources().getDisplayMetrics().density));
    }

    private int footerThreshold() {
        return Math.max(footer.getView().getHeight(), Math.round(60 * getResources().getDisplayMetrics().density));
    }

    // ---- touch handling ----

    /** True when a view under (x, y), within the content, can still scroll in the given direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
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

    /** Starts a pull when the move is mostly vertical and the content cannot scroll that way any more. */
    private boolean tryStartDrag(MotionEvent ev) {
        View content = content();
        if (!isEnabled() || content == null || state != IDLE) return false;
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) return false;
        float cx = downX - content.getLeft(), cy = downY - content.getTop() - content.getTranslationY();
        if (dy > 0 && enableRefresh && !canScroll(content, -1, cx, cy)) {
            state = PULL_DOWN;
        } else if (dy < 0 && enableLoadMore && !canScroll(content, 1, cx, cy)) {
            state = PULL_UP;
        } else {
            return false;
        }
        if (animator != null) animator.cancel();
        float start = state == PULL_DOWN ? Math.max(0, offset) : Math.min(0, offset);
        dragStartY = ev.getY() - start / DRAG_RATE;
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
                if (state != PULL_DOWN && state != PULL_UP) {
                    if (!tryStartDrag(ev)) return true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                float pulled = (ev.getY() - dragStartY) * DRAG_RATE;
                if (state == PULL_DOWN) {
                    setOffset(Math.max(0, pulled));
                    header.onPulling(offset / headerThreshold());
                } else {
                    setOffset(Math.min(0, pulled));
                    footer.onPulling(-offset / footerThreshold());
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
        if (state == PULL_DOWN && offset >= headerThreshold()) {
            state = REFRESHING;
            header.onRefreshing();
            animateOffsetTo(headerThreshold());
            if (refreshLoadMoreListener != null) refreshLoadMoreListener.onRefresh(this);
            else finishRefresh();
        } else if (state == PULL_UP && -offset >= footerThreshold()) {
            state = LOADING;
            footer.onLoading();
            animateOffsetTo(-footerThreshold());
            if (loadmoreListener != null) loadmoreListener.onLoadmore(this);
            else if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
            else finishLoadMore();
        } else if (state == PULL_DOWN || state == PULL_UP) {
            state = IDLE;
            animateOffsetTo(0);
        }
    }

    private void animateOffsetTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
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
