/*
 * Shows announcements for the kindergarten id kept in SPUtils, loaded ten per page, and opens
 * NewArticleActivity for a tapped row. initData attaches the presenter and asks for page 1, and
 * the adapter's load-more listener asks for page pageNum each time the list reaches its end. The
 * first-page callback replaces the adapter data and the load-more callback appends to it. pageNum
 * and idList are the state shared between these paths: each non-empty page moves pageNum forward
 * and adds its ids to idList in row order.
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
import com.priladex.kbb.ui.bring.adapter.KindergartenArticleMoreAdapter;
import com.priladex.kbb.ui.bring.bean.announcement;
import com.priladex.kbb.ui.bring.contract.KindergartenArticleMoreContract;
import com.priladex.kbb.ui.bring.presenter.KindergartenArticleMorePresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KindergartenArticleMoreActivity extends BaseActivity implements View.OnClickListener, KindergartenArticleMoreContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in initData, yet the load-more listener set in bindView calls it, so a load-more
     * request must not arrive before initData has run.
     */
    private KindergartenArticleMorePresenter mPresenter;
    /**
     * Next page to request; starts at 1 and goes up by one only after a non-empty page.
     */
    private int pageNum = 1;
    /**
     * Empty list the adapter starts with; setNewData later gives the adapter the first-page
     * response list instead.
     */
    private List<announcement> list;
    private KindergartenArticleMoreAdapter mAdapter;

    // 公告id存放
    private List<String> idList = new ArrayList<>();

    /** 防止二次点击按钮 **/
    private long lastClickTime = 0;

    /**
     * Debounce window in milliseconds; a row tap opens a screen only when strictly more than this
     * has passed since the last accepted tap.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private long currentTime;

    @Override
    public int getContentLayout() {
        return R.layout.act_article_more;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        initRecyleView();
    }

    private void initRecyleView() {
        list = new ArrayList<>();
        mAdapter = new KindergartenArticleMoreAdapter(list, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The listener is tied to mRecyclerView, so the adapter calls it when the user scrolls to
        // the end while load-more is neither ended nor failed.
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Same stored kindergarten id (empty string if none) and page size 10 as initData;
                // the size must stay equal to the < 10 checks in both success callbacks.
                mPresenter.getKindergartenArticle(SPUtils.getString("kindergarten_id",""), pageNum, 10);
            }
        }, mRecyclerView);

         mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 /** 防止二次点击按钮 */
                 currentTime = Calendar.getInstance().getTimeInMillis();
                 // Example: lastClickTime starts at 0, so the first tap passes; a second tap 300
                 // ms later gives 300 > 1000 false and is dropped with no other effect.
                 if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                     lastClickTime = currentTime;
                     Intent intent = new Intent(KindergartenArticleMoreActivity.this, NewArticleActivity.class);
                     // The row position indexes idList, which works because ids are appended in
                     // the same order as rows are added to the adapter.
                     intent.putExtra("id", idList.get(position));
                     intent.putExtra("type", "kindergarten_announcement");
                     intent.putExtra("title", "园内公告");
                     startActivity(intent);
                 }
             }
         });
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter = new KindergartenArticleMorePresenter();
        mPresenter.attachView(this);
        mPresenter.getKindergartenArticle(SPUtils.getString("kindergarten_id",""), pageNum, 10);
    }

    /** 园内公告列表Success*/
    @Override
    public void showKindergartenArticleLSuccess(List<announcement> newsBean) {
        // A null result shows the failure state; an empty one shows the empty state and leaves
        // pageNum at 1.
        if(newsBean == null){
            showFaild();
            return;
        }
        if (newsBean.size() == 0) {
            showEmpty();
        }else{
            // Ids are collected before the data is shown, so a tap on any row of this page finds
            // its id.
            for(int i = 0; i < newsBean.size();i++){
                idList.add(newsBean.get(i).getKindergarten_announcement_id());
            }
            pageNum++;
            mAdapter.setNewData(newsBean);
            // Example: 10 items move pageNum from 1 to 2 and call loadMoreComplete, so scrolling
            // to the end asks for page 2; 7 items also move it to 2 but call loadMoreEnd, so no
            // further page is requested.
            if (newsBean.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }

    /** 园内公告上拉加载更多Success*/
    @Override
    public void showKindergartenArticleLMore(List<announcement> newsBean) {
        // An empty page stops further loading and leaves pageNum and idList as they were.
        if (newsBean.size() == 0) {
            mAdapter.loadMoreEnd();
        }else{
            for(int i = 0; i < newsBean.size();i++){
                idList.add(newsBean.get(i).getKindergarten_announcement_id());
            }
            pageNum++;
            // Appends this page's rows after the existing ones, matching the ids just added to
            // idList.
            mAdapter.addData(newsBean);
            if (newsBean.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void logout() {
        // Clears the stored first-login flag and opens the login screen; this activity is not
        // finished and stays in the back stack.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        // Marks the pending load-more attempt as failed in the adapter, then shows the message as
        // a short toast.
        mAdapter.loadMoreFail();
        T.showTextToastShort(this, msg);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
