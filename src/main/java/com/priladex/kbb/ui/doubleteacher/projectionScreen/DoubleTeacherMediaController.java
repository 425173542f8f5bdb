/*
 * Specializes the shared player controller for the double-teacher playback screen. Presses on play
 * go through togglePlay, which shows a data-usage dialog instead of starting when the device is
 * off Wi-Fi and the user has not yet accepted mobile data. The dialog's continue button reaches
 * back through the static getok, which finds the live controller via sCurrent, records consent,
 * closes the dialog and starts playback. Full-screen and top-bar requests are forwarded to the
 * hosting activity when it is a DoubleTeacherPlayerActivity. The controller clears sCurrent and
 * its handler when detached.
 */
package com.priladex.kbb.ui.DoubleTeacher.projectionScreen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.DoubleTeacher.presenter.DoubleTeacherPlayerPresenter;
import com.priladex.kbb.ui.baby.activity.MediaController;

/**
 * 双师课堂播放页的播放控制条：播放/暂停、进度、倍速、全屏（同优学园的 MediaController）；
 * 不在 WiFi 下第一次播放时先弹流量提示（DoubleTeacherOnWifiDialog），点继续播放（getok）才开始
 */
public class DoubleTeacherMediaController extends MediaController {

    /**
     * 当前播放页的控制条，供静态方法使用（播放页每次换视频都会新建一个）
     */
    private static DoubleTeacherMediaController sCurrent;

    /**
     * 已经同意用流量播放
     */
    private boolean mMobileOk;
    private DoubleTeacherOnWifiDialog mWifiDialog;

    private TextView tv_full;

    /**
     * 视频详情由播放页的 presenter 取，控制条只管播放（不记播放量）
     */
    public DoubleTeacherMediaController(Context context, DoubleTeacherPlayerPresenter presenter) {
        super(context, null, R.layout.dt_media_controller);
        // The last controller constructed wins, so the static callbacks always act on the newest
        // one and an older controller still on screen no longer receives them.
        sCurrent = this;
        tv_full = (TextView) findViewById(R.id.mc_full);
    }

    /**
     * 全屏按钮的文字：0 普通布局（可以全屏），1 全屏（可以退出）
     */
    public static void changePlayLogo(int full) {
        if (sCurrent != null) {
            sCurrent.tv_full.setText(full == 1 ? "退出全屏" : "全屏");
        }
    }

    /**
     * 流量提示里点了继续播放
     */
    public static void getok() {
        if (sCurrent == null) {
            return;
        }
        // Consent lasts for this controller only; a new controller starts with mMobileOk false and
        // asks again.
        sCurrent.mMobileOk = true;
        if (sCurrent.mWifiDialog != null) {
            sCurrent.mWifiDialog.dismiss();
            sCurrent.mWifiDialog = null;
        }
        sCurrent.startPlay();
    }

    @Override
    protected void togglePlay() {
        // The prompt appears only when starting, not when pausing, and needs the activity as
        // context to build the dialog; in any other context playback proceeds without asking.
        if (mPlayer != null && !mPlayer.isPlaying() && !mMobileOk && !isWifi()
                && mContext instanceof DoubleTeacherPlayerActivity) {
            // 不在 WiFi 下，先问是否用流量播放
            mWifiDialog = new DoubleTeacherOnWifiDialog((DoubleTeacherPlayerActivity) mContext);
            mWifiDialog.show();
        } else {
            super.togglePlay();
        }
    }

    private boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only a connected Wi-Fi network counts; no network, or a missing ConnectivityManager,
        // counts as not Wi-Fi, so the prompt is shown.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    protected void onClickFull() {
        if (mContext instanceof DoubleTeacherPlayerActivity) {
            ((DoubleTeacherPlayerActivity) mContext).getScreen();
        }
    }

    @Override
    protected void showTop(int top) {
        if (mContext instanceof DoubleTeacherPlayerActivity) {
            ((DoubleTeacherPlayerActivity) mContext).gettop(top);
        }
    }

    @Override
    protected String fasterSpeed() {
        return "2.0X";
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending messages on the handler so nothing runs against a detached view.
        mHandler.removeCallbacksAndMessages(null);
        // Clears the static reference only if it still points here, so detaching an old controller
        // doesn't orphan a newer one.
        if (sCurrent == this) {
            sCurrent = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 先显示出来，让用户能点播放
     */
    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        show(0);
    }
}
