/*
 * Shows one of the member's collected lists, articles ("article") or recipes ("eat"), chosen by
 * the "type" argument. Loading starts in onResume: each resume resets pageNum to 1, creates fresh
 * backing lists and a new adapter, and requests the first page from MyCollectDetailPresenter.
 * Results return through collectArticleListSuccess or collectEatListSuccess, which replace the
 * list on page 1 and append to it on later pages. showError steps pageNum back after a failed
 * load-more, so the next attempt asks for the same page again.
 */
package com.priladex.kbb.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.CollectRecipeAdapter;
import com.priladex.kbb.ui.bring.bean.RecipeItemBean;
import com.priladex.kbb.ui.bring.bean.knowledge;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.adapter.ArticleAdapter;
import com.priladex.kbb.ui.mine.contract.MyCollectDetailContract;
import com.priladex.kbb.ui.mine.presenter.MyCollectDetailPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏详情
 */
@SuppressLint("ValidFragment")
public class MyCollectDetailFragment extends BaseFragment implements MyCollectDetailContract.View {
    /**
     * Bundle key written by newInstance and read in onResume.
     */
    public static final String TYPE = "type";
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.no_data)
    LinearLayout no_data;
    private List<knowledge> knowledgeList;
    private List<RecipeItemBean> eatList;
    private MyCollectDetailPresenter mPresenter;
    /**
     * Page most recently requested; it starts at 1 and onResume sets it back to 1.
     */
    private int pageNum = 1;
    private String type;
    /**
     * Holds the adapter passed to newInstance; the lists themselves are shown through
     * mArticleAdapter or mCollectRecipeAdapter.
     */
    private BaseRecylerAdapter mAdapter;
    ///////////////////--------------------文章-----------------------///////////////////
    private ArticleAdapter mArticleAdapter;
    ///////////////////--------------------文章-----------------------///////////////////
    ///////////////////--------------------菜谱-----------------------///////////////////
    private CollectRecipeAdapter mCollectRecipeAdapter;
    ///////////////////--------------------菜谱-----------------------///////////////////

    public MyCollectDetailFragment() {
    }

    public MyCollectDetailFragment(BaseRecylerAdapter mAdapter) {
        this.mAdapter = mAdapter;

    }

    /**
     * Packs the type into the arguments; the adapter goes through the constructor.
     */
    public static MyCollectDetailFragment newInstance(String type, BaseRecylerAdapter mAdapter) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(TYPE, type);
        MyCollectDetailFragment releaseDetailFragment = new MyCollectDetailFragment(mAdapter);
        releaseDetailFragment.setArguments(bundle);
        return releaseDetailFragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_my_collect_detail;
    }

    /**
     * Left empty: the first request is made in onResume, so it runs again each time the fragment
     * resumes.
     */
    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Attaches this fragment as the presenter's view; onDestroy detaches it.
        mPresenter = new MyCollectDetailPresenter();
        mPresenter.attachView(this);

    }

    ///////////////////--------------------文章-----------------------///////////////////
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps knowledgeList, which onResume has just replaced with an empty list.
        mArticleAdapter = new ArticleAdapter(getContext(), knowledgeList);
        mRecyclerView.setAdapter(mArticleAdapter);
        refresh_layout.setEnableRefresh(false);//是否启用下拉刷新功能
        refresh_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNum only advances when the type matches, so an unknown type never moves the
                // page.
                if (type.equals("eat")) {
                    pageNum++;
                    mPresenter.collectEatleList(type, pageNum, 10);
                } else if (type.equals("article")) {
                    pageNum++;
                    mPresenter.collectArticleList(type, pageNum, 10);
                }

            }
        });
    }

    ///////////////////--------------------文章-----------------------///////////////////
    ///////////////////--------------------菜谱-----------------------///////////////////
    private void initRecyclerView2() {
        // Recipe version of initRecyclerView, wrapping eatList; the load-more listener is
        // identical.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCollectRecipeAdapter = new CollectRecipeAdapter(getContext(), eatList);
        mRecyclerView.setAdapter(mCollectRecipeAdapter);
        refresh_layout.setEnableRefresh(false);//是否启用下拉刷新功能
        refresh_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (type.equals("eat")) {
                    pageNum++;
                    mPresenter.collectEatleList(type, pageNum, 10);
                } else if (type.equals("article")) {
                    pageNum++;
                    mPresenter.collectArticleList(type, pageNum, 10);
                }

            }
        });
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // A failed load-more rolls back the page it advanced. For example, pageNum 3 drops to 2
        // and the footer is closed, so the next load-more requests page 3 again. A failure on page
        // 1 leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
            refresh_layout.finishLoadmore();
        }
        T.showTextToastShort(getActivity(), msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    ///////////////////--------------------文章-----------------------///////////////////
    @Override
    public void collectArticleListSuccess(List<knowledge> mCollectArticleBean) {
        hideLoadingDialog();
        if (mCollectArticleBean == null) {
            return;
        }
        // An empty first page shows the no_data placeholder, while an empty later page keeps the
        // existing list on screen.
        if (mCollectArticleBean.size() == 0) {
            if (pageNum == 1) {
                refresh_layout.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }
        } else {
            refresh_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        }
        if (mCollectArticleBean != null) {
            // pageNum 1 replaces the adapter contents; a larger pageNum, reached only through
            // load-more, appends to them.
            if (pageNum == 1) {
                refresh_layout.finishRefresh();
                mArticleAdapter.replaceAllItem(mCollectArticleBean);
            } else {
                refresh_layout.finishLoadmore();
                mArticleAdapter.addAllItem(mCollectArticleBean);
            }
        }

    }

    ///////////////////--------------------文章-----------------------///////////////////
    ///////////////////--------------------菜谱-----------------------///////////////////
    @Override
    public void collectEatListSuccess(List<RecipeItemBean> mCollectEatListBean) {
        hideLoadingDialog();
        if (mCollectEatListBean == null) {
            return;
        }
        // Same empty-page and replace/append rules as collectArticleListSuccess, applied to the
        // recipe adapter.
        if (mCollectEatListBean.size() == 0) {
            if (pageNum == 1) {
                refresh_layout.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }
        } else {
            refresh_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        }
        if (mCollectEatListBean != null) {
            if (pageNum == 1) {
                refresh_layout.finishRefresh();
                mCollectRecipeAdapter.replaceAllItem(mCollectEatListBean);
            } else {
                refresh_layout.finishLoadmore();
                mCollectRecipeAdapter.addAllItem(mCollectEatListBean);
            }
        }
    }

    ///////////////////--------------------菜谱-----------------------///////////////////
    @Override
    public void logout() {
        // Clears the first-login flag and opens LoginActivity; the hosting activity is left
        // running.
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void onResume() {
        // Without arguments there is no type, so no request is made.
        if (getArguments() == null) {
            return;
        }
        type = getArguments().getString(TYPE);
        // New backing lists on every resume, so returning to this screen starts from an empty list
        // until page 1 arrives.
        knowledgeList = new ArrayList<>();
        eatList = new ArrayList<>();
        if (type.equals("article")) {
            // Each branch resets pageNum so the answer takes the replace branch of its success
            // callback.
            pageNum = 1;
            showLoadingDialog();
            mPresenter.collectArticleList(type, pageNum, 10);
            initRecyclerView();
        } else if (type.equals("eat")) {
            pageNum = 1;
            showLoadingDialog();
            mPresenter.collectEatleList(type, pageNum, 10);
            initRecyclerView2();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before bindView created the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }


}
