/*
 * Shows a paged two-column grid of albums for one type taken from the launching intent. initData
 * reads name and type, sets the title and requests page 1 with 10 items; the adapter's load-more
 * listener requests later pages the same way. Results come back through showBabyListenListSuccess,
 * which replaces the adapter data, and showBabyListenListMore, which appends to it. Every
 * non-empty page is added to listenHotlist, which item taps read, and raises pageNum, so pageNum
 * holds the next page to fetch. A page shorter than 10 ends loading, and an error marks the load
 * as failed.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.BabyListenHotAdapter;
import com.priladex.kbb.ui.bring.bean.ListenHot;
import com.priladex.kbb.ui.bring.contract.BabyListenListContract;
import com.priladex.kbb.ui.bring.presenter.BabyListenListPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Description 宝宝去听
 * @Packag com.priladex.kbb.ui.bring.activity
 */
public class BabyListenListActivity extends BaseActivity implements View.OnClickListener, BabyListenListContract.View {

    private BabyListenListPresenter mPresenter;
    /**
     * Accumulates the items of every page received; item taps index into this list.
     */
    private List<ListenHot> listenHotlist;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private String name;
    private String type;
    /**
     * Rises only after a non-empty page, so a failed request leaves it unchanged and the retry
     * fetches the same page.
     */
    private int pageNum = 1;
    private BabyListenHotAdapter mAdapter;

    /**
     * 获取布局
     */
    @Override
    public int getContentLayout() {
        return R.layout.act_baby_listen_list;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        mPresenter = new BabyListenListPresenter();
        mPresenter.attachView(this);
        //初始化
        listenHotlist = new ArrayList<>();
        mAdapter = new BabyListenHotAdapter(listenHotlist, this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAdapter);
        //加载更多
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page with a page size of 10, the same size the result handlers
                // compare against.
                mPresenter.getBabyListenList(type, pageNum, 10);
            }
        }, mRecyclerView);
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps within MIN_CLICK_DELAY_TIME ms of the last accepted one: taps at t
                // and t+800 open one detail screen, a tap at t+1200 opens another.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    listenHotlist.get(position).getViews();
                    Intent intent = new Intent(BabyListenListActivity.this, BabyListenListDetailActivity.class);
                    intent.putExtra("album_id", listenHotlist.get(position).getAlbum_id());
                    intent.putExtra("album_music_id", "");
                    intent.putExtra("name", listenHotlist.get(position).getName());
                    intent.putExtra("views", listenHotlist.get(position).getViews());
                    intent.putExtra("type", "0");
                    startActivity(intent);
                }
            }
        });
    }

    private long lastClickTime = 0;
    private long currentTime;
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        tv_title.setText(name);
        showLoadingDialog();
        mPresenter.getBabyListenList(type, pageNum, 10);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void showBabyListenListSuccess(List<ListenHot> mList) {
        hideLoadingDialog();
        // null means the request failed and shows the failure state, while an empty list shows the
        // empty state.
        if (mList == null) {
            showFaild();
            return;
        }
        if (mList.size() == 0) {
            showEmpty();
        } else {
            for (int i = 0; i < mList.size(); i++) {
                listenHotlist.add(mList.get(i));
            }
            pageNum++;
            // The adapter receives this page's list, while listenHotlist keeps the same items for
            // click lookups.
            mAdapter.setNewData(mList);
            // A short page, e.g. 7 items, means there is nothing more, so load-more ends; exactly
            // 10 keeps it open, and if the next page is empty showBabyListenListMore ends it.
            if (mList.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }

    @Override
    public void showBabyListenListMore(List<ListenHot> mList) {
        hideLoadingDialog();
        // mList is read without a null check, so a later page must arrive as a list, empty or not.
        if (mList.size() == 0) {
            mAdapter.loadMoreEnd();
        } else {
            for (int i = 0; i < mList.size(); i++) {
                listenHotlist.add(mList.get(i));
            }
            pageNum++;
            mAdapter.addData(mList);
            if (mList.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        // Marks the load-more footer as failed so the same page can be requested again; this also
        // runs for first-page errors.
        mAdapter.loadMoreFail();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
