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
import com.priladex.kbb.ui.bring.adapter.DossierAdapter;
import com.priladex.kbb.ui.bring.bean.DossierBean;
import com.priladex.kbb.ui.bring.contract.DossierContract;
import com.priladex.kbb.ui.bring.presenter.DossierPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 幼儿档案卡：成长档案列表，每页 10 条，点“查看”进档案详情
 */
public class DossierActivity extends BaseActivity implements View.OnClickListener, DossierContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private DossierPresenter mPresenter;
    private DossierAdapter mAdapter;
    private List<DossierBean> list;
    private int pageNum = 1;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    private long lastClickTime = 0;

    @Override
    public int getContentLayout() {
        return R.layout.act_dossier;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
        list = new ArrayList<>();
        mAdapter = new DossierAdapter(list, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getDossierListData(pageNum, 10);
            }
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    //档案详情
                    DossierBean bean = (DossierBean) adapter.getItem(position);
                    Intent intent = new Intent(DossierActivity.this, NewDossierActivity.class);
                    intent.putExtra("id", bean.getKindergarten_growth_id());
                    intent.putExtra("type", "成长档案");
                    intent.putExtra("title", "幼儿档案卡");
                    startActivity(intent);
                }
            }
        });
        mPresenter = new DossierPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        showLoadingDialog();
        mPresenter.getDossierListData(pageNum, 10);
    }

    @Override
    public void showDossierListDataSuccess(List<DossierBean> beans) {
        hideLoadingDialog();
        if (beans == null) {
            showFaild();
        } else if (beans.size() == 0) {
            showEmpty();
        } else {
            pageNum++;
            mAdapter.setNewData(beans);
            if (beans.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }

    @Override
    public void showDossierListDataMore(List<DossierBean> beans) {
        if (beans == null || beans.size() == 0) {
            mAdapter.loadMoreEnd();
        } else {
            pageNum++;
            mAdapter.addData(beans);
            if (beans.size() < 10) {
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
        mPresenter.getDossierListData(pageNum, 10);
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
