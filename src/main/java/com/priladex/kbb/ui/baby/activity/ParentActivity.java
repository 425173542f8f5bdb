/*
 * Shows a screen with an auto-rotating banner, a strip of categories and a paged video list, all
 * filled in by ParentPresenter callbacks. initData requests the header data and page 1 of the
 * list. getYXYDataSuccess builds the banner pager and the category strip. getYXYListSuccess and
 * getYXYListMore fill the list adapter and three parallel lists of ids and names that item clicks
 * read. The history button, list items and category items share one lastClickTime, so a tap on any
 * of them blocks the others for a second. onDestroy detaches the presenter and stops the banner
 * timer.
 */
package com.priladex.kbb.ui.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.adapter.ExcellentSchoolGardenAdapter;
import com.priladex.kbb.ui.baby.bean.CatesBean;
import com.priladex.kbb.ui.baby.bean.YXYListBean;
import com.priladex.kbb.ui.baby.bean.YXYbean;
import com.priladex.kbb.ui.baby.contract.ParentContract;
import com.priladex.kbb.ui.baby.presenter.ParentPresenter;
import com.priladex.kbb.ui.bring.adapter.BannerAdapter;
import com.priladex.kbb.ui.bring.bean.banner;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ImageCountView;
import com.priladex.kbb.widget.ViewPagerLayoutManager.DataAdapter;
import com.priladex.kbb.widget.ViewPagerLayoutManager.ScaleLayoutManager;
import com.priladex.kbb.widget.ViewPagerLayoutManager.ScrollHelper;
import com.priladex.kbb.widget.ViewPagerLayoutManager.ViewPagerLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ParentActivity<V extends ViewPagerLayoutManager> extends BaseActivity implements View.OnClickListener, ParentContract.View {
    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_histroy)
    RelativeLayout rl_histroy;
    @BindView(R.id.mscroll)
    ScrollView mscroll;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_index)
    LinearLayout ll_index;
    @BindView(R.id.home_vp)
    ViewPager vp;
    @BindView(R.id.home_indicator)
    ImageCountView indicator;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    private ParentPresenter mPresenter;
    private List<banner> bannerList = new ArrayList<>();
    private BannerAdapter adapter;
    /**
     * Absolute banner page position, not a banner index; the indicator is shown position modulo
     * the banner count.
     */
    private int currentIndex;
    private TimerTask task;
    private Timer timer = new Timer();
    private List<CatesBean> category = new ArrayList<>();
    private List<YXYListBean> list;
    /**
     * Next page to request. It starts at 1 and goes up only after a non-empty page arrives, so a
     * failed or empty load asks for the same page again.
     */
    private int pageNum = 1;
    private ExcellentSchoolGardenAdapter mAdapter;
    /**
     * Debounce window in milliseconds. A tap at 5000 ms followed by one at 5800 ms is ignored,
     * because 800 is not greater than 1000.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime=0,currentTime;
    private View view_header;
    private V viewPagerLayoutManager;
    /**
     * These three lists are filled in step with the adapter items, so one index gives the video
     * id, name and quarter id of the same item.
     */
    private List<String> idList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();
    private List<String> quarter_id_list = new ArrayList<>();
    @Override
    public int getContentLayout() {
        return R.layout.parent_activity;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        initRecyleView();

    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        // Marks the pending load-more as failed so the list footer leaves the loading state.
        // mAdapter is created in initRecyleView, called from bindView.
        mAdapter.loadMoreFail();
        T.showTextToastShort(ParentActivity.this, errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void initData() {
        mPresenter = new ParentPresenter();
        mPresenter.attachView(this);
        showLoadingDialog();
        mPresenter.getYXYData();
        // A page size of 10 is also the threshold the success callbacks use to decide whether more
        // pages exist.
        mPresenter.getYXYList(pageNum,10);
    }

    private void initRecyleView() {
        list=new ArrayList<>();
        mAdapter=new ExcellentSchoolGardenAdapter(list,this,"2");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum already points past the last page received, so this fetches the next
                // page.
                mPresenter.getYXYList(pageNum,10);

            }
        },mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime= Calendar.getInstance().getTimeInMillis();
                if(currentTime-lastClickTime>MIN_CLICK_DELAY_TIME){
                    lastClickTime=currentTime;
                    Intent intent=new Intent(ParentActivity.this, VideoDetailActivity.class);
                    // The position indexes the parallel id lists, which were appended in the same
                    // order as the adapter's data.
                    intent.putExtra("video_id",idList.get(position));
                    intent.putExtra("quarter_id",quarter_id_list.get(position));
                    intent.putExtra("title",nameList.get(position));
                    startActivity(intent);
                }

            }
        });
        // The header is inflated once here but is added only when a non-empty first page arrives.
        view_header=View.inflate(this,R.layout.item_hot_head,null);
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
        rl_histroy.setOnClickListener(this);
    }

    private void initViewPager() {
        indicator.setCountNum(bannerList.size());
        adapter = new BannerAdapter(ParentActivity.this, bannerList);
        vp.setAdapter(adapter);
        // Starting far from zero at a multiple of the count keeps the modulo at 0. With 3 banners,
        // currentIndex is 300 and 300 % 3 is 0, which matches setSelectOrder(0).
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
                // With 3 banners, position 301 lights dot 1 and position 302 lights dot 2.
                indicator.setSelectOrder(currentIndex % bannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The task is created only once, so a repeated data callback does not start a second
        // auto-advance.
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the page change is posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            currentIndex++;
                            vp.setCurrentItem(currentIndex);
                        }
                    });
                }
            };
            // The banner first advances after 5 seconds, then every 5 seconds.
            timer.schedule(task, 5000, 5000);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_histroy:
                // This uses the same lastClickTime as the list and category taps, so one debounce
                // covers all three.
                currentTime= Calendar.getInstance().getTimeInMillis();
                if(currentTime-lastClickTime>MIN_CLICK_DELAY_TIME){
                    lastClickTime=currentTime;
                    startActivity(new Intent(this, ExcellentHistoryActivity.class));
                }
                break;
        }
    }

    @Override
    public void getYXYDataSuccess(YXYbean bean) {
        hideLoadingDialog();
        // With a null result, only the loading dialog is hidden and the views stay as laid out.
        if (bean==null){
            return;
        }
        // bannerList is replaced before initViewPager runs, because initViewPager reads the field
        // for the count and the adapter.
        bannerList = bean.getBanners();
        if( bean.getBanners() != null &&  bean.getBanners().size() != 0){
            initViewPager();
        }else {
            rl_vp.setVisibility(View.GONE);
        }

        // A non-empty category list builds and shows the strip; an empty one hides it.
        category=bean.getCates();
        if (category.size()!=0){
            initIndex(category);
            ll_index.setVisibility(View.VISIBLE);
        }else {
            ll_index.setVisibility(View.GONE);
        }

    }

    @Override
    public void getYXYListSuccess(List<YXYListBean> yxyListBeans) {
        // An empty first page shows the empty state and adds no header or ids.
        if (yxyListBeans.size()==0){
            showEmpty();
        }else {
            addTuiJianTitleHeaderView();//添加标题
            for (int i = 0; i < yxyListBeans.size(); i++) {
                idList.add(yxyListBeans.get(i).getVideo_id());
                nameList.add(yxyListBeans.get(i).getName());
                quarter_id_list.add(yxyListBeans.get(i).getQuarter_id());
            }
            pageNum++;
            // setNewData replaces the adapter's items with this page.
            mAdapter.setNewData(yxyListBeans);
            // A short page means the last page: 7 items ends paging, while exactly 10 allows
            // another request.
            if (yxyListBeans.size()<10){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }


    }

    @Override
    public void getYXYListMore(List<YXYListBean> moreList) {
        // An empty extra page ends paging without touching pageNum.
        if (moreList.size()==0){
            mAdapter.loadMoreEnd();
        }else {
            for (int i = 0; i < moreList.size(); i++) {
                idList.add(moreList.get(i).getVideo_id());
                nameList.add(moreList.get(i).getName());
                quarter_id_list.add(moreList.get(i).getQuarter_id());
            }
            pageNum++;
            mAdapter.addData(moreList);
            if (moreList.size()<10){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // The stored first-login flag is cleared before opening the login screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }


    private void addTuiJianTitleHeaderView() {
        // The check stops a second copy of the same header from being added when the first-page
        // callback runs again.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.addHeaderView(view_header);
        }
    }


    private void initIndex(final List<CatesBean> datas) {
        // The unchecked cast lets the scale manager be stored in the generic field. Item spacing
        // is 5 dp converted to pixels.
        viewPagerLayoutManager = (V) new ScaleLayoutManager(this, Dp2px(this, 5));
        recyclerView.setLayoutManager(viewPagerLayoutManager);
        DataAdapter adapter = new DataAdapter(datas, this);
        recyclerView.scrollToPosition(0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped category scrolls to the centre even when the debounce later blocks
                // opening it.
                ScrollHelper.smoothScrollToTargetView(recyclerView, v);
                currentTime= Calendar.getInstance().getTimeInMillis();
                if(currentTime-lastClickTime>MIN_CLICK_DELAY_TIME){
                    lastClickTime=currentTime;
                    // Only categories with a non-empty category id open the recommendation screen;
                    // the others only scroll.
                    if (!TextUtils.isEmpty(datas.get(position).getVideo_category_id())){
                        Intent intent=new Intent(ParentActivity.this,ExcellentRecommandFirstActivity.class);
                        intent.putExtra("video_category_id",datas.get(position).getVideo_category_id());
                        intent.putExtra("title",datas.get(position).getName());
                        intent.putExtra("type","1");
                        startActivity(intent);
                    }

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if(mPresenter!=null){
            // Detaching stops the presenter from calling back into a destroyed activity.
            mPresenter.detachView();
        }
        if(timer!=null){
            // Cancelling the timer stops the banner task. Setting the field to null also makes
            // this block run only once.
            timer.cancel();
            timer=null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The page jumps back to the top every time it resumes, including on return from the
        // screens it opens.
        mscroll.scrollTo(0, 0);//跳到最上面
        super.onResume();
    }

    public static int Dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. At density 2.75, 5 dp gives 13.75 + 0.5 = 14.25,
        // which truncates to 14.
        return (int) (dp * scale + 0.5f);
    }



}
