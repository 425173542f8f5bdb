/*
 * Builds the food home screen from one FoodBean fetched by FoodPresenter: an auto-advancing banner
 * pager, a single-row horizontally scrolling grid of today's items, and a two-column RecyclerView
 * of selections, each hidden or shown by whether its list is empty. Item clicks open
 * RecipeDetailActivity with the item's recipe id and name, and three cards open CanEatActivity or
 * RecipeActivity with type "1" or "2". All these clicks share one debounce, because lastClickTime
 * is a single field: a click on any of them within MIN_CLICK_DELAY_TIME of the last accepted one
 * is dropped. The banner Timer runs until onDestroy cancels it, alongside the presenter detach.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.BannerAdapter;
import com.priladex.kbb.ui.bring.adapter.FoodAdapter;
import com.priladex.kbb.ui.bring.adapter.TodayGoodsAdapter;
import com.priladex.kbb.ui.bring.bean.FoodBean;
import com.priladex.kbb.ui.bring.bean.FoodSelectionBean;
import com.priladex.kbb.ui.bring.bean.FoodTodayBean;
import com.priladex.kbb.ui.bring.bean.banner;
import com.priladex.kbb.ui.bring.contract.FoodContract;
import com.priladex.kbb.ui.bring.presenter.FoodPresenter;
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

public class FoodActivity extends BaseActivity implements View.OnClickListener,FoodContract.View {

    /**
     * In milliseconds, compared against the gap between Calendar timestamps; the test is strictly
     * greater, so a gap of exactly 1000 is still dropped.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;    //间隔时间
    private long currentTime;                               //当前时间
    /**
     * Shared by the recycler, grid and card listeners; for example, a grid tap accepted at 10000
     * ms blocks a card tap at 10800 ms (gap 800) but not one at 11001 ms (gap 1001). The back row
     * skips this check.
     */
    private long lastClickTime = 0;                         //最后的点击时间

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;
    @BindView(R.id.home_vp)
    ViewPager vp;
    @BindView(R.id.home_indicator)
    ImageCountView indicator;
    private BannerAdapter adapter;
    /**
     * Replaced by the bean's banner list in showFoodDataSuccess; initViewPager and the page
     * listener take its size for the count and the modulo.
     */
    private List<banner> bannerList = new ArrayList<> ();
    /**
     * One Timer for the activity's lifetime; after onDestroy cancels it, it is set to null, and a
     * cancelled Timer cannot schedule tasks again.
     */
    private Timer timer = new Timer();
    /**
     * A pager position, not a banner index: it starts at 100 times the banner count and is moved
     * by both the auto-advance and onPageSelected, so the banner shown is currentIndex modulo the
     * count.
     */
    private int currentIndex;
    /**
     * Non-null once scheduled, which stops a later initViewPager call from putting a second task
     * on the same Timer.
     */
    private TimerTask task;

    @BindView(R.id.ll_yingyang)
    LinearLayout ll_yingyang;
    @BindView(R.id.ll_tuijian)
    LinearLayout ll_tuijian;
    @BindView(R.id.hsv_grid)
    HorizontalScrollView hsv_grid;
    @BindView(R.id.grid)
    GridView grid;
    private List<FoodTodayBean> todayList = new ArrayList<> ();
    private TodayGoodsAdapter apt;

    @BindView(R.id.cv_eat)
    CardView cv_eat;
    @BindView(R.id.cv_mami)
    CardView cv_mami;
    @BindView(R.id.cv_baby)
    CardView cv_baby;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private FoodAdapter mAdapter;
    /**
     * Handed to FoodAdapter at construction and later replaced by the bean's selection list; the
     * click handler reads this field, so positions refer to the latest list given to setNewData.
     */
    private List<FoodSelectionBean> selectList = new ArrayList<> ();

    private FoodPresenter mPresenter;



    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        mPresenter = new FoodPresenter();
        mPresenter.attachView(this);

        // The adapter starts on the empty list and is refreshed through setNewData once data
        // arrives.
        mAdapter = new FoodAdapter(selectList,this);
        mRecyclerView.setLayoutManager(new GridLayoutManager (this, 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener (new BaseQuickAdapter.OnItemClickListener () {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent (FoodActivity.this,RecipeDetailActivity.class);
                    intent.putExtra ("id",selectList.get (position).getRecipe_id ());
                    intent.putExtra ("name",selectList.get (position).getName ());
                    startActivity (intent);
                }
            }
        });
    }

    private void setListener(){
        rl_back.setOnClickListener(this);
        cv_eat.setOnClickListener (this);
        cv_mami.setOnClickListener (this);
        cv_baby.setOnClickListener (this);
    }

    @Override
    public void initData() {
        // The dialog is closed by showFoodDataSuccess, showError, onRetry or logout.
        showLoadingDialog();
        mPresenter.getFoodData();
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this,errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }


    @Override
    public void showFoodDataSuccess(FoodBean foodBean) {
        hideLoadingDialog();
        if(foodBean == null){
            return;
        }

        // The field is assigned before the check, so initViewPager works on the new list.
        bannerList=foodBean.getBanner();
        if(foodBean.getBanner()==null||foodBean.getBanner().size()==0){
            rl_vp.setVisibility(View.GONE);
        }else {
            initViewPager();
        }

        todayList=foodBean.getToday() ;
        // The section title row and the scroller are hidden or shown together.
        if(foodBean.getToday()==null||foodBean.getToday().size()==0){
            ll_tuijian.setVisibility(View.GONE);
            hsv_grid.setVisibility(View.GONE);
        }else {
            ll_tuijian.setVisibility (View.VISIBLE);
            hsv_grid.setVisibility (View.VISIBLE);
            setHorizontalScrollView();
        }


        // Null and empty are told apart: null goes to showFaild, an empty list goes to showEmpty,
        // and only a non-empty list reveals the ll_yingyang header and fills the recycler.
        selectList = foodBean.getSelection();
        if(foodBean.getSelection()==null){
           showFaild();
        }else if(foodBean.getSelection().size()==0){
            showEmpty();
        }else {
            ll_yingyang.setVisibility (View.VISIBLE);
            mAdapter.setNewData(selectList);
            showSuccess();
        }


    }

    private void setHorizontalScrollView(){
        int itemWidth = dip2px (this,165);// 条目宽度
        // One item width plus one spacing for each item; for example, at density 2.0 an item is
        // 330 px and a spacing 2 px, so three items need (330 + 2) * 3 = 996 px, which holds three
        // columns and two gaps. The grid is set this wide so that its parent HorizontalScrollView
        // scrolls it.
        int gridViewWidth = (itemWidth + dip2px (this,1))*todayList.size (); //计算gridview 的宽度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams (gridViewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        grid.setLayoutParams (params);// 设置布局参数
        grid.setColumnWidth (itemWidth);// 设置列宽
        int horizontalSpacing = dip2px (this,1);//间距，动态计算
        grid.setHorizontalSpacing (horizontalSpacing);
        grid.setStretchMode (GridView.NO_STRETCH);//不拉伸
        // One column per item keeps every item on a single row.
        int columnCount = todayList.size ();// 设置列数量, 列数=数据条数
        grid.setNumColumns (columnCount);
        // A new adapter is built on each load, over the list just taken from the bean.
        apt = new TodayGoodsAdapter (this,todayList);
        grid.setAdapter (apt);

        // Uses the same shared debounce as the other listeners and reads todayList at the time of
        // the click.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent (FoodActivity.this,RecipeDetailActivity.class);
                    intent.putExtra ("id",todayList.get (position).getRecipe_id ());
                    intent.putExtra ("name",todayList.get (position).getName ());
                    startActivity (intent);
                }

            }
        });

    }

    /**
     * Converts dp to px using the display density, adding 0.5 before the int cast to round to
     * nearest for positive values; for example, 165 dp at density 1.5 gives 247.5 + 0.5 = 248 px,
     * and 1 dp gives 1.5 + 0.5 = 2 px.
     */
    public static int dip2px(Context context, float dpValue) {

        float scale = context.getResources().getDisplayMetrics().density; //获取当前手机的像素密度（1个dp对应几个px）

        return (int) (dpValue * scale + 0.5f);

    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Sets ISFIRST_LOGIN_KEY to false and opens LoginActivity without finishing this screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY,false);
        startActivity(new Intent(this, LoginActivity.class));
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
        // Stops the banner task so it no longer posts page changes once the activity is gone.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDestroy();
    }

    private void initViewPager(){
        indicator.setCountNum( bannerList.size() );
        adapter = new BannerAdapter(this,bannerList);
        vp .setAdapter( adapter );

        // Starting at a multiple of the banner count lines the first page up with indicator 0; for
        // example, with 4 banners the pager starts at 400, and 400 % 4 = 0.
        currentIndex = 100* bannerList.size() ;
        vp .setCurrentItem(currentIndex);

        indicator.setSelectOrder(0);
        //设置ViewPager界面翻页监听事件
        vp .setOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                indicator.setSelectOrder( currentIndex %  bannerList.size() );
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if(task==null){
            task = new TimerTask() {
                @Override
                public void run() {
                    // A TimerTask runs on the Timer's own thread, so the page change is posted to
                    // the UI thread, where the ViewPager may be changed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            currentIndex++;
                            vp.setCurrentItem(currentIndex);
                        }
                    });
                }
            };
            // First advance after 5 s, then every 5 s after that.
            timer.schedule(task, 5000, 5000);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cv_eat:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(FoodActivity.this, CanEatActivity.class));
                }

                break;
            case R.id.cv_mami:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The mami and baby cards differ only in the type extra passed to
                    // RecipeActivity, "1" here and "2" below.
                    Intent intent = new Intent(FoodActivity.this, RecipeActivity.class);
                    intent.putExtra("type","1");
                    startActivity(intent);
                }

                break;
            case R.id.cv_baby:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(FoodActivity.this, RecipeActivity.class);
                    intent.putExtra("type","2");
                    startActivity(intent);
                }

                break;
            case R.id.rl_back:
                // Back is not debounced and finishes at once.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_food;
    }
}
