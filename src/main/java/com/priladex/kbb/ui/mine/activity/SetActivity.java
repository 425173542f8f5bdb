/*
 * Settings screen that gives each row an action: back, account, cache clearing, system settings,
 * update check, feedback, about, agreement and logout. Five of the navigation rows share one
 * one-second debounce held in lastClickTime. The update check goes through AppUpDatePresenter,
 * which calls back into showAppUpDate, showError, onRetry or logout, and each of these hides the
 * loading dialog that onClick showed. When a newer version is found, a sized dialog opens, and its
 * confirm button hands the download URL and version name to DownloadService. The presenter is
 * attached in initData and detached in onDestroy.
 */
package com.priladex.kbb.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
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
import com.priladex.kbb.download.AppUpDateContract;
import com.priladex.kbb.download.AppUpDatePresenter;
import com.priladex.kbb.download.DownloadService;
import com.priladex.kbb.download.Version_indexActModel;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.activity.ProtocolActivity;
import com.priladex.kbb.utils.GlideCacheUtil;
import com.priladex.kbb.utils.SDPackageUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.photoView.SDHandlerUtil;
import com.priladex.kbb.widget.photoView.SDToast;

import java.util.Calendar;

/**
 * 设置页面
 */
public class SetActivity extends BaseActivity implements View.OnClickListener, AppUpDateContract.View {

    /**
     * Passed to addStatusView in bindView.
     */
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回
    @BindView(R.id.ll_account)
    LinearLayout ll_account;//账号安全
    @BindView(R.id.ll_clear)
    LinearLayout ll_clear;//清理缓存
    @BindView(R.id.ll_set_message)
    LinearLayout ll_set_message;// 消息设置
    @BindView(R.id.ll_update)
    LinearLayout ll_update;//更新版本
    @BindView(R.id.ll_fildback)
    LinearLayout ll_fildback;//功能反馈
    @BindView(R.id.ll_about_us)
    LinearLayout ll_about_us;//关于我们
    @BindView(R.id.ll_use_xy)
    LinearLayout ll_use_xy;//用户协议
    @BindView(R.id.ll_out_app)
    LinearLayout ll_out_app;//退出登录
    /**
     * Shows the image cache size, and clicking this text view is what starts cache clearing in
     * onClick.
     */
    @BindView(R.id.tv_clear)
    TextView tv_clear;//缓存
    @BindView(R.id.tv_version1)
    TextView tv_version1;//版本号
    /**
     * Created in initData, and null-checked in onDestroy before detaching.
     */
    private AppUpDatePresenter mPresenter;
    /**
     * Time of the last accepted debounced click, in epoch milliseconds. The account, feedback,
     * about, agreement and logout rows all share it, so one accepted click blocks every one of
     * them for the next second.
     */
    private long lastClickTime = 0;
    private static final int DEFAULT_START_TYPE = 1;
    /**
     * Compared in dealResult: an up-to-date check reports "latest version" only while this equals
     * DEFAULT_START_TYPE, its starting value.
     */
    private int mStartType = DEFAULT_START_TYPE;
    /**
     * Update dialog built in showDialog; both button listeners dismiss it through this field, so a
     * later showDialog call replaces the reference they use.
     */
    private Dialog dialog;
    // 使用Calendar控件随时获取当前时间
    private long currentTime;
    /**
     * Debounce window in milliseconds; a click is accepted only when strictly more than this has
     * passed since lastClickTime.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;//防止快速点击

    @Override
    public void initData() {
        mPresenter = new AppUpDatePresenter();
        // Attaching this activity as the view lets the presenter deliver update results to
        // showAppUpDate and the other callbacks.
        mPresenter.attachView(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        //获取图片缓存大小
        showCacheSize();
        setVersion();
    }

    private void setVersion() {
        // versionName is only displayed; dealResult compares versionCode instead.
        String versionName = SDPackageUtil.getCurrentPackageInfo().versionName;
        tv_version1.setText(versionName);
    }

    /**
     * 获取缓存
     */
    private void showCacheSize() {
        // Reads the Glide cache size as a display string; an empty result leaves the layout's
        // default text in tv_clear.
        String size = GlideCacheUtil.getInstance().getCacheSize(getApplication());
        if (!TextUtils.isEmpty(size)) {
            tv_clear.setText(size);
        }
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        ll_account.setOnClickListener(this);
        ll_clear.setOnClickListener(this);
        ll_set_message.setOnClickListener(this);
        ll_update.setOnClickListener(this);
        ll_fildback.setOnClickListener(this);
        ll_about_us.setOnClickListener(this);
        ll_use_xy.setOnClickListener(this);
        ll_out_app.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_account:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Example: an accepted click at 10,000 ms stores 10,000. A click at 10,800 gives
                // 800 and is dropped, one at 11,000 gives exactly 1000 and is still dropped, and
                // one at 11,001 goes through.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(this, AccountActivity.class));
                }
                break;
            case R.id.tv_clear:
                // Clearing runs on a background thread; see clickClearCache.
                clickClearCache();
                break;
            case R.id.ll_set_message:
                getMessageNotify();
                break;
            case R.id.ll_update:
                // The loading dialog stays up until a presenter callback hides it; this row is not
                // debounced, so each tap starts its own request.
                showLoadingDialog();
                mPresenter.getAppUpDate();
                break;
            case R.id.ll_fildback:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(this, FeedbackActivity.class));
                }
                break;
            case R.id.ll_about_us:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(this, AboutActivity.class));
                }
                break;
            case R.id.ll_use_xy:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(this, ProtocolActivity.class));
                }
                break;
            case R.id.ll_out_app:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Clears the flag and opens LoginActivity, the same steps as logout(); this
                    // activity is not finished, so it stays on the back stack.
                    SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

        }
    }

    private void getMessageNotify() {
        // Both branches open the general system settings screen through Settings.ACTION_SETTINGS.
        if (Build.VERSION.SDK_INT >= 1) {
            Intent intents = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intents);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intents = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intents);
        }
    }

    private void clickClearCache() {
        // Cache deletion runs off the main thread, and the label update is posted back through
        // SDHandlerUtil because Android views may only be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //清除缓存
                GlideCacheUtil.getInstance().clearImageAllCache(SetActivity.this.getApplication());
                SDHandlerUtil.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Writes a fixed zero size rather than measuring the cache again.
                        tv_clear.setText("0.00B");
                        T.showTextToastShort(SetActivity.this, "清除完毕");
                    }
                });
            }

        }).start();
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_set;
    }

    @Override
    public void showError(String msg) {
        // Failure callback from the presenter: hides the update-check dialog, then shows the
        // message.
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void showAppUpDate(Version_indexActModel bean) {
        hideLoadingDialog();
        // A null result only hides the dialog, with no message to the user.
        if (bean == null) {
            return;
        }
        dealResult(bean);
    }

    @Override
    public void addLonLatSuccess(String lon_lat) {

    }

    @Override
    public void logout() {
        // Presenter callback for an ended session: clears ISFIRST_LOGIN_KEY and opens
        // LoginActivity, the same steps as the logout row but without the debounce.
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null check covers mPresenter never having been created; detaching happens before
        // super.onDestroy().
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 对数据加以处理
     */
    protected void dealResult(Version_indexActModel msg) {
        // Example: with installed versionCode 12 and server code 13, the dialog opens if a path is
        // present, or else a toast says no download address was found. A server code of 12 or
        // lower counts as up to date.
        if (SDPackageUtil.getCurrentPackageInfo().versionCode < msg.getCode()) {
            if (!TextUtils.isEmpty(msg.getPath())) {
                showDialog(msg);
            } else {
                SDToast.showToast("未找到下载地址");
            }
        } else {
            if (mStartType == DEFAULT_START_TYPE) {
                SDToast.showToast("当前已是最新版本!");
            }
        }
    }

    private void showDialog(final Version_indexActModel bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
        // Uses the edidog_update style and ignores touches outside, so only the two buttons or the
        // back key close it.
        dialog = new Dialog(this, R.style.edidog_update);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Size is applied after show(): 58% of screen height and 80% of width, truncated to int.
        // On a 1080x1920 screen that gives 1113 pixels high by 864 wide.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final int height1 = dm.heightPixels;
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = (int) (height1 * 0.58);
        params.width = (int) (width * 0.8);
        dialog.getWindow().setAttributes(params);
        WebView webView = (WebView) view.findViewById(R.id.mWeb);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(true);
        // The update's desc is rendered as HTML with no base URL, with JavaScript and DOM storage
        // enabled by the settings above.
        webView.loadDataWithBaseURL(null, bean.getDesc(), "text/html", "UTF-8", null);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss the dialog and then set is_chagne to true in shared
                // preferences.
                dialog.dismiss();
                SPUtils.putBoolean("is_chagne", true);
            }
        });
        LinearLayout sure = (LinearLayout) view.findViewById(R.id.ll_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The download starts only when both the URL and the version name are non-empty;
                // in every case the dialog is then dismissed and the flag set.
                if (!TextUtils.isEmpty(bean.getPath()) && !TextUtils.isEmpty(bean.getVersion())) {
                    Intent intent = new Intent(SetActivity.this, DownloadService.class);
                    // The service gets the extras under the keys URL and VerName.
                    intent.putExtra("URL", bean.getPath());
                    intent.putExtra("VerName", bean.getVersion());
                    startService(intent);
                } else {
                    SDToast.showToast("未找到下载地址");
                }
                dialog.dismiss();
                SPUtils.putBoolean("is_chagne", true);
            }
        });
    }
}
