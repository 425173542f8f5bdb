// Replacement for HorizontalRefreshLayout (xiao.free.horizontalrefreshlayout), not served by any registry:
// called when the user over-pulls the content past the left or right header.
package xiao.free.horizontalrefreshlayout;

public interface RefreshCallBack {
    void onLeftRefreshing();

    void onRightRefreshing();
}
