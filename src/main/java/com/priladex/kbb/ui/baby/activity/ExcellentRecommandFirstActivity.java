/*
 * Shows a paged list of items for one video category, whose id, title and item type come in as
 * intent extras. bindView creates and attaches the presenter and asks it for page pageNum with a
 * page size of 10. Results come back through getYXYListSuccess, which builds the adapter and wires
 * load-more, or through getYXYListMore, which appends to that adapter. pageNum is shared by both
 * callbacks and only advances on a non-empty page. Errors and logout close the loading dialog, and
 * the presenter is detached in onDestroy.
 */
package com.priladex.kbb.ui.baby.activity;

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
import com.priladex.kbb.ui.baby.adapter.ExcellentSchoolGardenFirstAdapter;
import com.priladex.kbb.ui.baby.bean.ByCateBean;
import com.priladex.kbb.ui.baby.contract.ExcellentRecommandFirstContract;
import com.priladex.kbb.ui.baby.presenter.ExcellentRecommandFirstPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExcellentRecommandFirstActivity extends BaseActivity implements ExcellentRecommandFirstContract.View{
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    private ExcellentSchoolGardenFirstAdapter firstAdapter;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private ExcellentRecommandFirstPresenter mPresenter;
    /**
     * Next page to request. It starts at 1 and goes up after each non-empty page, so it is 2 once
     * a first page has arrived.
     */
    private int pageNum = 1;
    private List<ByCateBean> list = new ArrayList<>();
    /**
     * type is handed unchanged to the adapter constructor.
     */
    private String title,type;
    private String video_category_id;
    @Override
    public int getContentLayout() {
        return R.layout.act_excellent_recommand;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        video_category_id = getIntent().getStringExtra("video_category_id");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        tv_title.setText(title);
        mPresenter = new ExcellentRecommandFirstPresenter();
        mPresenter.attachView(this);
        // Without a category id no request is made and no loading dialog is shown, so only the
        // title appears.
        if(!TextUtils.isEmpty(video_category_id)){
            showLoadingDialog();
            mPresenter.getYXYList(pageNum,10,video_category_id);
        }
    }
    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // The adapter stays null until a first non-empty page arrives, so a failure before that
        // only shows the toast.
        if (firstAdapter != null) firstAdapter.loadMoreFail();
        T.showTextToastShort(this, msg);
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

    private void setListener() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void getYXYListSuccess(List<ByCateBean> list) {
        // An empty first page shows the empty state and builds no adapter, so load-more is never
        // enabled.
        if(list.size()==0){
            showEmpty();
        }else{
            // Advanced before the listener below is set, so its first request asks for the
            // following page, e.g. page 2 after page 1.
            pageNum++;
            showSuccess();
            // The adapter holds the list passed in here, and later pages are appended to it through
            // the adapter.
            firstAdapter = new ExcellentSchoolGardenFirstAdapter(list,this,type);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(ExcellentRecommandFirstActivity.this));
            mRecyclerView.setAdapter(firstAdapter);
            firstAdapter.setEnableLoadMore(true);
            // Each load-more request reads pageNum when it fires, so it follows the increments
            // made in getYXYListMore.
            firstAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.getYXYList(pageNum,10,video_category_id);
                }
            },mRecyclerView);
        }

    }

    @Override
    public void getYXYListMore(List<ByCateBean> list) {
        // An empty page ends load-more without advancing pageNum.
        if(list.size()==0) {
            firstAdapter.loadMoreEnd();
            return;
        }else{
            pageNum++;
            firstAdapter.addData(list);
            // A short page means no more data: with 10 per page, 7 items end load-more, while 10
            // items allow another request.
            if(list.size()<10){
                firstAdapter.loadMoreEnd();
            }else{
                firstAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the stored login flag before opening the login screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(ExcellentRecommandFirstActivity.this, LoginActivity.class));
    }
}
