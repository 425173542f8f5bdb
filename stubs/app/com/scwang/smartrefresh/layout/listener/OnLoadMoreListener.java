// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// load-more listener, 1.1.x spelling.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
