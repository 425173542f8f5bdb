// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// what SmartRefreshLayout needs from a header view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Pull progress; 1 or more means "release now starts the refresh". */
    void onPulling(float percent);

    void onRefreshing();

    /**
     * SmartRefreshLayout's onFinish takes the layout and a success flag and returns a delay in
     * milliseconds; this one takes and returns nothing.
     */
    void onFinish();
}
