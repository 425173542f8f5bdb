/*
 * ScrollView that forwards every scroll-position change to one optional listener, passing itself
 * along with the new and previous offsets. All three standard view constructors are kept, so it
 * can be inflated from XML or created in code.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的 ScrollView
 */
public class MyScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held; setting another replaces it, and null stops the callbacks.
     */
    public void setScrollChangeListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The parent's handling runs first, and only then is the listener told about the change.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        /**
         * x and y are the new scroll offsets and oldx and oldy the previous ones, all in pixels.
         */
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
