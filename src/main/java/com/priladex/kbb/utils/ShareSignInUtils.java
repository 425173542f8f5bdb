/*
 * Wraps ShareUtils.share with a success hook that reports, as an int, which platform the link was
 * shared to.
 */
package com.priladex.kbb.utils;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享网页链接，分享成功后回调（用于分享得积分）
 */
public final class ShareSignInUtils {

    private ShareSignInUtils() {
    }

    /**
     * 参数同 ShareUtils.shareWeb；成功时回调 onSuccessListener(0 微信好友 / 1 朋友圈)
     */
    public static void shareSignInWeb(Activity activity, String url, String title, String desc, String imageUrl,
                                      int defaultImage, final SHARE_MEDIA platform, final OnSuccessShareListener listener) {
        ShareUtils.share(activity, url, title, desc, imageUrl, defaultImage, platform, new Runnable() {
            @Override
            public void run() {
                // WEIXIN_CIRCLE maps to 1 and every other platform maps to 0. A null listener only
                // skips this callback; the success toast still shows.
                if (listener != null) listener.onSuccessListener(platform == SHARE_MEDIA.WEIXIN_CIRCLE ? 1 : 0);
            }
        });
    }

    public interface OnSuccessShareListener {
        void onSuccessListener(int platform);
    }
}
