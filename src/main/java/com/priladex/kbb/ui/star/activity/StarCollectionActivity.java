/*
 * Shows a paged, pull-to-refresh list of the users that a given user follows, and lets the viewer
 * toggle following on any row. bindView reads the "user_id" extra and compares it with the
 * logged-in member id to pick the title, then wires up refresh and the adapter, and initData loads
 * the first page. The page field is state shared by refresh, load-more and the list callback.
 * Refresh sets it to 1, load-more raises it, and the callback replaces or appends rows depending
 * on its value. Every request is tagged with the activity, so onDestroy can cancel any still
 * pending.
 */
package com.priladex.kbb.ui.star.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.dialog.SuccessDialog;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.star.adapter.FansAdapter;
import com.priladex.kbb.ui.star.bean.MyFansBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class StarCollectionActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.star_collection_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.star_collection_title)
    TextView title;
    @BindView(R.id.star_collection_refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Created in initRecyclerView, which runs from bindView before initData starts the first
     * request, so the callbacks always find it set.
     */
    FansAdapter adapter;
    private String user_id;
    /**
     * One-based. A value of 1 makes the list callback replace the adapter data, and any higher
     * value makes it append.
     */
    private int page = 1;
    /**
     * Sent as "pagesize" and also used as the end test: a page shorter than this means there is
     * nothing more to load.
     */
    private int pageSize = 10;

    @Override
    public int getContentLayout() {
        return R.layout.activity_star_collection;
    }

    @Override
    public void onRetry() {

    }


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        user_id = getIntent().getStringExtra("user_id");
        // Appending "" turns the member id into a String so it can equal the extra. A match means
        // the viewer is looking at their own list, which also changes what addCollection does
        // after a toggle.
        if (user_id.equals(LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")) {
            title.setText("我的关注");
        } else {
            title.setText("他的关注");
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshing(false);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Inflated without a parent. The adapter shows it in place of rows while its data is
        // empty.
        View noGuanZhu = LayoutInflater.from(this).inflate(R.layout.guanzhu_empty, null);
        // Starts with no data; the first page arrives through setNewData in the list callback.
        adapter = new FansAdapter(R.layout.item_star_collection, null);
        adapter.setEmptyView(noGuanZhu);
        // Tying the listener to recyclerView lets the adapter call onLoadMoreRequested when the
        // user scrolls near the end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void initData() {
        getAttentionList();
    }


    @OnClick({R.id.star_collection_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.star_collection_back:
                finish();
                break;
        }
    }

    /**
     * Sends the logged-in member's id and token as headers, with the listed user and the current
     * page and size as form parameters.
     */
    private void getAttentionList() {
        OkGo.<LzyResponse<List<MyFansBean>>>post("https://java.api.starplanet.example/planet/getAttentionList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("user_id", user_id)
                .params("page", page)
                .params("pagesize", pageSize)
                .execute(new JsonCallback<LzyResponse<List<MyFansBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MyFansBean>>> response) {
                        // Stops the spinner whichever path started the request, whether a
                        // pull-to-refresh or the first load.
                        refreshLayout.setRefreshing(false);
                        List<MyFansBean> myFansBeanList = response.body().data;
                        if (page == 1) {
                            adapter.setNewData(myFansBeanList);
                        } else {
                            adapter.addData(myFansBeanList);
                            adapter.loadMoreComplete();
                        }
                        // For example, 23 followed users give pages of 10, 10 and 3. The third
                        // page has 3 < 10, so loadMoreEnd(true) stops further load-more calls and
                        // hides the footer.
                        if (myFansBeanList.size() < pageSize) {
                            adapter.loadMoreEnd(true);
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MyFansBean>>> response) {
                        super.onError(response);
                        refreshLayout.setRefreshing(false);
                        // A failed first page leaves page at 1 and the list unchanged. For later
                        // pages, loadMoreFail puts the adapter in its failed load-more state.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }


    /**
     * Posts the row's user id as "by_user_id" to the follow toggle endpoint. On an own list,
     * success removes the row and shows the success dialog; on another user's list, it only flips
     * that row's is_attention flag.
     */
    public void addCollection(int position) {
        OkGo.<LzyResponse<Object>>post("https://java.api.starplanet.example/planet/attentionAction")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("by_user_id", adapter.getData().get(position).getUser_id())
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (user_id.equals(LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")) {
                            adapter.remove(position);
                            new SuccessDialog().show(getSupportFragmentManager(), "");
                        } else {
                            int is_attention = adapter.getData().get(position).getIs_attention();
                            // A value of 1 becomes 0 and any other value becomes 1.
                            // notifyDataSetChanged then redraws every row so the button matches.
                            adapter.getData().get(position).setIs_attention(is_attention == 1 ? 0 : 1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // There is no view-id check here: any child click the adapter reports toggles that row.
        addCollection(position);
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments before the request. The error callback moves the page back if the
        // request fails.
        page++;
        getAttentionList();
    }

    @Override
    public void onRefresh() {
        // Starting again at page 1 makes the callback replace the list instead of appending to it.
        page = 1;
        getAttentionList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops pending callbacks from reaching the views and adapter after the
        // activity is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
