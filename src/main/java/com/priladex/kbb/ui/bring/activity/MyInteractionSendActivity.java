/*
 * Lists the user's own interaction-wall posts in pages of ten through BasePageListActivity.
 * loadPage asks the presenter for a page, and the two presenter callbacks send results to
 * showFirstPage or showMorePage. The first load happens in onResume, so the list is rebuilt from
 * page one on every return, for example after a post is deleted in its detail view. Tapping a row
 * opens InteractionContentActivity with that post's interaction_id, at most once per second.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BasePageListActivity;
import com.priladex.kbb.ui.bring.adapter.MyInteractionSendAdapter;
import com.priladex.kbb.ui.bring.bean.InteractionBean;
import com.priladex.kbb.ui.bring.contract.MyInteractionSendContract;
import com.priladex.kbb.ui.bring.presenter.MyInteractionSendPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的发表：自己在互动墙上发的内容，每页 10 条，点一条进详情
 */
public class MyInteractionSendActivity extends BasePageListActivity<InteractionBean> implements MyInteractionSendContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private MyInteractionSendPresenter mPresenter;
    private MyInteractionSendAdapter mAdapter;
    private List<InteractionBean> list;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    /**
     * Zero at start, so the first tap always passes the one-second check.
     */
    private long lastClickTime = 0;

    @Override
    public int getContentLayout() {
        return R.layout.act_my_interaction_send;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        list = new ArrayList<>();
        mAdapter = new MyInteractionSendAdapter(list, this);
        initPageList(statusView, rl_back, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                // A tap is accepted only when more than 1000 ms have passed since the last
                // accepted one; a tap 400 ms after an accepted one is dropped and does not reset
                // the timer.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    InteractionBean bean = (InteractionBean) adapter.getItem(position);
                    Intent intent = new Intent(MyInteractionSendActivity.this, InteractionContentActivity.class);
                    intent.putExtra("interaction_id", bean.getInteraction_id());
                    startActivity(intent);
                }
            }
        });
        mPresenter = new MyInteractionSendPresenter();
        mPresenter.attachView(this);
    }

    /**
     * Empty because onResume, which runs after creation, already loads page one; loading here as
     * well would request it twice.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从详情回来（可能删了一条）从第一页重新加载
        loadFirstPage();
    }

    @Override
    protected void loadPage(int pageNum) {
        // Page size is fixed at 10.
        mPresenter.getMyInteractionSendData(pageNum, 10);
    }

    @Override
    public void getMyInteractionSendDataSuccess(List<InteractionBean> bean) {
        showFirstPage(bean);
    }

    @Override
    public void getMyInteractionSendDataMore(List<InteractionBean> bean) {
        showMorePage(bean);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
