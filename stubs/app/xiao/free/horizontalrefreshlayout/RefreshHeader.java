// Replacement for HorizontalRefreshLayout (xiao.free.horizontalrefreshlayout), not served by any registry:
// what HorizontalRefreshLayout needs from a side header (the view revealed by a horizontal over-pull).
package xiao.free.horizontalrefreshlayout;

import android.view.View;

public interface RefreshHeader {
    /** The header view; created once and added to the layout. */
    View getView();

    /** Pull progress; 1 or more means "release now starts the refresh". */
    void onDragging(float percent);

    void onRefreshing();

    /** Back to rest after onRefreshComplete() or a released short pull. */
    void onReset();
}
