/*
 * Shows a paged, pull-to-refresh list of a user's fans, with a per-row button that toggles
 * following that fan. bindView sets a fixed title, reads the "user_id" extra and builds the
 * adapter with a customised empty view, and initData loads the first page. As in the
 * followed-users screen, the page field steers the list callback: 1 replaces the rows, higher
 * values append, and a failed later page rolls it back. A successful toggle flips the row's flag,
 * shows a success dialog and sends a "refresh_me" broadcast.
 */
package com.priladex.kbb.ui.star.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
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

public class StarFansActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.star_collection_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.star_collection_title)
    public TextView title;
    @BindView(R.id.star_collection_refresh)
    SwipeRefreshLayout refreshLayout;
    FansAdapter fansAdapter;
    private String user_id;
    /**
     * One-based; it decides whether the list callback replaces or appends rows.
     */
    int page = 1;
    /**
     * Sent as "pagesize" and used as the end test: fewer rows than this ends load-more.
     */
    int pagesize = 10;

    @OnClick(R.id.star_collection_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.star_collection_back:
                finish();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_star_collection;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The title is the same whoever's fans are shown; the extra only changes the request.
        title.setText("我的粉丝");
        user_id = getIntent().getStringExtra("user_id");
        initRecycler();
        refreshLayout.setOnRefreshListener(this);
    }

    private void initRecycler() {
        // Reuses the shared empty layout, then replaces its image and both lines of text with
        // fan-specific ones.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.guanzhu_empty, null);
        ImageView imageView = emptyView.findViewById(R.id.star_empty_img);
        imageView.setImageResource(R.drawable.star_no_fans_img);
        TextView text1 = emptyView.findViewById(R.id.star_empty_text1);
        TextView text2 = emptyView.findViewById(R.id.star_empty_text2);
        text1.setText("还没有星友关注你呦");
        text2.setText("赶快去星球中发布作品让更多的星友发现你呦");

        fansAdapter = new FansAdapter(R.layout.item_star_collection, null);
        fansAdapter.setEmptyView(emptyView);
        fansAdapter.setOnLoadMoreListener(this, recyclerView);
        fansAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(fansAdapter);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void initData() {
        getFansList();
    }

    /**
     * Unlike the followed-users list, this request uses a DialogCallback built with the activity.
     */
    private void getFansList() {

        OkGo.<LzyResponse<List<MyFansBean>>>post("https://java.api.starplanet.example/planet/getFansList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("user_id", user_id)
                .params("page", page)
                .params("pagesize", pagesize)
                .execute(new DialogCallback<LzyResponse<List<MyFansBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MyFansBean>>> response) {
                        refreshLayout.setRefreshing(false);
                        List<MyFansBean> myFansBeanList = response.body().data;
                        if (page == 1) {
                            fansAdapter.setNewData(myFansBeanList);
                        } else {
                            fansAdapter.addData(myFansBeanList);
                            fansAdapter.loadMoreComplete();
                        }
                        // For example, 15 fans give pages of 10 and 5. The second page has 5 < 10,
                        // so loadMoreEnd(true) ends loading and hides the footer.
                        if (myFansBeanList.size() < pagesize) {
                            fansAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MyFansBean>>> response) {
                        super.onError(response);
                        refreshLayout.setRefreshing(false);
                        // Only later pages roll back, so a retry asks for the same page number; a
                        // failed first page leaves the list as it was.
                        if (page > 1) {
                            page--;
                            fansAdapter.loadMoreFail();
                        }
                    }
                });
    }


    public void addCollection(int position) {
        OkGo.<LzyResponse<Object>>post("https://java.api.starplanet.example/planet/attentionAction")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("by_user_id", fansAdapter.getData().get(position).getUser_id())
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // A value of 1 becomes 0 and any other value becomes 1. The row stays in
                        // the list either way.
                        int is_attention = fansAdapter.getData().get(position).getIs_attention();
                        fansAdapter.getData().get(position).setIs_attention(is_attention == 1 ? 0 : 1);
                        fansAdapter.notifyDataSetChanged();
                        new SuccessDialog().show(getSupportFragmentManager(), "");
                        // Any receiver registered for the "refresh_me" action is told that the
                        // follow state changed.
                        sendBroadcast(new Intent("refresh_me"));
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, because the list callback reads page to choose append over
        // replace.
        page++;
        getFansList();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getFansList();
        // This call comes right after the page-1 request starts. With false, the adapter shows its
        // end footer instead of hiding it.
        fansAdapter.loadMoreEnd(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Only clicks on the status button toggle following; other child clicks fall through
            // and are ignored.
            case R.id.item_star_collec_status:
                addCollection(position);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag keeps pending callbacks from touching the views after the activity is
        // destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
