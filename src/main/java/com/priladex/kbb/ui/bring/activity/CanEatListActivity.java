/*
 * Lists the foods of one category picked on the category grid and opens a detail screen for a
 * tapped food. The category id and title arrive as the "id" and "title" intent extras. initData
 * reads them, sets the title, shows a loading dialog and asks EatListPresenter for that category's
 * foods. showEatListDataSuccess swaps the list that both the adapter and the click handler read,
 * while showError and logout hide the dialog. The presenter is attached in bindView and detached
 * in onDestroy.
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
import com.priladex.kbb.ui.bring.adapter.EatListAdapter;
import com.priladex.kbb.ui.bring.bean.EatListBean;
import com.priladex.kbb.ui.bring.contract.EatListContract;
import com.priladex.kbb.ui.bring.presenter.EatListPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 能吃什么页面
 */
public class CanEatListActivity extends BaseActivity implements View.OnClickListener, EatListContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private EatListAdapter mAdapter;
    /**
     * Empty until the first load; the click handler indexes this list, so it must stay the same
     * list the adapter shows.
     */
    private List<EatListBean> eatListBeanList = new ArrayList<>();
    private EatListPresenter mPresenter;
    private String title;
    private String id;

    @Override
    public int getContentLayout() {
        return R.layout.act_caneat_list;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        initList();
        mPresenter = new EatListPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // CanEatActivity fills these keys; if they are absent both values are null and the null id
        // is passed to the presenter as it is.
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        tv_title.setText(title);
        showLoadingDialog();
        // Needs mPresenter, so bindView must already have run; the dialog is closed by the result,
        // error or logout callback.
        mPresenter.getEatListData(id);
    }


    private void initList() {
        mAdapter = new EatListAdapter(eatListBeanList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Foods without an eat_id are not opened.
                if(!TextUtils.isEmpty(eatListBeanList.get(position).getEat_id())) {
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    // Same 1000 ms debounce as the grid: taps at 2000 ms and 2500 ms open one
                    // screen, a tap at 3100 ms opens another.
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        Intent intent = new Intent(CanEatListActivity.this, EatListDetailActivity.class);
                        // The detail screen gets the food's id, name and image under "eat_id",
                        // "title" and "pic".
                        intent.putExtra("eat_id", eatListBeanList.get(position).getEat_id());
                        intent.putExtra("title", eatListBeanList.get(position).getName());
                        intent.putExtra("pic", eatListBeanList.get(position).getOss_img());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 求求那个所有点击事件
     */
    private void setListenter() {
        rl_back.setOnClickListener(this);
    }


    @Override
    public void showEatListDataSuccess(List<EatListBean> data) {
        hideLoadingDialog();
        // A null result only hides the dialog and leaves the current state shown.
        if (data == null) {
            return;
        } else {
            if (data.size() == 0) {
                // No foods shows the empty state and the adapter keeps its earlier rows.
                showEmpty();
            } else {
                // Reassigned so that click positions resolve against the rows actually shown.
                eatListBeanList = data;
                mAdapter.setNewData(eatListBeanList);
                showSuccess();
            }
        }
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Stores false under the first-login key and opens login without finishing this screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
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

    //不可重复点击的点击时间
    private long currentTime;
    private long lastClickTime = 0;
    // 点击间隔时间
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }
}
