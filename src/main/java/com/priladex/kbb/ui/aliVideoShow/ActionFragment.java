/*
 * Shows a paged list of activities fetched through ActionPresenter, which answers page 1 in
 * getArticleListSuccess and later pages in getArticleListMore. Page size is fixed at 10, and a
 * short page ends load-more. The fragment tracks redname, the index of the first item whose status
 * is outside "1"/"2". That index is handed to ActionlistAdapter only at construction, so any
 * change to it means building a new adapter. Errors end the load-more spinner and show a toast;
 * logout sends the user to the login screen.
 */
package com.priladex.kbb.ui.aliVideoShow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.aliVideoShow.adapter.ActionlistAdapter;
import com.priladex.kbb.ui.aliVideoShow.bean.ActionBean;
import com.priladex.kbb.ui.aliVideoShow.contract.ActionContract;
import com.priladex.kbb.ui.aliVideoShow.presenter.ActionPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表：每页 10 条，进行中的活动在前，第一个已结束的活动上方显示"往期"标题；
 * 点击进入活动详情（ActionlistAdapter 负责跳转）
 */
public class ActionFragment extends BaseFragment implements ActionContract.View {

    /**
     * Process-wide single instance handed out by getInstance and cleared in onDestroy.
     */
    private static ActionFragment instance;
    private RelativeLayout statusView;
    private RecyclerView mRecyclerView;
    private ActionPresenter mPresenter;
    private ActionlistAdapter mAdapter;
    private List<ActionBean> mList = new ArrayList<>();
    /**
     * Next page to request; reset to 1 on refresh, so the first response always replaces the whole
     * list.
     */
    private int pageNum = 1;
    /**
     * 第一个已结束活动的位置，-1 表示还没有
     */
    private int redname = -1;

    public static ActionFragment getInstance() {
        if (instance == null) {
            instance = new ActionFragment();
        }
        return instance;
    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_action;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        statusView = (RelativeLayout) view.findViewById(R.id.fragment_container);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        addStatusView(statusView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPresenter = new ActionPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // A refresh always restarts from page 1 with the loading dialog shown; the presenter
        // answers through getArticleListSuccess.
        pageNum = 1;
        showLoadingDialog();
        mPresenter.getArticleList(pageNum, 10);
    }

    /**
     * 状态不是 "1"（进行中）也不是 "2" 的第一个活动
     */
    private int findRedname(List<ActionBean> list) {
        // Linear scan from the top. For example, statuses 1,1,2,3,3 give index 3, and a list
        // holding only 1s and 2s gives -1.
        for (int i = 0; i < list.size(); i++) {
            String status = list.get(i).getStatus();
            if (!"1".equals(status) && !"2".equals(status)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * redname 在构造时传入，所以"往期"位置变了就换一个新的适配器
     */
    private void setAdapter() {
        // Rebuilds the adapter from mList and the current redname and re-registers load-more; the
        // listener always requests whatever pageNum holds at that moment.
        mAdapter = new ActionlistAdapter(this, mList, redname);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getArticleList(pageNum, 10);
            }
        }, mRecyclerView);
    }

    @Override
    public void getArticleListSuccess(List<ActionBean> data) {
        hideLoadingDialog();
        if (data == null) {
            showFaild();
            return;
        }
        if (data.size() == 0) {
            showEmpty();
            return;
        }
        // Page 1 has been consumed, so the next load-more asks for page 2. The list is copied so
        // later additions never touch the caller's list.
        pageNum = 2;
        mList = new ArrayList<>(data);
        redname = findRedname(mList);
        setAdapter();
        // Fewer than 10 rows means there are no more pages; a full page lets load-more fire again.
        if (data.size() < 10) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        showSuccess();
    }

    @Override
    public void getArticleListMore(List<ActionBean> data) {
        // A null or empty page stops paging and leaves pageNum unchanged.
        if (data == null || data.size() == 0) {
            mAdapter.loadMoreEnd();
            return;
        }
        pageNum++;
        // Taken only while no past item has been seen and this page contains one. The page is
        // appended to mList and redname is computed over the combined list: if page 1 is all in
        // progress and the fourth row of page 2 has ended, redname is 13. The adapter is then
        // rebuilt. Otherwise rows are appended in place and the header position stays as it was.
        if (redname == -1 && findRedname(data) != -1) {
            mList.addAll(data);
            redname = findRedname(mList);
            setAdapter();
        } else {
            mAdapter.addData(data);
        }
        if (data.size() < 10) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // The adapter may not exist yet if page 1 failed. Finishing load-more here lets the user
        // trigger the same page again, since pageNum was not advanced.
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
        }
        T.showTextToastShort(getActivity(), msg);
    }

    @Override
    public void onRetry() {
        initData();
    }

    @Override
    public void onDestroy() {
        // Clears the singleton only while it still points here, so a newer instance is not
        // dropped.
        if (instance == this) {
            instance = null;
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
