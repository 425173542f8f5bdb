/*
 * Clips the normal ImageView drawing to the largest circle centered in the view, rebuilding the
 * path on every draw, so scaleType, tint and other ImageView features still work inside the
 * circle.
 */
package com.priladex.kbb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片：按控件内切圆裁剪后绘制
 */
public class CircularImage extends AppCompatImageView {

    private final Path mPath = new Path();

    public CircularImage(Context context) {
        this(context, null);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 布局里没指定 scaleType 时按 centerCrop 铺满圆
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore limit the clip to this draw, so anything drawn on the canvas afterwards
        // is not cut to the circle.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
