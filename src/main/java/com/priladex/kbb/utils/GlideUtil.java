/*
 * Static helpers that load a URL into an ImageView through Glide. The variants are plain, a square
 * or wide placeholder, a circle crop, or a centre crop with rounded corners. Every entry point
 * first checks canLoad. The two rounded-corner variants share qieJiao and differ only in the
 * placeholder drawable.
 */
package com.priladex.kbb.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.priladex.kbb.R;

/**
 * Glide 图片加载
 */
public final class GlideUtil {

    private GlideUtil() {
    }

    /**
     * 原图加载
     */
    public static void LoadImage(Context context, String url, ImageView imageView) {
        // No request options are applied, so Glide's defaults decide sizing and there is no
        // placeholder or error image.
        if (canLoad(context)) Glide.with(context).load(url).into(imageView);
    }

    /**
     * 带默认图（1:1）
     */
    public static void LoadImageMoren(Context context, String url, ImageView imageView) {
        // The same drawable serves as the placeholder while loading and as the image shown when
        // the load fails.
        if (canLoad(context)) Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.kbb_empty_img).error(R.drawable.kbb_empty_img))
                .into(imageView);
    }

    /**
     * 带默认图（4:3）
     */
    public static void LoadImageMoren43(Context context, String url, ImageView imageView) {
        if (canLoad(context)) Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.kbb_empty_img_long).error(R.drawable.kbb_empty_img_long))
                .into(imageView);
    }

    /**
     * 圆形
     */
    public static void LoadImageCircle(Context context, String url, ImageView imageView) {
        // circleCropTransform supplies the crop; the placeholder and error image are added to the
        // same options.
        if (canLoad(context)) Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.kbb_empty_img).error(R.drawable.kbb_empty_img))
                .into(imageView);
    }

    /**
     * 圆角（切角，radius 单位 dp），默认图 4:3
     */
    public static void LoadImageBitmapQieJiao43(Context context, int radius, String url, ImageView imageView) {
        qieJiao(context, radius, url, imageView, R.drawable.kbb_empty_img_long);
    }

    /**
     * 圆角（切角，radius 单位 dp），默认图 1:1
     */
    public static void LoadImageBitmapQieJiao11(Context context, int radius, String url, ImageView imageView) {
        qieJiao(context, radius, url, imageView, R.drawable.kbb_empty_img);
    }

    private static void qieJiao(Context context, int radius, String url, ImageView imageView, int placeholder) {
        if (!canLoad(context)) return;
        // The radius is converted from dp to pixels first; for example, 5 dp at density 2 becomes
        // 10 px.
        int px = DensityUtil.dip2px(context, radius);
        // RoundedCorners needs a positive radius, so a zero or negative radius falls back to a
        // plain centre crop with square corners. CenterCrop runs before RoundedCorners, so the
        // corners are cut from the already-cropped image.
        RequestOptions options = px > 0
                ? RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px)))
                : RequestOptions.centerCropTransform();
        Glide.with(context).load(url).apply(options.placeholder(placeholder).error(placeholder)).into(imageView);
    }

    /**
     * 页面已销毁时 Glide 会抛异常，不再加载
     */
    static boolean canLoad(Context context) {
        // A non-Activity context, such as the application context, always passes. Only a destroyed
        // Activity is rejected; a finishing one that is not yet destroyed still loads.
        return context != null && !(context instanceof Activity && ((Activity) context).isDestroyed());
    }
}
