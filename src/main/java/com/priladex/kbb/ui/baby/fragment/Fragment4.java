/*
 * Builds a scrolling home tab for one baby-stage section. It loads one data bundle from
 * DiaryPresenter with the argument "4", then fills a banner carousel, a baby header, a
 * recommended-article list, an audio list, a video grid, a two-column recipe grid and an activity
 * banner, hiding each list block whose data is empty. The presenter calls back into the
 * DiaryContract.View methods here, and a successful load chains a second request for a promotional
 * popup. Taps start other screens through one OnClickListener switch and several per-list
 * listeners, which all share one 1000 ms debounce timestamp. A broadcast receiver flips the page
 * to a no-network layout, and the retry text reloads the data, whose success flips it back.
 */
package com.priladex.kbb.ui.baby.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.DoubleTeacher.activity.DoubleTeacherFirstActivity;
import com.priladex.kbb.ui.aliVideoShow.activity.GoogleActivity;
import com.priladex.kbb.ui.baby.activity.ExcellentSchoolGardenActivity;
import com.priladex.kbb.ui.baby.activity.FenleiActivity;
import com.priladex.kbb.ui.baby.activity.ParentActivity;
import com.priladex.kbb.ui.baby.activity.PregnantDiaryActivity;
import com.priladex.kbb.ui.baby.activity.VideoDetailActivity;
import com.priladex.kbb.ui.baby.adapter.BannerBeiYunAdapter;
import com.priladex.kbb.ui.baby.adapter.ListenAdapter;
import com.priladex.kbb.ui.baby.adapter.RecommendAdapter;
import com.priladex.kbb.ui.baby.adapter.VideoAdapter;
import com.priladex.kbb.ui.baby.adapter.VideoDetailRecyclerViewAdapter;
import com.priladex.kbb.ui.baby.bean.ActionWindowBean;
import com.priladex.kbb.ui.baby.bean.BabyMusicBean;
import com.priladex.kbb.ui.baby.bean.IsMainBean;
import com.priladex.kbb.ui.baby.bean.Recommend;
import com.priladex.kbb.ui.baby.bean.VideoBean;
import com.priladex.kbb.ui.baby.contract.DiaryContract;
import com.priladex.kbb.ui.baby.presenter.DiaryPresenter;
import com.priladex.kbb.ui.bring.activity.ArticleActivity;
import com.priladex.kbb.ui.bring.activity.BabyListenActivity;
import com.priladex.kbb.ui.bring.activity.BabyListenListDetailActivity;
import com.priladex.kbb.ui.bring.activity.FoodActivity;
import com.priladex.kbb.ui.bring.activity.KindergartenActivity;
import com.priladex.kbb.ui.bring.activity.RecipeDetailActivity;
import com.priladex.kbb.ui.bring.activity.RecommendActivity;
import com.priladex.kbb.ui.bring.adapter.FoodAdapter;
import com.priladex.kbb.ui.bring.bean.FoodSelectionBean;
import com.priladex.kbb.ui.bring.bean.NewBabyData;
import com.priladex.kbb.ui.bring.bean.RecommendListBean;
import com.priladex.kbb.ui.bring.bean.baby;
import com.priladex.kbb.ui.bring.bean.banner;
import com.priladex.kbb.ui.common.DtWebActivity;
import com.priladex.kbb.ui.common.WebActivity;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.bean.RedPointBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ImageCountView;
import com.priladex.kbb.widget.NoScrollGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements DiaryContract.View so the presenter created in initData can deliver its results here,
 * and View.OnClickListener so the entry views registered in seListener all route to the single
 * onClick switch.
 */
public class Fragment4 extends BaseFragment implements DiaryContract.View, View.OnClickListener {
    // 广告位
    @BindView(R.id.activity_banner_img)
    ImageView activity_banner_img;
    // 轮播图
    @BindView(R.id.home_vp)
    ViewPager vp;
    /**
     * Dot indicator kept in step with vp: its count is set to the banner count, and its selection
     * to the page position modulo that count.
     */
    @BindView(R.id.home_indicator)
    ImageCountView indicator;
    @BindView(R.id.tv_baby_name)
    TextView tv_baby_name;
    @BindView(R.id.tv_baby_sign)
    TextView tv_baby_sign;
    /**
     * Article list whose height is fixed by setListViewHeightbyzn after its adapter is set.
     */
    @BindView(R.id.recommend_list)
    ListView recommend_list;
    @BindView(R.id.yxy_adv)
    ImageView yxy_adv;
    /**
     * Video grid filled by initVideoList.
     */
    @BindView(R.id.yxy_grid)
    NoScrollGridView yxy_grid;
    @BindView(R.id.yyss_adv)
    ImageView yyss_adv;
    /**
     * Two-column recipe grid set up by FoodList.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Vertical audio list set up by initNoScrollList.
     */
    @BindView(R.id.mRecyclerView_babay_listen)
    RecyclerView mRecyclerView_babay_listen;
    @BindView(R.id.ll_hd)
    LinearLayout ll_hd;  // 活动
    @BindView(R.id.ll_xt)
    LinearLayout ll_xt;  // 回忆大本营
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher; //双师直播
    @BindView(R.id.ll_ss)
    LinearLayout ll_ss; //亲子互动
    @BindView(R.id.ll_yx)
    LinearLayout ll_yx; //优选园所
    @BindView(R.id.ll_recommend_more)
    LinearLayout ll_recommend_more;
    @BindView(R.id.ll_fk)
    LinearLayout ll_fk;
    @BindView(R.id.ll_ss1)
    LinearLayout ll_ss1;
    @BindView(R.id.ll_dd)
    LinearLayout ll_dd;
    @BindView(R.id.ll_by)
    LinearLayout ll_by;
    @BindView(R.id.ll_fl)
    LinearLayout ll_fl;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.bbxt_more)
    LinearLayout bbxt_more;//贝贝悉听更多
    @BindView(R.id.yxy_more)
    LinearLayout yxy_more;//优选园
    @BindView(R.id.yyss_more)
    LinearLayout yyss_more;//营养食谱更多
    /**
     * Reassigned from each loaded bundle. Both initViewPager and the page-change listener read
     * this field.
     */
    private List<banner> bannerList = new ArrayList<>();
    private BannerBeiYunAdapter adapter;
    private baby baby = new baby();
    /**
     * Single timer that drives the carousel auto-advance. onDestroy cancels it and sets it to
     * null.
     */
    private Timer timer = new Timer();
    /**
     * Created only on the first initViewPager call, so later reloads reuse the running schedule
     * instead of adding another five-second tick.
     */
    private TimerTask task;
    /**
     * Ad image URLs for the video and recipe sections. An empty value hides the matching image
     * view.
     */
    private String yxy_str;
    private String yyss_str;
    private List<VideoBean> videoList = new ArrayList<>();
    private List<BabyMusicBean> babyMusicBeanList = new ArrayList<>();
    private VideoAdapter videoAdapter;
    private ListenAdapter babyListenAdapter;
    private List<FoodSelectionBean> selectList = new ArrayList<>();
    private FoodAdapter mAdapter;
    /**
     * Shared by every click handler in this fragment, so an accepted tap on any section blocks
     * taps on all sections for the next second.
     */
    private long lastClickTime = 0;
    /**
     * Debounce window in milliseconds. A tap is accepted only when strictly more than this has
     * passed: after a tap at 5000, a tap at 6000 is dropped and one at 6001 is accepted.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Scratch timestamp that each handler writes before comparing it against lastClickTime.
     */
    private long currentTime;
    private DiaryPresenter mPresenter;
    private List<Recommend> recommendList = new ArrayList<>();
    private RecommendAdapter apt;
    /**
     * Absolute ViewPager position, written by both the swipe listener and the timer tick, so
     * auto-advance continues from wherever the user last swiped.
     */
    private int currentIndex;
    /**
     * Activity banner data copied from the bundle. activity_id goes to GoogleActivity and
     * activity_banner_url to WebActivity.
     */
    private String activity_banner_imgs;
    private String activity_banner_is_show;
    private String activity_banner_url;
    private String activity_id;
    @BindView(R.id.no_onwifi)
    LinearLayout no_onwifi;
    @BindView(R.id.no_wifi_txt)
    TextView no_wifi_txt;
    @BindView(R.id.main_ll)
    LinearLayout main_ll;
    @BindView(R.id.ll_day_recommend)
    LinearLayout ll_day_recommend; // 每天推荐
    @BindView(R.id.ll_index)
    LinearLayout ll_index; // 内容
    @BindView(R.id.ll_game)
    LinearLayout ll_game;// 游戏娱乐
    @BindView(R.id.beiyun_byzn_ll)
    LinearLayout beiyun_byzn_ll;// 宝宝悉听
    @BindView(R.id.ll_baby_data)
    LinearLayout ll_baby_data;// 宝宝信息
    @BindView(R.id.ll_yxy_list)
    LinearLayout ll_yxy_list;// 优选园
    @BindView(R.id.ll_yyss_list)
    LinearLayout ll_yyss_list;// 营养膳食
    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;

    @Override
    public int getContentLayout() {
        return R.layout.frag_baby4;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Registers the click listeners and the network receiver. The receiver is registered on
        // the host activity and stays registered until onDestroy unregisters it.
        seListener();

        // 网络广播
        initBroadcastreciver();
    }

    private void initBroadcastreciver() {
        // Matches only this one action string.
        IntentFilter intentFilter = new IntentFilter("NetBroadCastReciver_isVISIBLE");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Any matching broadcast shows the no-network panel and hides the main content, without
     * reading the intent. A later successful load reverses both changes.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            no_onwifi.setVisibility(View.VISIBLE);
            main_ll.setVisibility(View.GONE);
        }
    };

    /**
     * Routes each static entry view to onClick. activity_banner_img can later get its own listener
     * in showBabyBeiYunDataSuccess, which replaces this one.
     */
    private void seListener() {
        ll_hd.setOnClickListener(this);
        ll_xt.setOnClickListener(this);
        ll_teacher.setOnClickListener(this);
        ll_ss.setOnClickListener(this);
        ll_yx.setOnClickListener(this);
        ll_fk.setOnClickListener(this);
        ll_ss1.setOnClickListener(this);
        ll_dd.setOnClickListener(this);
        ll_by.setOnClickListener(this);
        ll_fl.setOnClickListener(this);
        bbxt_more.setOnClickListener(this);
        yxy_more.setOnClickListener(this);
        yyss_more.setOnClickListener(this);
        ll_recommend_more.setOnClickListener(this);
        activity_banner_img.setOnClickListener(this);
        no_wifi_txt.setOnClickListener(this);
    }

    /**
     * Constant.is_show4 is a process-wide toggle. When it is false, the load runs without a dialog
     * and the flag becomes true. When it is true, a loading dialog is shown and the flag becomes
     * false. Successive calls therefore alternate between silent and visible loads of the same
     * data. The red-point request is sent only when a non-empty member_id is stored.
     */
    @Override
    public void initData() {
        mPresenter = new DiaryPresenter();
        mPresenter.attachView(this);
        if (!Constant.is_show4) {
            Constant.is_show4 = true;
            mPresenter.getBabybBeiYunData("4");
        } else {
            Constant.is_show4 = false;
            showLoadingDialog();
            mPresenter.getBabybBeiYunData("4");
        }
        if (!TextUtils.isEmpty(SPUtils.getString("member_id", ""))) {
            mPresenter.redpoint(); // 红点接口
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Dismisses any loading dialog shown by initData or a click, then shows the message as a
        // short toast.
        hideLoadingDialog();
        T.showTextToastShort(getActivity(), errorMsg);
    }

    @Override
    public void onRetry() {
        // Only clears the loading dialog; no request is reissued here.
        hideLoadingDialog();
    }

    /**
     * The offline panel is hidden and the main content shown before the null check, so even a null
     * bundle leaves the page in its online state. Each list section is then shown only when its
     * list is non-empty, and its init method builds a new adapter over the freshly assigned field.
     */
    @Override
    public void showBabyBeiYunDataSuccess(NewBabyData bean) {
        hideLoadingDialog();
        no_onwifi.setVisibility(View.GONE);
        main_ll.setVisibility(View.VISIBLE);
        if (bean == null) return;

        // 轮播图
        bannerList = bean.getBanner();
        // An empty banner list hides the carousel container and skips initViewPager, so the
        // auto-advance timer is not scheduled by this load.
        if (bannerList.size() != 0) {
            rl_vp.setVisibility(View.VISIBLE);
            initViewPager();
        } else {
            rl_vp.setVisibility(View.GONE);
        }

        //宝宝信息
        baby = bean.getBaby();
        // A null baby leaves the name and sign text views as they were.
        if (baby != null) {
            tv_baby_name.setText(baby.getName());
            tv_baby_sign.setText(baby.getYear());
        }

        // 精选
        recommendList = bean.getRecommend();
        if (recommendList.size() != 0) {
            ll_day_recommend.setVisibility(View.VISIBLE);
            initRecommend();
        } else {
            ll_day_recommend.setVisibility(View.GONE);
        }

        //宝宝悉听
        babyMusicBeanList = bean.getBabyMusic();
        if (babyMusicBeanList.size() != 0) {
            beiyun_byzn_ll.setVisibility(View.VISIBLE);
            initNoScrollList();
        } else {
            beiyun_byzn_ll.setVisibility(View.GONE);
        }

        // 活动
        activity_banner_imgs = bean.getActivity_banner_img();
        activity_banner_is_show = bean.getActivity_banner_is_show();
        activity_banner_url = bean.getActivity_banner_url();
        activity_id = bean.getActivity_id();
        // Exactly "0" hides the activity strip; any other value shows it.
        if (activity_banner_is_show.equals("0")) { // 不显示
            ll_action.setVisibility(View.GONE);
        } else {
            ll_action.setVisibility(View.VISIBLE);
            GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, activity_banner_imgs, activity_banner_img);
            // This listener replaces the one set in seListener. Once the banner is shown, a tap
            // opens GoogleActivity with activity_id without the debounce check, and the
            // activity_banner_img case in onClick is no longer reached.
            activity_banner_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), GoogleActivity.class);
                    intent.putExtra("kindergarten_activity_id", activity_id);
                    startActivity(intent);
                }
            });
        }

        // 优选园
        videoList = bean.getYxy().getVideo();
        yxy_str = bean.getYxy().getAdv();
        if (videoList.size() != 0) {
            ll_yxy_list.setVisibility(View.VISIBLE);
            initVideoList();
        } else {
            ll_yxy_list.setVisibility(View.GONE);
        }
        // A null or empty ad URL hides the image.
        if (TextUtils.isEmpty(yxy_str)) {
            yxy_adv.setVisibility(View.GONE);
        } else {
            yxy_adv.setVisibility(View.VISIBLE);
            GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, yxy_str, yxy_adv);
        }

        // 营养膳食
        selectList = bean.getYyss().getRecipe();
        yyss_str = bean.getYyss().getAdv();
        if (selectList.size() != 0) {
            ll_yyss_list.setVisibility(View.VISIBLE);
            FoodList();
        } else {
            ll_yyss_list.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(yyss_str)) {
            yyss_adv.setVisibility(View.GONE);
        } else {
            yyss_adv.setVisibility(View.VISIBLE);
            GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, yyss_str, yyss_adv);
        }

        // 是否弹窗
        mPresenter.showActionWindow();
    }

    @Override
    public void showActionWindowSuccess(ActionWindowBean bean) {
        hideLoadingDialog();
        if (bean == null) return;
        // An is_push value of 0 shows the popup; any other value does nothing.
        if (bean.getIs_push() == 0) { // 显示
            String img = bean.getImg();
            showDialog(img);
        }
    }

    /**
     * Handles the answer to the ll_teacher tap. If getGo is 1 and isPlay is 1, it opens
     * DoubleTeacherFirstActivity and clears both Constant projection flags. If getGo is 1 and
     * isPlay is anything else, it opens a payment page in DtWebActivity. Any other getGo value
     * only toasts the server message, and the empty-string prefix turns a null message into the
     * text null.
     */
    @Override
    public void showisMainSuccess(IsMainBean bean) {
        hideLoadingDialog();
        if (bean == null) return;
        if (bean.getIsGo().getGo() == 1) { // 走视频播放
            if (bean.getIsPlay() == 1) { // 可以播放
                Intent intent = new Intent(getActivity(), DoubleTeacherFirstActivity.class);
                intent.putExtra("jump_type", "1");
                intent.putExtra("source", "index");
                startActivity(intent);
                Constant.isTouPingFresh = false;
                Constant.isTouPing = false;
            } else {
                Intent intent = new Intent(getActivity(), DtWebActivity.class);
                intent.putExtra("URL", "http://api.app.example/index.php/DoubleTeacher/Index/normalPay.html");
                startActivity(intent);
            }
        } else {
            Toast.makeText(getActivity(), "" + bean.getIsGo().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both counts arrive as strings and are parsed with Integer.parseInt, which throws
     * NumberFormatException on a null or non-numeric value. Each positive count sends its own
     * broadcast, and the tab broadcast is sent once if either count is positive. For example,
     * guanzhu "2" with message "0" sends the guanzhu and tab broadcasts but not the message one.
     */
    @Override
    public void redpointSuccess(RedPointBean bean) {
        if (bean == null) return;

        String guanzhu_count = bean.getGuanzhu();
        String message_number = bean.getMessage();

        int guanzhu_number = Integer.parseInt(guanzhu_count);
        int message_count = Integer.parseInt(message_number);
        if (guanzhu_number > 0 || message_count > 0) {
            if (guanzhu_number > 0) {
                Intent intent = new Intent("jason.broadcast.message.guanzhu");
                getActivity().sendBroadcast(intent);
            }
            if (message_count > 0) {
                Intent intent = new Intent("jason.broadcast.message.message");
                getActivity().sendBroadcast(intent);
            }
            Intent intent = new Intent("jason.broadcast.tab.message");
            getActivity().sendBroadcast(intent);
        }
    }

    /*
       精选视图
      */
    private void initRecommend() {
        // Uses only the first Recommend entry. Its own fields become a header row at position 0
        // and its child list follows, so a child list of 3 gives 4 rows. If the child list is
        // empty nothing is built, so the header is never shown alone.
        if (recommendList.get(0).getList().size() == 0) return;
        final List<RecommendListBean> articleList = new ArrayList<>();
        RecommendListBean temp = new RecommendListBean();
        temp.setId(recommendList.get(0).getId());
        temp.setLitpic(recommendList.get(0).getLitpic());
        temp.setTitle(recommendList.get(0).getTitle());
        temp.setContent(recommendList.get(0).getContent());
        temp.setRecommend_article_id(recommendList.get(0).getRecommend_article_id());
        articleList.add(temp);
        articleList.addAll(recommendList.get(0).getList());

        apt = new RecommendAdapter(getActivity(), articleList);
        recommend_list.setAdapter(apt);
        // Divider height is zeroed before measuring, so setListViewHeightbyzn adds no divider
        // space.
        recommend_list.setDividerHeight(0);
        // Fixes the list height to the sum of its measured rows, so every row is laid out at once.
        setListViewHeightbyzn(recommend_list);
        recommend_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same debounce check as onClick, using the shared timestamps.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent3 = new Intent(getActivity(), ArticleActivity.class);
                    // position indexes the captured header-plus-children articleList, not
                    // recommendList. Position 0 therefore opens the header article.
                    intent3.putExtra("id", articleList.get(position).getRecommend_article_id());
                    intent3.putExtra("type", "recommend");
                    intent3.putExtra("title", articleList.get(position).getTitle());
                    startActivity(intent3);
                }
            }
        });
    }

    /*
    　贝贝悉听
     */
    private void initNoScrollList() {
        // Builds a vertical list of audio items. The click interface comes from
        // VideoDetailRecyclerViewAdapter, and a tap passes the album id, track id and name, with
        // type "1", to BabyListenListDetailActivity.
        if (babyMusicBeanList.size() == 0) return;
        babyListenAdapter = new ListenAdapter(babyMusicBeanList, getActivity());
        mRecyclerView_babay_listen.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView_babay_listen.setAdapter(babyListenAdapter);
        babyListenAdapter.setOnItemClickListener(new VideoDetailRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), BabyListenListDetailActivity.class);
                    // Reads the babyMusicBeanList field at tap time, not the list the adapter was
                    // built with.
                    intent.putExtra("album_id", babyMusicBeanList.get(position).getAlbum_id());
                    intent.putExtra("album_music_id", babyMusicBeanList.get(position).getAlbum_music_id());
                    intent.putExtra("name", babyMusicBeanList.get(position).getName());
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });

    }

    /*
     ViewPager 轮播图
      */
    private void initViewPager() {
        // Rebuilds the adapter and indicator on every load. Starting at size * 100 puts the first
        // banner at a position whose modulo is 0. With 3 banners the pager starts at 300, 300 % 3
        // = 0 matches dot 0, and a swipe or tick to 301 selects dot 1.
        indicator.setCountNum(bannerList.size());
        adapter = new BannerBeiYunAdapter(getActivity(), bannerList);
        vp.setAdapter(adapter);
        currentIndex = bannerList.size() * 100;
        vp.setCurrentItem(currentIndex);
        indicator.setSelectOrder(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Guards the modulo against a zero banner count, which would throw
                // ArithmeticException.
                if (bannerList.size() == 0) return;
                indicator.setSelectOrder(currentIndex % bannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Scheduled at most once per fragment. Later reloads only reset currentIndex and the
        // adapter while the existing tick keeps running.
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // The tick runs on the Timer's background thread, so the page change is posted
                    // to the UI thread through the parent fragment's activity. If that activity is
                    // null, the tick is skipped.
                    if (getParentFragment().getActivity() != null) {
                        getParentFragment().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Increments the shared index and advances one page, so after a
                                // user swipe the next tick continues from the swiped position.
                                if (vp != null) {
                                    currentIndex++;
                                    vp.setCurrentItem(currentIndex);
                                }
                            }
                        });
                    }
                }
            };
            // First advance comes after 5000 ms, then one every 5000 ms.
            timer.schedule(task, 5000, 5000);
        }
    }

    /*
    优选园
     */
    private void initVideoList() {
        // Fills the non-scrolling grid with videos. A tap opens VideoDetailActivity with the video
        // id, quarter id and name, and type "1".
        if (videoList.size() == 0) return;
        videoAdapter = new VideoAdapter(getActivity(), videoList);
        yxy_grid.setAdapter(videoAdapter);
        yxy_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                    intent.putExtra("video_id", videoList.get(position).getVideo_id());
                    intent.putExtra("quarter_id", videoList.get(position).getQuarter_id());
                    intent.putExtra("title", videoList.get(position).getName());
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });
        videoAdapter.notifyDataSetChanged();
    }

    /*
    营养膳食
     */
    private void FoodList() {
        // Builds a two-column grid of recipes. A tap opens RecipeDetailActivity with the recipe id
        // and name read from selectList at that index.
        if (selectList.size() == 0) return;
        mAdapter = new FoodAdapter(selectList, getActivity());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent2 = new Intent(getActivity(), RecipeDetailActivity.class);
                    intent2.putExtra("id", selectList.get(i).getRecipe_id());
                    intent2.putExtra("name", selectList.get(i).getName());
                    startActivity(intent2);
                }
            }
        });
        mAdapter.notifyDataSetChanged();
    }


    /*
      根据所有子项计算ListView的完整高度
     */
    public static void setListViewHeightbyzn(ListView recommend_list) {
        // 获取ListView对应的Adapter
        RecommendAdapter waitAdapter = (RecommendAdapter) recommend_list.getAdapter();
        // Requires a RecommendAdapter, since getAdapter is cast to it; with no adapter the height
        // is left unchanged. Each row is inflated fresh and measured with measure(0, 0), i.e.
        // unspecified width and height. The total plus the dividers becomes the fixed height: rows
        // of 200, 150 and 150 px with divider 0 give 500 px.
        if (waitAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = waitAdapter.getCount(); i < len; i++) {
            //getCount()返回数据项的数目
            View listItem = waitAdapter.getView(i, null, recommend_list);
            listItem.measure(0, 0); //计算子项的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = recommend_list.getLayoutParams();
        // Dividers only sit between rows, hence count - 1.
        params.height = totalHeight + (recommend_list.getDividerHeight() * (waitAdapter.getCount() - 1));
        //listView.getDividerHeight()获取子项间分隔符的高度
        //params.height最后得到整个ListView完整显示需要的高度
        recommend_list.setLayoutParams(params);
    }

    @Override
    public void logout() {
        // Stores false under the first-login key and opens LoginActivity. The host activity is not
        // finished here.
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter, then cancels and drops the carousel timer so no further ticks
        // run. Finally it unregisters, through mContext, the receiver registered in bindView.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mContext.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Every case checks the shared debounce before acting. Most cases only start a screen.
        // ll_teacher and no_wifi_txt instead show a loading dialog and call the presenter, whose
        // callbacks hide it.
        switch (v.getId()) {
            case R.id.ll_yx: // 优先园
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), ExcellentSchoolGardenActivity.class));
                }
                break;
            case R.id.ll_teacher: // 双师
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    showLoadingDialog();
                    // The result is handled in showisMainSuccess.
                    mPresenter.showisMain();
                }
                break;
            case R.id.no_wifi_txt:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    showLoadingDialog();
                    // Same load as initData. On success, showBabyBeiYunDataSuccess restores the
                    // main layout.
                    mPresenter.getBabybBeiYunData("4");
                }
                break;
            case R.id.ll_recommend_more:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent8 = new Intent(getActivity(), RecommendActivity.class);
                    startActivity(intent8);
                }
                break;
            case R.id.ll_hd: // 活动
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent1 = new Intent(getActivity(), KindergartenActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_xt: // 相册
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent8 = new Intent(getActivity(), PregnantDiaryActivity.class);
                    intent8.putExtra("title", "时光相册");
                    // type is put as an int here, unlike the string type extras elsewhere in this
                    // switch.
                    intent8.putExtra("type", 2);
                    startActivity(intent8);
                }
                break;
            case R.id.ll_ss: // 亲子互动
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent2 = new Intent(getActivity(), ParentActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.ll_fl:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent10 = new Intent(getActivity(), FenleiActivity.class);
                    intent10.putExtra("type", "3");
                    // stuas is put as an int while type is a string.
                    intent10.putExtra("stuas", 2);
                    startActivity(intent10);
                }
                break;
            // Reached only while the listener from seListener is still attached to
            // activity_banner_img. It passes activity_banner_url under the id key.
            case R.id.activity_banner_img: // 活动
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("title", "活动介绍");
                    intent.putExtra("type", "10");
                    intent.putExtra("id", activity_banner_url);
                    startActivity(intent);
                }
                break;
            case R.id.yyss_more: // 营养膳食更多
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), FoodActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.yxy_more: // 优选园更多
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), ExcellentSchoolGardenActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.bbxt_more: // 宝宝悉听更多
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), BabyListenActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_fk: // 拼拼机器人
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent7 = new Intent(getActivity(), WebActivity.class);
                    // The four game tiles share this pattern: WebActivity with an empty id, a type
                    // from "6" to "9" and a fixed title.
                    intent7.putExtra("id", "");
                    intent7.putExtra("type", "6");
                    intent7.putExtra("title", "拼拼机器人");
                    startActivity(intent7);
                }
                break;
            case R.id.ll_ss1: // 宝宝速算
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent7 = new Intent(getActivity(), WebActivity.class);
                    intent7.putExtra("id", "");
                    intent7.putExtra("type", "7");
                    intent7.putExtra("title", "宝宝速算");
                    startActivity(intent7);
                }
                break;
            case R.id.ll_dd: // 拯救花朵
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent7 = new Intent(getActivity(), WebActivity.class);
                    intent7.putExtra("id", "");
                    intent7.putExtra("type", "8");
                    intent7.putExtra("title", "拯救花朵");
                    startActivity(intent7);
                }
                break;
            case R.id.ll_by: // 卡通飞行
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 触发点击事件
                    lastClickTime = currentTime;
                    Intent intent7 = new Intent(getActivity(), WebActivity.class);
                    intent7.putExtra("id", "");
                    intent7.putExtra("type", "9");
                    intent7.putExtra("title", "卡通飞行");
                    startActivity(intent7);
                }
                break;
            default:
                break;
        }
    }

    /*
    弹窗
     */
    private Dialog dialog;

    /**
     * Builds a new untitled dialog on each call and keeps it in dialog so the close button can
     * dismiss it; touches outside do not cancel it. Its size is set after show(): 58% of screen
     * height and 90% of width, so a 1920 x 1080 px screen gives 1113 x 972. The popup image is
     * loaded from data into iv_img.
     */
    private void showDialog(String data) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_action_window, null);
        dialog = new Dialog(getActivity(), R.style.edidog_update);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window dialog_window = dialog.getWindow();
        dialog_window.setGravity(Gravity.CENTER_VERTICAL); // 垂直居中
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenheight = dm.heightPixels;
        int screenwidth = dm.widthPixels;

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = (int) (0.58 * screenheight);
        params.width = (int) (0.9 * screenwidth);
        dialog.getWindow().setAttributes(params);

        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView iv_img = (ImageView) contentView.findViewById(R.id.iv_img);
        GlideUtil.LoadImage(getActivity(), data, iv_img);
    }
}
