/*
 * Shows one activity's details and lets the user take part by sending a video. On start it
 * requests camera, audio and storage permissions and stores the outcome in preferences. It copies
 * recorder assets and collects filter folders on background tasks. It then asks the presenter for
 * the activity details and the first page of entries. The presenter's callbacks fill the header,
 * the status-dependent buttons, the HTML description and a three-column entry grid that pages in
 * through a load-more footer. The upload button opens a popup that either starts the recorder with
 * fixed parameters or opens the media picker. A broadcast reloads everything, and onDestroy
 * cancels the tasks, detaches the presenter and unregisters the receiver.
 */
package com.priladex.kbb.ui.aliVideoShow.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.aliyun.common.utils.StorageUtils;
import com.aliyun.demo.importer.MediaActivity;
import com.aliyun.demo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.demo.recorder.util.Common;
import com.aliyun.demo.recorder.util.PermissionUtils;
import com.aliyun.struct.common.CropKey;
import com.aliyun.struct.common.ScaleMode;
import com.aliyun.struct.common.VideoQuality;
import com.aliyun.struct.encoder.VideoCodecs;
import com.aliyun.struct.recorder.CameraType;
import com.aliyun.struct.recorder.FlashType;
import com.aliyun.struct.snap.AliyunSnapVideoParam;
import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.aliVideoShow.adapter.ActiondetailNewAdapter;
import com.priladex.kbb.ui.aliVideoShow.bean.ActiondetailBean;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;
import com.priladex.kbb.ui.aliVideoShow.contract.ActiondetailContract;
import com.priladex.kbb.ui.aliVideoShow.presenter.ActiondetailPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.MyScrollView;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActiondetailsActivity extends BaseActivity implements ActiondetailContract.View {
    @BindView(R.id.action_detail_xian)
    ImageView action_detail_xian;
    /**
     * Debounce window in milliseconds for the avatar row. A click at 5000 ms followed by one at
     * 5600 ms is ignored, because 600 is not greater than 1000.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    @BindView(R.id.action_litpic)
    ImageView action_litpic;
    @BindView(R.id.action_text)
    TextView action_text;
    @BindView(R.id.headimg_ll)
    LinearLayout headimg_ll;
    @BindView(R.id.action_member_headimg_url)
    ImageView action_member_headimg_url;
    @BindView(R.id.action_member_username)
    TextView action_member_username;
    @BindView(R.id.action_name)
    TextView action_name;
    @BindView(R.id.action_people)
    TextView action_people;
    @BindView(R.id.action_google_img)
    ImageView action_google_img;
    @BindView(R.id.action_google)
    LinearLayout action_google;
    @BindView(R.id.recycler_action_detail_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.wv_contnet1)
    WebView mWebView1;
    @BindView(R.id.on_data)
    LinearLayout on_data;
    @BindView(R.id.title_color)
    LinearLayout title_color;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.action_baoming)
    TextView action_baoming;
    @BindView(R.id.action_baoming_img)
    ImageView action_baoming_img;
    @BindView(R.id.action_is_baoming)
    TextView action_is_baoming;
    @BindView(R.id.action_liucheng)
    ImageView action_liucheng;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    private ActiondetailNewAdapter mAdapter;
    private ActiondetailPresenter mPresenter;
    /**
     * Starts at 0, so the first click always passes: the current epoch time is far past 1000.
     */
    private long lastClickTime = 0;
    /**
     * Filled by initData and by the broadcast receiver. Every presenter request and every intent
     * that opens the other screens reuses it.
     */
    private String kindergarten_activity_id = "";
    /**
     * Reusable screen-coordinate buffers ([x, y]) filled on every scroll event, so no array is
     * allocated per callback. Only index 1 is compared.
     */
    private int[] mLocationHide = new int[2];
    private int[] mTitleLocation = new int[2];
    /**
     * One-based page of the entry list. Load-more increments it before asking, and onError
     * decrements it after a failed load-more. Page 1 replaces the adapter items, while any later
     * page appends to them.
     */
    private int page = 1;
    /**
     * Page size sent with every entry-list request.
     */
    private int httpCount = 9;
    /**
     * Copies recorder assets while a non-cancelable spinner is shown, then reruns the filter scan.
     * The dialog is built and shown in the constructor, so the task must be created on the UI
     * thread. The WeakReference keeps a running task from holding the activity alive.
     */
    public static class CopyAssetsTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<ActiondetailsActivity> weakReference;

        ProgressDialog progressBar;

        CopyAssetsTask(ActiondetailsActivity activity) {
            weakReference = new WeakReference<>(activity);
            progressBar = new ProgressDialog(activity);
            progressBar.setMessage("相机初始化中，请稍等...");
            progressBar.setCanceledOnTouchOutside(false);
            progressBar.setCancelable(false);
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The activity may already have been collected, and in that case the copy is skipped.
            ActiondetailsActivity activity = weakReference.get();
            if (activity != null) {

                Common.copyAll(activity);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            final ActiondetailsActivity activity = weakReference.get();
            // The dialog is dismissed before the null check, so it closes even if the activity is
            // gone.
            progressBar.dismiss();
            if (activity != null) {
                // The filter scan is repeated here because the first scan, started in bindView,
                // can finish before the copied folders exist.
                activity.initAssetPath();
            }
        }
    }



    /**
     * Runs setAssetPath on the thread pool. It has no onPostExecute, so mEffDirs is written from a
     * background thread, and the fresh value is only read when the recorder is launched.
     */
    public static class AssetPathInitTask extends AsyncTask<Void, Void, Void> {

        private final WeakReference<ActiondetailsActivity> weakReference;

        AssetPathInitTask(ActiondetailsActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        protected Void doInBackground(Void... params) {
            ActiondetailsActivity activity = weakReference.get();
            if (activity != null) {
                activity.setAssetPath();
            }
            return null;
        }

    }


    @Override
    public int getContentLayout() {
        return R.layout.actiondetails_activity;
    }

    /**
     * Fields are re-resolved first, because everything below uses them. initPop must run before
     * any call to updateWork, since that method shows the popup it builds. Both asset tasks are
     * started here, so their handles exist for onDestroy. The grid is created with the empty field
     * list, and presenter data later replaces that list.
     */
    @Override
    public void bindView(View view, Bundle bundle) {
        action_detail_xian = (ImageView) findViewById(R.id.action_detail_xian);
        action_litpic = (ImageView) findViewById(R.id.action_litpic);
        action_text = (TextView) findViewById(R.id.action_text);
        headimg_ll = (LinearLayout) findViewById(R.id.headimg_ll);
        action_member_headimg_url = (ImageView) findViewById(R.id.action_member_headimg_url);
        action_member_username = (TextView) findViewById(R.id.action_member_username);
        action_name = (TextView) findViewById(R.id.action_name);
        action_people = (TextView) findViewById(R.id.action_people);
        action_google_img = (ImageView) findViewById(R.id.action_google_img);
        action_google = (LinearLayout) findViewById(R.id.action_google);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_action_detail_list);
        mWebView1 = (WebView) findViewById(R.id.wv_contnet1);
        on_data = (LinearLayout) findViewById(R.id.on_data);
        title_color = (LinearLayout) findViewById(R.id.title_color);
        refresh_layout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        action_baoming = (TextView) findViewById(R.id.action_baoming);
        action_baoming_img = (ImageView) findViewById(R.id.action_baoming_img);
        action_is_baoming = (TextView) findViewById(R.id.action_is_baoming);
        action_liucheng = (ImageView) findViewById(R.id.action_liucheng);
        myScrollView = (MyScrollView) findViewById(R.id.myScrollView);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        statusView = (RelativeLayout) findViewById(R.id.fragment_container);

        // Only the status container is handed to the base class; what it does with it is not
        // visible here.
        addStatusView(statusView);
        initPop();
        getPermission();
        initAssetPath();
        copyAssets();
        initRecyclerView(list);

        // Shows the white title bar once the banner image has scrolled up to the bar. For example,
        // with the bar at y=0 and the image at y=400, the bar stays invisible and transparent;
        // when the image reaches y=-20, the bar becomes visible and white.
        myScrollView.setScrollChangeListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
                title_color.getLocationOnScreen(mLocationHide);
                action_google_img.getLocationOnScreen(mTitleLocation);
                if (mTitleLocation[1] > mLocationHide[1]) {
                    title_color.setVisibility(View.INVISIBLE);
                    title_color.setBackgroundColor(Color.parseColor("#00000000"));

                } else {
                    title_color.setVisibility(View.VISIBLE);
                    title_color.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActiondetailsActivity.this.finish();
            }
        });
        headimg_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member id comes from preferences, not from the loaded details, and an empty
                // id makes the row do nothing.
                if (!TextUtils.isEmpty(SPUtils.getString("member_id", ""))) {
                    // Time is taken from Calendar in epoch milliseconds, so it compares directly
                    // with lastClickTime.
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        Intent intent = new Intent(ActiondetailsActivity.this, MinehomeActivity.class);
                        intent.putExtra("member_id", SPUtils.getString("member_id", ""));
                        startActivity(intent);
                    }
                }
            }
        });
        // Registration happens last in bindView. onDestroy unregisters without a check, so the two
        // calls must stay paired, or unregistering throws IllegalArgumentException.
        initBroadcastreciver();


}

    /**
     * Listens for the action string that the sign-up flow broadcasts, and reloads through the
     * receiver defined below.
     */
    private void initBroadcastreciver() {
        IntentFilter filter = new IntentFilter("SignupActivity_SIGNUPACTIVITY");
        registerReceiver(broadcastReceiver, filter);
    }
    /**
     * Records whether the whole permission group is granted under "isAllGranted", which
     * recoderUpdate and localUpdate read. When permissions are missing, the value stays false
     * until onRequestPermissionsResult recomputes it.
     */
    private void getPermission() {
        if (!PermissionUtils.checkPermissionsGroup(ActiondetailsActivity.this, permission)) {
            SPUtils.putBoolean("isAllGranted", false);
            PermissionUtils.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
        } else {
            SPUtils.putBoolean("isAllGranted", true);
        }
    }


    /**
     * The handle is kept so onDestroy can cancel the task. CopyAssetsTask overwrites it with a new
     * scan when the copy finishes.
     */
    private void initAssetPath() {
        initAssetPath = new AssetPathInitTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
    /**
     * Builds the path cache/AliyunDemo/filter and lists the entries in it. If that folder is
     * missing or empty, it returns early and mEffDirs keeps its old value, which is null before
     * the first successful scan. Entries come in whatever order File.list returns them.
     */
    private void setAssetPath() {
        String cacheDir = StorageUtils.getCacheDirectory(this).getAbsolutePath();
        StringBuilder sb = new StringBuilder();
        sb.append(cacheDir);
        sb.append(File.separator);
        sb.append("AliyunDemo");
        sb.append(File.separator);
        String path = sb.toString();
        File filterBasePath = new File(new File(path), "filter");
        String[] filterNames = filterBasePath.list();
        if (filterNames == null || filterNames.length == 0) {
            return;
        }
        // The array has one slot more than the number of entries, and slot 0 is left null. For
        // example, the entries "a" and "b" give [null, filter/a, filter/b] as full paths.
        mEffDirs = new String[(filterNames.length + 1)];
        String[] effDirs = mEffDirs;
        effDirs[0] = null;
        int length = filterNames.length;
        for (int i = 0; i < length; i++) {
            mEffDirs[i + 1] = filterBasePath.getPath() + File.separator + filterNames[i];
        }
    }

    /**
     * Shows the spinner at once, from the task's constructor, and hands the copy to the thread
     * pool.
     */
    private void copyAssets() {
        copyAssetsTask = new CopyAssetsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Called with BaseActivity's lifecycle; it starts both requests. The loading dialog shown here
     * is hidden by whichever callback arrives, whether success, showError or onError.
     */
    @Override
    public void initData() {
        // A non-empty id saved in preferences wins over the intent extra. For example, a saved
        // value of "12" is used even if the intent carries "34".
        if (SPUtils.getString("kindergarten_activity_id","").equals("")){
            kindergarten_activity_id = getIntent().getStringExtra("kindergarten_activity_id");

        }else {
            kindergarten_activity_id = SPUtils.getString("kindergarten_activity_id","");

        }
        mPresenter = new ActiondetailPresenter();
        mPresenter.attachView(this);
        showLoadingDialog();
        // The details and the first page are requested independently, so their callbacks can
        // arrive in either order.
        mPresenter.getArticleList(kindergarten_activity_id);
        mPresenter.getviewList(page,httpCount, kindergarten_activity_id, "");

    }

    /**
     * Fills the header from the details bean and sets the progress icons and texts. The status
     * string picks one of three branches: "1", "2" or anything else. Inside "1", is_baoming 0
     * versus non-zero and type "0" versus other choose the icons. A null bean returns before any
     * view is touched.
     */
    @Override
    public void getArticleListMore(ActiondetailBean list) {
        if (list ==null){
            return;
        }
        action_name.setText(list.getName());//名字
        mRecyclerView.setVisibility(View.VISIBLE);
        GlideUtil.LoadImage(this, list.getLitpic(), action_litpic);
        GlideUtil.LoadImageCircle(this, list.getMember_headimg_url(), action_member_headimg_url);
        action_member_username.setText( list.getMember_username());
        // Status "1" shows the participant count and the entry link, and marks the user as signed
        // up or not.
        if (list.getStatus().equals("1")){
            action_baoming_img.setBackgroundResource(R.drawable.detail_singuping);
            if (list.getIs_baoming()==0) {
                action_liucheng.setBackgroundResource(R.drawable.detail_icon1);
                action_is_baoming.setText("暂未报名");
                action_baoming.setText("未报名");
            }else {
                action_is_baoming.setText("选手编号:"+list.getNumber());
                action_baoming.setText("已报名");
                if (list.getType().equals("0")){
                    action_liucheng.setBackgroundResource(R.drawable.detail_icon2);
                }else {
                    action_liucheng.setBackgroundResource(R.drawable.detail_icon3);
                }

            }
            action_people.setText("已有" + list.getPeople() + "人参加");
            action_google.setVisibility(View.VISIBLE);
        }else {
            action_baoming_img.setBackgroundResource(R.drawable.detail_singupend);
            action_people.setVisibility(View.GONE);
            if (list.getStatus().equals("2")){
                action_google.setVisibility(View.INVISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                on_data.setVisibility(View.GONE);
                action_liucheng.setBackgroundResource(R.drawable.detail_icon0);
                action_is_baoming.setText("暂未报名");
                action_baoming.setText("未开始");
            }else {
                action_google.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                action_liucheng.setBackgroundResource(R.drawable.detail_icon4);
                if (list.getIs_baoming()==0){
                    action_is_baoming.setText("暂未报名");
                }else {
                    action_is_baoming.setText("选手编号:"+list.getNumber());
                }
                action_baoming.setText("已结束");
            }

        }

        // These settings are reapplied on every details callback. JavaScript and DOM storage are
        // on, file access is off, and cached content is preferred over the network.
        mWebView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView1.getSettings().setJavaScriptEnabled(true);
        mWebView1.getSettings().setAppCacheEnabled(true);
        mWebView1.getSettings().setAllowFileAccess(false);
        mWebView1.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView1.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView1.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView1.setVerticalScrollBarEnabled(false);//隐藏滚动条
        mWebView1.setVerticalScrollbarOverlay(false);//隐藏滚动条
        mWebView1.setHorizontalScrollBarEnabled(false);//隐藏滚动条
        mWebView1.setHorizontalScrollbarOverlay(false);//隐藏滚动条
        mWebView1.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView1.getSettings().setDomStorageEnabled(true);
        mWebView1.setBackgroundResource(R.drawable.shape_white10_line);
        mWebView1.setBackgroundColor(0); // 设置背景色
        // Posted to the view's queue, so loading runs after the current pass. The parameter is
        // captured by the inner class, which needs it to stay effectively final. A null base URL
        // loads the description as a raw HTML string.
        mWebView1.post(new Runnable() {
            @Override
            public void run() {
                mWebView1.loadDataWithBaseURL(null, list.getDesc(), "text/html", "UTF-8", null);
            }
        });
        // The entry link and the title bar both open the same list screen with the current
        // activity id.
        action_google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActiondetailsActivity.this,GoogleActivity.class);
                intent.putExtra("kindergarten_activity_id",kindergarten_activity_id);
                startActivity(intent);
            }
        });

        title_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActiondetailsActivity.this,GoogleActivity.class);
                intent.putExtra("kindergarten_activity_id",kindergarten_activity_id);
                startActivity(intent);
            }
        });

        // A second switch on status, type and is_baoming sets the label, style and click action of
        // the main button.
        if (list.getStatus().equals("1")){
            if (list.getType().equals("0")){
                action_detail_xian.setVisibility(View.GONE);
                if (list.getIs_baoming()==0){
                    action_text.setText("立即报名");
                    action_text.setBackgroundResource(R.drawable.shape_action_line);
                    action_text.setTextColor(getResources().getColor(R.color.hh_white));
                    action_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An error code of 0 opens sign-up, passing a_type as a string. Any
                            // other code only shows the server's error_msg as a toast.
                            if (list.getError() == 0){
                                Intent intent = new Intent(ActiondetailsActivity.this, SignupActivity.class);
                                intent.putExtra("kindergarten_activity_id",list.getKindergarten_activity_id());
                                intent.putExtra("a_type",""+list.getA_type());
                                startActivity(intent);
                            }else {
                                Toast.makeText(ActiondetailsActivity.this,""+list.getError_msg(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else {
                    action_text.setText("上传作品");
                    action_text.setBackgroundResource(R.drawable.shape_action_line);
                    action_text.setTextColor(getResources().getColor(R.color.hh_white));
                    action_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Already signed up, so the button offers the record-or-pick popup
                            // instead of sign-up.
                            updateWork();
                        }
                    });
                }
            }else {
                // Type other than "0" while status is "1" shows the divider and a waiting label
                // with no click action set here.
                action_detail_xian.setVisibility(View.VISIBLE);
                action_text.setText("等待结果");
                action_text.setBackgroundResource(R.color.hh_white);
                action_text.setTextColor(getResources().getColor(R.color.hh_black));
            }
        }else {
            action_detail_xian.setVisibility(View.GONE);
            if (list.getStatus().equals("2")){
                action_text.setText("活动未开始");
                action_text.setBackgroundResource(R.color.minor_text_content);
                action_text.setTextColor(getResources().getColor(R.color.hh_white));
            }else {
                // Any status other than "1" or "2" offers the award list for this activity.
                action_text.setText("查看获奖名单");
                action_text.setBackgroundResource(R.drawable.shape_action_line);
                action_text.setTextColor(getResources().getColor(R.color.hh_white));
                action_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActiondetailsActivity.this, AwardListActivity.class);
                        intent.putExtra("kindergarten_activity_id",list.getKindergarten_activity_id());
                        startActivity(intent);
                    }
                });
            }
        }

    }

    /**
     * Handles both the first load and load-more pages, and always hides the loading dialog first.
     * An empty page 1 swaps the grid for the empty view, while an empty later page leaves both
     * views as they are. The page value, not the list, decides whether to finish a refresh and
     * replace the items or finish a load-more and append them.
     */
    @Override
    public void getviewListSuccess(List<GoogleBean> list) {
        hideLoadingDialog();
        if (list == null){
            return;
        }
        if (list.size() == 0) {
            if (page == 1) {
                mRecyclerView.setVisibility(View.GONE);
                on_data.setVisibility(View.VISIBLE);
            }
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            on_data.setVisibility(View.GONE);
        }
        if (list != null) {
            if (page == 1) {
                refresh_layout.finishRefresh();
                mAdapter.replaceAllItem(list);
            } else {
                refresh_layout.finishLoadmore();
                mAdapter.addAllItem(list);
            }
        }

    }
    /**
     * Relies on pop having been built by initPop during bindView.
     */
    private void updateWork() {
        // Opens the chooser popup (record or pick from the device), anchored at the bottom of the
        // window that holds action_text.
        pop.showAtLocation(action_text, Gravity.BOTTOM, 0, 0);
        // 发布后回到本页，作品交给本活动（kindergarten_activity_id）
        SPUtils.putString("video_result", ActiondetailsActivity.class.getName());
    }
    /**
     * Builds recorder parameters from fixed values and validates them. The minimum duration
     * becomes 2*1000 = 2000 ms; it passes both checks, so the maximum is first set to 15000. The
     * maximum is then overwritten with 30*1000 = 30000, which passes because only values above
     * 30000 are rejected. GOP is 5 and bitrate 0, and since 2000 < 30000 the recorder is started.
     */
    private void gotoViewShow() {
        int mMaxDuration = 2000;
        int mMinDuration = 2000;
        try {
            if (!TextUtils.isEmpty("2")) {
                mMinDuration = Integer.parseInt("2") * 1000;
            }
        } catch (Exception e) {
            Log.e("ERROR", "input error");
        }
        // Each failed check shows a toast and returns before the recorder starts.
        if (mMinDuration <= 0) {
            Toast.makeText(ActiondetailsActivity.this, "最小时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mMinDuration >= 30000 ) {
            Toast.makeText(ActiondetailsActivity.this, "最小时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mMaxDuration = 15000;
        }


        try {
            if (!TextUtils.isEmpty("30")) {
                mMaxDuration = Integer.parseInt("30") * 1000;
            }
        } catch (Exception e) {
            Log.e("ERROR", "input error");
        }

        if (mMaxDuration <= 0) {
            Toast.makeText(ActiondetailsActivity.this, "最大时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        }
        // A strict greater-than is used, so exactly 30000 ms is accepted.
        if (mMaxDuration > 30000 ) {
            Toast.makeText(ActiondetailsActivity.this, "最大时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        }

        int mVideoGop = 5;
        try {
            if (!TextUtils.isEmpty("5")) {
                mVideoGop = Integer.parseInt("5");
            }
        } catch (Exception e) {
            Log.e("ERROR", "input error");
        }

        int mVideoBitrate = 2000;
        try {
            if (!TextUtils.isEmpty("0")) {

                mVideoBitrate = Integer.parseInt("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The minimum must be strictly below the maximum; equal values are rejected as well.
        if (mMinDuration >= mMaxDuration) {
            Toast.makeText(this, getResources().getString(R.string.aliyun_recoder_duration_error),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Clip and crop limits in milliseconds, passed to the builder unchanged.
        int mMinVideoDuration = 4000;
        int mMaxVideoDuration = 29000;
        int mMinCropDuration = 3000;

        // These values are stored in fields rather than locals, and the builder below reads them
        // back.
        mResolutionMode = 2;
        mRatioMode=2;

        mVideoQuality = VideoQuality.SSD;
        // Replaces the field's initial H264_HARDWARE value each time this method runs.
        mVideoCodec = VideoCodecs.H264_SOFT_FFMPEG;

        // camera
        CameraType mCameraType = CameraType.FRONT; // 前置摄像头

        // flash
        FlashType mFlashType = FlashType.ON;// 开启闪光灯

        boolean mNeedClip = true;

        // AliyunSnapVideoParam
        AliyunSnapVideoParam mSquareVideoParam = new AliyunSnapVideoParam.Builder()
                //输出分辨率
                .setResolutionMode(mResolutionMode)
                //输出比例
                .setRatioMode(mRatioMode)
                //设置拍摄模式
                .setRecordMode(2)
                //滤镜
                .setFilterList(mEffDirs)
                //美颜
                .setBeautyLevel(80)
                .setBeautyStatus(true)
                //前置摄像头
                .setCameraType(mCameraType)
                //闪光灯状态
                .setFlashType(mFlashType)
                .setNeedClip(mNeedClip)
                //设置最大拍摄时长
                .setMaxDuration(mMaxDuration)
                //设置最小拍摄时长
                .setMinDuration(mMinDuration)
                //拍摄视频质量
                .setVideoQuality(mVideoQuality)
                //关键帧间隔时间
                .setGop(mVideoGop)
                //视频码率
                .setVideoBitrate(mVideoBitrate)
                .setVideoCodec(mVideoCodec)
                .setMinVideoDuration(mMinVideoDuration)
                .setMaxVideoDuration(mMaxVideoDuration)
                .setMinCropDuration(mMinCropDuration)
                .setFrameRate(25)
                .setCropMode(ScaleMode.PS)
                .build();
        // Hands the built parameters to the recorder screen; the finished video's route back is
        // set by the "video_result" preference that updateWork writes.
        AlivcSvideoRecordActivity.startRecord(this, mSquareVideoParam);
    }
    /**
     * Opens the player for the item tapped in the grid, copying each bean field into an extra.
     * play_type is always "0" from this screen.
     */
    @Override
    public void getVideoDetailSuccess(GoogleBean bean) {
        hideLoadingDialog();
        if (bean ==null){
            return;
        }
        Intent intent = new Intent(this, AliYunPlayerActivity.class);
        intent.putExtra("is_zan",bean.getIs_zan());
        intent.putExtra("zan",bean.getZan());
        intent.putExtra("member_headimg_url",bean.getHeadimg_url());
        intent.putExtra("video_name",bean.getVideo_name());
        intent.putExtra("activity_name",bean.getActivity_name());
        intent.putExtra("member_id",bean.getMember_id());
        intent.putExtra("video_id",bean.getVideo_id());
        intent.putExtra("play_type","0");
        intent.putExtra("status",bean.getStatus());
        intent.putExtra("litpic",bean.getLitpic());
        intent.putExtra("kindergarten_activity_video_id",bean.getKindergarten_activity_video_id());
        startActivity(intent);
    }
    /**
     * Sets up a three-column grid whose own vertical scrolling is turned off, so the outer
     * MyScrollView scrolls the page as one. Pull-to-refresh is disabled, and only the load-more
     * footer pages the list.
     */
    private void initRecyclerView(List<GoogleBean> list) {
        mAdapter = new ActiondetailNewAdapter(this, list);
        GridLayoutManager mManagers = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(mManagers);
        mRecyclerView.setAdapter(mAdapter);
        // A tap shows the loading dialog and asks for that item's details, and
        // getVideoDetailSuccess continues from there.
        mAdapter.setVideoListener(new ActiondetailNewAdapter.OnclickVideo() {
            @Override
            public void clickVideo(String video_id) {
                showLoadingDialog();
                mPresenter.getVideoDetail(video_id);
            }
        });
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setPrimaryColors(-44162);
        refresh_layout.setRefreshFooter(new BallPulseFooter(MyApp.mContext).setSpinnerStyle(SpinnerStyle.Scale));
        // The page is advanced before the request. If it fails, onError steps it back, so a retry
        // asks for the same page.
        refresh_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                mPresenter.getviewList(page,httpCount, kindergarten_activity_id, "");
            }
        });

    }

    /**
     * Hides the loading dialog and shows the message as a short toast; the refresh footer is not
     * finished here.
     */
    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    /**
     * Null until a scan finds filter folders. Slot 0 is always null, and the builder receives it
     * as the filter list.
     */
    private String[] mEffDirs;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * cancel(true) may interrupt a running task, and a cancelled task skips onPostExecute. The
     * handles are nulled so a repeated call does nothing. The receiver is unregistered without a
     * check, so it must have been registered in bindView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (copyAssetsTask != null) {
            copyAssetsTask.cancel(true);
            copyAssetsTask = null;
        }
        if (initAssetPath != null) {
            initAssetPath.cancel(true);
            initAssetPath = null;
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unregisterReceiver(broadcastReceiver);

    }
    @Override
    public void onError() {
        hideLoadingDialog();
        // Closes whichever indicator matches the request that failed. A failed load-more rolls
        // the page counter back, so the next one asks for that page again.
        if (page == 1) {
            refresh_layout.finishRefresh();
        } else {
            refresh_layout.finishLoadmore();
            page--;
        }
    }
    /**
     * Clears the first-login flag and opens the login screen; this activity is not finished.
     */
    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY,false);
        Intent intent = new Intent(ActiondetailsActivity.this, LoginActivity.class);
        startActivity(intent);
    }


    /**
     * Task handles, kept only so onDestroy can cancel them.
     */
    private AsyncTask<Void, Void, Void> copyAssetsTask;
    private AsyncTask<Void, Void, Void> initAssetPath;
    /**
     * Matched in onRequestPermissionsResult; it must differ from PERMISSION_READ_WRITE.
     */
    private static final int PERMISSION_REQUEST_CODE = 1000;
    /**
     * The permission group that getPermission checks and requests, and that
     * onRequestPermissionsResult checks again.
     */
    String[] permission = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Recomputes the whole group instead of reading grantResults, so "isAllGranted" is true only
     * if every permission in the list is granted now.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            SPUtils.putBoolean("isAllGranted", PermissionUtils.checkPermissionsGroup(ActiondetailsActivity.this, permission));

        }
    }
    /**
     * Offers a jump to this app's system details page, where the user can grant permissions.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(getString(R.string.app_name) + "需要访问 \"相册\"、\"摄像头\" 和 " +
                "\"外部存储器\",否则会影响绝大部分功能使用, 请到 \"应用信息 -> 权限\" 中设置！");

        dialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });

        dialog.setCancelable(false);
        dialog.setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The first built dialog is cached and reused, and it is only shown if it is not already
        // showing, so repeated calls never stack dialogs.
        if(null == openAppDetDialog) {
            openAppDetDialog = dialog.create();
        }
        if(null != openAppDetDialog && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }
    AlertDialog openAppDetDialog = null;
    private PopupWindow pop = null;
    private LinearLayout ll_popup;
    /**
     * Builds the upload chooser once: full width, height wrapping its content. Focusable plus
     * outside-touchable lets the back key or a tap outside close it. bt_share records, bt_jb picks
     * a local file, and bt_delete or a tap on the root view only dismisses it.
     */
    private void initPop() {
        pop = new PopupWindow(ActiondetailsActivity.this);

        View view = getLayoutInflater().inflate(R.layout.item_update_pop,null);

        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

        pop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        // An empty background drawable is set because older platform versions only dismiss a
        // PopupWindow on outside touch when it has a background.
        pop.setBackgroundDrawable(new BitmapDrawable());

        pop.setFocusable(true);

        pop.setOutsideTouchable(true);

        pop.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view
                .findViewById(R.id.bt_share);
        Button bt2 = (Button) view
                .findViewById(R.id.bt_jb);
        Button bt3 = (Button) view
                .findViewById(R.id.bt_delete);

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before starting the next screen, so the popup does not stay over the
                // activity.
                pop.dismiss();
                recoderUpdate();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                localUpdate();

            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * On SDK 23 and later, every branch behaves the same: the recorder opens only when
     * "isAllGranted" is true, and otherwise nothing happens and no message is shown. Below 23,
     * permissions are granted at install time, so it opens unconditionally.
     */
    private void recoderUpdate() {
        if (android.os.Build.VERSION.SDK_INT>=26){
            if (SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }
        }else  if (android.os.Build.VERSION.SDK_INT>=25){
            if (SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }
        }else  if (android.os.Build.VERSION.SDK_INT>=24){
            if (SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }
        }else  if (android.os.Build.VERSION.SDK_INT>=23){
            if (SPUtils.getBoolean("isAllGranted",false)){
                gotoViewShow();
            }
        }else {
            gotoViewShow();
        }
    }
    /**
     * On SDK 23 and later, the picker is opened only when havePermission returns false and
     * "isAllGranted" is true. A true result from havePermission returns without opening anything.
     * Both branches pass the same extras, so any change must be made in both places.
     */
    private void localUpdate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (havePermission()) {
                return;
            }
            if (SPUtils.getBoolean("isAllGranted",false)){

                Intent mIntent = new Intent(ActiondetailsActivity.this, MediaActivity.class);
                mIntent.putExtra("video_ratio", 2);
                mIntent.putExtra("crop_mode", CropKey.SCALE_FILL);
                mIntent.putExtra("video_quality", VideoQuality.HD);
                mIntent.putExtra("video_framerate", 25);
                mIntent.putExtra("video_gop", 5);
                mIntent.putExtra("video_bitrate", 0);
                startActivity(mIntent);
            }

        } else {
            Intent mIntent = new Intent(ActiondetailsActivity.this, MediaActivity.class);
            mIntent.putExtra("video_ratio", 2);
            mIntent.putExtra("crop_mode", CropKey.SCALE_FILL);
            mIntent.putExtra("video_quality", VideoQuality.HD);
            mIntent.putExtra("video_framerate", 25);
            mIntent.putExtra("video_gop", 5);
            mIntent.putExtra("video_bitrate", 0);
            startActivity(mIntent);
        }

    }
    /**
     * Requests storage read and write with code PERMISSION_READ_WRITE when write access is
     * missing. The value returned is the static hasPermission field, not the result of the check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean havePermission() {
        int checkPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, PERMISSION_READ_WRITE);
        }
        return hasPermission;
    }

    private static boolean hasPermission;
    /**
     * Request code for the storage request in havePermission.
     */
    private static int PERMISSION_READ_WRITE = 2000;
    /**
     * Passed to requestPermissions by havePermission.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Runs whenever the sign-up broadcast arrives. It resolves the id by the same rule as
     * initData, attaches a fresh presenter, and requests the details and the entry list at the
     * current page value. No loading dialog is shown for this reload.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SPUtils.getString("kindergarten_activity_id","").equals("")){
                kindergarten_activity_id = getIntent().getStringExtra("kindergarten_activity_id");

            }else {
                kindergarten_activity_id = SPUtils.getString("kindergarten_activity_id","");

            }
            mPresenter = new ActiondetailPresenter();
            mPresenter.attachView(ActiondetailsActivity.this);
            mPresenter.getArticleList(kindergarten_activity_id);
            //获取作品列表
            mPresenter.getviewList(page,httpCount, kindergarten_activity_id, "");
        }
    };
    /**
     * Set on each avatar click and compared with lastClickTime.
     */
    private long currentTime;
    /**
     * The empty list given to the adapter at creation, before any page arrives.
     */
    private List<GoogleBean> list = new ArrayList<GoogleBean>();
    /**
     * Recorder quality, codec, resolution and ratio; gotoViewShow assigns them before building the
     * parameters.
     */
    private VideoQuality mVideoQuality;
    private VideoCodecs mVideoCodec = VideoCodecs.H264_HARDWARE;
    private int mResolutionMode;
    private int mRatioMode;

}
