/*
 * Lists growth dossiers in pages of ten on top of BasePageListActivity. initData calls
 * loadFirstPage, and the base class calls loadPage with a page number. The presenter's two
 * callbacks return either a first page or a further page, which go to showFirstPage or
 * showMorePage. Tapping a child view in a row opens NewDossierActivity for that dossier, with a
 * one-second guard against repeated taps.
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
import com.priladex.kbb.ui.bring.adapter.DossierAdapter;
import com.priladex.kbb.ui.bring.bean.DossierBean;
import com.priladex.kbb.ui.bring.contract.DossierContract;
import com.priladex.kbb.ui.bring.presenter.DossierPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 幼儿档案卡：成长档案列表，每页 10 条，点“查看”进档案详情
 */
public class DossierActivity extends BasePageListActivity<DossierBean> implements DossierContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private DossierPresenter mPresenter;
    private DossierAdapter mAdapter;
    private List<DossierBean> list;
    /**
     * Minimum gap in milliseconds between two accepted taps; the check is strict, so a tap exactly
     * 1000 ms after the last accepted one is ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    private long lastClickTime = 0;

    @Override
    public int getContentLayout() {
        return R.layout.act_dossier;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        list = new ArrayList<>();
        mAdapter = new DossierAdapter(list, this);
        initPageList(statusView, rl_back, mRecyclerView, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Example: an accepted tap at 5000 sets lastClickTime to 5000. A tap at 5600 gives
                // 600, which is not over 1000, so it is dropped. One at 6001 gives 1001 and opens
                // the detail. The first tap passes because lastClickTime starts at 0.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    //档案详情
                    DossierBean bean = (DossierBean) adapter.getItem(position);
                    Intent intent = new Intent(DossierActivity.this, NewDossierActivity.class);
                    // The detail screen gets only the growth id from the row, plus a fixed type
                    // and title.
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
        loadFirstPage();
    }

    @Override
    protected void loadPage(int pageNum) {
        // Page size is fixed at 10; only the page number changes between requests.
        mPresenter.getDossierListData(pageNum, 10);
    }

    @Override
    public void showDossierListDataSuccess(List<DossierBean> beans) {
        showFirstPage(beans);
    }

    @Override
    public void showDossierListDataMore(List<DossierBean> beans) {
        showMorePage(beans);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
