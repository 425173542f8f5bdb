/*
 * Builds a UMWeb card from url, title, description and thumbnail and sends it through ShareAction
 * to one platform. The callback shows a short toast for success, failure or cancel. Only on
 * success does it run the optional Runnable, which ShareSignInUtils in this package uses as its
 * hook.
 */
package com.priladex.kbb.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享网页链接
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /**
     * @param imageUrl     缩略图地址，为空时用 defaultImage
     * @param defaultImage 默认缩略图资源
     * @param platform     SHARE_MEDIA.WEIXIN / WEIXIN_CIRCLE
     */
    public static void shareWeb(Activity activity, String url, String title, String desc, String imageUrl,
                                int defaultImage, SHARE_MEDIA platform) {
        // Passing null means a successful share only shows the toast.
        share(activity, url, title, desc, imageUrl, defaultImage, platform, null);
    }

    /**
     * 分享并按结果提示；成功时回调 onSuccess（可为 null）
     */
    static void share(final Activity activity, String url, String title, String desc, String imageUrl,
                      int defaultImage, SHARE_MEDIA platform, final Runnable onSuccess) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        // An empty or null imageUrl falls back to the drawable resource.
        web.setThumb(TextUtils.isEmpty(imageUrl) ? new UMImage(activity, defaultImage) : new UMImage(activity, imageUrl));
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtils.showTextToastShort(activity, "分享成功");
                // The hook runs after the success toast and never runs for error or cancel.
                if (onSuccess != null) onSuccess.run();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.showTextToastShort(activity, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.showTextToastShort(activity, "分享取消");
            }
        }).share();
    }
}
