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
import com.priladex.kbb.ui.bring.adapter.MyInteractionSendAdapter;
import com.priladex.kbb.ui.bring.bean.InteractionBean;
import com.priladex.kbb.ui.bring.contract.MyInteractionSendContract;
import com.priladex.kbb.ui.bring.presenter.MyInteractionSendPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的发表：自己在互动墙上发的内容，每页 10 条，点一条进详情
 */
public class MyInteractionSendActivity extends BaseActivity implements View.OnClickListener, MyInteractionSendContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private MyInteractionSendPresenter mPresenter;
    private MyInteractionSendAdapter mAdapter;
    private List<InteractionBean> list;
    private int pageNum = 1;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    private long lastClickTime = 0;

    @Override
    public int getContentLayout() {
        return R.layout.act_my_interaction_send;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
        list = new ArrayList<>();
        mAdapter = new MyInteractionSendAdapter(list, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMyInteractionSendData(pageNum, 10);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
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

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从详情回来（可能删了一条）从第一页重新加载
        pageNum = 1;
        showLoadingDialog();
        mPresenter.getMyInteractionSendData(pageNum, 10);
    }

    @Override
    public void getMyInteractionSendDataSuccess(List<InteractionBean> bean) {
        hideLoadingDialog();
        if (bean == null) {
            showFaild();
        } else if (bean.size() == 0) {
            mAdapter.setNewData(new ArrayList<InteractionBean>());
            showEmpty();
        } else {
            pageNum++;
            mAdapter.setNewData(bean);
            if (bean.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }

    @Override
    public void getMyInteractionSendDataMore(List<InteractionBean> bean) {
        if (bean == null || bean.size() == 0) {
            mAdapter.loadMoreEnd();
        } else {
            pageNum++;
            mAdapter.addData(bean);
            if (bean.size() < 10) {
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
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
        pageNum = 1;
        showLoadingDialog();
        mPresenter.getMyInteractionSendData(pageNum, 10);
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
