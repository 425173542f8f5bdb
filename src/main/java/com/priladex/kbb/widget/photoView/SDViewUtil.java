/*
 * Reads the screen width in pixels from the application's display metrics, and sets a view's width
 * or height in pixels while keeping the other dimension.
 */
package com.priladex.kbb.widget.photoView;

import android.view.View;
import android.view.ViewGroup;

/**
 * View 尺寸工具
 */
public final class SDViewUtil {

    private SDViewUtil() {
    }

    public static int getScreenWidth() {
        return SDLibrary.getInstance().getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    public static void setViewWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a parent may have no params; the fresh ones made here use
        // WRAP_CONTENT for the height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        // Setting the params again is what makes the view request a new layout; changing the field
        // alone would not.
        view.setLayoutParams(params);
    }

    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // Same rule as setViewWidth, with the width defaulting to WRAP_CONTENT.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }
}
