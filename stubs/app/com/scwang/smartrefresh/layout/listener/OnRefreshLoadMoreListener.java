// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served by any registry:
// one listener for both pull-down refresh and pull-up load-more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Unlike SmartRefreshLayout's, this is not an OnRefreshListener, which there it extends along with
 * OnLoadMoreListener.
 */
public interface OnRefreshLoadMoreListener extends OnLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);
}
