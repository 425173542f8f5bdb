// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// the layout type handed to the refresh / load-more listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadmore();
}
