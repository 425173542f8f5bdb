// Stand-in for the UMeng share SDK (com.umeng.socialize), a remote share service not served by any
// registry and not rebuilt here. open() shows a plain list dialog of the display platforms; share()
// contacts nothing: it reports a result only when a test has set one, otherwise a cancel.
// Callbacks run on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.Locale;

public class ShareAction {
    private static volatile Boolean testShareResult;

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private UMShareListener callback;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb media;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: true makes share() report onResult, false onError("share failed"), null (default) onCancel. */
    public static void setTestShareResult(Boolean success) {
        testShareResult = success;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list == null ? new SHARE_MEDIA[0] : list.clone();
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        // With no callback set nothing happens at all; the UMeng SDK still performs the share.
        if (listener == null) return;
        final SHARE_MEDIA target = platform;
        final Boolean result = testShareResult;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                if (result == null) listener.onCancel(target);
                else if (result) listener.onResult(target);
                else listener.onError(target, new Exception("share failed"));
            }
        });
    }

    /** Shows the share board: one row per display platform. */
    public void open() {
        close();
        final SHARE_MEDIA[] items = displayList;
        String[] names = new String[items.length];
        for (int i = 0; i < items.length; i++) names[i] = items[i].name();
        board = new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA picked = items[which];
                        if (boardListener != null) {
                            String word = "umeng_sharebutton_" + picked.name().toLowerCase(Locale.ROOT);
                            boardListener.onclick(new SnsPlatform(word), picked);
                        } else {
                            setPlatform(picked);
                            share();
                        }
                    }
                })
                .create();
        board.show();
    }

    public void close() {
        if (board != null && board.isShowing()) board.dismiss();
        board = null;
    }
}
