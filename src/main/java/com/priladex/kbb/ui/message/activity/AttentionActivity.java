/*
 * Shows the current member's fans in pages of 10, requested from AttentionPresenter with the
 * member_id stored in SPUtils. pageNum and isLoadingMore are shared by the load-more listener, the
 * success callback and showError. A load-more bumps pageNum first; success then either replaces
 * the list on page 1 or appends. A failed load-more rolls pageNum back. The adapter receives the
 * presenter so rows can send follow-back requests, and their success resets to page 1 and reloads.
 */
package com.priladex.kbb.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.AttentionAdapter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.message.bean.FansBean;
import com.priladex.kbb.ui.message.contract.AttentionContract;
import com.priladex.kbb.ui.message.presenter.AttentionPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝：分页加载粉丝列表（每页 10 条），可回关；回关成功后从第一页重新加载
 */
public class AttentionActivity extends BaseActivity implements View.OnClickListener, AttentionContract.View {

    private RelativeLayout statusView;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refresh_layout;
    private LinearLayout on_data;

    private AttentionPresenter mPresenter;
    private AttentionAdapter mAdapter;
    private List<FansBean> mList = new ArrayList<>();
    /**
     * One-based index of the last requested page; initData and guanzhuSuccess request page 1.
     */
    private int pageNum = 1;
    /**
     * True only while a load-more request is outstanding, so showError knows whether to undo the
     * pageNum increment.
     */
    private boolean isLoadingMore = false;

    @Override
    public int getContentLayout() {
        return R.layout.act_attention;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        statusView = (RelativeLayout) findViewById(R.id.fragment_container);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        refresh_layout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        on_data = (LinearLayout) findViewById(R.id.on_data);
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
        mPresenter = new AttentionPresenter();
        mPresenter.attachView(this);
        mAdapter = new AttentionAdapter(this, mList, mPresenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is off; only load-more paging is active, and full reloads happen through
        // guanzhuSuccess.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request so the success callback can tell from pageNum
                // whether to append; showError undoes it if the request fails.
                pageNum++;
                isLoadingMore = true;
                mPresenter.getFansList(SPUtils.getString("member_id", ""), pageNum, 10);
            }
        });
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        showLoadingDialog();
        mPresenter.getFansList(SPUtils.getString("member_id", ""), pageNum, 10);
    }

    @Override
    public void getFansListSuccess(List<FansBean> list) {
        hideLoadingDialog();
        isLoadingMore = false;
        // A null list leaves the current items and the empty-view state as they are.
        if (list == null) {
            return;
        }
        // Page 1 replaces everything, which also drops pages appended earlier; later pages close
        // the load-more footer and append.
        if (pageNum == 1) {
            refresh_layout.finishRefresh();
            // 第一页为空时显示无数据
            if (list.size() == 0) {
                refresh_layout.setVisibility(View.GONE);
                on_data.setVisibility(View.VISIBLE);
            } else {
                refresh_layout.setVisibility(View.VISIBLE);
                on_data.setVisibility(View.GONE);
            }
            mAdapter.replaceAllItem(list);
        } else {
            refresh_layout.finishLoadmore();
            mAdapter.addAllItem(list);
        }
    }

    @Override
    public void guanzhuSuccess(String msg, int position) {
        T.showTextToastShort(this, msg);
        // 关注状态变了，从第一页重新加载
        pageNum = 1;
        showLoadingDialog();
        mPresenter.getFansList(SPUtils.getString("member_id", ""), pageNum, 10);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the stored login flag before opening LoginActivity; this activity is not finished
        // here.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        refresh_layout.finishLoadmore();
        // Example: a load-more for page 3 fails, so pageNum returns to 2 and the next load-more
        // asks for page 3 again. A failed first-page or reload request leaves pageNum untouched.
        if (isLoadingMore) {
            isLoadingMore = false;
            pageNum--;
        }
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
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
