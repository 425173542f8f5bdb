// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// the classic text footer (spinner + "上拉加载更多" / "释放立即加载" / "正在加载..." / "加载完成"), built in code
// (the view itself is InternalClassics, shared with ClassicsHeader).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike SmartRefreshLayout's ClassicsFooter, there is no arrow, failure text or
        // no-more-data text.
        super(context, attrs, defStyleAttr, "上拉加载更多", "释放立即加载", "正在加载...", "加载完成");
    }

    @Override
    public void onLoading() {
        onBusy();
    }
}
