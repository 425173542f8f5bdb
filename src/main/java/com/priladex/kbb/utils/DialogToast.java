/*
 * Short-lived dialog that shows an icon and a label for the chosen play mode, then closes itself.
 * show() schedules a delayed close on a main-looper Handler. dissmis() cancels that pending close
 * and shuts the dialog. A caller can therefore close one toast early and show the next without an
 * old timer firing later.
 */
package com.priladex.kbb.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;

/**
 * 切换播放模式后的提示框，显示约 1.5 秒后自动关闭
 */
public class DialogToast extends Dialog {

    /**
     * Milliseconds between show() and the automatic close.
     */
    private static final long SHOW_TIME = 1500;

    /**
     * Bound to the main looper, so the delayed close always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = new Runnable() {
        @Override
        public void run() {
            dissmis();
        }
    };

    /**
     * @param playType 1 顺序播放，2 单曲循环，3 随机播放
     */
    public DialogToast(@NonNull Context context, int playType) {
        super(context, R.style.custom_dialog2);
        setContentView(R.layout.dialog_toast);
        ImageView img = findViewById(R.id.dialog_toast_img);
        TextView text = findViewById(R.id.dialog_toast_text);
        // Any value other than 2 or 3 falls through to the sequential-play look, not just 1.
        if (playType == 2) {
            img.setImageResource(R.drawable.play_for_loop);
            text.setText("单曲循环");
        } else if (playType == 3) {
            img.setImageResource(R.drawable.play_fro_random);
            text.setText("随机播放");
        } else {
            img.setImageResource(R.drawable.play_for_order);
            text.setText("顺序播放");
        }
    }

    @Override
    public void show() {
        super.show();
        // Each show() posts another close. If two are queued, the first to fire removes the other
        // through dissmis().
        handler.postDelayed(autoDismiss, SHOW_TIME);
    }

    /**
     * 立即关闭（换下一条提示前调用）
     */
    public void dissmis() {
        // The pending runnable is removed first, so an earlier timer cannot close a dialog that
        // has been shown again.
        handler.removeCallbacks(autoDismiss);
        // Guarded, so calling it on a dialog that is not showing does nothing.
        if (isShowing()) dismiss();
    }
}
