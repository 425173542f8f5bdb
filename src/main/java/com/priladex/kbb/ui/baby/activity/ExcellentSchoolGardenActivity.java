/*
 * Builds a screen with an auto-scrolling banner carousel, an optional category index fragment and
 * a paged video list with a header row. bindView creates the list adapter on an empty list with a
 * load-more listener. initData attaches the presenter and asks for the banner and category data
 * plus page 1 of the list (10 items). Results arrive through getYXYDataSuccess, getYXYListSuccess
 * and getYXYListMore. These fill the views and keep three parallel lists of video id, name and
 * quarter id in adapter order for click handling. When banners exist, a Timer advances the
 * carousel every five seconds until onDestroy cancels it.
 */
package com.priladex.kbb.ui.baby.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.adapter.ExcellentSchoolGardenAdapter;
import com.priladex.kbb.ui.baby.bean.CatesBean;
import com.priladex.kbb.ui.baby.bean.YXYListBean;
import com.priladex.kbb.ui.baby.bean.YXYbean;
import com.priladex.kbb.ui.baby.contract.ExcellentSchoolGardenContract;
import com.priladex.kbb.ui.baby.fragment.HomeIndexFragment;
import com.priladex.kbb.ui.baby.presenter.ExcellentSchoolGardenPresenter;
import com.priladex.kbb.ui.bring.adapter.BannerAdapter;
import com.priladex.kbb.ui.bring.bean.banner;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ImageCountView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ExcellentSchoolGardenActivity extends BaseActivity implements View.OnClickListener, ExcellentSchoolGardenContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;
    @BindView(R.id.home_vp)
    ViewPager vp ;
    @BindView(R.id.home_indicator)
    ImageCountView indicator;
    private List<YXYListBean> list;
    private BannerAdapter adapter;
    @BindView(R.id.ll_index)
    LinearLayout ll_index;
    private HomeIndexFragment mFragIndex;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ExcellentSchoolGardenAdapter mAdapter;
    private ExcellentSchoolGardenPresenter mPresenter;
    @BindView(R.id.rl_histroy)
    RelativeLayout rl_histroy;

    private List<banner> bannerList = new ArrayList<>();
    private List<CatesBean> category = new ArrayList<>();
    /**
     * Created with the activity and used by the carousel task; it is set to null once cancelled in
     * onDestroy.
     */
    private Timer timer = new Timer();;
    private int pageNum = 1;
    private TimerTask task;
    /**
     * Absolute ViewPager page, either shown by the user or set by the timer; the banner it stands
     * for is this value modulo the banner count.
     */
    private int currentIndex;
    private View view_header;
    /**
     * Time of the last accepted click, shared by the list items and the history button, so a tap
     * on either blocks the other for a second.
     */
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    /**
     * idList, nameList and QuarterIdList grow together in the order items are added to the
     * adapter, and a clicked position indexes all three.
     */
    private List<String> idList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();
    private List<String> QuarterIdList = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.act_excellent;
    }

    @Override
    public void initData() {
        mPresenter = new ExcellentSchoolGardenPresenter();
        mPresenter.attachView(this);
        showLoadingDialog();
        mPresenter.getYXYData();
        mPresenter.getYXYList(pageNum,10);

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        initRecyleView();
    }

    private void initRecyleView() {
        list = new ArrayList<>();
        // Starts empty; getYXYListSuccess replaces its data and getYXYListMore appends to it.
        mAdapter = new ExcellentSchoolGardenAdapter(list, this, "2");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Reads pageNum when it fires, so it requests the page after the last non-empty
                // one.
                mPresenter.getYXYList(pageNum, 10);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Example: after a click accepted at 5000 ms, a click at 5800 ms (difference 800)
                // is ignored, while one at 6100 ms gets through.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(ExcellentSchoolGardenActivity.this, VideoDetailActivity.class);
                    intent.putExtra("video_id", idList.get(position));
                    intent.putExtra("quarter_id", QuarterIdList.get(position));
                    intent.putExtra("title", nameList.get(position));
                    startActivity(intent);
                }
            }
        });
        // Inflated once here and attached only when a non-empty first page arrives.
        view_header = View.inflate(this, R.layout.item_hot_head, null);

    }

    private void setListener() {
        rl_back.setOnClickListener(this);
        rl_histroy.setOnClickListener(this);
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        mAdapter.loadMoreFail();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void getYXYDataSuccess(YXYbean ybean) {
        hideLoadingDialog();
        if(ybean ==null){
            return;
        }
        bannerList = ybean.getBanners();
        // Null or empty banners hide the carousel area, and no timer task is started.
        if(ybean.getBanners()==null || ybean.getBanners().size()==0){
            rl_vp.setVisibility(View.GONE);
        }else{
            initViewPager();
        }
        category = ybean.getCates();
        // A reply with null or empty categories hides the index.
        if(category==null || category.size()==0){
            ll_index.setVisibility(View.GONE);
        }else if(category.size()!=0){
            // The whole reply goes to the index fragment, not only its categories.
            initIndex(ybean);
            ll_index.setVisibility(View.VISIBLE);
        }else{
            ll_index.setVisibility(View.GONE);
        }



    }

    @Override
    public void getYXYListSuccess(List<YXYListBean> list) {
        // An empty first page shows the empty state and adds no header.
        if(list.size()==0){
            showEmpty();
        }else{
            addTuiJianTitleHeaderView();
            // Records each item's ids in adapter order so item clicks can look them up by
            // position.
            for(int i=0;i<list.size();i++){
                idList.add(list.get(i).getVideo_id());
                nameList.add(list.get(i).getName());
                QuarterIdList.add(list.get(i).getQuarter_id());
            }
            pageNum++;
            mAdapter.setNewData(list);
            // With a page size of 10, a short first page of e.g. 4 items ends load-more at once.
            if(list.size()<10){
                mAdapter.loadMoreEnd();
            }else{
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }

    @Override
    public void getYXYListMore(List<YXYListBean> list) {
        // An empty page ends load-more without advancing pageNum.
        if(list.size()==0) {
            mAdapter.loadMoreEnd();
            return;
        }else{
            for(int i=0;i<list.size();i++){
                idList.add(list.get(i).getVideo_id());
                nameList.add(list.get(i).getName());
                QuarterIdList.add(list.get(i).getQuarter_id());
            }
            pageNum++;
            mAdapter.addData(list);
            if(list.size()<10){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
        }
    }
    private void addTuiJianTitleHeaderView() {
        // The check stops the header from being added twice if a first page is delivered more than
        // once.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.addHeaderView(view_header);
        }}


    private void initIndex(YXYbean model) {
        mFragIndex = new HomeIndexFragment();
        mFragIndex.setmIndexModel(model);
        // Replaces whatever fragment sits in the index container, so a later reply swaps in a new
        // fragment.
        getSDFragmentManager().replace(R.id.frag_home_new_fl_index,mFragIndex);


    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the stored login flag before opening the login screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(ExcellentSchoolGardenActivity.this, LoginActivity.class));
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
        // Cancelling stops the carousel task, so it no longer posts page changes to a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_histroy:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Same one-second guard as list item clicks, using the shared lastClickTime.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(ExcellentSchoolGardenActivity.this, ExcellentHistoryActivity.class));
                }
                break;

        }
    }

    private void initViewPager() {
        indicator.setCountNum(bannerList.size());
        adapter = new BannerAdapter(ExcellentSchoolGardenActivity.this, bannerList);
        vp.setAdapter(adapter);
        // Starting at a multiple of the banner count makes the position modulo the count equal 0,
        // which matches setSelectOrder(0). With 3 banners it starts at 300, and page 301 lights
        // indicator 1.
        currentIndex = bannerList.size()*100;
        vp.setCurrentItem(currentIndex);
        indicator.setSelectOrder(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Maps the absolute page to a banner index for the indicator.
                indicator.setSelectOrder(currentIndex % bannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The task is created and scheduled only once, so a second data reply does not add another
        // ticking task.
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the timer's background thread, so the page change is
                    // posted to the UI thread, where the ViewPager must be updated.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            currentIndex++;
                            vp.setCurrentItem(currentIndex);
                        }
                    });
                }
            };
            // First tick after 5000 ms, then one every 5000 ms.
            timer.schedule(task, 5000, 5000);
        }
    }
}
