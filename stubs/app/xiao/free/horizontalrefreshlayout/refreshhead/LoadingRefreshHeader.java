// Replacement for HorizontalRefreshLayout (xiao.free.horizontalrefreshlayout), not served by any registry:
// the side header with a spinner: visible while pulling, spinning while refreshing (built in code).
package xiao.free.horizontalrefreshlayout.refreshhead;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import xiao.free.horizontalrefreshlayout.RefreshHeader;

public class LoadingRefreshHeader implements RefreshHeader {
    private final FrameLayout view;
    private final ProgressBar progress;

    public LoadingRefreshHeader(Context context) {
        int dp = Math.round(context.getResources().getDisplayMetrics().density);
        view = new FrameLayout(context);
        view.setMinimumWidth(64 * dp);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        view.addView(progress, new FrameLayout.LayoutParams(32 * dp, 32 * dp, Gravity.CENTER));
        onReset();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onDragging(float percent) {
        float alpha = Math.min(1f, percent);
        progress.setVisibility(View.VISIBLE);
        progress.setAlpha(alpha);
        progress.setScaleX(0.5f + alpha / 2);
        progress.setScaleY(0.5f + alpha / 2);
    }

    @Override
    public void onRefreshing() {
        progress.setVisibility(View.VISIBLE);
        progress.setAlpha(1f);
        progress.setScaleX(1f);
        progress.setScaleY(1f);
    }

    @Override
    public void onReset() {
        progress.setVisibility(View.INVISIBLE);
    }
}
