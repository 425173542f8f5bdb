/*
 * Shows a paged list of articles of one type, with the type and screen title taken from the
 * launching intent. The presenter fetches pages of 10 starting at pageNum. The first page comes
 * back through getArticleListSuccess, which builds the adapter. Later pages are requested by the
 * adapter's load-more listener and appended in getArticleListMore. Two parallel lists keep each
 * row's article id and title so that item clicks can open ArticleActivity. Repeated clicks within
 * one second are ignored.
 */
package com.priladex.kbb.ui.baby.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.adapter.ArticleListAdapter;
import com.priladex.kbb.ui.baby.contract.ArticleListContract;
import com.priladex.kbb.ui.baby.presenter.ArticleListPresenter;
import com.priladex.kbb.ui.bring.activity.ArticleActivity;
import com.priladex.kbb.ui.bring.bean.ArticleBean;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ArticleListActivity extends BaseActivity implements View.OnClickListener,ArticleListContract.View{

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private ArticleListPresenter mPresenter;
    /**
     * Holds -1 when the intent has no "type" extra, and in that case no request is made.
     */
    private int type;
    private String title;
    /**
     * The next page to request. It rises only after a non-empty page has been received.
     */
    private int pageNum = 1;
    private ArticleListAdapter mAdapter;
    private List<ArticleBean> byznList;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
    }

    private void setListenter(){
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type",-1);
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);

        mPresenter = new ArticleListPresenter();
        mPresenter.attachView(this);

        if(type != -1){
            showLoadingDialog();
            mPresenter.getArticleList(type,pageNum,10);
        }



    }

    @Override
    public void getArticleListSuccess(List<ArticleBean> list) {
        hideLoadingDialog();
        // A null list shows the failure state, while an empty list shows the empty state.
        if(list == null){
            showFaild();
            return;
        }
        if(list.size() == 0){
            showEmpty();
        }else{
            // The adapter is created only here, so mAdapter stays null until the first non-empty
            // page arrives.
            initRecyclerView();

            // Ids and titles are appended in the same order as the rows, so a row's position also
            // indexes these lists.
            for (int i = 0;i <list.size();i ++){
                articleIdList.add(list.get(i).getArticle_id());
                articleNameList.add(list.get(i).getTitle());
            }

            pageNum++;
            mAdapter.setNewData(list);
            // A page with fewer than 10 items is treated as the last one. With 7 items, loading
            // ends; with exactly 10, another request is allowed, and if it returns 0 items
            // getArticleListMore ends loading there.
            if (list.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }

    @Override
    public void getArticleListMore(List<ArticleBean> list) {
        hideLoadingDialog();
        if(list.size() == 0){
            mAdapter.loadMoreEnd();
        }else{
            for (int i = 0;i <list.size();i ++){
                articleIdList.add(list.get(i).getArticle_id());
                articleNameList.add(list.get(i).getTitle());
            }
            pageNum++;
            mAdapter.addData(list);
            if (list.size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }
    /**
     * Parallel to the adapter's rows and filled only by the two callbacks above, so they must grow
     * in step with the data given to the adapter.
     */
    private List<String> articleIdList = new ArrayList<>();
    private List<String> articleNameList = new ArrayList<>();


    private void initRecyclerView() {
        byznList = new ArrayList<>();
        // The adapter starts on an empty list, and setNewData then fills it with the first page.
        mAdapter = new ArticleListAdapter(byznList,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum has already been advanced past the last page received, so this asks for
                // the next one.
                mPresenter.getArticleList(type,pageNum,10);
            }
        },mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                // For example, clicks at 1000 ms and 1800 ms are 800 ms apart, which is not over
                // 1000, so the second click is ignored and lastClickTime stays 1000.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 超过点击间隔后再将lastClickTime重置为当前点击时间
                    lastClickTime = currentTime;

                    Intent intent = new Intent(ArticleListActivity.this,ArticleActivity.class);
                    // The position indexes the parallel id and title lists, which match the
                    // adapter's row order.
                    intent.putExtra("id",articleIdList.get(position));
                    intent.putExtra("type","article");
                    intent.putExtra("title",articleNameList.get(position));
                    startActivity(intent);
                }
            }
        });

    }

    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;

    @Override
    public void logout() {
        hideLoadingDialog();
        // Sets the stored first-login flag to false before opening the login screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // The null check is needed because an error can arrive before any page has created the
        // adapter. loadMoreFail lets the adapter show its failed load-more state.
        if (mAdapter != null) mAdapter.loadMoreFail();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();

    }

    @Override
    public int getContentLayout() {
        return R.layout.act_article_list;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Detaching lets the presenter drop its reference to this activity once it is destroyed.
        if(mPresenter != null){
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
