/*
 * Base for screens. onCreate inflates getContentLayout, binds ButterKnife fields, then calls
 * bindView and initData in that order. Subclasses must therefore set up their views in bindView
 * before initData uses them. The class also offers a reusable, non-cancelable loading dialog, a
 * status-view helper for empty, success and failed pages whose retry calls onRetry, and status bar
 * tinting.
 */
package com.priladex.kbb.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

/**
 * Activity 基类：setContentView(getContentLayout()) → ButterKnife 绑定 → bindView → initData
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mLoadingDialog;
    private StatusViewHelper mStatusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and then given to setContentView, so the same root View can
        // be passed on to bindView.
        View rootView = LayoutInflater.from(this).inflate(getContentLayout(), null);
        setContentView(rootView);
        // 控件随 Activity 一起销毁，不解绑：子类在 super.onDestroy() 之后还要用它们（停止播放、清理 WebView）
        ButterKnife.bind(this);
        bindView(rootView, savedInstanceState);
        initData();
    }

    /**
     * 开放出来内容布局
     */
    public abstract int getContentLayout();

    /**
     * 会传进来他的布局View
     */
    public abstract void bindView(View view, Bundle savedInstanceState);

    public abstract void initData();

    /**
     * 显示加载失败的页面、状态切换时调用
     */
    public abstract void showError(String msg);

    /**
     * 重试点击的时候触发的方法
     */
    public void onRetry() {
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    protected void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    protected void showLoadingDialog(String msg) {
        // Does not show a dialog on an activity that is already finishing.
        if (isFinishing()) {
            return;
        }
        // One dialog per activity, created on first use and reused afterwards; only the message
        // changes between calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    protected void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected void addStatusView(RelativeLayout statusView) {
        mStatusView = new StatusViewHelper(statusView, new Runnable() {
            @Override
            public void run() {
                onRetry();
            }
        });
    }

    /**
     * These three do nothing until addStatusView has been called.
     */
    protected void showEmpty() {
        if (mStatusView != null) mStatusView.showEmpty();
    }

    protected void showSuccess() {
        if (mStatusView != null) mStatusView.showSuccess();
    }

    protected void showFaild() {
        if (mStatusView != null) mStatusView.showFaild();
    }

    protected SDFragmentManager getSDFragmentManager() {
        return new SDFragmentManager(getSupportFragmentManager());
    }

    /**
     * 状态栏颜色，alpha 为 0-255 的遮罩透明度
     */
    protected void setStatusBarColor(int color, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Blends the color toward black by alpha: 0 leaves it unchanged and 255 gives black.
            // Example: red channel 200 with alpha 51 gives a = 0.8, then 200 × 0.8 + 0.5 = 160.5,
            // which truncates to 160. The result is always opaque, and below Lollipop nothing
            // changes.
            float a = 1 - alpha / 255f;
            int red = (int) (Color.red(color) * a + 0.5);
            int green = (int) (Color.green(color) * a + 0.5);
            int blue = (int) (Color.blue(color) * a + 0.5);
            getWindow().setStatusBarColor(Color.argb(255, red, green, blue));
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog while the window still exists.
        hideLoadingDialog();
        super.onDestroy();
    }
}
