// Replacement for HorizontalRefreshLayout (xiao.free.horizontalrefreshlayout), not served by any registry:
// a FrameLayout whose content child can be over-pulled sideways. Pulling past the LEFT header's width
// calls RefreshCallBack.onLeftRefreshing(), past the RIGHT header's width onRightRefreshing();
// onRefreshComplete() slides the content back.
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import standin.refresh.OverPull;

public class HorizontalRefreshLayout extends FrameLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private RefreshHeader leftHeader, rightHeader;
    private RefreshCallBack callback;
    private final OverPull pull = new OverPull(this, false) {
        @Override
        protected View content() {
            return HorizontalRefreshLayout.this.content();
        }

        @Override
        protected boolean canPull(int side) {
            return header(side) != null;
        }

        @Override
        protected int threshold(int side) {
            View v = header(side).getView();
            return Math.max(1, Math.max(v.getWidth(), v.getMinimumWidth()));
        }

        @Override
        protected void onOffset(float offset) {
            applyOffset();
        }

        @Override
        protected void onPulling(int side, float percent) {
            header(side).onDragging(percent);
        }

        @Override
        protected void onBusy(int side) {
            header(side).onRefreshing();
        }

        @Override
        protected void onStart(int side) {
            if (callback == null) onRefreshComplete();
            else if (side == START) callback.onLeftRefreshing();
            else callback.onRightRefreshing();
        }

        @Override
        protected void onSettled() {
            if (leftHeader != null) leftHeader.onReset();
            if (rightHeader != null) rightHeader.onReset();
        }
    };

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        if (pull.busySide() != 0) pull.finish(0);
    }

    private RefreshHeader header(int side) {
        return side == OverPull.START ? leftHeader : rightHeader;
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

    private void applyOffset() {
        float offset = pull.offset();
        View content = content();
        if (content != null) content.setTranslationX(offset);
        if (leftHeader != null) leftHeader.getView().setTranslationX(Math.max(0, offset));
        if (rightHeader != null) rightHeader.getView().setTranslationX(Math.min(0, offset));
    }

    // touch handling: the over-pull is shared with SmartRefreshLayout (standin.refresh.OverPull)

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
