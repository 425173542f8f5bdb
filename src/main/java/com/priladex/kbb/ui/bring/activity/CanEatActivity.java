package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.CanEatAdapter;
import com.priladex.kbb.ui.bring.bean.CanEatBean;
import com.priladex.kbb.ui.bring.contract.CanEatContract;
import com.priladex.kbb.ui.bring.presenter.CanEatPresenter;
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
public class CanEatActivity extends BaseActivity implements View.OnClickListener, CanEatContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private CanEatAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list before any data arrives; it is replaced as a whole
     * when categories load.
     */
    private List<CanEatBean> canEatBeanList = new ArrayList<>();
    private CanEatPresenter mPresenter;

    @Override
    public int getContentLayout() {
        return R.layout.act_caneat;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        initGrid();
        mPresenter = new CanEatPresenter();
        mPresenter.attachView(this);
    }

    private void initGrid() {
        mAdapter = new CanEatAdapter(canEatBeanList, this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows without a category id are skipped, because that id is the only key the list
                // screen loads by.
                if(!TextUtils.isEmpty(canEatBeanList.get(position).getEat_category_id())) {
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    // Taps must be more than 1000 ms apart: a tap at 5000 ms is taken, one at 5800
                    // ms (800 apart) is dropped, and one at 6100 ms passes; with lastClickTime at
                    // 0 the first tap passes.
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        Intent intent = new Intent(CanEatActivity.this, CanEatListActivity.class);
                        intent.putExtra("id", canEatBeanList.get(position).getEat_category_id());
                        intent.putExtra("title", canEatBeanList.get(position).getName());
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
    public void initData() {
        // Uses mPresenter, so bindView must have created it first; whichever result callback fires
        // hides the dialog.
        showLoadingDialog();
        mPresenter.getCanEatClassifyData();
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
    public void showCanEatClassifyDataSuccess(List<CanEatBean> data) {
        hideLoadingDialog();
        // A null result only hides the dialog and leaves the status view in whatever state it was.
        if (data == null) {
            return;
        } else {
            if (data.size() == 0) {
                // An empty list shows the empty state, and the adapter keeps what it already held.
                showEmpty();
            } else {
                // The field is reassigned, not just the adapter, because the click handler looks
                // up canEatBeanList by adapter position; without this every tap would index the
                // old empty list.
                canEatBeanList = data;
                mAdapter.setNewData(canEatBeanList);
                showSuccess();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Stores false under the first-login key and opens the login screen; this activity is not
        // finished here.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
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
