// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// footer drawing three balls that pulse while loading (drawn on a Canvas, no resources).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends ViewGroup implements RefreshFooter {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    private boolean animating;
    private long startTime;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs go only to ViewGroup; SmartRefreshLayout's BallPulseFooter also reads its own colour
     * and spinner-style attributes from them, which this stub never does.
     */
    public BallPulseFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        paint.setColor(0xffeeeeee);
        setWillNotDraw(false);
        setMinimumHeight(Math.round(60 * density));
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 4 * density;
        float gap = 6 * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < 3; i++) {
            float scale = 1f;
            if (animating) {
                // each ball pulses on a 750 ms cycle, shifted by 120 ms from its neighbour
                double phase = ((elapsed - i * 120L) % 750L + 750L) % 750L / 750.0;
                scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(phase * Math.PI));
            }
            canvas.drawCircle(cx + (i - 1) * (2 * radius + gap), cy, radius * scale, paint);
        }
        if (animating) postInvalidateOnAnimation();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        paint.setColor(colors.length > 1 ? colors[1] : 0xffffffff);
        invalidate();
    }

    @Override
    public void onPulling(float percent) {
        animating = false;
        invalidate();
    }

    @Override
    public void onLoading() {
        animating = true;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    public void onFinish() {
        animating = false;
        invalidate();
    }
}
