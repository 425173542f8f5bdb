/*
 * Subclasses call initPageList in bindView and loadFirstPage to start, then pass each result to
 * showFirstPage or showMorePage. pageNum is the next page to request, and it advances only after a
 * non-empty page, so load-more always asks for the page after the last one shown.
 */
package com.priladex.kbb.base;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priladex.kbb.R;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表页：每页 10 条，上拉加载下一页，不足 10 条结束加载更多；第一页为空显示无数据，
 * 失败页点击从第一页重试；收到一页之后才翻页，失败时重试同一页
 */
public abstract class BasePageListActivity<B> extends BaseActivity implements View.OnClickListener {

    /**
     * Next page to request; it starts at 1 and loadFirstPage resets it.
     */
    protected int pageNum = 1;
    private BaseQuickAdapter<B, ?> mPageAdapter;

    /**
     * 请求第 pageNum 页（每页 10 条）
     */
    protected abstract void loadPage(int pageNum);

    /**
     * 状态页、返回键和列表
     */
    protected void initPageList(RelativeLayout statusView, RelativeLayout rl_back, RecyclerView recyclerView, BaseQuickAdapter<B, ?> adapter) {
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
        mPageAdapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current pageNum, which is already past the last page shown.
                loadPage(pageNum);
            }
        }, recyclerView);
    }

    /**
     * 从第一页重新加载
     */
    protected void loadFirstPage() {
        pageNum = 1;
        showLoadingDialog();
        loadPage(pageNum);
    }

    /**
     * 第一页：null 为失败，空为无数据
     */
    protected void showFirstPage(List<B> list) {
        hideLoadingDialog();
        // null counts as failure and shows the failed page, whose retry reloads from page 1.
        if (list == null) {
            showFaild();
        } else if (list.size() == 0) {
            mPageAdapter.setNewData(new ArrayList<B>());
            showEmpty();
        } else {
            // Example: a first page of 10 items sets pageNum to 2 and keeps load-more on; a later
            // page of 4 sets pageNum to 3 and ends load-more.
            pageNum++;
            mPageAdapter.setNewData(list);
            endOrComplete(list);
            showSuccess();
        }
    }

    /**
     * 下一页：没有了就结束加载更多
     */
    protected void showMorePage(List<B> list) {
        // A null or empty next page ends load-more and leaves pageNum unchanged.
        if (list == null || list.size() == 0) {
            mPageAdapter.loadMoreEnd();
        } else {
            pageNum++;
            mPageAdapter.addData(list);
            endOrComplete(list);
        }
    }

    private void endOrComplete(List<B> list) {
        // Fewer than 10 items means this was the last page, matching the page size of 10 that
        // loadPage uses.
        if (list.size() < 10) {
            mPageAdapter.loadMoreEnd();
        } else {
            mPageAdapter.loadMoreComplete();
        }
    }

    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
        // Retry always starts again from page 1, not from the page that failed.
        loadFirstPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
