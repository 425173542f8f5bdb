/*
 * Glide loads go through two private builders: corner makes center-cropped images with optional
 * rounded corners, and head makes circle-cropped avatars. The public entry points differ only in
 * the placeholder they pass. They do nothing when GlideUtil.canLoad(context) returns false, and
 * the Fragment overload ties the request to that fragment.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.priladex.kbb.R;

/**
 * Glide 图片加载（新版页面用）：圆角图、头像、首页广告；radius 单位为 px
 */
public final class ShanImageLoader {

    private ShanImageLoader() {
    }

    /**
     * 圆角图，默认图 4:3；model 可为图片地址或 drawable 资源 id
     */
    public static void cornerWith(Context context, Object model, ImageView imageView, int radius) {
        // model goes straight to Glide's load, so either an image address string or a drawable
        // resource id works here.
        if (GlideUtil.canLoad(context)) corner(Glide.with(context), model, imageView, radius, R.drawable.kbb_empty_img_long);
    }

    /**
     * 圆角图，默认图 1:1
     */
    public static void cornerWith11(Context context, String url, ImageView imageView, int radius) {
        if (GlideUtil.canLoad(context)) corner(Glide.with(context), url, imageView, radius, R.drawable.kbb_empty_img);
    }

    /**
     * 圆角图，无默认图
     */
    public static void cornerWithNoBg(Context context, String url, ImageView imageView, int radius) {
        // Placeholder 0 tells corner to set neither a placeholder nor an error image.
        if (GlideUtil.canLoad(context)) corner(Glide.with(context), url, imageView, radius, 0);
    }

    /**
     * 圆形头像，默认图为空图
     */
    public static void headWith(Context context, String url, ImageView imageView) {
        if (GlideUtil.canLoad(context)) head(Glide.with(context), url, imageView, R.drawable.kbb_empty_img);
    }

    /**
     * 圆形头像，默认图为应用图标
     */
    public static void headWithKbb(Context context, String url, ImageView imageView) {
        if (GlideUtil.canLoad(context)) head(Glide.with(context), url, imageView, R.drawable.ic_launcher);
    }

    /**
     * 同上，在 Fragment（弹框）里加载，随 Fragment 生命周期
     */
    public static void headWithKbb(Fragment fragment, String url, ImageView imageView) {
        // Loads only while the fragment has an activity; otherwise the call does nothing.
        if (fragment.getActivity() != null) head(Glide.with(fragment), url, imageView, R.drawable.ic_launcher);
    }

    /**
     * 首页广告图：不裁剪，无默认图，radius 大于 0 时切圆角
     */
    public static void homeAd(Context context, String url, ImageView imageView, int radius) {
        if (!GlideUtil.canLoad(context)) return;
        // There is no center crop here, so the ImageView's own scale type decides the framing. A
        // radius of 0 or below loads the image with no transformation.
        RequestOptions options = radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(radius)) : new RequestOptions();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    private static void corner(RequestManager manager, Object model, ImageView imageView, int radius, int placeholder) {
        // Cropping runs before rounding so the corners are cut on the final visible frame. With a
        // radius of 0 or below, only the crop applies.
        RequestOptions options = radius > 0
                ? RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                : RequestOptions.centerCropTransform();
        // The same drawable is shown while loading and again if the load fails.
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder);
        manager.load(model).apply(options).into(imageView);
    }

    private static void head(RequestManager manager, String url, ImageView imageView, int placeholder) {
        manager.load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)).into(imageView);
    }
}
