/*
 * Shows a paged recipe list for one type in a RecyclerView whose adapter the caller supplies.
 * initData reads the type from the arguments, attaches a RecipePresenter and asks for page 1 with
 * size 10, and load-more asks for pageNum again. Results come back through showRecipeDetailList
 * and showRecipeDetailListMore, which append to uselist, advance pageNum and tell the adapter
 * whether load-more stays open. Item clicks open RecipeDetailActivity with the id and name taken
 * from uselist, and onDestroy detaches the presenter.
 */
package com.priladex.kbb.ui.bring.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.activity.RecipeDetailActivity;
import com.priladex.kbb.ui.bring.bean.RecipeItemBean;
import com.priladex.kbb.ui.bring.contract.RecipeContract;
import com.priladex.kbb.ui.bring.presenter.RecipePresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lint's ValidFragment check is suppressed because the only constructor takes the adapter.
 */
@SuppressLint("ValidFragment")
public class RecipeDetailFragment extends BaseFragment implements RecipeContract.View {

    public static final String TYPE = "type";
    private BaseQuickAdapter mAdapter;

    @BindView(R.id.mine_recyclerView)
    RecyclerView mRecyclerView;
    private int pageNum = 1;
    private RecipePresenter mPresenter;
    private String typeId;
    /**
     * Every item received so far, in arrival order; item clicks look up the id and name here by
     * adapter position.
     */
    private List<RecipeItemBean> uselist = new ArrayList<>();
    /**
     * Time in milliseconds of the last accepted item click; starting at 0 lets the first click
     * through.
     */
    private long lastClickTime = 0;
    private long currentTime;
    public static final int MIN_CLICK_DELAY_TIME = 1000;


    /**
     * The type goes into the arguments bundle, while the adapter is passed through the constructor
     * and lives only on this instance.
     */
    public static RecipeDetailFragment newInstance(String type, BaseQuickAdapter mAdapter) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(TYPE, type);
        RecipeDetailFragment recipeDetailFragment = new RecipeDetailFragment(mAdapter);
        recipeDetailFragment.setArguments(bundle);
        return recipeDetailFragment;
    }

    public RecipeDetailFragment(BaseQuickAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }


    @Override
    public int getContentLayout() {
        return R.layout.frag_recipe_detail;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page pageNum points at; pageNum advances only when a non-empty page
                // arrives, so after a failed request the same page is asked for again.
                mPresenter.getRecipe(typeId, pageNum, 10);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                // A click within 1000 ms of the last accepted one is dropped: last at 4500 and now
                // 5200 gives 700, so nothing opens, and dropped clicks do not move lastClickTime.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), RecipeDetailActivity.class);
                    intent.putExtra("id", uselist.get(position).getRecipe_id());
                    intent.putExtra("name", uselist.get(position).getName());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void initData() {
        // Without arguments there is no type, so no presenter is created and nothing is loaded.
        if (getArguments() == null) {
            return;
        }
        typeId = getArguments().getString(TYPE);
        mPresenter = new RecipePresenter();
        mPresenter.attachView(this);
        mPresenter.getRecipe(typeId, pageNum, 10);
    }

    @Override
    public void showError(String msg) {
        // Marks the pending load-more as failed so the adapter leaves its loading state.
        mAdapter.loadMoreFail();
        T.showTextToastShort(getActivity(), msg);
    }


    @Override
    public void showRecipeDetailList(List<RecipeItemBean> datas) {
        // A null list goes to showFaild and an empty one to showEmpty; neither touches pageNum or
        // uselist.
        if (datas == null) {
            showFaild();
            return;
        }
        if (datas.size() == 0) {
            showEmpty();
        } else {
            for (int i = 0; i < datas.size(); i++) {
                uselist.add(datas.get(i));
            }
            pageNum++;
            mAdapter.setNewData(datas);
            // A page shorter than the requested 10 is treated as the last: 10 items move pageNum
            // from 1 to 2 and keep load-more open, while 7 items end it.
            if (datas.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }

    }

    @Override
    public void showRecipeDetailListMore(List<RecipeItemBean> datas) {
        // An empty follow-up page ends load-more without changing pageNum or uselist.
        if (datas.size() == 0) {
            mAdapter.loadMoreEnd();
        } else {
            for (int i = 0; i < datas.size(); i++) {
                uselist.add(datas.get(i));
            }
            pageNum++;
            mAdapter.addData(datas);
            if (datas.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void logout() {
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void onDestroy() {
        // mPresenter stays null when initData returned early for missing arguments.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
