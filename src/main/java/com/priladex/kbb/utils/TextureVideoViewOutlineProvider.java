/*
 * Supplies a rounded-rectangle outline with a fixed radius in pixels; a view clipped to it gets
 * rounded corners.
 */
package com.priladex.kbb.utils;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角轮廓（配合 setClipToOutline(true) 给视频控件切圆角）
 */
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

    private final float mRadius;

    public TextureVideoViewOutlineProvider(float radius) {
        this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The rectangle covers the view's width and height at the moment the outline is built.
        outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), mRadius);
    }
}
