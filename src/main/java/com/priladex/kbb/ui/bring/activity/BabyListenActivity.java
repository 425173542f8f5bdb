/*
 * Shows a listen home screen built from one presenter response. bindView attaches the presenter,
 * initData shows a loading dialog and requests the data, and showBabyListenDataSuccess fills up to
 * four sections from the returned bean: a banner pager, a category fragment, a vertical recommend
 * list and a two-column hot grid. The banner pager advances every five seconds from a Timer whose
 * task posts each move back to the UI thread. Taps on either list open
 * BabyListenListDetailActivity, and the two lists share one click timestamp, so taps less than a
 * second apart are ignored. onDestroy detaches the presenter and cancels the timer.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.fragment.BabyListIndexFragment;
import com.priladex.kbb.ui.bring.adapter.BabyListenAdapter;
import com.priladex.kbb.ui.bring.adapter.BabyListenHotAdapter;
import com.priladex.kbb.ui.bring.adapter.BannerAdapter;
import com.priladex.kbb.ui.bring.bean.BabyListenBean;
import com.priladex.kbb.ui.bring.bean.ListenCategory;
import com.priladex.kbb.ui.bring.bean.ListenHot;
import com.priladex.kbb.ui.bring.bean.ListenRecommmend;
import com.priladex.kbb.ui.bring.bean.banner;
import com.priladex.kbb.ui.bring.contract.BabyListenContract;
import com.priladex.kbb.ui.bring.presenter.BabyListenPresenter;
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

/**
 * @Description 宝宝去听
 * @Packag com.priladex.kbb.ui.bring.activity
 */
public class BabyListenActivity extends BaseActivity implements View.OnClickListener, BabyListenContract.View {

    private BabyListenPresenter mPresenter;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    private List<banner> bannerList = new ArrayList<>();
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;
    @BindView(R.id.ll_index)
    LinearLayout ll_index;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    @BindView(R.id.home_vp)
    ViewPager vp;
    @BindView(R.id.home_indicator)
    ImageCountView indicator;
    private BannerAdapter adapter;
    private int currentIndex;
    /**
     * Created with the activity and cancelled in onDestroy; it runs the banner task on its own
     * thread, which is why the task hops to the UI thread before touching the pager.
     */
    private Timer timer = new Timer();
    /**
     * Stays non-null once scheduled, so a later initViewPager call keeps the running task instead
     * of scheduling a second one.
     */
    private TimerTask task;
    private BabyListIndexFragment mFragIndex;
    private List<ListenCategory> category = new ArrayList<>();
    private List<ListenRecommmend> recommend = new ArrayList<>();
    private BabyListenAdapter apt;
    private List<ListenHot> hotlist = new ArrayList<>();
    private BabyListenHotAdapter mAdapter;
    private TextView tv_title;
    /**
     * Shared by both header builders: initListView and initGridView each inflate a new header into
     * this field, and the add method that follows reads whichever was inflated last, so each init
     * must run right before its own add.
     */
    private View view_header;
    @BindView(R.id.mRecyclerView)
    RecyclerView list;
    @BindView(R.id.no_scroll_list)
    RecyclerView mRecyclerView;

    /**
     * 获取布局
     */
    @Override
    public int getContentLayout() {
        return R.layout.act_babylisten;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        mPresenter = new BabyListenPresenter();
        mPresenter.attachView(this);
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoadingDialog();
        mPresenter.getBabyListenData();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        indicator.setCountNum(bannerList.size());
        adapter = new BannerAdapter(BabyListenActivity.this, bannerList);
        vp.setAdapter(adapter);
        // Starting at a multiple of the banner count keeps position % size at 0, matching the
        // indicator set just below; with 3 banners the pager opens at item 300.
        currentIndex = bannerList.size() * 100;
        vp.setCurrentItem(currentIndex);
        indicator.setSelectOrder(0);
        //页面监听
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Maps the pager position back onto a banner index, e.g. position 301 with 3
                // banners selects dot 1; bannerList must be non-empty, which the caller checks
                // before calling initViewPager.
                indicator.setSelectOrder(currentIndex % bannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Advances from the last selected position, since onPageSelected keeps
                            // currentIndex in step with manual swipes.
                            currentIndex += 1;
                            vp.setCurrentItem(currentIndex);
                        }
                    });
                }
            };
            // First move after 5000 ms, then one every 5000 ms.
            timer.schedule(task, 5000, 5000);
        }
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void showBabyListenDataSuccess(BabyListenBean indexModel) {
        hideLoadingDialog();
        // A null bean only dismisses the dialog and leaves every section as the layout left it.
        if (indexModel == null)
            return;
        //轮播
        bannerList = indexModel.getBanner();
        // Each list from the bean is read with size() without a null check, so the bean must
        // supply non-null lists.
        if (bannerList.size() != 0) {
            rl_vp.setVisibility(View.VISIBLE);
            initViewPager();
        } else {
            rl_vp.setVisibility(View.GONE);
        }
        //底部样式
        category = indexModel.getCategory();
        // The category section is only ever made visible here, never hidden, when the list is
        // empty.
        if (category.size() != 0) {
            initIndex(indexModel);
            ll_index.setVisibility(View.VISIBLE);
        }
        //推荐专辑list集合
        recommend = indexModel.getRecommend();
        if (recommend.size() != 0) {
            ll_list.setVisibility(View.VISIBLE);
            initListView();
            // Must follow initListView, which creates apt and inflates the header this method
            // attaches.
            addTuiJianTitleHeaderView();
        } else {
            ll_list.setVisibility(View.GONE);
        }
        // 热门推荐
        hotlist = indexModel.getHot();
        if (hotlist.size() != 0) {
            initGridView();
            addHeaderView();
        } else {
            // Shown whenever the hot list is empty, whatever the other sections contain.
            showEmpty();
        }
    }

    /**
     * Attaches the hot-list title header inflated by the latest initGridView, at most once per
     * adapter.
     */
    private void addHeaderView() {
        // 只添加一次头部
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.addHeaderView(view_header);
        }
    }

    private void initGridView() {
        mAdapter = new BabyListenHotAdapter(hotlist, BabyListenActivity.this);
        list.setLayoutManager(new GridLayoutManager(BabyListenActivity.this, 2));
        list.setAdapter(mAdapter);
        mAdapter.setNewData(hotlist);
        showSuccess();
        // Inflated here but only attached by addHeaderView, which the caller runs next.
        view_header = View.inflate(this, R.layout.item_head, null);
        tv_title = (TextView) view_header.findViewById(R.id.tv_title);
        tv_title.setText("热门推荐");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps within MIN_CLICK_DELAY_TIME ms of the last accepted tap on either
                // list: a tap at t opens the detail screen, one at t+800 is dropped, one at t+1200
                // opens it again.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(BabyListenActivity.this, BabyListenListDetailActivity.class);
                    intent.putExtra("album_id", hotlist.get(position).getAlbum_id());
                    // An empty album_music_id and type "0" are sent the same way from both lists
                    // on this screen.
                    intent.putExtra("album_music_id", "");
                    intent.putExtra("name", hotlist.get(position).getName());
                    intent.putExtra("views", hotlist.get(position).getViews());
                    intent.putExtra("type", "0");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the stored login flag before opening the login screen; this activity itself is
        // not finished.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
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
        if (timer != null) {
            // Cancelling stops the banner task so no more pager moves are posted after the
            // activity is gone.
            timer.cancel();
            // Nulling the field makes the check above skip a second cancel.
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * 底部部分
     */
    private void initIndex(BabyListenBean indexModel) {
        mFragIndex = new BabyListIndexFragment();
        // The fragment gets the whole bean and picks out what it shows; each successful load
        // replaces the fragment in the container.
        mFragIndex.setmIndexModel(indexModel);
        getSDFragmentManager().replace(R.id.frag_baby_listen_index, mFragIndex);
    }

    /**
     * 初始化推荐Listview
     */
    private void initListView() {
        apt = new BabyListenAdapter(recommend, BabyListenActivity.this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(BabyListenActivity.this));
        mRecyclerView.setAdapter(apt);
        // Overwrites any header left in view_header; addTuiJianTitleHeaderView must run before
        // initGridView inflates the next one.
        view_header = View.inflate(this, R.layout.item_head, null);
        tv_title = (TextView) view_header.findViewById(R.id.tv_title);
        tv_title.setText("今日精选 ");
        apt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                long curClickTime = Calendar.getInstance().getTimeInMillis();
                if (curClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = curClickTime;
                    Intent intent = new Intent(BabyListenActivity.this, BabyListenListDetailActivity.class);
                    intent.putExtra("album_id", recommend.get(position).getAlbum_id());
                    intent.putExtra("album_music_id", "");
                    intent.putExtra("name", recommend.get(position).getName());
                    intent.putExtra("views", recommend.get(position).getViews());
                    intent.putExtra("type", "0");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Attaches the recommend title header inflated by initListView, at most once per adapter.
     */
    private void addTuiJianTitleHeaderView() {
        // 只添加一次头部
        if (apt.getHeaderLayoutCount() == 0) {
            apt.addHeaderView(view_header);
        }
    }

    /**
     * Shared by both item listeners; starting at 0 lets the first tap through.
     */
    private long lastClickTime = 0;
    private long currentTime;
    /**
     * Minimum gap in milliseconds between two accepted item taps.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so other ids are ignored.
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
