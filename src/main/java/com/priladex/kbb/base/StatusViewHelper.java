/*
 * Lays a full-size white TextView over the given RelativeLayout to show an empty or failed state,
 * and showSuccess removes it. At most one overlay exists because every show first removes the
 * previous one. Tapping the failed overlay removes it and runs the retry Runnable.
 */
package com.priladex.kbb.base;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * addStatusView 传入的根布局上叠加 空数据 / 加载失败 页面，showSuccess 时移除
 */
class StatusViewHelper {

    private RelativeLayout statusView;
    private TextView stateView;
    private Runnable retry;

    StatusViewHelper(RelativeLayout statusView, Runnable retry) {
        this.statusView = statusView;
        this.retry = retry;
    }

    void showEmpty() {
        show("暂无数据", false);
    }

    void showFaild() {
        show("加载失败，点击重试", true);
    }

    void showSuccess() {
        if (stateView != null) {
            statusView.removeView(stateView);
            stateView = null;
        }
    }

    private void show(String text, boolean canRetry) {
        // Removing first keeps a single overlay even when showEmpty and showFaild alternate.
        showSuccess();
        stateView = new TextView(statusView.getContext());
        stateView.setText(text);
        stateView.setGravity(Gravity.CENTER);
        stateView.setTextColor(Color.parseColor("#999999"));
        stateView.setBackgroundColor(Color.WHITE);
        if (canRetry) {
            stateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The overlay is removed before retry runs, so retry can put up a new empty or
                    // failed view.
                    showSuccess();
                    retry.run();
                }
            });
        } else {
            // A clickable view consumes taps, so the content under the empty overlay receives
            // none.
            stateView.setClickable(true);
        }
        statusView.addView(stateView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }
}
