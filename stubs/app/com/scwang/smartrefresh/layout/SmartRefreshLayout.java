// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// a pull-to-refresh / pull-to-load-more container. It holds one content child (from XML) plus a header
// above and a footer below it; a vertical over-pull of the content past the header/footer height starts
// refreshing/loading and calls the listener, finishRefresh()/finishLoadMore() spring it back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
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

import standin.refresh.OverPull;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private int[] primaryColors;
    private OnRefreshLoadMoreListener refreshLoadMoreListener;
    private OnLoadMoreListener loadMoreListener;
    private OnLoadmoreListener loadmoreListener;

    private final OverPull pull = new OverPull(this, true) {
        @Override
        protected View content() {
            return SmartRefreshLayout.this.content();
        }

        @Override
        protected boolean canPull(int side) {
            return side == START ? enableRefresh : enableLoadMore;
        }

        @Override
        protected int threshold(int side) {
            View v = side == START ? header.getView() : footer.getView();
            return Math.max(v.getHeight(), Math.round(60 * getResources().getDisplayMetrics().density));
        }

        @Override
        protected void onOffset(float offset) {
            applyOffset();
        }

        @Override
        protected void onPulling(int side, float percent) {
            if (side == START) header.onPulling(percent);
            else footer.onPulling(percent);
        }

        @Override
        protected void onBusy(int side) {
            if (side == START) header.onRefreshing();
            else footer.onLoading();
        }

        @Override
        protected void onStart(int side) {
            if (side == START) {
                // With no refresh listener, the else branch ends the refresh at once here, whereas
                // SmartRefreshLayout finishes it after three seconds.
                if (refreshLoadMoreListener != null) refreshLoadMoreListener.onRefresh(SmartRefreshLayout.this);
                else finishRefresh();
            } else if (loadmoreListener != null) {
                loadmoreListener.onLoadmore(SmartRefreshLayout.this);
            } else if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(SmartRefreshLayout.this);
            } else {
                finishLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub defaults to the Classics header and footer, whereas SmartRefreshLayout's
        // default creators give a BezierRadarHeader and a BallPulseFooter.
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
        if (pull.busySide() == OverPull.START) {
            header.onFinish();
            pull.finish(200);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (pull.busySide() == OverPull.END) {
            footer.onFinish();
            pull.finish(200);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadMore();
    }

    // ---- layout ----

    private View content() {
        // The header and footer views are skipped and the first other child wins, so the first XML
        // child is always the content here. SmartRefreshLayout instead reads up to three XML
        // children as header, content and footer.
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

    private void applyOffset() {
        float offset = pull.offset();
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

    // ---- touch handling: the over-pull is shared with HorizontalRefreshLayout (standin.refresh.OverPull) ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pull.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pull.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        pull.detach();
        super.onDetachedFromWindow();
    }
}
