/*
 * Runs one home tab that loads a single bundle of content and shows a small music player. initData
 * asks DiaryPresenter for the bundle, and showBabyBeiYunDataSuccess spreads it over the sections:
 * music, banner carousel, baby card, reading list, listen list, video grid, activity banner and
 * recipe grid. Each section is hidden when its list is empty. That callback then requests a popup,
 * which showActionWindowSuccess shows. The player keeps its state in mp, currIndex and currState
 * and plays the parallel lists list and songnamelist. All navigation taps share one lastClickTime
 * debounce. onStop releases the player, and onDestroy also stops the banner timer, detaches the
 * presenter and unregisters the network receiver.
 */
package com.priladex.kbb.ui.baby.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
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
import com.priladex.kbb.ui.bring.bean.music;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the presenter's view, the click handler for every bound control, and the MediaPlayer's
 * completion and error listener, so all these callbacks read and write the same fields.
 */
public class Fragment3 extends BaseFragment implements DiaryContract.View, View.OnClickListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Found in the host activity's layout, not in this fragment's view, so it is looked up with
     * getActivity().findViewById rather than bound.
     */
    TextView tv_song_name;
    /**
     * Replaced by the bundle's baby object on each successful load; only its name and year are
     * shown.
     */
    private baby baby = new baby();
    private List<String> list;
    /**
     * Parallel to list: the name at index i belongs to the track URL at index i, and currIndex
     * indexes both.
     */
    private List<String> songnamelist;
    /**
     * Created in bindView and recreated lazily by start() after onStop has released it and set it
     * to null.
     */
    private MediaPlayer mp;
    /**
     * Not reset when new data arrives, so after a reload it still points at the track last played.
     */
    private int currIndex = 0;//当前歌曲的下标
    /**
     * Holds what the next tap on the play button should do, not what the player is doing. IDLE
     * means nothing has been prepared, PAUSE means audio is playing, and START means audio is
     * paused.
     */
    private int currState = 0;
    private static final int IDLE = 0; //空闲
    private static final int PAUSE = 1; //播放中，再次点击暂停
    private static final int START = 2; //已暂停，再次点击继续播放
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.iv_last)
    ImageView iv_last;
    @BindView(R.id.iv_song_gif)
    ImageView iv_song_gif;
    @BindView(R.id.iv_cd_back)
    ImageView iv_cd_back;

    @BindView(R.id.ll_hd)
    LinearLayout ll_hd;
    @BindView(R.id.ll_xt)
    LinearLayout ll_xt;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;
    @BindView(R.id.ll_yx)
    LinearLayout ll_yx;
    @BindView(R.id.ll_fl)
    LinearLayout ll_fl;


    @BindView(R.id.tv_baby_name)
    TextView tv_baby_name;
    @BindView(R.id.tv_baby_sign)
    TextView tv_baby_sign;


    @BindView(R.id.yxy_more)
    LinearLayout yxy_more;

    @BindView(R.id.yyss_more)
    LinearLayout yyss_more;


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private AnimationDrawable anim;
    @BindView(R.id.ll_music)
    LinearLayout ll_music;

    @BindView(R.id.ll_day_recommend)
    LinearLayout ll_day_recommend;
    @BindView(R.id.beiyun_byzn_ll)
    LinearLayout beiyun_byzn_ll;

    @BindView(R.id.bbxt_more)
    LinearLayout bbxt_more;

    @BindView(R.id.ll_index)
    LinearLayout ll_index;
    @BindView(R.id.home_indicator)
    ImageCountView indicator;

    @BindView(R.id.recommend_list)
    ListView recommend_list;

    @BindView(R.id.ll_recommend_more)
    LinearLayout ll_recommend_more;


    @BindView(R.id.mRecyclerView_babay_listen)
    RecyclerView mRecyclerView_babay_listen; //宝贝听培养熏陶


    @BindView(R.id.yxy_grid)
    NoScrollGridView yxy_grid;

    @BindView(R.id.ll_baby_data)
    LinearLayout ll_baby_data;

    @BindView(R.id.ll_yxy_list)
    LinearLayout ll_yxy_list;

    /**
     * Created and attached in initData and detached in onDestroy; every data request and callback
     * below goes through it.
     */
    private DiaryPresenter mPresenter;
    private long currentTime;
    /**
     * A tap counts only if more than this many milliseconds have passed since the last accepted
     * tap. Exactly 1000 ms is still rejected.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by every debounced click in onClick and by all list item listeners. A tap on one
     * section therefore blocks a tap on any other section for the next second.
     */
    private long lastClickTime = 0;
    private static final int CURR_TIME_VALUE = 1;
    private RecommendAdapter apt;
    private List<Recommend> recommendList = new ArrayList<>();

    @BindView(R.id.yyss_adv)
    ImageView yyss_adv;

    @BindView(R.id.activity_banner_img)
    ImageView activity_banner_img;

    @BindView(R.id.ll_action)
    LinearLayout ll_action;

    @BindView(R.id.yxy_adv)
    ImageView yxy_adv;
    @BindView(R.id.no_onwifi)
    LinearLayout no_onwifi;
    @BindView(R.id.no_wifi_txt)
    TextView no_wifi_txt;

    @BindView(R.id.ll_yyss_list)
    LinearLayout ll_yyss_list;

    @BindView(R.id.main_ll)
    LinearLayout main_ll;

    private ListenAdapter babyListenAdapter;//宝贝听适配器
    /**
     * Replaced by the bundle's list on each load, so the listen adapter is rebuilt against the new
     * list each time.
     */
    private List<BabyMusicBean> babyMusicBeanList = new ArrayList<>();
    private String yyss_str;


    /**
     * Wires clicks, creates the player, builds the CD rotation and sets up the frame animation, in
     * that order. onClick and start() call anim.isRunning() with no null check, so anim must exist
     * before any tap reaches them. The frame animation is configured to loop rather than play
     * once. The network receiver is registered last, on the host activity.
     */
    @SuppressLint("ResourceType")
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        tv_song_name = (TextView) getActivity().findViewById(R.id.tv_song_name);
        setListener();
        initMediaPlay();
        initAnimation();
        //将动画背景设置给imageview
        iv_song_gif.setBackground(getResources().getDrawable(R.drawable.anim_music));
        //初始化animationDrawable
        anim = (AnimationDrawable) iv_song_gif.getBackground();
        //false表示循环播放
        anim.setOneShot(false);
        // Makes the drawable visible and restarts it from its first frame.
        anim.setVisible(true, true);
        initBroadcastreciver();

    }


    /**
     * Listens on the host activity for one custom action. Unregistered in onDestroy.
     */
    private void initBroadcastreciver() {
        IntentFilter intentFilter = new IntentFilter("NetBroadCastReciver_isVISIBLE");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Any broadcast with that action swaps the content for the no-network panel. Only a later
     * successful load in showBabyBeiYunDataSuccess brings the content back.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            no_onwifi.setVisibility(View.VISIBLE);
            main_ll.setVisibility(View.GONE);
        }
    };

    private RotateAnimation animation;

    /**
     * CD图片转动动画
     */
    private void initAnimation() {
        // Animation.RESTART has the value 1, the same as Animation.RELATIVE_TO_SELF. The two 0.5f
        // pivots are therefore fractions of the view's own size, putting the pivot at its center.
        animation = new RotateAnimation(0f, 360f,
                Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);// 从0度转到360度，以自身中心为轴
        // One full turn takes 5 s at constant speed.
        animation.setDuration(5000);// 动画播放时间,单位ms
        animation.setFillAfter(true);// 意思是不回到起始位置
        animation.setInterpolator(new LinearInterpolator());// 不停顿
        animation.setRepeatMode(Animation.RESTART);// 重新从头执行
        animation.setRepeatCount(Animation.INFINITE);// 一直执行
    }


    /**
     * Routes end-of-track and error events back to onCompletion and onError in this fragment.
     */
    private void initMediaPlay() {
        mp = new MediaPlayer();
        mp.setOnCompletionListener(this);
        mp.setOnErrorListener(this);
    }

    /**
     * activity_banner_img gets this fragment as its listener here. showBabyBeiYunDataSuccess may
     * later replace that listener with its own.
     */
    private void setListener() {
        iv_play.setOnClickListener(this);
        iv_last.setOnClickListener(this);
        iv_next.setOnClickListener(this);
        ll_hd.setOnClickListener(this);
        ll_xt.setOnClickListener(this);
        ll_teacher.setOnClickListener(this);
        ll_ss.setOnClickListener(this);
        ll_yx.setOnClickListener(this);
        ll_fl.setOnClickListener(this);
        bbxt_more.setOnClickListener(this);
        yxy_more.setOnClickListener(this);
        yyss_more.setOnClickListener(this);
        ll_recommend_more.setOnClickListener(this);
        activity_banner_img.setOnClickListener(this);
        no_wifi_txt.setOnClickListener(this);

    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_baby3;
    }


    /**
     * Both branches request the same bundle with type "3". The only difference is whether the
     * loading dialog appears, and Constant.is_show3 flips on every call. Starting from false, the
     * first call sets it true and shows no dialog; the next call sets it back to false and shows
     * the dialog.
     */
    @Override
    public void initData() {
        mPresenter = new DiaryPresenter();
        mPresenter.attachView(this);
        if (!Constant.is_show3) {
            Constant.is_show3 = true;
            mPresenter.getBabybBeiYunData("3");

        } else {
            Constant.is_show3 = false;
            showLoadingDialog();
            mPresenter.getBabybBeiYunData("3");
        }
        // The red-point counts are requested only when a member_id is stored; with an empty or
        // missing value that call is skipped.
        String member_id = SPUtils.getString("member_id", "");
        if (!TextUtils.isEmpty(member_id)) {
            mPresenter.redpoint();
        }
    }

    /**
     * Hides any loading dialog left open by initData or by a click that started a request, then
     * shows the message.
     */
    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(getActivity(), errorMsg);
    }

    /**
     * One timer serves the fragment's whole life. It is cancelled and set to null in onDestroy,
     * and initViewPager schedules its single task on it.
     */
    private Timer timer = new Timer();

    @Override
    public void onRetry() {
        hideLoadingDialog();

    }

    /**
     * Starts the pager far from position 0 so swiping left also has pages. With 3 banners,
     * currentIndex = 300, and 300 % 3 = 0, which matches setSelectOrder(0). Each later page maps
     * to a dot with position % size, so page 304 lights dot 1.
     */
    private void initViewPager() {
        indicator.setCountNum(bannerList.size());
        adapter = new BannerBeiYunAdapter(getActivity(), bannerList);
        vp.setAdapter(adapter);
        currentIndex = 100 * bannerList.size();
        vp.setCurrentItem(currentIndex);
        indicator.setSelectOrder(0);
        //小点的监听
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                indicator.setSelectOrder(currentIndex % bannerList.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The task is created only on the first call. Later reloads re-set the adapter but do not
        // schedule a second task, so the carousel keeps one 5 s tick.
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    //叠加长度，可以实现自动向后轮播
                    if (getParentFragment().getActivity() != null) {
                        // Timer tasks run on the timer's own thread, so the page change is posted
                        // to the UI thread. Each tick adds one to currentIndex and moves the pager
                        // there.
                        getParentFragment().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (vp != null) {
                                    currentIndex += 1;
                                    vp.setCurrentItem(currentIndex);
                                }
                            }
                        });
                    }

                }
            };
            // First advance after 5 s, then one every 5 s until onDestroy cancels the timer.
            timer.schedule(task, 5000, 5000);
        }
    }

    /**
     * Receives the bundle requested in initData or by the retry text. It first restores the
     * content panel the network receiver may have hidden. It then fills each section in turn and
     * shows the section only when its list is non-empty. A null bundle leaves the panel visible
     * but empty.
     */
    @Override
    public void showBabyBeiYunDataSuccess(NewBabyData data) {
        hideLoadingDialog();
        no_onwifi.setVisibility(View.GONE);
        main_ll.setVisibility(View.VISIBLE);

        if (data == null) {
            return;
        }

        musicList = data.getMusic();
        // Builds the two parallel lists from the same music entries. It shows the first track's
        // cover and name but does not start playback; that waits for a tap on the play button.
        if (musicList.size() != 0) {
            ll_music.setVisibility(View.VISIBLE);
            list = new ArrayList<>();
            songnamelist = new ArrayList<>();
            for (int i = 0; i < data.getMusic().size(); i++) {
                list.add(data.getMusic().get(i).getMusic_url());
                songnamelist.add(data.getMusic().get(i).getName());
            }
            GlideUtil.LoadImageCircle(getActivity(), data.getMusic().get(0).getImg_url(), iv_cd_back);
            iv_play.setBackground(getResources().getDrawable(R.drawable.ic_play_fen));
            tv_song_name.setText(data.getMusic().get(0).getName());
        } else {
            ll_music.setVisibility(View.GONE);
        }

        bannerList = data.getBanner();
        // initViewPager divides by bannerList.size() for the dot index, so it is called only when
        // there is at least one banner.
        if (bannerList.size() != 0) {
            rl_vp.setVisibility(View.VISIBLE);
            initViewPager();
        } else {
            rl_vp.setVisibility(View.GONE);
        }
        baby = data.getBaby();
        if (baby != null) {
            tv_baby_name.setText(baby.getName());
            tv_baby_sign.setText(baby.getYear());
        }

        recommendList = data.getRecommend();


        //推荐列表
        if (recommendList.size() != 0) {
            ll_day_recommend.setVisibility(View.VISIBLE);
            initRecommend();
        } else {
            ll_day_recommend.setVisibility(View.GONE);
        }


        babyMusicBeanList = data.getBabyMusic();
        if (babyMusicBeanList.size() != 0) {
            beiyun_byzn_ll.setVisibility(View.VISIBLE);
            initNoScrollList();
        } else {
            beiyun_byzn_ll.setVisibility(View.GONE);
        }

        // The video list and its ad image come from the same sub-object, but each is shown or
        // hidden on its own. The ad shows whenever its URL is non-empty, even when there are no
        // videos.
        videoList = data.getYxy().getVideo();
        yxy_str = data.getYxy().getAdv();

        if (videoList.size() != 0) {
            ll_yxy_list.setVisibility(View.VISIBLE);
            initVideoList();
        } else {
            ll_yxy_list.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(yxy_str)) {
            yxy_adv.setVisibility(View.GONE);
        } else {
            yxy_adv.setVisibility(View.VISIBLE);
            GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, yxy_str, yxy_adv);
        }

        activity_banner_imgs = data.getActivity_banner_img();
        activity_banner_is_show = data.getActivity_banner_is_show();
        activity_banner_url = data.getActivity_banner_url();
        activity_id = data.getActivity_id();

        // Any value other than "0" shows the banner. This listener replaces the fragment-wide one
        // set in setListener, so a tap here opens GoogleActivity with activity_id, not the
        // WebActivity branch of onClick.
        if (activity_banner_is_show.equals("0")) {
            ll_action.setVisibility(View.GONE);
        } else {
            ll_action.setVisibility(View.VISIBLE);
            GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, activity_banner_imgs, activity_banner_img);
            activity_banner_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(getActivity(), GoogleActivity.class);
                    mIntent.putExtra("kindergarten_activity_id", activity_id);
                    startActivity(mIntent);

                }
            });
        }
        // The recipe grid and its ad image are handled like the video section: each depends only
        // on its own value.
        selectList = data.getYyss().getRecipe();
        yyss_str = data.getYyss().getAdv();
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

        // Chains the popup request after the page is filled; the result arrives in
        // showActionWindowSuccess.
        mPresenter.showActionWindow();
    }

    private String yxy_str;
    private String activity_banner_imgs;
    private String activity_banner_is_show;
    private String activity_banner_url;
    private String activity_id;

    /**
     * Shows the popup image only when the pushed flag is 0; any other value, or a null result,
     * shows nothing.
     */
    @Override
    public void showActionWindowSuccess(ActionWindowBean data) {
        hideLoadingDialog();
        if (data == null) {
            return;
        }
        if (data.getIs_push() == 0) {
            showDialog(data.getImg());
        }
    }

    /**
     * Handles the answer to the ll_teacher tap. With permission and a live session it opens the
     * session screen and clears the two screen-cast flags in Constant. With permission but no
     * session it opens the schedule page in DtWebActivity. Without permission it shows the
     * server's message.
     */
    @Override
    public void showisMainSuccess(IsMainBean data) {
        hideLoadingDialog();
        if (data == null) {
            return;
        }
        //主播
        if (data.getIsGo().getGo() == 1) {
            //有主班权限
            if (data.getIsPlay() == 1) {
                //正在直播中
                Intent mIntent = new Intent(getActivity(), DoubleTeacherFirstActivity.class);
                mIntent.putExtra("jump_type", "1");
                mIntent.putExtra("source", "index");
                startActivity(mIntent);
                Constant.isTouPingFresh = false;
                Constant.isTouPing = false;
            } else {
                //未开播    排课列表页
                Intent mIntent = new Intent(getActivity(), DtWebActivity.class);
                mIntent.putExtra("URL", "http://api.example/index.php/DoubleTeacher/Index/normalPay.html");
                startActivity(mIntent);
            }
        } else {
            //无主班权限
            Toast.makeText(getActivity(), "" + data.getIsGo().getMsg(), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Both counts arrive as strings and are parsed with Integer.parseInt, so a non-numeric or null
     * value throws NumberFormatException, which is not caught here. Each positive count sends its
     * own broadcast, and the tab broadcast is sent once if either is positive. With guanzhu "2"
     * and message "0", the guanzhu and tab broadcasts go out and the message broadcast does not.
     */
    @Override
    public void redpointSuccess(RedPointBean data) {
        if (data == null) {
            return;
        }

        String guanzhu = data.getGuanzhu();
        String message = data.getMessage();
        int guan = Integer.parseInt(guanzhu);
        int mes = Integer.parseInt(message);
        if (guan > 0 || mes > 0) {
            if (guan > 0) {
                //关注
                Intent guan_redIntent = new Intent("alex.broadcast.message.guanzhu");
                getActivity().sendBroadcast(guan_redIntent);
            }

            if (mes > 0) {
                //消息
                Intent guan_redIntent = new Intent("alex.broadcast.message.message");
                getActivity().sendBroadcast(guan_redIntent);
            }

            Intent guan_redIntent = new Intent("alex.broadcast.tab.message");
            getActivity().sendBroadcast(guan_redIntent);
        }
    }


    private List<FoodSelectionBean> selectList = new ArrayList<>();
    private FoodAdapter mAdapter;

    /**
     * Builds a two-column grid over selectList. The click position indexes selectList directly, so
     * the adapter must keep the list's order.
     */
    private void FoodList() {
        if (selectList.size() == 0) {
            return;
        }
        mAdapter = new FoodAdapter(selectList, getActivity());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent mIntent = new Intent(getActivity(), RecipeDetailActivity.class);
                    mIntent.putExtra("id", selectList.get(position).getRecipe_id());
                    mIntent.putExtra("name", selectList.get(position).getName());
                    startActivity(mIntent);
                }
            }
        });
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Builds a vertical list of albums. A tapped row opens the album detail with its album id,
     * track id, name and type "1", subject to the shared one-second debounce.
     */
    private void initNoScrollList() {
        if (babyMusicBeanList.size() == 0) {
            return;
        }
        babyListenAdapter = new ListenAdapter(babyMusicBeanList, getActivity());
        mRecyclerView_babay_listen.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView_babay_listen.setAdapter(babyListenAdapter);
        babyListenAdapter.setOnItemClickListener(new VideoDetailRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), BabyListenListDetailActivity.class);
                    intent.putExtra("album_id", babyMusicBeanList.get(position).getAlbum_id());
                    intent.putExtra("album_music_id", babyMusicBeanList.get(position).getAlbum_music_id());
                    intent.putExtra("name", babyMusicBeanList.get(position).getName());
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * 推荐阅读
     */
    private void initRecommend() {
        // Uses only the first Recommend. Its own fields become a header row at position 0,
        // followed by its nested list. If the nested list is empty the method returns before
        // building any adapter, so the header is not shown either.
        if (recommendList.get(0).getList().size() == 0) {
            return;
        }
        final List<RecommendListBean> alist = new ArrayList<>();

        RecommendListBean bean0 = new RecommendListBean();
        bean0.setId(recommendList.get(0).getId());
        bean0.setLitpic(recommendList.get(0).getLitpic());
        bean0.setTitle(recommendList.get(0).getTitle());
        bean0.setContent(recommendList.get(0).getContent());
        bean0.setRecommend_article_id(recommendList.get(0).getRecommend_article_id());
        alist.add(bean0);
        alist.addAll(recommendList.get(0).getList());
        apt = new RecommendAdapter(getActivity(), alist);
        recommend_list.setAdapter(apt);
        recommend_list.setDividerHeight(0);
        // Runs after setDividerHeight(0), so the divider term in the height sum is zero for this
        // list.
        setListViewHeightbyzn(recommend_list);

        //list点击事件
        recommend_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent mIntent = new Intent(getActivity(), ArticleActivity.class);
                    // Positions index alist, so position 0 opens the header article and position n
                    // opens the nested item at n - 1.
                    mIntent.putExtra("id", alist.get(position).getRecommend_article_id());
                    mIntent.putExtra("type", "recommend");
                    mIntent.putExtra("title", alist.get(position).getTitle());
                    startActivity(mIntent);
                }

            }
        });
    }


    /**
     * Gives the list a fixed height equal to all its rows, so it shows every row at once instead
     * of scrolling. The adapter must be a RecommendAdapter or the cast throws ClassCastException.
     * Each row is inflated and measured with a 0 spec, which is UNSPECIFIED, so rows take their
     * natural height. Three rows of 200 px with a 0 divider give 600 px.
     */
    public static void setListViewHeightbyzn(ListView listView) {
        // 获取ListView对应的Adapter
        RecommendAdapter longlist_listAdapter = (RecommendAdapter) listView.getAdapter();
        if (longlist_listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = longlist_listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = longlist_listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There are count - 1 gaps between count rows. With no rows this adds -1 times the divider
        // height.
        params.height = totalHeight + (listView.getDividerHeight() * (longlist_listAdapter.getCount() - 1));

        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    private List<music> musicList = new ArrayList<>();
    private List<banner> bannerList = new ArrayList<>();

    @BindView(R.id.home_vp)
    ViewPager vp;

    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;

    private TimerTask task;
    private int currentIndex;
    private BannerBeiYunAdapter adapter;

    private List<VideoBean> videoList = new ArrayList<>();
    private VideoAdapter videoAdapter;//有熊有课的适配器

    /**
     * Fills the non-scrolling grid with videos. A tapped cell opens the video detail with its
     * video id, quarter id and name.
     */
    private void initVideoList() {
        if (videoList.size() == 0) {
            return;
        }
        videoAdapter = new VideoAdapter(getActivity(), videoList);
        yxy_grid.setAdapter(videoAdapter);
        yxy_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent mIntent = new Intent(getActivity(), VideoDetailActivity.class);
                    mIntent.putExtra("video_id", videoList.get(position).getVideo_id());
                    mIntent.putExtra("quarter_id", videoList.get(position).getQuarter_id());
                    mIntent.putExtra("title", videoList.get(position).getName());
                    startActivity(mIntent);
                }

            }

        });
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the first-login flag before opening the login screen.
     */
    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Play, previous and next are not debounced. Every other branch checks the shared
     * lastClickTime first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                // Play button state machine. In IDLE it prepares the current track, and currState
                // becomes PAUSE only once the track is prepared. In START it resumes playback and
                // moves to PAUSE. In PAUSE it pauses and moves to START. Each move also swaps the
                // button image and starts or stops both animations.
                switch (currState) {
                    case IDLE:
                        start();
                        break;
                    case START:
                        if (mp != null) {
                            mp.start();
                        }
                        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_shop_fen));
                        currState = PAUSE;
                        //使用get方法获取动画,再调用动画的 isRunning()方法判断当前帧动画是否正在执行
                        if (!anim.isRunning()) {
                            anim.start();
                        }
                        if (iv_cd_back != null) {
                            iv_cd_back.startAnimation(animation);
                        }
                        break;
                    case PAUSE:
                        if (mp != null) {
                            mp.pause();
                        }
                        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_play_fen));
                        currState = START;
                        if (anim.isRunning()) {
                            anim.stop();
                        }
                        iv_cd_back.clearAnimation();

                        break;
                }
                break;
            case R.id.ll_yx:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), ExcellentSchoolGardenActivity.class));
                }
                break;
            case R.id.ll_teacher:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The dialog stays up until showisMainSuccess or showError hides it.
                    showLoadingDialog();
                    mPresenter.showisMain();
                }

                break;
            case R.id.no_wifi_txt:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    showLoadingDialog();
                    // Retry from the no-network panel: refetches the same bundle as initData, with
                    // the loading dialog shown.
                    mPresenter.getBabybBeiYunData("3");
                }

                break;
            case R.id.ll_recommend_more:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), RecommendActivity.class));
                }
                break;

            case R.id.ll_hd: //幼儿园
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), KindergartenActivity.class));
                }
                break;
            case R.id.ll_xt: //时光相册
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), PregnantDiaryActivity.class);
                    intent.putExtra("title", "时光相册");
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.ll_ss:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), ParentActivity.class));
                }
                break;
            case R.id.ll_fl:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent mIntent = new Intent(getActivity(), FenleiActivity.class);
                    mIntent.putExtra("type", "3");
                    mIntent.putExtra("stuas", 1);
                    startActivity(mIntent);
                }
                break;

            // Reached only while this fragment is the image's listener. Once
            // showBabyBeiYunDataSuccess shows the banner, its own listener takes over.
            case R.id.activity_banner_img: //活动图片
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;

                    Intent mIntent = new Intent(getActivity(), WebActivity.class);
                    mIntent.putExtra("title", "活动介绍");
                    mIntent.putExtra("type", "10");
                    mIntent.putExtra("id", activity_banner_url);
                    startActivity(mIntent);
                }
                break;

            case R.id.yyss_more: //有营有熟食更多
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), FoodActivity.class));
                }
                break;

            case R.id.iv_last:
                // Steps back only when a previous track exists. From index 0 it shows a message
                // and keeps playing the current track.
                if (currIndex - 1 >= 0) {
                    currIndex--;
                    start();
                } else {
                    T.showTextToastShort(getActivity(), "当前已经是第一首歌曲了");
                }
                break;
            case R.id.iv_next:
                // Reads list.size() directly, so it needs list to have been built by a successful
                // load with music.
                if (currIndex + 1 < list.size()) {
                    currIndex++;
                    start();
                } else {
                    T.showTextToastShort(getActivity(), "当前已经是最后一首歌曲了");
                }
                break;
            //有熊有课的更多
            case R.id.yxy_more:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), ExcellentSchoolGardenActivity.class));
                }
                break;
            //宝贝听更多
            case R.id.bbxt_more:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), BabyListenActivity.class));
                }
                break;
        }
    }

    /**
     * Plays the track at currIndex. The bounds check covers a null or empty list and an index past
     * the end; in those cases it only shows a message. The song name view is looked up again
     * because it lives in the activity.
     */
    private void start() {
        if (list != null && list.size() > 0 && currIndex < list.size()) {
            String url = list.get(currIndex);
            tv_song_name = (TextView) getActivity().findViewById(R.id.tv_song_name);
            tv_song_name.setVisibility(View.VISIBLE);
            tv_song_name.setText(songnamelist.get(currIndex));
            if (!anim.isRunning()) {
                anim.start();
            }
            // reset() returns the player to its idle state, which setDataSource requires. A player
            // released by onStop is rebuilt first.
            if (null != mp) {
                mp.reset();
            } else {
                initMediaPlay();
                mp.reset();
            }
            try {
                mp.setDataSource(url);
                // prepareAsync loads the stream in the background. Playback starts once the
                // player reports that it is prepared.
                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        player.start();
                        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_shop_fen));
                        if (iv_cd_back != null) {
                            iv_cd_back.startAnimation(animation);
                        }

                        // Set only here, so until the stream is prepared currState keeps its
                        // previous value.
                        currState = PAUSE;
                    }
                });
                mp.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            T.showTextToastShort(getActivity(), "播放列表为空");
        }
    }


    /**
     * Advances to the next track when one exists. After the last track it only shows a message, so
     * the list does not loop.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (list.size() > 0) {
            if (currIndex + 1 < list.size()) {
                currIndex++;
                start();
            } else {
                T.showTextToastShort(getActivity(), "当前已经是最后一首歌曲了");
            }
        } else {
            T.showTextToastShort(getActivity(), "播放列表为空");
        }
    }

    /**
     * The player is reset to idle. Returning false tells MediaPlayer the error was not handled,
     * which makes it call onCompletion, so playback moves on to the next track.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mp.reset();
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Puts the player UI back to its stopped look and state IDLE, so the next play tap goes
     * through start() and builds a fresh player.
     */
    @Override
    public void onStop() {
        // Stopping a player that is still idle throws IllegalStateException, which is caught. The
        // player is released right after, so onStop always leaves mp null.
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        currState = IDLE;
        if (mp != null) {
            mp.release();
            mp = null;
        }
        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_play_fen));
        anim.stop();
        iv_cd_back.clearAnimation();
        super.onStop();
    }


    /**
     * Detaches the presenter first, so no callback touches views while teardown runs. Cancelling
     * the timer stops the carousel task for good. The player is stopped and released the same way
     * as in onStop, in case onStop did not already do it. The receiver registered in bindView is
     * unregistered last, before the superclass call.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (mp != null) {
            mp.release();
            mp = null;
        }
        if (iv_cd_back != null) {
            iv_cd_back.clearAnimation();
        }
        // Both branches call stop(), so the frame animation ends either way.
        if (anim.isRunning()) {
            anim.stop();
        } else {
            anim.stop();
        }
        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_play_fen));
        mContext.unregisterReceiver(broadcastReceiver);
        super.onDestroy();

    }

    private Dialog dialog;

    /**
     * Shows the popup image in a dialog that a touch outside cannot close; the close icon
     * dismisses it. The size is set after show(): 58% of screen height and 90% of width. A 1080 x
     * 1920 screen gives a 972 x 1113 px dialog.
     */
    private void showDialog(String url) {
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_action_window, null);
        dialog = new Dialog(getActivity(), R.style.edidog_update);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DisplayMetrics metric = getResources().getDisplayMetrics();
        int height = metric.heightPixels;
        int width = metric.widthPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        lp.height = (int) (height * 0.58); //高度设置为屏幕的0.58
        lp.width = (int) (width * 0.9); //宽度设置为屏幕的0.9
        // Applied after show() so the window already exists and takes the new size.
        dialog.getWindow().setAttributes(lp);

        //关闭
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
        GlideUtil.LoadImage(getActivity(), url, iv_img);


    }


}
