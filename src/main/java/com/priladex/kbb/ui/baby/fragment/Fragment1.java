package com.priladex.kbb.ui.baby.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.aliVideoShow.activity.GoogleActivity;
import com.priladex.kbb.ui.baby.activity.ArticleListActivity;
import com.priladex.kbb.ui.baby.activity.FenleiActivity;
import com.priladex.kbb.ui.baby.activity.PregnantDiaryActivity;
import com.priladex.kbb.ui.baby.activity.ZaoZaoBeiActivity;
import com.priladex.kbb.ui.baby.adapter.BYZNAdapter;
import com.priladex.kbb.ui.baby.adapter.BannerBeiYunAdapter;
import com.priladex.kbb.ui.baby.adapter.YYSSAdapter;
import com.priladex.kbb.ui.baby.bean.ActionWindowBean;
import com.priladex.kbb.ui.bring.activity.ArticleActivity;
import com.priladex.kbb.ui.bring.activity.FoodActivity;
import com.priladex.kbb.ui.bring.activity.RecipeDetailActivity;
import com.priladex.kbb.ui.bring.bean.FoodSelectionBean;
import com.priladex.kbb.ui.bring.bean.NewBabyData;
import com.priladex.kbb.ui.bring.bean.banner;
import com.priladex.kbb.ui.bring.bean.byzn;
import com.priladex.kbb.ui.bring.contract.NewFragment1Contract;
import com.priladex.kbb.ui.bring.presenter.NewFragment1Presenter;
import com.priladex.kbb.ui.common.WebActivity;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.bean.RedPointBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.ImageCountView;
import com.priladex.kbb.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Pregnancy-preparation home tab: banner carousel, guide list, recipe grid, activity banner, an
 * optional pop-up and red-point broadcasts. All entry clicks share one 2-second debounce.
 */
public class Fragment1 extends BaseFragment implements View.OnClickListener, NewFragment1Contract.View {

    @BindView(R.id.home_indicator)
    ImageCountView indicator;
    @BindView(R.id.home_vp)
    ViewPager vp;

    private BannerBeiYunAdapter adapter;
    private BYZNAdapter byznAdapter;
    private YYSSAdapter yyssAdapter;
    /**
     * currentTime and lastClickTime are shared by every click handler here, so a tap on any entry
     * blocks all others for MIN_CLICK_DELAY_TIME ms.
     */
    private long currentTime;
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    private int currentIndex;
    //轮播定时器
    private Timer timer = new Timer();
    //页面轮播的定时器任务
    private TimerTask task;
    //接口调用相关
    private NewFragment1Presenter newFragment1Presenter;

    //轮播图数据
    private List<banner> bannerList = new ArrayList<>();
    //备孕指南数据
    private List<byzn> byznList = new ArrayList<>();
    //食谱数据
    private List<FoodSelectionBean> yyssList = new ArrayList<>();
    private String ys;
    private String activity_banner_imgs;
    private String activity_banner_is_show;
    private String activity_banner_url;
    private String activity_id;


    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;
    @BindView(R.id.beiyun_byzn)
    ListView beiyun_byzn;
    @BindView(R.id.beiyun_yyss)
    NoScrollGridView beiyun_yyss;
    @BindView(R.id.beiyun_byzn_ll)
    LinearLayout beiyun_byzn_ll;
    @BindView(R.id.byzn_more)
    LinearLayout byzn_more;
    @BindView(R.id.beiyun_yyss_ll)
    LinearLayout beiyun_yyss_ll;
    @BindView(R.id.yyss_more)
    LinearLayout yyss_more;
    @BindView(R.id.ll_hd)
    LinearLayout ll_hd;
    @BindView(R.id.ll_xt)
    LinearLayout ll_xt;
    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;
    @BindView(R.id.ll_yx)
    LinearLayout ll_yx;
    @BindView(R.id.ll_fl)
    LinearLayout ll_fl;
    @BindView(R.id.activity_banner_img)
    ImageView activity_banner_img;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.yyss_adv)
    ImageView yyss_adv;
    @BindView(R.id.ll_index)
    LinearLayout ll_index;
    @BindView(R.id.no_onwifi)
    LinearLayout no_onwifi;
    @BindView(R.id.no_wifi_txt)
    TextView no_wifi_txt;


    //弹窗
    private Dialog dialog;
    @BindView(R.id.main_ll)
    LinearLayout main_ll;
    @BindView(R.id.sv_scroll)
    ScrollView sv_scroll;

    @Override
    public int getContentLayout() {
        return R.layout.frag_baby1;
    }

    @Override
    public void initData() {
        newFragment1Presenter = new NewFragment1Presenter();
        newFragment1Presenter.attachView(this);
        // Constant.is_show1 flips on every call, so the loading dialog shows only on every other
        // initData; the data request is made both ways.
        if (Constant.is_show1) {
            Constant.is_show1 = false;
            showLoadingDialog();
            newFragment1Presenter.getBabybBeiYunData("1");
        } else {
            Constant.is_show1 = true;
            newFragment1Presenter.getBabybBeiYunData("1");
        }
        //获取小红点
        //条件是必须登录
        if (!TextUtils.isEmpty(SPUtils.getString("member_id", ""))) {
            newFragment1Presenter.redpoint();
        }
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        //初始化监听
        setListener();
        //初始化广播接收者
        initBroadcastreciver();
    }

    //初始化广播接收者
    private void initBroadcastreciver() {
        //注册广播
        IntentFilter intentFilter = new IntentFilter("NetBroadCastReciver_isVISIBLE");
        // Registered on the activity; onDestroy unregisters through mContext, which must be that
        // same context or unregister throws.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        // Any broadcast with this action swaps the content for the no-network page;
        // showBabyBeiYunDataSuccess swaps it back.
        @Override
        public void onReceive(Context context, Intent intent) {
            //进入无网络页面
            no_onwifi.setVisibility(View.VISIBLE);
            main_ll.setVisibility(View.GONE);
        }
    };

    /**
     * 初始化监听
     */
    private void setListener() {
        ll_hd.setOnClickListener(this);
        ll_xt.setOnClickListener(this);
        ll_ss.setOnClickListener(this);
        ll_yx.setOnClickListener(this);
        ll_fl.setOnClickListener(this);
        byzn_more.setOnClickListener(this);
        yyss_more.setOnClickListener(this);
        activity_banner_img.setOnClickListener(this);
        no_wifi_txt.setOnClickListener(this);

    }

    @Override
    public void showError(String error) {
        hideLoadingDialog();
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    /**
     * 初始化备孕指南列表
     */
    private void initbyzn() {
        // The adapter, height fix and click listener are set up only for a non-empty list.
        if (byznList.size() == 0) {
            return;
        }
        byznAdapter = new BYZNAdapter(getActivity(), byznList);
        beiyun_byzn.setAdapter(byznAdapter);
        beiyun_byzn.setDividerHeight(0);
        // The list sits inside a ScrollView, so its height is set to the sum of all rows to show
        // every item.
        setListViewHeightbyzn(beiyun_byzn);
        //添加监听
        beiyun_byzn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //防止多次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Ignored if any click happened within the last 2000 ms.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), ArticleActivity.class);
                    intent.putExtra("id", byznList.get(i).getArticle_id());
                    intent.putExtra("type", "article");
                    intent.putExtra("title", byznList.get(i).getTitle());
                    startActivity(intent);
                }
            }
        });
    }

    private void inityyss() {
        // Nothing is set up when there are no recipes; the advert image state is then left as it
        // was.
        if (yyssList.size() == 0) {
            return;
        }
        yyssAdapter = new YYSSAdapter(getActivity(), yyssList);
        beiyun_yyss.setAdapter(yyssAdapter);
        yyssAdapter.notifyDataSetChanged();
        //判断食谱广告是否有
        if (TextUtils.isEmpty(ys)) {
            yyss_adv.setVisibility(View.GONE);
        } else {
            //广告
            yyss_adv.setVisibility(View.VISIBLE);
            GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, ys, yyss_adv);
        }
        beiyun_yyss.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //防止多次点击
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
    }

    //首页孕育数据
    @Override
    public void showBabyBeiYunDataSuccess(NewBabyData newBabyData) {
        hideLoadingDialog();
        // The no-network page is hidden even when the data is null, before the null check.
        no_onwifi.setVisibility(View.GONE);
        main_ll.setVisibility(View.VISIBLE);
        if (newBabyData == null) {
            return;
        }
        ll_index.setVisibility(View.VISIBLE);
        //banner
        bannerList = newBabyData.getBanner();
        // getBanner, getByzn and getYyss are used without null checks; a null list or yyss object
        // throws here.
        if (bannerList.size() != 0) {
            rl_vp.setVisibility(View.VISIBLE);
            initViewPager();
        } else {
            rl_vp.setVisibility(View.GONE);
        }
        //备孕指南
        byznList = newBabyData.getByzn();
        if (byznList.size() != 0) {
            beiyun_byzn_ll.setVisibility(View.VISIBLE);
            initbyzn();
        } else {
            beiyun_byzn_ll.setVisibility(View.GONE);
        }

        //活动图片
        activity_banner_imgs = newBabyData.getActivity_banner_img();
        activity_banner_is_show = newBabyData.getActivity_banner_is_show();
        activity_banner_url = newBabyData.getActivity_banner_url();
        //活动id
        activity_id = newBabyData.getActivity_id();
        // Only the string "0" hides the banner; a null flag throws on equals.
        if (activity_banner_is_show.equals("0")) {
            //0隐藏，其他展示
            ll_action.setVisibility(View.GONE);
        } else {
            ll_action.setVisibility(View.VISIBLE);
            GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, activity_banner_imgs, activity_banner_img);
            // This listener replaces the one from setListener, so a shown banner opens the
            // activity page by activity id, not the web page in onClick.
            activity_banner_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), GoogleActivity.class);
                    intent.putExtra("kindergarten_activity_id", activity_id);
                    startActivity(intent);
                }
            });
        }
        //食谱
        yyssList = newBabyData.getYyss().getRecipe();
        ys = newBabyData.getYyss().getAdv();
        if (yyssList.size() != 0) {
            beiyun_yyss_ll.setVisibility(View.VISIBLE);
            inityyss();
        } else {
            beiyun_yyss_ll.setVisibility(View.GONE);
        }
        //调用弹窗接口
        newFragment1Presenter.showActionWindow();
    }

    //获取弹窗
    @Override
    public void showActionWindowSuccess(ActionWindowBean actionWindowBean) {
        hideLoadingDialog();
        if (actionWindowBean == null) {
            return;
        }
        //0表示开启 1表示关闭
        if (actionWindowBean.getIs_push() == 0) {
            showDialog(actionWindowBean.getImg());
        }

    }

    /**
     * 小红点结果
     */
    @Override
    public void redpointSuccess(RedPointBean redPointBean) {
        //判断状态返回是否为空
        if (redPointBean == null) {
            return;
        }
        String guanzhu = redPointBean.getGuanzhu();
        String message = redPointBean.getMessage();
        // Both counts must be numeric strings; null or non-digits throw NumberFormatException.
        int guanzhu11 = Integer.parseInt(guanzhu);
        int message11 = Integer.parseInt(message);
        //发送广播发给关注
        if (guanzhu11 > 0 || message11 > 0) {
            if (guanzhu11 > 0) {
                Intent intent = new Intent("jason.broadcast.message.guanzhu");
                getActivity().sendBroadcast(intent);
            }
            //发送广播给消息
            if (message11 > 0) {
                Intent intent = new Intent("jason.broadcast.message.message");
                getActivity().sendBroadcast(intent);
            }
            //发送广播给tab
            Intent intent = new Intent("jason.broadcast.tab.message");
            getActivity().sendBroadcast(intent);
        }

    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the first-login flag before sending the user to log in.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        //跳转到登录页面
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (newFragment1Presenter != null) {
            newFragment1Presenter.detachView();
        }
        // Stops the carousel task so it no longer calls into a destroyed fragment.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Throws if the receiver was never registered, e.g. when bindView did not run.
        mContext.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Call only with a non-empty bannerList: the modulo in onPageSelected divides by its size.
     */
    private void initViewPager() {
        indicator.setCountNum(bannerList.size());
        adapter = new BannerBeiYunAdapter(getActivity(), bannerList);
        vp.setAdapter(adapter);
        //拿到轮播图的总数
        final int count = bannerList.size();
        //当前的页码等于总数*100
        currentIndex = count * 100;
        //设置成当前的页码 然后就可以从中间开始往两方轮播了
        vp.setCurrentItem(currentIndex);
        //选中图标
        indicator.setSelectOrder(0);
        //页码改变的监听  （当页面发生改变之后）
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                //记录当前页码
                currentIndex = position;
                //选中图标
                indicator.setSelectOrder(currentIndex % count);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The task is made once; later loads reuse the running timer and only swap the adapter.
        if (task == null) {
            task = new TimerTask() {

                @Override
                public void run() {
                    //本身轮播图就是放在主界面的 所以需要添加一个判断
                    if (getParentFragment().getActivity() != null) {
                        getParentFragment().getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                if (vp != null) {
                                    // Advances one page every 5 seconds after a 5-second delay;
                                    // the adapter maps the growing index back onto the banners.
                                    currentIndex++;
                                    vp.setCurrentItem(currentIndex);
                                }
                            }
                        });
                    }
                }
            };
            timer.schedule(task, 5000, 5000);
        }
    }

    /**
     * 设置listview的高度
     *
     * @param listView
     */
    public static void setListViewHeightbyzn(ListView listView) {
        // 获取ListView对应的适配器
        BYZNAdapter listAdapter = (BYZNAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) is UNSPECIFIED both ways, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds dividers between rows, count - 1 of them; with the divider height set to 0 this
        // adds nothing.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_hd:
                //防止多次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), ArticleListActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("title", "备孕指南");
                    startActivity(intent);
                }
                break;

            case R.id.ll_xt:
                //防止多次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), PregnantDiaryActivity.class);
                    intent.putExtra("title", "备孕日记");
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }
                break;

            case R.id.ll_ss:
                //防止多次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), FoodActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.ll_yx:
                //防止多次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), ZaoZaoBeiActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.ll_fl:
                //防止多次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), FenleiActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
            case R.id.byzn_more:
                //防止多次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), ArticleListActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("title", "备孕指南");
                    startActivity(intent);
                }
                break;
            case R.id.yyss_more:
                //防止多次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), FoodActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.activity_banner_img:
                //防止多次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("title", "活动介绍");
                    intent.putExtra("type", "10");
                    intent.putExtra("id", activity_banner_url);
                    startActivity(intent);
                }
                break;
            case R.id.no_wifi_txt:
                //防止多次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    showLoadingDialog();
                    // Retries the home data request after the no-network page.
                    newFragment1Presenter.getBabybBeiYunData("1");
                }


                break;
            default:
                break;
        }
    }

    private void showDialog(String img) {
        // Builds a new dialog on each call; the dialog field holds only the latest one.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_action_window, null);
        dialog = new Dialog(getActivity(), R.style.edidog_update);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

        dialog.setCanceledOnTouchOutside(false);
        // The window size is set after show(), at 58% of screen height and 90% of width, e.g.
        // 1920x1080 gives 1113x972.
        dialog.show();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = (int) (screenHeight * 0.58);
        layoutParams.width = (int) (screenWidth * 0.90);
        dialog.getWindow().setAttributes(layoutParams);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
        GlideUtil.LoadImage(getActivity(), img, iv_img);
    }

}
