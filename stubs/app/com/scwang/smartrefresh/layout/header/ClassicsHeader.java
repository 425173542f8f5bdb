// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// the classic text header (spinner + "下拉刷新" / "释放立即刷新" / "正在刷新..." / "刷新完成"), built in code.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar progress;
    private final TextView title;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        title.setText("下拉刷新");
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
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
        if (colors.length > 1) title.setTextColor(colors[1]);
    }

    @Override
    public void onPulling(float percent) {
        progress.setVisibility(GONE);
        title.setText(percent >= 1f ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public void onRefreshing() {
        progress.setVisibility(VISIBLE);
        title.setText("正在刷新...");
    }

    @Override
    public void onFinish() {
        progress.setVisibility(GONE);
        title.setText("刷新完成");
    }
}
