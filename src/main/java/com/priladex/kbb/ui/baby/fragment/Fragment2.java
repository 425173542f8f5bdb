/*
 * Drives a pregnancy-preparation home screen: a presenter loads the page data with the type
 * argument "2", and the success callback fills a looping banner pager, a headline flipper, a
 * knowledge list, a recipe grid, an activity banner and a small music player. Control runs from
 * initData to showBabyBeiYunDataSuccess, which finishes by requesting the action window;
 * showActionWindowSuccess may then open a popup dialog. The music player walks the parallel lists
 * list and songnamelist by currIndex and keeps its play state in currState, while a MediaPlayer is
 * prepared asynchronously, released in onStop and rebuilt on demand. Most click handlers share
 * lastClickTime as a one-second debounce, and a registered broadcast can swap the whole content
 * for the no-network layout.
 */
package com.priladex.kbb.ui.baby.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.aliVideoShow.activity.GoogleActivity;
import com.priladex.kbb.ui.baby.activity.ArticleListActivity;
import com.priladex.kbb.ui.baby.activity.ConceiveMeterActivity;
import com.priladex.kbb.ui.baby.activity.ConceiveRecordActivity;
import com.priladex.kbb.ui.baby.activity.FenleiActivity;
import com.priladex.kbb.ui.baby.activity.PregnantDiaryActivity;
import com.priladex.kbb.ui.baby.adapter.BannerBeiYunAdapter;
import com.priladex.kbb.ui.baby.adapter.Fragment1ListAdapter;
import com.priladex.kbb.ui.baby.adapter.YYSSAdapter;
import com.priladex.kbb.ui.baby.bean.ActionWindowBean;
import com.priladex.kbb.ui.bring.activity.ArticleActivity;
import com.priladex.kbb.ui.bring.activity.CanEatActivity;
import com.priladex.kbb.ui.bring.activity.FoodActivity;
import com.priladex.kbb.ui.bring.activity.RecipeDetailActivity;
import com.priladex.kbb.ui.bring.bean.FoodSelectionBean;
import com.priladex.kbb.ui.bring.bean.NewBabyData;
import com.priladex.kbb.ui.bring.bean.banner;
import com.priladex.kbb.ui.bring.bean.hot;
import com.priladex.kbb.ui.bring.bean.knowledge;
import com.priladex.kbb.ui.bring.bean.music;
import com.priladex.kbb.ui.bring.contract.NewFragment1Contract;
import com.priladex.kbb.ui.bring.presenter.NewFragment1Presenter;
import com.priladex.kbb.ui.common.WebActivity;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.bean.RedPointBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ImageCountView;
import com.priladex.kbb.widget.NoScrollGridView;
import com.priladex.kbb.widget.NoScrollListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the presenter's view, as the click handler for most bound views, and as the completion
 * and error listener of its own MediaPlayer.
 */
public class Fragment2 extends BaseFragment implements NewFragment1Contract.View, View.OnClickListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private NewFragment1Presenter mPresenter;

    /**
     * Advertising image URL of the recipe section; an empty value hides yyss_adv in inityyss.
     */
    private String ys;
    /**
     * Parallel lists built from the music section: index i of list is the audio URL and index i of
     * songnamelist is the title of the same track, and currIndex points into both.
     */
    private List<String> list, songnamelist;
    private AnimationDrawable anim;
    private BannerBeiYunAdapter adapter;
    private YYSSAdapter yyssAdapter;
    private Fragment1ListAdapter apt;
    /**
     * Single timer that drives the banner auto-advance; onDestroy cancels it and sets it to null.
     */
    private Timer timer = new Timer();
    /**
     * Created only once, so a later data reload that calls initViewPager again does not schedule a
     * second advancing task on the timer.
     */
    private TimerTask task;
    /**
     * Absolute ViewPager position; it starts at a large multiple of the banner count so the user
     * can swipe backwards, and the indicator shows it modulo the count.
     */
    private int currentIndex;
    private List<FoodSelectionBean> yyssList = new ArrayList<>();
    private List<banner> bannerList = new ArrayList<>();
    private List<hot> hotList = new ArrayList<>();
    private List<knowledge> knowledgeList = new ArrayList<>();
    private List<music> musicList = new ArrayList<>();
    /**
     * Looked up from the host activity's layout, not from this fragment's own view, so bindView
     * relies on the activity already holding that id.
     */
    TextView tv_song_name;

    @BindView(R.id.sv_scroll)
    ScrollView sv_scroll;
    @BindView(R.id.vf)
    ViewFlipper vf;
    @BindView(R.id.beiyun_yyss_ll)
    LinearLayout beiyun_yyss_ll;
    @BindView(R.id.yyss_adv)
    ImageView yyss_adv;
    @BindView(R.id.jrzs_more)
    LinearLayout jrzs_more;
    @BindView(R.id.yyss_more)
    LinearLayout yyss_more;
    @BindView(R.id.no_wifi_txt)
    TextView no_wifi_txt;

    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;

    @BindView(R.id.home_vp)
    ViewPager vp;

    @BindView(R.id.home_indicator)
    ImageCountView indicator;

    @BindView(R.id.ll_fl)
    LinearLayout ll_fl;

    @BindView(R.id.ll_index)
    LinearLayout ll_index;

    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    @BindView(R.id.ll_list_title)
    LinearLayout ll_list_title;

    //all
    @BindView(R.id.main_ll)
    LinearLayout main_ll;

    //no internet
    @BindView(R.id.no_onwifi)
    LinearLayout no_onwifi;
    //活动
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.activity_banner_img)
    ImageView activity_banner_img;
    /**
     * Activity banner values copied from the loaded data; a shown flag of "0" hides the banner.
     */
    private String activity_banner_imgs;
    private String activity_banner_is_show;
    private String activity_banner_url;
    private String activity_id;
    /**
     * Popup created by showDialog; its close button dismisses it.
     */
    private Dialog dialog;

    //音乐
    @BindView(R.id.ll_music)
    LinearLayout ll_music;
    @BindView(R.id.iv_song_gif)
    ImageView iv_song_gif;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_last)
    ImageView iv_last;
    @BindView(R.id.iv_next)
    ImageView iv_next;

    //听音乐start
    private final static int IDLE = 0;
    private final static int PAUSE = 1;
    private final static int START = 2;
    /**
     * Shared by every debounced handler, so a click on any one of them blocks clicks on the others
     * for MIN_CLICK_DELAY_TIME milliseconds.
     */
    private long lastClickTime = 0;
    /**
     * Index of the current track in list and songnamelist; only iv_last, iv_next and onCompletion
     * change it, each checking the bounds first.
     */
    private int currIndex = 0;
    private int currState = IDLE;
    private static final int CURR_TIME_VALUE = 1;
    /**
     * Set to null in onStop and onDestroy after release; start() creates a new player when it
     * finds null.
     */
    private MediaPlayer mp;
    @BindView(R.id.iv_cd_back)
    ImageView iv_cd_back;
    /**
     * Click time in milliseconds, compared against lastClickTime by the debounced handlers.
     */
    private long currentTime;
    //听音乐end

    @BindView(R.id.ll_eat)
    LinearLayout ll_eat;
    @BindView(R.id.ll_meter)
    LinearLayout ll_meter;
    @BindView(R.id.ll_diary)
    LinearLayout ll_diary;
    @BindView(R.id.ll_record)
    LinearLayout ll_record;

    //yyss
    @BindView(R.id.beiyun_yyss)
    NoScrollGridView beiyun_yyss;
    //知识列表
    @BindView(R.id.no_scroll_list)
    NoScrollListView no_scroll_list;

    /**
     * Created once in initAnimation and started or cleared on iv_cd_back as playback starts and
     * stops.
     */
    private RotateAnimation animation; // 圆盘旋转动画


    /**
     * Sets up the player, listeners, disc animation and equalizer animation before any data
     * arrives; anim must be assigned here because the play click and start() call anim.isRunning.
     * The broadcast receiver registered at the end is unregistered in onDestroy.
     */
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        tv_song_name = (TextView) getActivity().findViewById(R.id.tv_song_name);
        initMediaPlay();
        setListener();
        initAnimation();
        //歌词播放gif
        iv_song_gif.setBackground(getResources().getDrawable(R.drawable.anim_music));
        anim = (AnimationDrawable) iv_song_gif.getBackground();
        anim.setOneShot(false);
        anim.setVisible(true,true);
        initBroadcastreciver();
    }

    /**
     * Any broadcast with the registered action hides the main content and shows the no-network
     * layout; showBabyBeiYunDataSuccess reverses this on the next successful load.
     */
    BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            no_onwifi.setVisibility(View.VISIBLE);
            main_ll.setVisibility(View.GONE);
        }
    };
    //添加广播action
    private void initBroadcastreciver() {
        // The action string has to match exactly the one the sender uses, or this receiver never
        // fires.
        IntentFilter filter=new IntentFilter();
        filter.addAction("NetBroadCastReciver_isVISIBLE");//必须定义要传的action
        getActivity().registerReceiver(broadcastReceiver,filter);//注册
    }

    /**
     * Full turn about the view's centre every 5000 ms with a linear interpolator, so the disc
     * turns at a steady 72 degrees per second and repeats without end until clearAnimation.
     */
    private void initAnimation() {
        // 创建一个RotateAnimation，参数含义分别是
        // 开始角度,中止角度,相对于控件类型,旋转中心坐标,相同,相同
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(5000); // 动画执行时间
        animation.setFillAfter(true); // 停留在最后一帧
        animation.setInterpolator(new LinearInterpolator()); // 匀速旋转
        animation.setRepeatMode(Animation.RESTART); // 重复播放
        animation.setRepeatCount(Animation.INFINITE); // 无限循环
    }

    /**
     * Inflates one headline view per hot item and tags its text view with the item's index, which
     * onFlipperClickListener reads back to find the article.
     */
    private void initViewFlipper() {
        for (int i = 0; i < hotList.size(); i++) {
            View inflate = View.inflate(getActivity(), R.layout.view_toutiao, null);
            TextView id_1 = (TextView) inflate.findViewById(R.id.id_1);
            id_1.setTextSize(12);
            id_1.setText(hotList.get(i).getTitle());
            id_1.setOnClickListener(onFlipperClickListener);
            id_1.setTag(i);
            vf.addView(inflate);
        }
    }

    /**
     * Uses the view tag set in initViewFlipper as the index into hotList and opens that article
     * with type "article".
     */
    private View.OnClickListener onFlipperClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            currentTime = Calendar.getInstance().getTimeInMillis();
            // Debounce check: with lastClickTime at 10000, a click at 10800 differs by 800 and is
            // ignored, while one at 11001 differs by 1001 and goes through.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                Integer position2 = (Integer) view.getTag();
                Intent intent = new Intent(getActivity(), ArticleActivity.class);
                intent.putExtra("id", hotList.get(position2).getArticle_id());
                intent.putExtra("type", "article");
                intent.putExtra("title", hotList.get(position2).getTitle());
                startActivity(intent);
            }
        }
    };

    /**
     * Routes these views to onClick; when the activity banner is shown, showBabyBeiYunDataSuccess
     * later replaces the listener on activity_banner_img with its own.
     */
    private void setListener() {

        iv_play.setOnClickListener(this);
        iv_last.setOnClickListener(this);
        iv_next.setOnClickListener(this);

        ll_eat.setOnClickListener(this);
        ll_meter.setOnClickListener(this);
        ll_diary.setOnClickListener(this);
        ll_record.setOnClickListener(this);
        jrzs_more.setOnClickListener(this);
        yyss_more.setOnClickListener(this);
        ll_fl.setOnClickListener(this);
        activity_banner_img.setOnClickListener(this);
        no_wifi_txt.setOnClickListener(this);
    }

    /**
     * Registers this fragment for completion and error events; start() calls it again when the
     * player was released.
     */
    private void initMediaPlay() {
        mp = new MediaPlayer();
        mp.setOnCompletionListener(this);
        mp.setOnErrorListener(this);
    }

    /**
     * Constant.is_show2 is a static flag that flips on every call: when it was false the data
     * loads without a loading dialog, and when it was true the dialog is shown first. The
     * red-point request runs only when a non-empty member_id is stored.
     */
    @Override
    public void initData() {
        mPresenter = new NewFragment1Presenter();
        mPresenter.attachView(this);
        if (!Constant.is_show2) {
            Constant.is_show2 = true;
            mPresenter.getBabybBeiYunData("2");
        } else {
            Constant.is_show2 = false;
            showLoadingDialog();
            mPresenter.getBabybBeiYunData("2");
        }
        if (!TextUtils.isEmpty(SPUtils.getString("member_id", ""))) {
            mPresenter.redpoint();
        }
    }


    /**
     * Clears the loading dialog so a failed request does not leave it on screen, then shows the
     * message.
     */
    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(getActivity(), msg);
    }

    /**
     * Only hides the loading dialog; no request is repeated here.
     */
    @Override
    public void onRetry() {
        hideLoadingDialog();
    }


    /**
     * Returns early when toggleFragmentView rejects knowledgeList; otherwise it builds a new
     * adapter on each load and sizes the list to its full height.
     */
    private void initNoScrollList() {
        if (!toggleFragmentView(knowledgeList)) return;
        apt = new Fragment1ListAdapter(getActivity(), knowledgeList);
        no_scroll_list.setAdapter(apt);
        no_scroll_list.setFocusable(false);
        no_scroll_list.setDividerHeight(0);
        // Has to run after setAdapter, since the height is computed from the adapter's items and
        // nothing is done when there is no adapter.
        setListViewHeightBasedOnChildren(no_scroll_list);
        no_scroll_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same debounce as the other handlers; the clicked row index selects the article
                // in knowledgeList.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), ArticleActivity.class);
                    intent.putExtra("id", knowledgeList.get(i).getArticle_id());
                    intent.putExtra("type", "article");
                    intent.putExtra("title", knowledgeList.get(i).getTitle());
                    startActivity(intent);
                }
            }
        });
        apt.notifyDataSetChanged();
    }

    /**
     * Swaps the no-network layout for the main content, then fills each section in turn and shows
     * or hides it by whether its list is empty. The action window is requested only at the end, so
     * the popup can appear only after a successful page load.
     */
    @Override
    public void showBabyBeiYunDataSuccess(NewBabyData bean) {
        hideLoadingDialog();
        no_onwifi.setVisibility(View.GONE);
        main_ll.setVisibility(View.VISIBLE);
        // With a null bean the main content is already visible but ll_index keeps its previous
        // visibility.
        if (bean == null) return;
        ll_index.setVisibility(View.VISIBLE);
        //顶部banner
        bannerList = bean.getBanner();
        if ((bannerList.size() != 0)) {
            rl_vp.setVisibility(View.VISIBLE);
            initViewPager();
        } else {
            rl_vp.setVisibility(View.GONE);
        }
        //滚动头条
        hotList = bean.getHot();
        if ((hotList.size() != 0)) {
            initViewFlipper();
        } else {
            initViewFlipper();
        }
        //知识列表
        knowledgeList = bean.getKnowledge();
        if ((knowledgeList.size() != 0))  {
            ll_list_title.setVisibility(View.VISIBLE);
            ll_list.setVisibility(View.VISIBLE);
            initNoScrollList();
        } else {
            ll_list_title.setVisibility(View.GONE);
            ll_list.setVisibility(View.GONE);
        }

        //音乐
        musicList = bean.getMusic();
        // Rebuilds both track lists from the music data and shows the first track's cover and name
        // without starting playback; playback waits for a click on iv_play.
        if ((musicList.size() != 0)) {
            ll_music.setVisibility(View.VISIBLE);
            list = new ArrayList<>();
            songnamelist = new ArrayList<>();
            for (int i = 0; i < bean.getMusic().size(); i++) {
                list.add((bean.getMusic().get(i).getMusic_url()));//歌曲list
                songnamelist.add((bean.getMusic().get(i).getName()));//歌名list
            }
            // Only the first track's cover is loaded; iv_last and iv_next change the title but not
            // this image.
            GlideUtil.LoadImageCircle(getActivity(), bean.getMusic().get(0).getImg_url(), iv_cd_back);//黑胶圆盘背景

            iv_play.setBackground(getResources().getDrawable(R.drawable.ic_play_fen));//播放按钮背景
            tv_song_name.setText(bean.getMusic().get(0).getName());//歌名
        } else {
            ll_music.setVisibility(View.GONE);
        }


        //活动banner
        activity_banner_imgs = bean.getActivity_banner_img();
        activity_banner_is_show = bean.getActivity_banner_is_show();
        activity_banner_url = bean.getActivity_banner_url();
        activity_id = bean.getActivity_id();
        // Any value other than "0" shows the banner, and its click then opens GoogleActivity with
        // activity_id rather than the WebActivity branch in onClick.
        if (activity_banner_is_show.equals("0")) {
            ll_action.setVisibility(View.GONE);
        } else {
            ll_action.setVisibility(View.VISIBLE);
            GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, activity_banner_imgs, activity_banner_img);
            activity_banner_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), GoogleActivity.class);
                    intent.putExtra("kindergarten_activity_id", activity_id);
                    startActivity(intent);
                }
            });
        }
        //备孕食谱
        yyssList = bean.getYyss().getRecipe();
        ys = bean.getYyss().getAdv();
        if ((yyssList.size() != 0)) {
            beiyun_yyss_ll.setVisibility(View.VISIBLE);
            inityyss();
        } else {
            beiyun_yyss_ll.setVisibility(View.GONE);
        }

        mPresenter.showActionWindow();
    }


    /**
     * A popup is shown only when is_push is 0; any other value does nothing apart from hiding the
     * loading dialog.
     */
    @Override
    public void showActionWindowSuccess(ActionWindowBean bean) {
        hideLoadingDialog();
        if (bean == null) return;
        int is_push = bean.getIs_push();
        if (is_push == 0) {
            String img = bean.getImg();
            showDialog(img);
        }
    }

    /**
     * Parses both counts and sends one broadcast for each positive count plus one tab broadcast
     * when either is positive; for example guanzhu "3" and message "0" send the guanzhu and tab
     * broadcasts. Integer.parseInt throws NumberFormatException on a non-numeric count.
     */
    @Override
    public void redpointSuccess(RedPointBean bean) {
        if (bean == null) return;
        String guanzhu = bean.getGuanzhu();
        String message = bean.getMessage();
        int guanzhuNum = Integer.parseInt(guanzhu);
        int messsageNum = Integer.parseInt(message);

        if (guanzhuNum > 0 || messsageNum > 0) {
            if (guanzhuNum > 0) {
                Intent guanzhu_intent = new Intent("jason.broadcast.message.guanzhu");
                getActivity().sendBroadcast(guanzhu_intent);
            }
            if (messsageNum > 0) {
                Intent message_intent = new Intent("jason.broadcast.message.message");
                getActivity().sendBroadcast(message_intent);
            }
            Intent intent = new Intent("jason.broadcast.tab.message");
            getActivity().sendBroadcast(intent);
        }
    }

    /**
     * Builds the recipe grid adapter and its item click; a clicked item opens RecipeDetailActivity
     * with that recipe's id and name.
     */
    private void inityyss() {
        if (yyssList.size() == 0) return;
        yyssAdapter = new YYSSAdapter(getActivity(), yyssList);
        beiyun_yyss.setAdapter(yyssAdapter);
        yyssAdapter.notifyDataSetChanged();
        beiyun_yyss.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), RecipeDetailActivity.class);
                    intent.putExtra("id", yyssList.get(i).getRecipe_id());
                    intent.putExtra("name", yyssList.get(i).getName());
                    startActivity(intent);
                }
            }
        });
        if (TextUtils.isEmpty(ys)) {
            yyss_adv.setVisibility(View.GONE);
        } else {
            yyss_adv.setVisibility(View.VISIBLE);
            GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, ys, yyss_adv);
        }
    }

    /**
     * Clears the first-login flag before opening LoginActivity; the fragment itself stays in
     * place.
     */
    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Starts the pager at banner count times 100 so both swipe directions have room; with 4
     * banners it starts at page 400, and 400 % 4 = 0 matches the indicator order 0 set next. Page
     * 403 later shows indicator 3.
     */
    private void initViewPager() {
        indicator.setCountNum(bannerList.size());
        adapter = new BannerBeiYunAdapter(getActivity(), bannerList);
        vp.setAdapter(adapter);
        currentIndex = bannerList.size() * 100;
        vp.setCurrentItem((currentIndex));
        indicator.setSelectOrder(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                indicator.setSelectOrder(currentIndex % bannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The task fires first after 5000 ms and then every 5000 ms, advancing currentIndex by one
        // page each time.
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer's thread, so the page change is posted to the UI thread,
                    // and only while the parent fragment still has an activity.
                    if (getParentFragment().getActivity() != null)
                        getParentFragment().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (vp != null) {
                                    currentIndex++;
                                    vp.setCurrentItem(currentIndex);
                                }
                            }
                        });
                }
            };
            timer.schedule(task, 5000, 5000);
        }
    }

    /**
     * 解决listview嵌套在scollview问题
     * 动态设置ListView的高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取listview的adapter
        Fragment1ListAdapter listAdapter = (Fragment1ListAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 计算所有子项的高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Dispatches by view id; the play, previous and next buttons skip the debounce that the other
     * cases use.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // IDLE loads and plays the track at currIndex; START resumes a paused player and
                // moves to PAUSE; PAUSE pauses the player, stops both animations and moves to
                // START.
                switch (currState) {
                    case IDLE:
                        start();
                        break;
                    case START:
                        if (mp != null)
                            mp.start();
                        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_shop_fen));
                        currState = PAUSE;
                        if (!anim.isRunning()) anim.start();
                        if (iv_cd_back != null)
                            iv_cd_back.startAnimation(animation);//圆盘开始转动
                        break;
                    case PAUSE:
                        if (mp != null)
                            mp.pause();
                        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_play_fen));
                        currState = START;
                        if (anim.isRunning()) anim.stop();
                        iv_cd_back.clearAnimation();//圆盘暂停转动
                        break;
                    default:
                        break;
                }
                break;
            // Retry from the no-network layout: shows the loading dialog and requests the same
            // data as initData.
            case R.id.no_wifi_txt:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    showLoadingDialog();
                    mPresenter.getBabybBeiYunData("2");
                }
                break;
            case R.id.ll_fl:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), FenleiActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
                break;
            // Reached only while the activity banner has not been given its own listener; the
            // banner URL is passed under the "id" key with type "10".
            case R.id.activity_banner_img:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent4 = new Intent(getActivity(), WebActivity.class);
                    intent4.putExtra("title", "活动介绍");
                    intent4.putExtra("type", "10");
                    intent4.putExtra("id", activity_banner_url);
                    startActivity(intent4);
                }
                break;
            case R.id.yyss_more:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), FoodActivity.class));
                }
                break;
            case R.id.ll_eat:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), CanEatActivity.class));
                }
                break;
            case R.id.ll_meter:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), ConceiveMeterActivity.class));
                }
                break;
            case R.id.ll_diary:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent1 = new Intent(getActivity(), PregnantDiaryActivity.class);
                    intent1.putExtra("title", "怀孕日记");
                    intent1.putExtra("type", 3);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_record:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), ConceiveRecordActivity.class));
                }
                break;
            // Moving to a valid neighbour calls start(), which loads and plays that track whatever
            // the current state; at either end only a toast is shown and currIndex is unchanged.
            case R.id.iv_last:
                if ((currIndex - 1) >= 0) {
                    currIndex--;
                    start();
                } else {
                    T.showTextToastShort(getActivity(), "当前已经是第一首歌曲了");
                }
                break;
            case R.id.iv_next:
                if ((currIndex + 1) < list.size()) {
                    currIndex++;
                    start();
                } else {
                    T.showTextToastShort(getActivity(), "当前已经是最后一首歌曲了");
                }
                break;
            case R.id.jrzs_more:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent2 = new Intent(getActivity(), ArticleListActivity.class);
                    intent2.putExtra("type", 2);
                    intent2.putExtra("title", "今日知识");
                    startActivity(intent2);
                }
                break;
        }
    }

    /**
     * Resets or rebuilds the player, sets the URL and prepares asynchronously; the prepared
     * listener starts playback only if currState is still PAUSE. If the user pauses first,
     * currState becomes START and the prepared track waits for the next click, and after onStop
     * sets IDLE a late prepare does not start it.
     */
    private void start() {
        // The song is prepared asynchronously, so loading a remote URL does not block the UI
        // thread.
        if (list.size() > 0 && currIndex < list.size()) {
            String url = list.get(currIndex);
            // An empty URL returns before the UI or the player changes, so the state stays as it
            // was.
            if (TextUtils.isEmpty(url)) return;
            tv_song_name = (TextView) getActivity().findViewById(R.id.tv_song_name);
            tv_song_name.setVisibility(View.VISIBLE);
            tv_song_name.setText(songnamelist.get(currIndex));
            if (!anim.isRunning()) anim.start();
            // reset returns the player to its idle state, which setDataSource requires before a
            // new source can be set.
            if (mp != null) mp.reset();
            else {
                initMediaPlay();
                mp.reset();
            }
            try {
                mp.setDataSource(url);
                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        if (currState == PAUSE) player.start();
                    }
                });
                mp.prepareAsync();
                iv_play.setBackground(getResources().getDrawable(R.drawable.ic_shop_fen));
                if (iv_cd_back != null)
                    iv_cd_back.startAnimation(animation);//圆盘开始转动
                // Set before preparation finishes, so the prepared listener sees the playing state
                // and starts the track.
                currState = PAUSE;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            T.showTextToastShort(getActivity(), "播放列表为空");
        }
    }

    /**
     * Auto-advances to the next track when one finishes; after the last track it only shows a
     * toast and stays on that index.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (list.size() > 0) {
            if ((currIndex + 1) < list.size()) {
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
     * Resets the failed player; returning false makes MediaPlayer call the completion listener, so
     * onCompletion then moves on to the next track.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        mediaPlayer.reset();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * stop can throw IllegalStateException when the player was never prepared, so it is caught;
     * the player is then released and set to null, and currState returns to IDLE so the next play
     * click loads currIndex again.
     */
    @Override
    public void onStop() {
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
     * Detaches the presenter and cancels the banner timer so its task stops firing, releases any
     * player that onStop left, and unregisters the receiver registered in bindView.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null)
            mPresenter.detachView();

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
        if (iv_cd_back != null)
            iv_cd_back.clearAnimation();
        if (anim.isRunning()) anim.stop();
        else anim.stop();
        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_play_fen));
        mContext.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Builds the popup without a title bar, centred vertically and not closed by outside touches;
     * its size is applied after show as 58% of screen height and 90% of width, for example 1113 by
     * 972 on a 1920 by 1080 screen.
     */
    private void showDialog(String image) {
        View dialog_view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_action_window, null);
        dialog = new Dialog(getActivity(), R.style.edidog_update);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialog_view);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.setCanceledOnTouchOutside(false);//点击Dialog外部区域不关闭Dialog
        dialog.show();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = (int) (screenHeight * 0.58);
        params.width = (int) (screenWidth * 0.9);
        dialog.getWindow().setAttributes(params);
        ImageView iv_close = (ImageView) dialog_view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ImageView iv_img = (ImageView) dialog_view.findViewById(R.id.iv_img);
        // The image URL comes from the action-window data passed in by showActionWindowSuccess.
        GlideUtil.LoadImage(getActivity(), image, iv_img);
    }

    /**
     * Debounce window in milliseconds shared by every handler that compares currentTime with
     * lastClickTime.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public int getContentLayout() {
        return R.layout.frag_baby2;
    }

}
