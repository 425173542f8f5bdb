/*
 * Draws countNum dots in one row, with the dot at selectOrder in the accent color and the rest in
 * gray. The view's size depends on the count, so setCountNum triggers a new layout while
 * setSelectOrder only redraws.
 */
package com.priladex.kbb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图 / 引导页的圆点指示器
 */
public class ImageCountView extends View {

    private int countNum;
    private int selectOrder;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageCountView(Context context) {
        this(context, null);
    }

    public ImageCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountNum(int count) {
        this.countNum = count;
        requestLayout();
        invalidate();
    }

    public void setSelectOrder(int index) {
        // The index wraps around the count, e.g. index 7 with 3 dots selects dot 1. With no dots
        // the selection stays 0.
        this.selectOrder = countNum == 0 ? 0 : index % countNum;
        invalidate();
    }

    private float dot() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot is one unit wide and is followed by a one-unit gap, so n dots need d*(2n-1).
        // Example: 3 dots at density 2 give d = 16 and a width of 80, with centers at 8, 40 and
        // 72. Zero dots give -16, which is clamped to 0.
        int width = (int) (dot() * (countNum * 2 - 1));
        setMeasuredDimension(resolveSize(Math.max(width, 0), widthMeasureSpec), resolveSize((int) dot(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = dot();
        for (int i = 0; i < countNum; i++) {
            paint.setColor(i == selectOrder ? Color.parseColor("#05C9BE") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(d / 2 + i * d * 2, getHeight() / 2f, d / 2, paint);
        }
    }
}
