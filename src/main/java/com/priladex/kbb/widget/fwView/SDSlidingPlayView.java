/*
 * Combines a ViewPager, a row of dot ImageViews and a delayed runnable that advances the pager.
 * setAdapter builds the dots, marks the current one and starts the timer, and a page-change
 * listener keeps the dots updated. startPlay reposts the runnable only while the view is attached
 * and has more than one page. The dot images appear only after their resource ids are set.
 * onMeasure sizes the view to its tallest page when the height is not fixed.
 */
package com.priladex.kbb.widget.fwView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 自动轮播：内部一个 ViewPager + 底部居中的圆点指示器，多于一页时每 4 秒翻到下一页（到末页回第一页）
 */
public class SDSlidingPlayView extends FrameLayout {

    private static final long PLAY_INTERVAL = 4000;

    public ViewPager mVpgContent;
    private final LinearLayout mLlDots;
    private int mImageNormalResId;
    private int mImageSelectedResId;
    /**
     * Advances one page with animation, wrapping from the last page to 0 (with 3 pages, page 2
     * goes to 0), then schedules itself again through startPlay.
     */
    private final Runnable mPlayRunnable = new Runnable() {
        @Override
        public void run() {
            int count = mVpgContent.getAdapter() == null ? 0 : mVpgContent.getAdapter().getCount();
            if (count > 1) {
                mVpgContent.setCurrentItem((mVpgContent.getCurrentItem() + 1) % count, true);
            }
            startPlay();
        }
    };

    public SDSlidingPlayView(Context context) {
        this(context, null);
    }

    public SDSlidingPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVpgContent = new ViewPager(context);
        // Gives the code-created pager a unique id, since view state saving is keyed by id.
        mVpgContent.setId(generateViewId());
        addView(mVpgContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLlDots = new LinearLayout(context);
        mLlDots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // dp() rounds to the nearest pixel: 4 dp at density 1.5 is 6 px.
        dotsParams.bottomMargin = dp(4);
        addView(mLlDots, dotsParams);
        mVpgContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with both user swipes and timed page changes.
                selectDot(position);
            }
        });
    }

    public void setmImageNormalResId(int resId) {
        this.mImageNormalResId = resId;
        // Repaints the dots so a resource set after setAdapter still takes effect.
        selectDot(mVpgContent.getCurrentItem());
    }

    public void setmImageSelectedResId(int resId) {
        this.mImageSelectedResId = resId;
        selectDot(mVpgContent.getCurrentItem());
    }

    public void setAdapter(SDPagerAdapter<?> adapter) {
        mVpgContent.setAdapter(adapter);
        // A single page or a null adapter gets no dots at all.
        int count = adapter == null ? 0 : adapter.getCount();
        mLlDots.removeAllViews();
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.leftMargin = params.rightMargin = dp(3);
                mLlDots.addView(dot, params);
            }
        }
        selectDot(mVpgContent.getCurrentItem());
        // Restarts the timer, so a new adapter gets a full interval before its first automatic
        // turn.
        startPlay();
    }

    private void selectDot(int position) {
        for (int i = 0; i < mLlDots.getChildCount(); i++) {
            int resId = i == position ? mImageSelectedResId : mImageNormalResId;
            // A resource id of 0 means not set yet, so that dot is left without an image.
            if (resId != 0) {
                ((ImageView) mLlDots.getChildAt(i)).setImageResource(resId);
            }
        }
    }

    private void startPlay() {
        // Removing first means repeated calls never leave more than one runnable pending.
        removeCallbacks(mPlayRunnable);
        // Nothing is posted while detached; onAttachedToWindow calls this again later.
        if (isAttachedToWindow() && mVpgContent.getAdapter() != null && mVpgContent.getAdapter().getCount() > 1) {
            postDelayed(mPlayRunnable, PLAY_INTERVAL);
        }
    }

    /**
     * 高度不是定值时，按最高的一页决定高度（ViewPager 自己不会 wrap_content）
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a height that is not exact is measured from the pages; an exact height goes
        // straight to FrameLayout.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            LayoutParams lp = (LayoutParams) mVpgContent.getLayoutParams();
            // Width left for the pager after this view's padding and the pager's margins, clamped
            // to 0 when negative.
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
            int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
            // 先量一次 ViewPager，让它把页面加进来
            mVpgContent.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            int height = 0;
            for (int i = 0; i < mVpgContent.getChildCount(); i++) {
                View page = mVpgContent.getChildAt(i);
                // Each page gets the same exact width and an unspecified height, so it reports its
                // natural height.
                page.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, page.getMeasuredHeight());
            }
            height += lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom();
            // resolveSize caps the result at an AT_MOST limit: a tallest page of 800 with a 600
            // limit gives 600, while UNSPECIFIED keeps 800.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(resolveSize(height, heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so no page turns fire while detached.
        removeCallbacks(mPlayRunnable);
        super.onDetachedFromWindow();
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
