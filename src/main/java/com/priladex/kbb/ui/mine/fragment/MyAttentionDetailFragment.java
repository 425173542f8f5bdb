/*
 * Shows one of two paged lists for the signed-in member, chosen by the "type" argument: followed
 * users ("friends") or followed columns ("videos"). initData reads the type, asks
 * MyAttentionPresenter for page 1 and builds the matching adapter. The presenter answers through
 * the View callbacks, which replace the list on page 1 and append to it on later pages. pageNum is
 * shared by the first load, the load-more listener and the follow callbacks, which reset it to 1
 * and reload. Pull-to-refresh is turned off, so paging only moves forward through load-more.
 */
package com.priladex.kbb.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.MyAttentionAdapter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.message.bean.FansBean;
import com.priladex.kbb.ui.mine.adapter.ColumnCollectAdapter;
import com.priladex.kbb.ui.mine.bean.ColumnListBean;
import com.priladex.kbb.ui.mine.contract.MyAttentionContract;
import com.priladex.kbb.ui.mine.presenter.MyAttentionPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注详情
 */
@SuppressLint("ValidFragment")
public class MyAttentionDetailFragment extends BaseFragment implements MyAttentionContract.View {
    /**
     * Bundle key under which newInstance stores the list type, read back in initData.
     */
    public static final String TYPE = "type";
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.on_data)
    LinearLayout on_data;
    private List<ColumnListBean> columnListBeanlist;
    private List<FansBean> attentionlist;
    private MyAttentionPresenter mPresenter;
    /**
     * Page most recently requested; 1 means the next result replaces the list, and any higher
     * value means it is appended.
     */
    private int pageNum = 1;
    private String type;
    /**
     * Adapter for the column list, created by initRecyclerView2, so it is only set when type is
     * "videos".
     */
    private BaseRecylerAdapter mColumnListAdapter;
    ///////////////////--------------------我的关注-----------------------///////////////////
    private BaseRecylerAdapter mAttentionAdapter;
    ///////////////////--------------------我的关注-----------------------///////////////////

    public MyAttentionDetailFragment() {
    }

    /**
     * Stores the adapter handed in by newInstance; for the "friends" type, initRecyclerView1 later
     * assigns a new MyAttentionAdapter to this same field.
     */
    public MyAttentionDetailFragment(BaseRecylerAdapter mAttentionAdapter) {
        this.mAttentionAdapter = mAttentionAdapter;

    }

    /**
     * Packs the type into the arguments Bundle for initData; the adapter travels through the
     * constructor, not the Bundle.
     */
    public static MyAttentionDetailFragment newInstance(String type, BaseRecylerAdapter mAdapter) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(TYPE, type);
        MyAttentionDetailFragment releaseDetailFragment = new MyAttentionDetailFragment(mAdapter);
        releaseDetailFragment.setArguments(bundle);
        return releaseDetailFragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_my_attention_detail;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Attaches this fragment as the presenter's view so results come back through the
        // callbacks below; onDestroy detaches it.
        mPresenter = new MyAttentionPresenter();
        mPresenter.attachView(this);

    }

    @Override
    public void initData() {
        // Without arguments no type is known, so nothing is requested and no adapter is built.
        if (getArguments() == null) {
            return;
        }
        type = getArguments().getString(TYPE);
        // Both branches request page 1 with a page size of 10 for the member id kept in SPUtils,
        // using an empty string if none is stored; any type other than these two loads nothing.
        if (type.equals("friends")) {
            showLoadingDialog();
            mPresenter.getMyAttentionList("1", SPUtils.getString("member_id", ""), pageNum, 10);
            initRecyclerView1();
        } else if (type.equals("videos")) {
            showLoadingDialog();
            mPresenter.getColumnList("2", SPUtils.getString("member_id", ""), pageNum, 10);
            initRecyclerView2();
        }

    }

    @Override
    public void showError(String msg) {
        // Clears the dialog and shows the message; pageNum is left unchanged.
        hideLoadingDialog();
        T.showTextToastShort(getActivity(), msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    ///////////////////--------------------我的关注-----------------------///////////////////
    @Override
    public void getMyAttentionListSuccess(List<FansBean> mMyAttentionBean) {
        hideLoadingDialog();
        // A null result only clears the dialog and leaves the views as they were.
        if (mMyAttentionBean == null) {
            return;
        }
        // An empty first page swaps the list for the on_data placeholder, while an empty later
        // page keeps the current list visible.
        if (mMyAttentionBean.size() == 0) {
            if (pageNum == 1) {
                refresh_layout.setVisibility(View.GONE);
                on_data.setVisibility(View.VISIBLE);
            }
        } else {
            refresh_layout.setVisibility(View.VISIBLE);
            on_data.setVisibility(View.GONE);
        }
        if (mMyAttentionBean != null) {
            // Example: the first load has pageNum 1, so the items replace the adapter contents and
            // the refresh state is closed; after one load-more pageNum is 2, so the items are
            // appended and the load-more footer is closed.
            if (pageNum == 1) {
                refresh_layout.finishRefresh();
                mAttentionAdapter.replaceAllItem(mMyAttentionBean);
            } else {
                refresh_layout.finishLoadmore();
                mAttentionAdapter.addAllItem(mMyAttentionBean);
            }
        }

    }

    ///////////////////--------------------我的关注-----------------------///////////////////
    @Override
    public void getColumnListSuccess(List<ColumnListBean> mColumnListBean) {
        hideLoadingDialog();
        if (mColumnListBean == null) {
            return;
        }
        // Same empty-page and replace/append rules as the followed-user list, applied to the
        // column adapter.
        if (mColumnListBean.size() == 0) {
            if (pageNum == 1) {
                refresh_layout.setVisibility(View.GONE);
                on_data.setVisibility(View.VISIBLE);
            }
        } else {
            refresh_layout.setVisibility(View.VISIBLE);
            on_data.setVisibility(View.GONE);
        }
        if (mColumnListBean != null) {
            if (pageNum == 1) {
                refresh_layout.finishRefresh();
                mColumnListAdapter.replaceAllItem(mColumnListBean);
            } else {
                refresh_layout.finishLoadmore();
                mColumnListAdapter.addAllItem(mColumnListBean);
            }
        }

    }

    @Override
    public void guanzhuSuccess(String msg) {
        // After a follow change the list is reloaded from page 1, so getMyAttentionListSuccess
        // rebuilds it instead of appending.
        pageNum = 1;
        showLoadingDialog();
        mPresenter.getMyAttentionList("1", SPUtils.getString("member_id", ""), pageNum, 10);

    }

    @Override
    public void columnGuanZhuSuccess(String msg) {
        // Same reset-and-reload as guanzhuSuccess, for the column list.
        pageNum = 1;
        showLoadingDialog();
        mPresenter.getColumnList("2", SPUtils.getString("member_id", ""), pageNum, 10);

    }

    @Override
    public void logout() {
        // Clears the first-login flag in SPUtils and opens LoginActivity; the hosting activity is
        // not finished here.
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before bindView created the presenter;
        // detaching happens before the base teardown.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    ///////////////////--------------------我的关注-----------------------///////////////////
    private void initRecyclerView1() {
        attentionlist = new ArrayList<>();
        // The adapter wraps a fresh empty list and receives the presenter; the first page arrives
        // through getMyAttentionListSuccess.
        mAttentionAdapter = new MyAttentionAdapter(getContext(), attentionlist, mPresenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAttentionAdapter);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        refresh_layout.setEnableRefresh(false);//是否启用下拉刷新功能
        refresh_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Each load-more increments pageNum before requesting, so the result takes the
                // append branch; the type check lets one listener body serve both lists.
                pageNum++;
                if (type.equals("friends")) {
                    mPresenter.getMyAttentionList("1",
                            SPUtils.getString("member_id", ""), pageNum, 10);
                } else if (type.equals("videos")) {
                    mPresenter.getColumnList("2",
                            SPUtils.getString("member_id", ""), pageNum, 10);
                }

            }
        });
    }

    ///////////////////--------------------我的关注-----------------------///////////////////
    private void initRecyclerView2() {
        // Column version of initRecyclerView1, using ColumnCollectAdapter without the
        // change-animation tweak; its load-more listener is the same.
        columnListBeanlist = new ArrayList<>();
        mColumnListAdapter = new ColumnCollectAdapter(getActivity(), columnListBeanlist, mPresenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mColumnListAdapter);
        refresh_layout.setEnableRefresh(false);//是否启用下拉刷新功能
        refresh_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNum++;
                if (type.equals("friends")) {
                    mPresenter.getMyAttentionList("1",
                            SPUtils.getString("member_id", ""), pageNum, 10);
                } else if (type.equals("videos")) {
                    mPresenter.getColumnList("2",
                            SPUtils.getString("member_id", ""), pageNum, 10);
                }

            }
        });
    }
}
