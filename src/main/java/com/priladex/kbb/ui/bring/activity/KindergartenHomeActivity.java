/*
 * Shows a kindergarten home page: a self-advancing banner pager, the latest announcement, a short
 * news list and a row of entry points that open other screens. bindView wires listeners, the
 * presenter and the list adapter, and initData then shows a loading dialog and asks the presenter
 * for the header (banners plus announcement) and the first three news items. The presenter answers
 * through the contract callbacks (getBabyHomeHeaderSuccess, showBabyHomeHeaderNewsList, getpay,
 * logout, showError), and each hides the dialog. Every entry click except back shares one
 * lastClickTime, so a tap on any entry blocks taps on all the others for the next second.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.DoubleTeacher.activity.DoubleTeacherFirstActivity;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtPayBean;
import com.priladex.kbb.ui.bring.adapter.BannerAdapter;
import com.priladex.kbb.ui.bring.adapter.KindergartenHomeAdapter;
import com.priladex.kbb.ui.bring.bean.BabyHomeHeaderNewsDetailbean;
import com.priladex.kbb.ui.bring.bean.BabyHomeHeaderNewsbean;
import com.priladex.kbb.ui.bring.bean.BabyHomeHeaderbean;
import com.priladex.kbb.ui.bring.bean.banner;
import com.priladex.kbb.ui.bring.contract.KindergartenHomeContract;
import com.priladex.kbb.ui.bring.presenter.KindergartenHomePresenter;
import com.priladex.kbb.ui.common.DtWebActivity;
import com.priladex.kbb.ui.common.WebActivity;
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
 * @Description: 亲子园园区首页
 */

public class KindergartenHomeActivity extends BaseActivity implements View.OnClickListener, KindergartenHomeContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.home_vp)
    ViewPager vp;
    @BindView(R.id.home_vp_nodata)
    ImageView home_vp_nodata;//无数据的viewpager
    @BindView(R.id.home_indicator)
    ImageCountView indicator;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_click_more)
    TextView ll_click_more;//最新发布-更多
    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;//viewpager布局
    @BindView(R.id.ll_interaction)
    LinearLayout ll_interaction;//互动交流
    @BindView(R.id.ll_week)
    LinearLayout ll_week;//本周食谱
    @BindView(R.id.ll_mark)
    RelativeLayout ll_mark;//家长签到
    @BindView(R.id.ll_dossier)
    LinearLayout ll_dossier;//幼儿档案卡
    @BindView(R.id.ll_homework)
    LinearLayout ll_homework;//家庭作业卡
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;//双师辅导
    @BindView(R.id.ll_recommend_more)
    LinearLayout ll_recommend_more;//推荐-更多
    @BindView(R.id.mRecyclerView_ll)
    LinearLayout mRecyclerView_ll;//recyclerview的布局
    @BindView(R.id.ll_dongtai)
    RelativeLayout ll_dongtai;//点击动态跳转
    /**
     * Pager adapter over bannerList; it is rebuilt each time initViewPager runs.
     */
    private BannerAdapter adapter;
    private KindergartenHomeAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; showBabyHomeHeaderNewsList later replaces the adapter data
     * with the presenter's list through setNewData.
     */
    private List<BabyHomeHeaderNewsDetailbean> newsList;
    private KindergartenHomePresenter mPresenter;
    private List<banner> bannerList = new ArrayList<>();
    /**
     * Absolute pager position. Its value modulo the banner count is the indicator dot, and the
     * timer task and the page listener both update it on the UI thread.
     */
    private int currentIndex;
    /**
     * Drives the banner auto-advance. It is cancelled and set to null in onDestroy, so it cannot
     * be reused after that.
     */
    private Timer timer = new Timer();
    /**
     * Created once; the null check in initViewPager keeps a second header response from scheduling
     * a second advance task.
     */
    private TimerTask task;
    /**
     * Always 1 here, so only the first page of news is requested.
     */
    private int pageNum = 1;
    private View view_header;
    /**
     * News ids stored in the order the news arrived; a list item's click position is used to index
     * this list.
     */
    private List<String> idList = new ArrayList<String>();//文章id
    /**
     * Set only when the header carries a non-empty announcement id; tv_content and ll_dongtai open
     * nothing while it is null or empty.
     */
    private String kindergarten_announcement_id;//动态id
    private long currentTime;
    private long lastClickTime = 0;
    /**
     * Minimum gap in milliseconds between two accepted taps. A tap counts only when the gap is
     * strictly greater than this, so a gap of exactly 1000 is ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Adds the base class's status view into the fragment_container layout before anything
        // else is shown.
        addStatusView(statusView);
        setListener();
        mPresenter = new KindergartenHomePresenter();
        // The presenter needs this view attached before initData calls it; onDestroy detaches it.
        mPresenter.attachView(this);
        newsList = new ArrayList<>();
        mAdapter = new KindergartenHomeAdapter(newsList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // News item taps use the same debounce timestamp as the entry buttons in onClick.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Article items open only when their own news id is non-empty.
                    if (!TextUtils.isEmpty(idList.get(position))) {
                        Intent intent = new Intent(KindergartenHomeActivity.this, NewArticleActivity.class);
                        intent.putExtra("id", idList.get(position));
                        intent.putExtra("type", "kindergarten_news");
                        intent.putExtra("title", "园内动态");
                        startActivity(intent);
                    }
                }
            }
        });
        // Inflated once and reused, so addTuiJianTitleHeaderView can add the same header without
        // inflating again.
        view_header = View.inflate(this, R.layout.item_headerview, null);
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
        ll_click_more.setOnClickListener(this);
        ll_week.setOnClickListener(this);
        ll_interaction.setOnClickListener(this);
        tv_content.setOnClickListener(this);
        ll_mark.setOnClickListener(this);
        ll_dossier.setOnClickListener(this);
        ll_homework.setOnClickListener(this);
        ll_dongtai.setOnClickListener(this);
        ll_recommend_more.setOnClickListener(this);
        ll_teacher.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoadingDialog();
        // The "classify" preference must be an integer string; a value such as "abc" makes
        // Integer.valueOf throw. Any value above 0 hides interaction, homework, dossier and
        // sign-in, while 0 or a negative value shows them.
        int kindergarten_status = Integer.valueOf(SPUtils.getString("classify", "0"));
        if (kindergarten_status > 0) {
            ll_interaction.setVisibility(View.GONE);
            ll_homework.setVisibility(View.GONE);
            ll_dossier.setVisibility(View.GONE);
            ll_mark.setVisibility(View.GONE);
        } else {
            ll_interaction.setVisibility(View.VISIBLE);
            ll_homework.setVisibility(View.VISIBLE);
            ll_dossier.setVisibility(View.VISIBLE);
            ll_mark.setVisibility(View.VISIBLE);
        }
        mPresenter.getBabyHomeHeader(SPUtils.getString("kindergarten_id", ""));
        // Requests page pageNum with a page size of 3 for the same kindergarten id.
        mPresenter.getBabyHomeHeaderNews(SPUtils.getString("kindergarten_id", ""), pageNum, 3);
    }

    /**
     * Sets up the banner pager and the timer that advances it every five seconds.
     */
    private void initViewPager() {
        indicator.setCountNum(bannerList.size());//图片数量
        adapter = new BannerAdapter(this, bannerList);
        vp.setAdapter(adapter);
        // Starts far from position 0 on a multiple of the banner count, so the first page maps to
        // dot 0. With 4 banners the pager starts at 400, and 400 % 4 = 0 matches the
        // setSelectOrder(0) below.
        currentIndex = 100 * bannerList.size();
        vp.setCurrentItem(currentIndex);//设置初始位置
        indicator.setSelectOrder(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Maps the absolute page to a dot. With 4 banners, page 403 lights dot 3 and page
                // 404 lights dot 0 again.
                indicator.setSelectOrder(currentIndex % bannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so the pager change is
                    // posted to the UI thread.
                    KindergartenHomeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the step once the view has been cleared to null.
                            if (vp != null) {
                                currentIndex++;
                                vp.setCurrentItem(currentIndex);
                            }
                        }
                    });
                }
            };
            // First advance after 5000 ms, then one page every 5000 ms until the timer is
            // cancelled.
            timer.schedule(task, 5000, 5000);
        }
    }

    @Override
    public void getBabyHomeHeaderSuccess(BabyHomeHeaderbean banner) {
        hideLoadingDialog();
        if (banner == null) return;
        // bannerList is replaced even when the new list is null or empty; only the non-empty
        // branch rebuilds the pager from it.
        bannerList = banner.getBanner();
        // A null or empty banner list hides the pager and shows the no-data image, so
        // initViewPager never runs with a count of 0 and never takes a modulo by zero.
        if (banner.getBanner() == null || banner.getBanner().size() == 0) {
            rl_vp.setVisibility(View.GONE);
            home_vp_nodata.setVisibility(View.VISIBLE);
        } else {
            rl_vp.setVisibility(View.VISIBLE);
            home_vp_nodata.setVisibility(View.GONE);
            initViewPager();
        }
        // Each announcement text is written only when it is non-empty, so an empty field keeps
        // whatever text the view already had.
        if (!TextUtils.isEmpty(banner.getAnnouncement().getTitle())) {
            tv_title.setText(banner.getAnnouncement().getTitle());
        }
        if (!TextUtils.isEmpty(banner.getAnnouncement().getContent())) {
            tv_content.setText(banner.getAnnouncement().getContent());
        }
        if (!TextUtils.isEmpty(banner.getAnnouncement().getAdd_time())) {
            tv_time.setText(banner.getAnnouncement().getAdd_time());
        }
        if (!TextUtils.isEmpty(banner.getAnnouncement().getKindergarten_announcement_id())) {
            kindergarten_announcement_id = banner.getAnnouncement().getKindergarten_announcement_id();
        }
    }

    private void addTuiJianTitleHeaderView() {
        // Adds the header only while the adapter has none, so repeated news responses do not stack
        // headers.
        if (mAdapter.getHeaderLayoutCount() == 0)
            mAdapter.addHeaderView(view_header);
    }

    @Override
    public void showBabyHomeHeaderNewsList(BabyHomeHeaderNewsbean newsbean) {
        hideLoadingDialog();
        // An empty news list hides the whole section, and the adapter data is left as it was.
        if (newsbean.getList().size() == 0) {
            mRecyclerView_ll.setVisibility(View.GONE);
        } else {
            mRecyclerView_ll.setVisibility(View.VISIBLE);
            addTuiJianTitleHeaderView();
            for (int i = 0; i < newsbean.getList().size(); i++) {
                // Appends one id per item without clearing idList first, so the ids line up with
                // the items only on the first fill.
                idList.add(newsbean.getList().get(i).getKindergarten_news_id());
            }
            mAdapter.setNewData(newsbean.getList());
            showSuccess();
        }
    }

    @Override
    public void showBabyHomeHeaderNewsListMore(BabyHomeHeaderNewsbean newsbean) {

    }

    @Override
    public void getpay(DtPayBean bean) {
        hideLoadingDialog();
        if (bean == null) return;
        if (bean.getIs_pay() == 1) {//是否购买双师，0未购买，1已购
            Intent intent1 = new Intent(this, DoubleTeacherFirstActivity.class);
            intent1.putExtra("jump_type", "1");
            intent1.putExtra("source", "");
            startActivity(intent1);
            // Clears the two shared flags in Constant at the moment the double-teacher screen is
            // opened.
            Constant.isTouPingFresh = false;
            Constant.isTouPing = false;
        } else {
            Intent intent = new Intent(this, DtWebActivity.class);
            intent.putExtra("URL", "http://api.kindergarten.example/index.php/DoubleTeacher/Index/normalPay.html");//双师支付
            startActivity(intent);
        }
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));//返回登录界面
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
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_kindergarten_home;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            // tv_content and ll_dongtai both open the same announcement.
            case R.id.tv_content:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    if (!TextUtils.isEmpty(kindergarten_announcement_id)) {
                        Intent intent = new Intent(this, NewArticleActivity.class);
                        intent.putExtra("id", kindergarten_announcement_id);
                        intent.putExtra("type", "kindergarten_announcement");
                        intent.putExtra("title", "园内公告");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_click_more://点击进入文章列表-(更多)
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(this, KindergartenArticleMoreActivity.class));
                }
                break;
            case R.id.ll_dongtai://园内公告
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    if (!TextUtils.isEmpty(kindergarten_announcement_id)) {
                        Intent intent = new Intent(this, NewArticleActivity.class);
                        intent.putExtra("id", kindergarten_announcement_id);
                        intent.putExtra("type", "kindergarten_announcement");
                        intent.putExtra("title", "园内公告");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_interaction://互动交流
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(this, InteractionActivity.class));
                }
                break;
            case R.id.ll_homework://家庭作业卡
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(this, HomeWorkActivity.class));
                }
                break;
            case R.id.ll_week://本周食谱
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent5 = new Intent(this, WeekRecipeActivity.class);
                    intent5.putExtra("kindergarten_id", SPUtils.getString("kindergarten_id", ""));
                    startActivity(intent5);
                }
                break;
            case R.id.ll_dossier://幼儿档案卡
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(this, DossierActivity.class));
                }
                break;
            case R.id.ll_mark://家长签到
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("title", "签到");
                    intent.putExtra("type", "3");
                    intent.putExtra("id", "");
                    startActivity(intent);
                }
                break;
            case R.id.ll_recommend_more://推荐-更多
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(this, NewArticleListActivity.class));
                }
                break;
            case R.id.ll_teacher://双师辅导
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The result of this check arrives later in getpay, which also hides this
                    // dialog.
                    showLoadingDialog();
                    mPresenter.getpay();
                }
                break;
        }

    }
}
