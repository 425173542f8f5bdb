// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// what ClassicsHeader and ClassicsFooter share, built in code: a spinner beside a text line that tells the
// pull ("下拉刷新" / "释放立即刷新"), the busy state with the spinner, and the end; each names its own four texts.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {
    private final ProgressBar progress;
    private final TextView title;
    private final String pullText, releaseText, busyText, doneText;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    protected InternalClassics(Context context, AttributeSet attrs, int defStyleAttr,
                               String pullText, String releaseText, String busyText, String doneText) {
        super(context, attrs, defStyleAttr);
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.busyText = busyText;
        this.doneText = doneText;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        setMinimumHeight(60 * dp);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(20 * dp, 20 * dp);
        lp.rightMargin = 10 * dp;
        addView(progress, lp);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(0xff666666);
        title.setText(pullText);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @SuppressWarnings("unchecked")
    public T setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return (T) this;
    }

    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) title.setTextColor(colors[1]);
    }

    public void onPulling(float percent) {
        progress.setVisibility(GONE);
        title.setText(percent >= 1f ? releaseText : pullText);
    }

    /** Refreshing (header) or loading (footer). */
    protected void onBusy() {
        progress.setVisibility(VISIBLE);
        title.setText(busyText);
    }

    /**
     * This always shows the done text; SmartRefreshLayout's classic views are told whether the
     * work succeeded and show a failure text when it did not.
     */
    public void onFinish() {
        progress.setVisibility(GONE);
        title.setText(doneText);
    }
}
