// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// the classic text header (spinner + "下拉刷新" / "释放立即刷新" / "正在刷新..." / "刷新完成"), built in code
// (the view itself is InternalClassics, shared with ClassicsFooter).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike SmartRefreshLayout's ClassicsHeader, there is no arrow, last-update time or
        // failure text.
        super(context, attrs, defStyleAttr, "下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成");
    }

    @Override
    public void onRefreshing() {
        onBusy();
    }
}
