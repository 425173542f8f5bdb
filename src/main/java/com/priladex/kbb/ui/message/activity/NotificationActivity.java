package com.priladex.kbb.ui.message.activity;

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
import com.priladex.kbb.ui.bring.bean.RecommendBean;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.message.adapter.NotificationAdapter;
import com.priladex.kbb.ui.message.contract.NotificationContract;
import com.priladex.kbb.ui.message.presenter.NotificationPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 系统通知列表：每页 10 条，不足 10 条结束加载更多；点击进入通知详情
 */
public class NotificationActivity extends BaseActivity implements View.OnClickListener, NotificationContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private int pageNum = 1;
    private NotificationPresenter mPresenter;
    private NotificationAdapter mAdapter;
    private List<RecommendBean> mList = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.act_notification;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
        mAdapter = new NotificationAdapter(mList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getNotificationData(pageNum, 10);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    RecommendBean item = mAdapter.getData().get(position);
                    Intent intent = new Intent(NotificationActivity.this, NotificationDetailActivity.class);
                    intent.putExtra("id", item.getRecommend_article_id());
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
        mPresenter.attachView(this);
        showLoadingDialog();
        mPresenter.getNotificationData(pageNum, 10);
    }

    @Override
    public void showNotificationDataList(List<RecommendBean> list) {
        hideLoadingDialog();
        if (list == null) {
            showFaild();
            return;
        }
        if (list.size() == 0) {
            showEmpty();
            return;
        }
        // 收到一页之后才翻页，失败时重试同一页
        pageNum++;
        mAdapter.setNewData(list);
        if (list.size() < 10) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        showSuccess();
    }

    @Override
    public void showNotificationDataListMore(List<RecommendBean> list) {
        if (list == null || list.size() == 0) {
            mAdapter.loadMoreEnd();
            return;
        }
        pageNum++;
        mAdapter.addData(list);
        if (list.size() < 10) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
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
        pageNum = 1;
        showLoadingDialog();
        mPresenter.getNotificationData(pageNum, 10);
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
