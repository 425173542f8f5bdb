// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// what SmartRefreshLayout needs from a footer view shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Pull progress; 1 or more means "release now starts loading". */
    void onPulling(float percent);

    void onLoading();

    /**
     * SmartRefreshLayout's onFinish takes the layout and a success flag and returns a delay in
     * milliseconds; this one takes and returns nothing.
     */
    void onFinish();
}
