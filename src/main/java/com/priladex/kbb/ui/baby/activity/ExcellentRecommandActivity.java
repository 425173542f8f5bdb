/*
 * Shows a paged list of videos for the category given by the intent's video_category_id extra,
 * under a title taken from the title extra. bindView builds the adapter, attaches the presenter
 * and, when a category id is present, asks for page 1 of 10. The presenter answers with
 * getYXYListSuccess for the first page and getYXYListMore for later ones. Both append video id,
 * quarter id and name to parallel lists, which an item tap reads by position to open
 * VideoDetailActivity.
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
import com.priladex.kbb.ui.baby.adapter.ExcellentSchoolGardenAdapter;
import com.priladex.kbb.ui.baby.bean.YXYListBean;
import com.priladex.kbb.ui.baby.contract.ExcellentRecommandContract;
import com.priladex.kbb.ui.baby.presenter.ExcellentRecommandPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExcellentRecommandActivity extends BaseActivity implements View.OnClickListener, ExcellentRecommandContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private ExcellentRecommandPresenter mPresenter;
    private String video_category_id;
    /**
     * Next page to request; it only advances when a page with rows arrives.
     */
    private int pageNum=1;
    private ExcellentSchoolGardenAdapter mAdapter;
    private List<YXYListBean> list;
    private long lastClickTime=0;
    private String title;
    /**
     * The id, name and quarter lists share positions with the adapter's rows.
     */
    private List<String> idList=new ArrayList<>();
    private List<String> nameList=new ArrayList<>();
    private List<String> quarter_id_list=new ArrayList<>();
    private long currentTime;
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public int getContentLayout() {
        return R.layout.act_excellent_recommand;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        // The adapter exists before any request, so showError and the list callbacks can use it
        // without a null check.
        initRecyleView();
        video_category_id = getIntent().getStringExtra("video_category_id");
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        mPresenter=new ExcellentRecommandPresenter();
        mPresenter.attachView(this);
        // Without a category id, no request is made and the loading dialog is not shown.
        if (!TextUtils.isEmpty(video_category_id)){
            //请求数据
            showLoadingDialog();
            mPresenter.getYXYList(pageNum,10,video_category_id);
        }
    }

    private void initRecyleView() {
        list = new ArrayList<>();
        mAdapter = new ExcellentSchoolGardenAdapter(list,this,"1");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for pageNum, which the previous page has already advanced.
                mPresenter.getYXYList(pageNum,10,video_category_id);
            }
        },mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Taps within 1000 ms of the last accepted tap are dropped. For example, taps at
                // 2000 and 2900 ms give 900 ms, so the second tap is ignored.
                if (currentTime-lastClickTime>MIN_CLICK_DELAY_TIME) {
                    lastClickTime=currentTime;
                    Intent intent = new Intent(ExcellentRecommandActivity.this,VideoDetailActivity.class);
                    // The adapter position picks the matching entry from each parallel list.
                    intent.putExtra("video_id",idList.get(position));
                    intent.putExtra("quarter_id",quarter_id_list.get(position));
                    intent.putExtra("title",nameList.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
    }

    /**
     * Loading starts in bindView, so nothing is done here.
     */
    @Override
    public void initData() {

    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        mAdapter.loadMoreFail();
        T.showTextToastShort(ExcellentRecommandActivity.this,msg);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY,false);
        startActivity(new Intent(ExcellentRecommandActivity.this, LoginActivity.class));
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

    @Override
    public void getYXYListSuccess(List<YXYListBean> list) {
        // An empty first page shows the empty state, and pageNum stays at 1.
        if (list.size()==0){
            showEmpty();
        }else {
            for (int i=0;i<list.size();i++){
                idList.add(list.get(i).getVideo_id());
                nameList.add(list.get(i).getName());
                quarter_id_list.add(list.get(i).getQuarter_id());
            }
            // For example, a full first page of 10 rows moves pageNum to 2 and keeps load-more on.
            pageNum++;
            mAdapter.setNewData(list);
            // Fewer than 10 rows means the last page, so load-more is switched off.
            if (list.size()<10){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }

    @Override
    public void getYXYListMore(List<YXYListBean> list) {
        // An empty later page ends load-more and leaves pageNum unchanged.
        if (list.size()==0){
            mAdapter.loadMoreEnd();
        }else {
            for (int i=0;i<list.size();i++){
                idList.add(list.get(i).getVideo_id());
                nameList.add(list.get(i).getName());
                quarter_id_list.add(list.get(i).getQuarter_id());
            }
            pageNum++;
            mAdapter.addData(list);
            if (list.size()<10){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
        }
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
