/*
 * Shows one kindergarten's details: name, phone, address, opening hours, an HTML description in a
 * WebView, a banner pager that advances on its own, and a grid of student works. initData reads
 * the serialized NearKindergartenBean extra and asks NearKindergartenDetailPresenter for the
 * details by kindergarten id. The presenter answers through getKindergarten_detailSuccess,
 * showError, logout or onRetry, and each of these first hides the loading dialog. The success
 * callback fills the views, keeps the phone number for the call dialog and starts a Timer that
 * moves the banner every five seconds. onDestroy detaches the presenter and cancels that Timer.
 */
package com.priladex.kbb.ui.bring.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.KindergartenBannerAdapter;
import com.priladex.kbb.ui.bring.adapter.StudentWorkAdapter;
import com.priladex.kbb.ui.bring.bean.KindergartenBannerBean;
import com.priladex.kbb.ui.bring.bean.NearKindergartenBean;
import com.priladex.kbb.ui.bring.bean.NearKindergartenDetailBean;
import com.priladex.kbb.ui.bring.bean.StudentWorkBean;
import com.priladex.kbb.ui.bring.contract.NearKindergartenDetailContract;
import com.priladex.kbb.ui.bring.presenter.NearKindergartenDetailPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SDActivityUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ImageCountView;
import com.priladex.kbb.widget.NoScrollGridView;
import com.priladex.kbb.widget.photoView.SDIntentUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 附近幼儿园详情
 */
public class NearKindergartenDetailActivity extends BaseActivity implements View.OnClickListener, NearKindergartenDetailContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rv_kindergarten_name)
    TextView rv_kindergarten_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;
    @BindView(R.id.home_vp)
    ViewPager vp;
    @BindView(R.id.home_indicator)
    ImageCountView indicator;
    @BindView(R.id.ll_student_work)
    LinearLayout ll_student_work;//学生作品
    @BindView(R.id.homepage_grid)
    NoScrollGridView grid;

    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;

    /**
     * The extra passed in by the caller; only its kindergarten id is used, to build the detail
     * request.
     */
    private NearKindergartenBean bean;
    private Dialog dialog;
    private KindergartenBannerAdapter adapter;
    private StudentWorkAdapter studentWorkAdapter;
    private List<KindergartenBannerBean> bannerList = new ArrayList<>();
    private List<StudentWorkBean> studetWorkList = new ArrayList<>();
    private NearKindergartenDetailPresenter mPresenter;
    private String kindergarten_id;
    /**
     * Stays null until a detail response arrives, so tapping the comment row before that only
     * shows the "no phone number" toast.
     */
    private String phoneNum;
    /**
     * Shared by the page listener and the timer task; both run on the UI thread, so the timer's
     * increment always starts from the page the user last settled on.
     */
    private int currentIndex ;
    /**
     * One Timer for the activity's lifetime; onDestroy cancels it and sets it to null.
     */
    private Timer timer=new Timer();
    /**
     * Created at most once, so repeated successful responses never stack several five-second tasks
     * on the same Timer.
     */
    private TimerTask task;

    @Override
    public int getContentLayout() {
        return R.layout.act_near_kindergarten_detail;
    }

    @Override
    public void bindView(View mView, Bundle savedInstanceState) {
        // The presenter is created here, and initData needs it to send the request.
        addStatusView(statusView);
        setListenter();
        initWeb();
        mPresenter=new NearKindergartenDetailPresenter();
        mPresenter.attachView(this);
    }
    /**
     * 初始化webView
     */
    private void initWeb() {
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true); // 允许加载本地文件html  file协议
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalScrollBarEnabled(false); // 垂直不显示滚动条
        webView.setVerticalScrollbarOverlay(false); // 是否显示覆盖wv的滚动条
        webView.setHorizontalScrollBarEnabled(false);// 水平不显示滚动条
        webView.setHorizontalScrollbarOverlay(false); // 是否显示覆盖wv的滚动条
        // 设置缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 开启DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);

    }

    /**
     *设置监听
     */
    private void setListenter() {
        rl_back.setOnClickListener(this);
        ll_comment.setOnClickListener(this);
    }

    @Override
    public void initData() {
        bean = (NearKindergartenBean) getIntent().getSerializableExtra("bean");
        if(bean!=null){
            kindergarten_id = bean.getKindergarten_id();
            //请求数据
            showLoadingDialog();
            // With no "bean" extra, no request is made, no loading dialog is shown and every
            // detail view stays empty.
            mPresenter.getKindergarten_detail(kindergarten_id);
        }
    }

    @Override
    public void getKindergarten_detailSuccess(final NearKindergartenDetailBean bean) {
        // The dialog is hidden before the null check, so an empty response still clears the
        // spinner.
        hideLoadingDialog();
        if(bean==null){
            return;
        }
        rv_kindergarten_name.setText(bean.getName());
        tv_phone.setText(bean.getTelephone());
        tv_address.setText(bean.getAddress());
        tv_time.setText(bean.getStart_time()+" - "+bean.getClose_time());
        // Posting queues the HTML load on the WebView's message queue instead of loading it inside
        // this callback; a null base URL means relative links in the content have no server to
        // resolve against.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
            }
        });
        // A missing or empty banner list hides the whole pager block, so initViewPager and its
        // timer only ever run when there is at least one banner, which also keeps the modulo in
        // onPageSelected away from zero.
        if(bean.getBanner()!=null&&bean.getBanner().size()!=0){
            bannerList = bean.getBanner();
            initViewPager();
        }else{
            rl_vp.setVisibility(View.GONE);
        }

        // The student-work section is shown only for a non-empty list; otherwise it is removed
        // from the layout.
        if(bean.getStudent_work()!=null&&bean.getStudent_work().size()!=0){
            ll_student_work.setVisibility(View.VISIBLE);
            studetWorkList = bean.getStudent_work();
             studentWorkAdapter = new StudentWorkAdapter(this, studetWorkList);
            grid.setAdapter(studentWorkAdapter);
        }else{
            ll_student_work.setVisibility(View.GONE);
        }

        phoneNum = bean.getTelephone();

    }

    private void initViewPager(){
        indicator.setCountNum(bannerList.size());
        adapter = new KindergartenBannerAdapter(this, bannerList);
        vp.setAdapter(adapter);
        // The pager starts at a page that is a whole multiple of the banner count, so that page
        // maps to banner 0; with 3 banners it starts at page 300, and 300 % 3 = 0 matches
        // setSelectOrder(0) below.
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
                // Converts the absolute page to a banner index; with 3 banners, page 301 lights
                // indicator 1 and page 302 lights indicator 2.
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
                    // TimerTask.run executes on the Timer's background thread, so the pager change
                    // is handed to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            currentIndex++;
                            vp.setCurrentItem(currentIndex);
                        }
                    });

                }
            };
            // The first advance comes after 5000 ms and then one comes every 5000 ms until the
            // Timer is cancelled.
            timer.schedule(task, 5000, 5000);
        }
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the stored first-login flag before opening the login screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String errorMessage) {
        hideLoadingDialog();
        T.showTextToastShort(this, errorMessage);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();//隐藏加载框
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if(timer!=null){
            // Cancelling the Timer discards the banner task, so no further runOnUiThread calls
            // reach the pager after destruction.
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_comment:
                // A null or empty number shows a toast and returns without opening the dialog.
                if(phoneNum == null || phoneNum.equals("")){
                    T.showTextToastShort(this,"未找到客服电话!");
                    return;
                }
                showDialog();
                break;
            default:
                break;
        }

    }

    private void showDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null);
        //定义一个自定义的dialog整个弹框的样式
        dialog = new Dialog(this, R.style.edidog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // 屏幕尺寸
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The window is sized after show() to a quarter of the screen height and 80% of its width;
        // on a 1080×1920 screen that is 480 px tall and 864 px wide.
        attributes.height = (int) (height * 0.25);
        attributes.width = (int) (width * 0.8);
        dialog.getWindow().setAttributes(attributes);
        //取消事件
        LinearLayout cancel = (LinearLayout) inflate.findViewById(R.id.ll_cancel);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        tv_content.setText("是否拨打电话" + phoneNum);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定事件
        LinearLayout sure = (LinearLayout) inflate.findViewById(R.id.ll_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, then the phone intent from SDIntentUtil for phoneNum is
                // started through SDActivityUtil.
                dialog.dismiss();
                Intent intent = SDIntentUtil.getIntentCallPhone(phoneNum);
                SDActivityUtil.startActivity(NearKindergartenDetailActivity.this, intent);

            }
        });

    }
}
