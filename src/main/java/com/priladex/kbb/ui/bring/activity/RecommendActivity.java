/*
 * Shows a paged list of recommended articles and opens the article screen when an item is tapped.
 * initData attaches a RecommendPresenter and requests page 1 with a page size of 10. The presenter
 * replies through showRecommendList for the first page, showRecommendListMore for later pages, or
 * showError. Each page's article ids and titles are appended to two parallel lists whose indexes
 * match adapter positions, so a click can look up both by position. pageNum moves forward only
 * after a page arrives, and the adapter's load-more listener requests the next page with it.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.RecommendAdapter;
import com.priladex.kbb.ui.bring.bean.RecommendBean;
import com.priladex.kbb.ui.bring.contract.RecommendContract;
import com.priladex.kbb.ui.bring.presenter.RecommendPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecommendActivity extends BaseActivity implements View.OnClickListener, RecommendContract.View {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Next page to request, starting at 1. It advances once per non-empty page received, so a
     * failed request asks for the same page again.
     */
    private int pageNum = 1;
    private RecommendAdapter mAdapter;
    private RecommendPresenter mPresenter;
    /**
     * Minimum gap in milliseconds between two accepted item clicks.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private List<RecommendBean> recommendList;

    /**
     * Article ids in adapter order. This list and nameList are appended together, so index i in
     * both refers to the same row.
     */
    private List<String> artilelist = new ArrayList<String>();
    private List<String> nameList = new ArrayList<String>();
    /**
     * Time of the last accepted click. Starting at 0 lets the first click pass the check.
     */
    private long lastClickTime = 0;
    private long currentTime;

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;


    @Override
    public int getContentLayout() {
        return R.layout.act_recommend;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();

    }

    /**
     * Builds the adapter over a fresh empty list and hooks up paging and clicks. It runs only from
     * showRecommendList, after a non-empty first page and before the data is set.
     */
    private void initRecyclerView() {

        recommendList = new ArrayList<>();
        mAdapter = new RecommendAdapter(recommendList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current pageNum, already moved past the pages shown, with the same page
                // size of 10 as the first request.
                mPresenter.getRecommend(pageNum, 10);

            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Debounces taps. With lastClickTime 4500 and a tap at 5200, the gap is 700, which
                // is not above 1000, so the tap is ignored and lastClickTime stays 4500.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(RecommendActivity.this, ArticleActivity.class);
                    // The position indexes the parallel id and title lists, which mirror the
                    // adapter's data.
                    intent.putExtra("id", artilelist.get(position));
                    intent.putExtra("type", "recommend");
                    intent.putExtra("title", nameList.get(position));
                    startActivity(intent);
                }
            }
        });
    }


    private void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        mPresenter = new RecommendPresenter();
        mPresenter.attachView(this);
        mPresenter.getRecommend(pageNum, 10);
    }

    @Override
    public void showError(String errorMsg) {
        // The adapter exists only after a non-empty first page, so an error on the first load
        // skips this step. Otherwise the pending load-more is marked as failed.
        if (mAdapter != null) mAdapter.loadMoreFail();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void showRecommendList(List<RecommendBean> recommendList) {

        // A null list shows the failure state, while an empty list shows the empty state.
        if (recommendList == null) {
            showFaild();
            return;
        }
        if (recommendList.size() == 0) {
            showEmpty();
        } else {
            initRecyclerView();
            for (int i = 0; i < recommendList.size(); i++) {
                artilelist.add(recommendList.get(i).getRecommend_article_id());
                nameList.add(recommendList.get(i).getTitle());
            }

            pageNum++;
            mAdapter.setNewData(recommendList);
            // A page shorter than 10 means there are no more pages. For example, 7 items ends
            // loading, while exactly 10 leaves load-more open for another request.
            if (recommendList.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }

    @Override
    public void showRecommendListMore(List<RecommendBean> recommendListMore) {
        // An empty follow-up page ends loading without moving pageNum.
        if (recommendListMore.size() == 0) {
            mAdapter.loadMoreEnd();
        } else {
            for (int i = 0; i < recommendListMore.size(); i++) {
                artilelist.add(recommendListMore.get(i).getRecommend_article_id());
                nameList.add(recommendListMore.get(i).getTitle());
            }
            pageNum++;
            mAdapter.addData(recommendListMore);
            if (recommendListMore.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void logout() {
        // Clears the stored login flag before sending the user to the login screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // mPresenter is null only if initData never ran. Otherwise the view is released from the
        // presenter before the activity is destroyed.
        if (mPresenter != null)
            mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }


}
