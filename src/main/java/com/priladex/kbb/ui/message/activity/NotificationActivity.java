/*
 * Lists recommended notifications on top of BasePageListActivity, which owns the paging. The base
 * calls loadPage with a page number, and the presenter answers through showNotificationDataList
 * for the first page or showNotificationDataListMore for later ones. Those hand the items to
 * showFirstPage and showMorePage. Item taps are debounced and open NotificationDetailActivity with
 * the item's id, title and picture.
 */
package com.priladex.kbb.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BasePageListActivity;
import com.priladex.kbb.ui.bring.bean.RecommendBean;
import com.priladex.kbb.ui.message.adapter.NotificationAdapter;
import com.priladex.kbb.ui.message.contract.NotificationContract;
import com.priladex.kbb.ui.message.presenter.NotificationPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 系统通知列表：每页 10 条，不足 10 条结束加载更多；点击进入通知详情
 */
public class NotificationActivity extends BasePageListActivity<RecommendBean> implements NotificationContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Minimum gap in milliseconds between two accepted item taps.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private NotificationPresenter mPresenter;
    private NotificationAdapter mAdapter;
    private List<RecommendBean> mList = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.act_notification;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The adapter is created first because initPageList takes it as an argument, together with
        // the status view, back button and RecyclerView.
        mAdapter = new NotificationAdapter(mList, this);
        initPageList(statusView, rl_back, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // lastClickTime moves only on an accepted tap. For example, taps at 5000, 5800 and
                // 6100 ms open the detail at 5000 and 6100 but ignore 5800.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    RecommendBean item = mAdapter.getData().get(position);
                    Intent intent = new Intent(NotificationActivity.this, NotificationDetailActivity.class);
                    intent.putExtra("id", item.getRecommend_article_id());
                    // The type is fixed to recommend for every row, and the item title is sent
                    // under both title and article_title.
                    intent.putExtra("type", "recommend");
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("article_title", item.getTitle());
                    intent.putExtra("pic", item.getLitpic());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        mPresenter = new NotificationPresenter();
        // Attaching before loadFirstPage lets the presenter deliver the first page to this view.
        mPresenter.attachView(this);
        loadFirstPage();
    }

    @Override
    protected void loadPage(int pageNum) {
        // The page number comes from BasePageListActivity; the page size of 10 is fixed here.
        mPresenter.getNotificationData(pageNum, 10);
    }

    @Override
    public void showNotificationDataList(List<RecommendBean> list) {
        showFirstPage(list);
    }

    @Override
    public void showNotificationDataListMore(List<RecommendBean> list) {
        showMorePage(list);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
