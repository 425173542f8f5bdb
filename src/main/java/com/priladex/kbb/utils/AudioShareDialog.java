/*
 * A bottom-sheet dialog offering two share targets for one audio track; callers set the id, name
 * and cover before showing it. Each show also sends a broadcast with the ACTION string. Tapping
 * either share button dismisses the dialog and passes the stored fields to ShareUtils.share.
 */
package com.priladex.kbb.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.priladex.kbb.R;
import com.priladex.kbb.constants.Constant;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 音频分享框（微信好友 / 朋友圈）；弹出时发 "AudioShareDialog" 广播，播放服务收到后暂停
 */
public class AudioShareDialog extends Dialog implements View.OnClickListener {

    private static final String ACTION = "AudioShareDialog";

    /**
     * Kept apart from the dialog's own context because the share call takes an Activity.
     */
    private final Activity activity;
    private String url;
    private String musicName;
    private String musicImgUrl;

    public AudioShareDialog(@NonNull Context context, Activity activity) {
        // The bottomDialog style, bottom gravity and full-width layout place the dialog along the
        // screen's bottom edge.
        super(context, R.style.bottomDialog);
        this.activity = activity;
        setContentView(R.layout.dialog_audio_share);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.audio_share_wechat).setOnClickListener(this);
        findViewById(R.id.audio_share_circle).setOnClickListener(this);
        findViewById(R.id.audio_share_cancel).setOnClickListener(this);
    }

    /**
     * 分享链接：官方音频页 + 音频 id
     */
    public void setUrl(int albumMusicId) {
        // The id is appended directly to the prefix; for example, id 42 yields
        // Constant.KBB_GUANFANG_MUSIC followed by 42.
        this.url = Constant.KBB_GUANFANG_MUSIC + albumMusicId;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicImgUrl(String musicImgUrl) {
        this.musicImgUrl = musicImgUrl;
    }

    @Override
    public void show() {
        super.show();
        // The broadcast is sent after super.show() on every show, not just the first.
        getContext().sendBroadcast(new Intent(ACTION));
    }

    @Override
    public void onClick(View v) {
        // Every button, including cancel, dismisses first. Only the two share buttons go on to
        // share, wechat to a friend and circle to Moments, and url is still null if setUrl was
        // never called.
        dismiss();
        int id = v.getId();
        if (id == R.id.audio_share_wechat || id == R.id.audio_share_circle) {
            SHARE_MEDIA platform = id == R.id.audio_share_wechat ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE;
            ShareUtils.share(activity, url, musicName, "凯爸在家学", musicImgUrl, R.drawable.ic_launcher, platform, null);
        }
    }
}
