/*
 * Lists daily homework items in a paged list and opens an item's article when it is tapped. A
 * presenter created in initData fetches pages of ten. The first page arrives through
 * getHomeWorkSuccess, which replaces the list, and later pages arrive through getHomeWorkMore,
 * which appends them. pageNum and idList are shared by these callbacks and the item click: pageNum
 * is the next page to request, and idList holds task ids in adapter row order so a row position
 * maps to its id. onResume resets to page 1 and reloads each time the screen comes into view.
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
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.HomeWorkAdapter;
import com.priladex.kbb.ui.bring.bean.HomeWorkBean;
import com.priladex.kbb.ui.bring.contract.HomeWorkContract;
import com.priladex.kbb.ui.bring.presenter.HomeWorkPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
* 每日作业
*/

public class HomeWorkActivity extends BaseActivity implements View.OnClickListener, HomeWorkContract.View{

    /**
     * Time of the current tap. It is compared with lastClickTime to drop taps that come too
     * quickly.
     */
    private long currentTime;
    /**
     * Minimum gap, in milliseconds, that must pass between two accepted item taps.
     */
    public final static int MIN_CLICK_DELAY_TIME = 1000;


    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private List<HomeWorkBean> list;
    private HomeWorkAdapter mAdapter;
    private HomeWorkPresenter mPresenter;
    private int pageNum=1;
    /**
     * Task ids kept parallel to the adapter rows, so row i opens idList.get(i).
     */
    private List<String> idList=new ArrayList<>();

    @Override
    public void initData() {
        mPresenter = new HomeWorkPresenter();
        // The presenter reports back through this class's HomeWorkContract.View methods until it
        // is detached in onDestroy.
        mPresenter.attachView(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        initRecyleView();
    }

    /**
     * 初始化适配器
     */
    private void initRecyleView() {
        list = new ArrayList<>();
        mAdapter=new HomeWorkAdapter(list,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum has already been advanced by the last successful load, so after page 1
                // arrives this asks for page 2.
                mPresenter.getHomeWork(pageNum, 10);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens the article only if more than 1000 ms have passed since the last
                // accepted tap. For example, taps at 5000 and 5800 ms open once, and a third tap
                // at 6100 ms opens again because 1100 > 1000.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent =new Intent(HomeWorkActivity.this, NewArticleActivity.class);
                    intent.putExtra("id",idList.get(position));
                    intent.putExtra("type","task");
                    intent.putExtra("title","每日作业");
                    startActivity(intent);
                }
            }
        });
    }

    private long lastClickTime = 0;



    private void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void showError(String errorMsg) {
        // Puts the list's load-more footer into its failed state, then shows the message.
        mAdapter.loadMoreFail();
        T.showTextToastShort(this,errorMsg);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_homework;
    }

    @Override
    public void getHomeWorkSuccess(List<HomeWorkBean> list) {

        // A null list shows the failure state, and an empty list shows the empty state; neither
        // changes pageNum.
        if (list==null){
            showFaild();
            return;
        }
        if (list.size() == 0) {
            showEmpty();
        } else {
            // idList is rebuilt from scratch because setNewData below replaces every row.
            idList.clear();
            for (int i=0;i<list.size();i++){
                idList.add(list.get(i).getKindergarten_task_id());
            }
            // Advances the page counter so that the next load-more request asks for the following
            // page.
            pageNum++;
            mAdapter.setNewData(list);
            // Fewer than ten items means this was the last page, so load-more is switched off.
            // Exactly ten keeps it open; if the next page then comes back empty, getHomeWorkMore
            // ends it.
            if (list.size()<10){
                mAdapter.loadMoreEnd();
            }else{
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }

    }

    @Override
    public void getHomeWorkMore(List<HomeWorkBean> list) {


        // 分页
        if (list.size() == 0) {
            // An empty later page means there is nothing more to load.
            mAdapter.loadMoreEnd();
        } else {
            for (int i=0;i<list.size();i++){
                idList.add(list.get(i).getKindergarten_task_id());
            }
            pageNum++;
            mAdapter.addData(list);
            if (list.size()<10){
                mAdapter.loadMoreEnd();
            }else{
                mAdapter.loadMoreComplete();
            }
        }


    }

    @Override
    public void logout() {
        // Resets the login flag and then opens the login screen; this activity itself is not
        // finished here.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(HomeWorkActivity.this, LoginActivity.class));
    }

    @Override
    protected void onResume() {
        // Every return to the screen restarts from page 1, and the first-page callback replaces
        // whatever was listed before.
        pageNum=1;
        mPresenter.getHomeWork(pageNum, 10);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is set in initData; this check covers the case where it was never created.
        if (mPresenter!=null){
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
