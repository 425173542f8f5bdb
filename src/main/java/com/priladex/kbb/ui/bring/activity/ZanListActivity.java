/*
 * Shows a paged list of likes for one interaction, with a title giving the total count. The
 * interaction id comes from the launching intent. initData attaches a ZanListPresenter and
 * requests page 1 with a page size of 10. The presenter replies through getZanListSuccess for the
 * first page, getZanListMore for later pages, showError or logout. The adapter is built in
 * bindView before any data arrives, and its load-more listener asks for the next page using
 * pageNum.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.ZanAdapter;
import com.priladex.kbb.ui.bring.bean.ZanBean;
import com.priladex.kbb.ui.bring.bean.ZanListBean;
import com.priladex.kbb.ui.bring.contract.ZanListContract;
import com.priladex.kbb.ui.bring.presenter.ZanListPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZanListActivity extends BaseActivity implements View.OnClickListener, ZanListContract.View {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    /**
     * Next page to request. It moves forward only after a non-empty page arrives.
     */
    private int pageNum = 1;
    private ZanAdapter mAdapter;
    private String interaction_id;
    private ZanListPresenter mPresenter;
    private List<ZanListBean> zanList;


    @Override
    public int getContentLayout() {
        return R.layout.act_zan_list;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        initRecyclerView();

    }

    /**
     * The load-more listener reads interaction_id and mPresenter only when it fires, so both must
     * have been set by initData by then.
     */
    private void initRecyclerView() {

        zanList = new ArrayList<>();
        mAdapter = new ZanAdapter(zanList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page for the same interaction with the same page size as the
                // first request.
                mPresenter.getZanList(interaction_id, pageNum, 10);

            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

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
        interaction_id = getIntent().getStringExtra("interaction_id");
        mPresenter = new ZanListPresenter();
        mPresenter.attachView(this);
        mPresenter.getZanList(interaction_id, pageNum, 10);
    }

    @Override
    public void getZanListSuccess(ZanBean bean) {
        if (bean == null) {
            showFaild();
            return;
        } else {
            // A missing or empty count still shows a total of 0 in the title rather than leaving
            // it blank.
            if (!TextUtils.isEmpty(bean.getCount())) {
                tv_title.setText("共" + bean.getCount() + "个赞");
            } else {
                tv_title.setText("共0个赞");
            }
        }
        // An empty list shows the empty state, and the title count set above stays in place.
        if (bean.getList().size() == 0) {
            showEmpty();
        } else {
            pageNum++;
            mAdapter.setNewData(bean.getList());
            // Fewer than 10 rows, for example 4, means this is the last page and loading ends.
            // Exactly 10 keeps load-more enabled.
            if (bean.getList().size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }

    @Override
    public void getZanListMore(ZanBean bean) {

        // An empty follow-up page ends loading and leaves pageNum unchanged.
        if (bean.getList().size() == 0) {
            mAdapter.loadMoreEnd();
        } else {
            pageNum++;
            mAdapter.addData(bean.getList());
            if (bean.getList().size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void logout() {
        // Clears the stored login flag before opening the login screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String errorMsg) {
        // The adapter is already built in bindView, so this marks the pending load-more as failed
        // without a null check.
        mAdapter.loadMoreFail();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // mPresenter is null only if initData never ran.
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
