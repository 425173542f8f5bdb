/*
 * Shows a paged list of kindergarten news items and opens one in NewArticleActivity when it is
 * tapped. initData attaches a KindergartenHomePresenter and asks for page 1 of 10 items for the
 * kindergarten id stored in SPUtils. Scrolling to the end asks for pageNum again through the
 * adapter's load-more listener. Results come back through showBabyHomeHeaderNewsList, which
 * replaces the adapter data, and showBabyHomeHeaderNewsListMore, which appends to it. Both advance
 * pageNum and record each item's news id in idList for the click handler.
 */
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
import com.priladex.kbb.ui.DoubleTeacher.bean.DtPayBean;
import com.priladex.kbb.ui.bring.adapter.KindergartenHomeAdapter;
import com.priladex.kbb.ui.bring.bean.BabyHomeHeaderNewsDetailbean;
import com.priladex.kbb.ui.bring.bean.BabyHomeHeaderNewsbean;
import com.priladex.kbb.ui.bring.bean.BabyHomeHeaderbean;
import com.priladex.kbb.ui.bring.contract.KindergartenHomeContract;
import com.priladex.kbb.ui.bring.presenter.KindergartenHomePresenter;
import com.priladex.kbb.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewArticleListActivity extends BaseActivity implements KindergartenHomeContract.View {


    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    private KindergartenHomeAdapter mAdapter;
    private KindergartenHomePresenter mPresenter;
    private List<BabyHomeHeaderNewsDetailbean> newsList;
    /**
     * Next page number to request; it starts at 1 and grows by one after each non-empty page.
     */
    private int pageNum = 1;
    private String kindergarten_announcement_id;
    /**
     * News ids are appended in the same order as items reach the adapter, so an item's position
     * also indexes its id here.
     */
    private List<String> idList = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.new_ariclelist_activity;
    }


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        newsList = new ArrayList<>();
        mAdapter = new KindergartenHomeAdapter(newsList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The listener is tied to mRecyclerView so the adapter can detect the end of the list and
        // request page pageNum.
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getBabyHomeHeaderNews(SPUtils.getString("kindergarten_id", ""),pageNum, 10);
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored unless more than MIN_CLICK_DELAY_TIME ms have passed since the
                // last accepted tap. With taps at t, t+600 and t+1200, only the first and third
                // open an article.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                Intent intent = new Intent(NewArticleListActivity.this, NewArticleActivity.class);
                // "type" and the title are fixed for this list; only the id varies, taken from
                // idList at the tapped position.
                intent.putExtra("id", idList.get(position));
                intent.putExtra("type", "kindergarten_news");
                intent.putExtra("title","园内动态");
                startActivity(intent);
                }
            }
        });
    }


    private long currentTime;
    private long lastClickTime = 0;
    public final static int MIN_CLICK_DELAY_TIME = 1000; //快速点击间隔

    @Override
    public void initData() {
        mPresenter = new KindergartenHomePresenter();
        mPresenter.attachView(this);
        mPresenter.getBabyHomeHeaderNews(SPUtils.getString ("kindergarten_id", ""),pageNum, 10);
    }


    @Override
    public void showError(String msg) {
        // Any error is reported to the adapter as a failed load-more; pageNum is not advanced, so
        // the next attempt asks for the same page.
        mAdapter.loadMoreFail();

    }

    @Override
    public void logout() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void getBabyHomeHeaderSuccess(BabyHomeHeaderbean bean) {

    }

    @Override
    public void getpay(DtPayBean bean) {

    }

    @Override
    public void showBabyHomeHeaderNewsList(BabyHomeHeaderNewsbean data) {
        // An empty first page shows the empty state and leaves pageNum, idList and the adapter
        // untouched.
        if (data.getList().size() == 0) {
            showEmpty();
        } else {
            for (int i=0;i<data.getList().size();i++){
                idList.add(data.getList().get(i).getKindergarten_news_id());
            }
            pageNum++;
            mAdapter.setNewData(data.getList());
            // A page of fewer than 10 items ends loading; otherwise the total count decides. With
            // count 25, after page 1 pageNum is 2 and 10 < 25, so loading continues. After page 2,
            // 20 < 25 continues again, and page 3 returns 5 items and ends it. With count 20,
            // after page 2 (pageNum 3) 20 >= 20 ends without another request.
            if (data.getList().size() < 10)
                mAdapter.loadMoreEnd();
            else {
                // pageNum has already been incremented, so (pageNum - 1) * 10 is the number of
                // items loaded so far, assuming full pages.
                if ((pageNum - 1) * 10 >= data.getCount())
                    mAdapter.loadMoreEnd();
                else
                    mAdapter.loadMoreComplete();
            }
            showSuccess();
        }

    }

    @Override
    public void showBabyHomeHeaderNewsListMore(BabyHomeHeaderNewsbean data) {
        if (data.getList().size() == 0) {
            // An empty follow-up page ends loading without changing pageNum.
            mAdapter.loadMoreEnd();
        } else {
            for (int i=0;i<data.getList().size();i++){
                idList.add(data.getList().get(i).getKindergarten_news_id());
            }
            pageNum++;
            mAdapter.addData(data.getList());
            if (data.getList().size() < 10)
                mAdapter.loadMoreEnd();
            else {
                if ((pageNum - 1) * 10 >= data.getCount())
                    mAdapter.loadMoreEnd();
                else
                    mAdapter.loadMoreComplete();
            }
        }
    }
}
