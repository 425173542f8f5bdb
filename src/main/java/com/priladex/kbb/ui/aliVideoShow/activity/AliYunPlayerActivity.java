/*
 * Plays one video in an Aliyun player view and lets the viewer like, share or, for their own
 * video, delete it. Intent extras fill the fields and the info panel; the presenter then fetches
 * playback credentials, which getTokenGamSuccess writes into static PlayParameter fields before
 * setPlaySource hands them to the player view and the download manager. Like and delete requests
 * go through the same presenter and come back through the contract callbacks, each of which hides
 * the loading dialog shown before the request. Player events arrive through static listener
 * classes that hold the activity weakly, and orientation, resume and focus changes re-run
 * updatePlayerViewMode to switch the window between normal and fullscreen.
 */
package com.priladex.kbb.ui.aliVideoShow.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.utils.Commen;
import com.aliyun.vodplayerview.utils.VidStsUtil;
import com.aliyun.vodplayerview.view.tipsview.ErrorInfo;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.aliVideoShow.bean.AliYunTokenBean;
import com.priladex.kbb.ui.aliVideoShow.contract.AliYunPlayContract;
import com.priladex.kbb.ui.aliVideoShow.presenter.AliYunPlayPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.CircularImage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Map;

public class AliYunPlayerActivity extends BaseActivity implements View.OnClickListener, AliYunPlayContract.View {
    private Commen commenUtils;
    private AliyunDownloadManager downloadManager;
    /**
     * setPlaySource builds an STS source only while this is false; getTokenGamSuccess clears it
     * just before calling setPlaySource.
     */
    private boolean inRequest;
    private CircularImage iv_header;
    private LinearLayout ll_back;
    /**
     * bindView assigns these annotated views again with findViewById.
     */
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_delete_video)
    LinearLayout ll_delete_video;

    private ShareAction mShareAction;

    private String member_headimg_url;
    private String video_name;
    private String activity_name;
    private String member_id;
    /**
     * Identifies the media for the credential request and becomes PlayParameter.PLAY_PARAM_VID,
     * while kindergarten_activity_video_id is the id used for liking, deleting and the share link.
     */
    private String video_id;
    /**
     * Read as "0" or "1": with "0" the avatar opens the member's home page, with "1" it closes
     * this screen, and only "1" can show the delete option.
     */
    private String play_type;
    private String zan;
    /**
     * When "0", setView hides both the like and the share buttons.
     */
    private String status;
    private String kindergarten_activity_video_id;
    private AliYunPlayPresenter mPresenter;

    @BindView(R.id.tv_video_name)
    TextView tv_video_name;
    @BindView(R.id.iv_is_zan)
    ImageView iv_is_zan;
    @BindView(R.id.tv_activity_name)
    TextView tv_activity_name;
    @BindView(R.id.tv_zan)
    TextView tv_zan;
    /**
     * 0 means not liked and 1 means liked; a missing extra gives -1, which sets no icon and makes
     * videoZanSuccess change nothing.
     */
    private int is_zan;
    /**
     * Numeric copy of the like count, parsed from the zan extra and adjusted by one on each
     * successful like toggle.
     */
    private int int_zan;
    private String litpic;
    private UMShareListener mShareListener;
    private UMWeb web;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Builds the screen; setPlaySource later dereferences downloadManager, so it has to be
     * assigned here before any credential result arrives.
     */
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        ll_zan = (LinearLayout) findViewById(R.id.ll_zan);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        ll_delete_video = (LinearLayout) findViewById(R.id.ll_delete_video);
        tv_video_name = (TextView) findViewById(R.id.tv_video_name);
        iv_is_zan = (ImageView) findViewById(R.id.iv_is_zan);
        tv_activity_name = (TextView) findViewById(R.id.tv_activity_name);
        tv_zan = (TextView) findViewById(R.id.tv_zan);
        // Must run before setListener, because setListener attaches listeners to ll_back and
        // iv_header, which only initView assigns.
        initView();
        initAliyunPlayerView();
        setListener();
        initShare();

        // 初始化视频下载类
        downloadManager = AliyunDownloadManager.getInstance(getApplicationContext());

    }

    /**
     * Prepares the share board opened by the share button; mShareListener must exist first because
     * every share started from the board reports to it.
     */
    private void initShare() {
        mShareListener = new CustomShareListener(this);
        mShareAction=new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Copy buttons only show a toast, SMS shares plain text, and any other
                        // platform gets a web page built from kindergarten_activity_video_id with
                        // video_name as description and litpic as thumbnail.
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_copy")) {
                            Toast.makeText(AliYunPlayerActivity.this, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("umeng_sharebutton_copyurl")) {
                            Toast.makeText(AliYunPlayerActivity.this, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else if (share_media ==SHARE_MEDIA.SMS) {
                            new ShareAction(AliYunPlayerActivity.this).withText("来自分享面板标题").
                                    setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        } else {
                            //利用ShareAction类调用分享接口，分享类型，分享各类参数
                             web = new UMWeb("http://api.kbb-app.example/index.php/VideoShare/Index/index/kindergarten_activity_video_id/"+kindergarten_activity_video_id+".html");
                            web.setTitle("乐宝宝");//标题
                            web.setDescription(video_name);//描述
                            web.setThumb(new UMImage(AliYunPlayerActivity.this,litpic));//缩略图
                            // A new ShareAction is created per tap, so the board's own
                            // mShareAction is left unchanged for the next open.
                            new ShareAction(AliYunPlayerActivity.this).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        }
                    }
                });
    }

    /**
     * Delete gets its listener in setView instead, and only when the viewer owns the video.
     */
    private void setListener() {
        ll_back.setOnClickListener(this);
        iv_header.setOnClickListener(this);
        ll_zan.setOnClickListener(this);
        ll_share.setOnClickListener(this);
    }


    private void initView() {
        ll_back = findViewById(R.id.ll_back);
        iv_header = (CircularImage) findViewById(R.id.iv_header);
    }

    /**
     * Dispatches the four clickable areas by view id; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_header:
                // play_type must be non-null here, since equals is called on it directly.
                if (play_type.equals("0")) {
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    // Drops taps closer together than MIN_CLICK_DELAY_TIME: lastClickTime starts
                    // at 0 so the first tap passes, and a second tap 500 ms later fails 500 > 1000
                    // and opens nothing.
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        // A null or empty member_id still updates lastClickTime but opens no page.
                        if (member_id != null && !member_id.equals("")) {
                            Intent intent = new Intent(this, MinehomeActivity.class);
                            intent.putExtra("member_id", member_id);
                            intent.putExtra("play_type", "0");
                            startActivity(intent);
                        }
                    }
                } else if (play_type.equals("1")) {
                    finish();
                }
                break;
            case R.id.ll_zan:
                clickZan();
                break;
            case R.id.ll_share:
                mShareAction.open();
                break;
        }
    }

    /**
     * The presenter's answer arrives in videoZanSuccess, which flips the like state locally, or in
     * showError.
     */
    private void clickZan() {
        showLoadingDialog();
        mPresenter.videoZan(kindergarten_activity_video_id);
    }


    /**
     * Time of the last accepted avatar tap in milliseconds, shared with currentTime for the
     * debounce in onClick.
     */
    private long lastClickTime = 0;
    /**
     * 快速点击间隔
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    private AliyunVodPlayerView mAliyunVodPlayerView = null;
    /**
     * onNext compares this against ErrorInfo.UnConnectInternet to decide whether to show the
     * no-network tip.
     */
    private ErrorInfo currentError = ErrorInfo.Normal;

    /**
     * Configures the player view found in the layout: screen kept on, playback cache under
     * external storage, looping, black theme, auto play, event listeners and native logging.
     */
    private void initAliyunPlayerView() {
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        //保持屏幕敞亮
        mAliyunVodPlayerView.setKeepScreenOn(true);
        //本地缓存路径
        String PlayVideoUrl = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        // Enables the player's playback cache with the directory built above; the two numbers are
        // passed to the player view as given.
        mAliyunVodPlayerView.setPlayingCache(true ,PlayVideoUrl
                ,3600, 300);
        //循环播放
        mAliyunVodPlayerView.setCirclePlay(true);

        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Black);
        mAliyunVodPlayerView.setAutoPlay(true);


        // Each listener wraps this activity in a WeakReference and forwards to a private method,
        // so the player view holding a listener does not keep a finished activity reachable.
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));//完成
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));//第一帧显示
        mAliyunVodPlayerView.setOnStoppedListener(new MyStoppedListener(this));//停止
        mAliyunVodPlayerView.setOnUrlTimeExpiredListener(new MyOnUrlTimeExpiredListener(this));//过期

        mAliyunVodPlayerView.setOnSeekCompleteListener(new MySeekCompleteListener(this));//跳转播放完成
        mAliyunVodPlayerView.setOnSeekStartListener(new MySeekStartListener(this));//开始拖动

        //日志功能
        mAliyunVodPlayerView.enableNativeLog();
    }


    /**
     * Order matters: getIntentData fills the fields setView reads, and the presenter is attached
     * before the token request so its answer can reach this view.
     */
    @Override
    public void initData() {
        getIntentData();
        setView();
        mPresenter = new AliYunPlayPresenter();
        mPresenter.attachView(this);
        showLoadingDialog();
        mPresenter.getPlayToken(video_id);

    }

    /**
     * Copies every extra into fields; zan, play_type, status and member_id are later used with
     * parseInt or equals, so callers must supply them.
     */
    private void getIntentData() {
        zan = getIntent().getStringExtra("zan");
        // zan must be a decimal integer string; a null or non-numeric value makes parseInt throw
        // and ends initData.
        int_zan = Integer.parseInt(zan);
        is_zan = getIntent().getIntExtra("is_zan", -1);
        member_headimg_url = getIntent().getStringExtra("member_headimg_url");
        video_name = getIntent().getStringExtra("video_name");
        activity_name = getIntent().getStringExtra("activity_name");
        member_id = getIntent().getStringExtra("member_id");
        video_id = getIntent().getStringExtra("video_id");
        play_type = getIntent().getStringExtra("play_type");
        status = getIntent().getStringExtra("status");
        litpic = getIntent().getStringExtra("litpic");
        kindergarten_activity_video_id = getIntent().getStringExtra("kindergarten_activity_video_id");
    }

    /**
     * Fills the info panel from intent data and decides which of the delete, like and share
     * buttons are visible.
     */
    private void setView() {
        GlideUtil.LoadImageCircle(this, member_headimg_url, iv_header);
        tv_video_name.setText(video_name);
        tv_activity_name.setText("#" + activity_name + "#");
        tv_zan.setText(zan);
        if (play_type.equals("1")) {
            // Delete appears only when the video's member_id equals the member_id stored in
            // SPUtils, defaulting to an empty string when nothing is stored.
            if (member_id.equals(SPUtils.getString("member_id", ""))) {
                ll_delete_video.setVisibility(View.VISIBLE);
                ll_delete_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog();
                        mPresenter.delVideo(kindergarten_activity_video_id);
                    }
                });
            } else {
                ll_delete_video.setVisibility(View.GONE);
            }
        } else {
            ll_delete_video.setVisibility(View.GONE);
        }

        // Any value other than 0 or 1 leaves the icon as defined in the layout.
        if (is_zan == 0) {
            iv_is_zan.setImageResource(R.drawable.ic_is_zan_no);
        } else if (is_zan == 1) {
            iv_is_zan.setImageResource(R.drawable.ic_video_zan);
        }

        // status must be non-null; any value other than "0" shows both buttons.
        if (status.equals("0")) {
            ll_zan.setVisibility(View.GONE);
            ll_share.setVisibility(View.GONE);
        } else {
            ll_zan.setVisibility(View.VISIBLE);
            ll_share.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_alivc_player_layout_skin;
    }

    @Override
    public void showError(String msg) {
        //显示错误
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    /**
     * The four credential values are written to static PlayParameter fields, which setPlaySource
     * then reads, so they must be set before the call below.
     */
    @Override
    public void getTokenGamSuccess(AliYunTokenBean aliYunTokenBean) {
        hideLoadingDialog();
        PlayParameter.PLAY_PARAM_VID = video_id;
        PlayParameter.PLAY_PARAM_AK_ID = aliYunTokenBean.getAccessKeyId();
        PlayParameter.PLAY_PARAM_AK_SECRE = aliYunTokenBean.getAccessKeySecret();
        PlayParameter.PLAY_PARAM_SCU_TOKEN = aliYunTokenBean.getSecurityToken();
        // Cleared before setPlaySource so its STS branch is not skipped; which branch runs depends
        // on PlayParameter.PLAY_PARAM_TYPE, which this class never sets.
        inRequest = false;
        // 设置播放源
        setPlaySource();
    }

    @Override
    public void delVideoSuccess(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
        finish();
    }

    /**
     * Flips the local like state without reloading: with is_zan 0 and int_zan 12 the result is
     * is_zan 1, count text "13" and the liked icon; the reverse goes back to 0 and "12".
     */
    @Override
    public void videoZanSuccess() {
        hideLoadingDialog();
        if (is_zan == 0) {
            is_zan = 1;
            int_zan++;
            tv_zan.setText(int_zan + "");
            iv_is_zan.setImageResource(R.drawable.ic_video_zan);
        } else if (is_zan == 1) {
            is_zan = 0;
            int_zan--;
            tv_zan.setText(int_zan + "");
            iv_is_zan.setImageResource(R.drawable.ic_is_zan_no);
        }
    }

    /**
     * Resets the stored login flag and opens the login screen; this activity itself is not
     * finished here.
     */
    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY,false);
        Intent intent=new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Completion, seek, first-frame, stop and URL-expiry listeners share one pattern: hold the
     * activity through a WeakReference and forward only while it is still reachable.
     */
    private static class MyCompletionListener implements IAliyunVodPlayer.OnCompletionListener {
        private WeakReference<AliYunPlayerActivity> activityWeakReference;

        public MyCompletionListener(AliYunPlayerActivity aliPlayer) {
            super();
            this.activityWeakReference = new WeakReference<>(aliPlayer);
        }

        @Override
        public void onCompletion() {
            AliYunPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    /**
     * Completion carries no logic of its own and defers to onNext.
     */
    private void onCompletion() {
        onNext();
    }

    private static class MySeekCompleteListener implements IAliyunVodPlayer.OnSeekCompleteListener {
        WeakReference<AliYunPlayerActivity> weakReference;

        MySeekCompleteListener(AliYunPlayerActivity activity) {
            super();
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            AliYunPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSeekComplete();
            }
        }
    }

    private void onSeekComplete() {
    }

    private static class MyFrameInfoListener implements IAliyunVodPlayer.OnFirstFrameStartListener {

        private WeakReference<AliYunPlayerActivity> activityWeakReference;

        public MyFrameInfoListener(AliYunPlayerActivity aliPlayer) {
            super();
            this.activityWeakReference = new WeakReference<>(aliPlayer);
        }

        @Override
        public void onFirstFrameStart() {
            AliYunPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onFirstFrameStart();
            }
        }
    }

    private static class MySeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {
        WeakReference<AliYunPlayerActivity> weakReference;

        MySeekStartListener(AliYunPlayerActivity activity) {
            super();
            weakReference = new WeakReference<AliYunPlayerActivity>(activity);
        }

        @Override
        public void onSeekStart() {
            AliYunPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSeekStart();
            }
        }
    }

    private void onSeekStart() {
    }

    private static class MyStoppedListener implements IAliyunVodPlayer.OnStoppedListener {
        private WeakReference<AliYunPlayerActivity> activityWeakReference;

        public MyStoppedListener(AliYunPlayerActivity aliPlayer) {
            super();
            this.activityWeakReference = new WeakReference<>(aliPlayer);
        }

        @Override
        public void onStopped() {
            AliYunPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    /**
     * Reads player timing entries from the debug map; each key is parsed only when present, since
     * Double.valueOf throws on a null string.
     */
    private void onFirstFrameStart() {
        Map<String, String> debugInfo = mAliyunVodPlayerView.getAllDebugInfo();
        if (debugInfo.get("create_player") != null) {
            String createPlayer = debugInfo.get("create_player");
            long time = Double.valueOf(createPlayer).longValue();
        }
        if (debugInfo.get("open-url") != null) {
            String openUrl = debugInfo.get("open-url");
            long time = Double.valueOf(openUrl).longValue();
        }
        if (debugInfo.get("find-stream") != null) {
            String findStream = debugInfo.get("find-stream");
            long time = Double.valueOf(findStream).longValue();
        }
        if (debugInfo.get("open-stream") != null) {
            String openStream = debugInfo.get("open-stream");
            long time = Double.valueOf(openStream).longValue();
        }
    }

    /**
     * Uses the application context for the toast, so it does not depend on this activity still
     * being shown.
     */
    private void onStopped() {
        Toast.makeText(getApplicationContext(), R.string.log_play_stopped, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlike the other listeners, this one calls through weakReference.get() without a null check
     * before forwarding.
     */
    private static class MyOnUrlTimeExpiredListener implements IAliyunVodPlayer.OnUrlTimeExpiredListener {
        WeakReference<AliYunPlayerActivity> weakReference;


        public MyOnUrlTimeExpiredListener(AliYunPlayerActivity activity) {
            super();
            weakReference = new WeakReference<AliYunPlayerActivity>(activity);
        }

        @Override
        public void onUrlTimeExpired(String vid, String quality) {
            weakReference.get().onUrlTimeExpired(vid, quality);
        }

    }

    /**
     * Chooses the player source from PlayParameter.PLAY_PARAM_TYPE: "localSource" plays
     * PLAY_PARAM_URL, "vidsts" builds an STS source from the stored credentials, and any other
     * value sets no source.
     */
    private void setPlaySource() {
        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            alsb.setSource(PlayParameter.PLAY_PARAM_URL);
            Uri uri = Uri.parse(PlayParameter.PLAY_PARAM_URL);
            // Streams with an rtmp scheme get an empty title set on the builder; other schemes
            // leave the title unset.
            if ("rtmp".equals(uri.getScheme())) {
                alsb.setTitle("");

            }
            AliyunLocalSource localSource = alsb.build();
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setLocalSource(localSource);
            }

        } else if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            // The same STS object goes to both the player view and the download manager, so both
            // work with the credentials written by getTokenGamSuccess.
            if (!inRequest) {
                AliyunVidSts vidSts = new AliyunVidSts();
                vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
                vidSts.setAcId(PlayParameter.PLAY_PARAM_AK_ID);
                vidSts.setAkSceret(PlayParameter.PLAY_PARAM_AK_SECRE);
                vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setVidSts(vidSts);
                }

                //把鉴权信息交给下载管理器
                downloadManager.prepareDownloadMedia(vidSts);
            }
        }
    }

    /**
     * Re-applies the layout for the current orientation before resuming playback, since the
     * orientation may have changed while the activity was in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updatePlayerViewMode();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }
    }

    /**
     * Forwards the stop to the player view after the framework handles it; the view is
     * null-checked because onDestroy clears it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
    }

    /**
     * Acts only when currentError is UnConnectInternet, and then shows the no-network tip only for
     * the "vidsts" source type; every other case returns without effect.
     */
    private void onNext() {
        if (currentError == ErrorInfo.UnConnectInternet) {
            if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
                mAliyunVodPlayerView.showErrorTipView(4014, -1, "当前网络不可用");
            }
            return;
        }

    }

    /**
     * 屏幕方向改变时的回调
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
        // The share board is closed on every configuration change so it does not stay open over
        // the re-laid-out player.
        mShareAction.close();
    }

    /**
     * 根据屏幕方向切换全屏状态和播放器布局
     */
    private void updatePlayerViewMode() {
        // Called from onResume, onConfigurationChanged and onWindowFocusChanged; the cast below
        // requires the player view's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //取消状态栏全屏
                mAliyunVodPlayerView.setSystemUiVisibility(0);

                //设置view的布局，宽高之类
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView
                        .getLayoutParams();
                // Portrait clears the fullscreen window flag and resets the system UI flags to 0
                // so the status and navigation bars return.
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                if (!isStrangePhone()) {
                    // Devices matched by isStrangePhone skip the fullscreen and immersive flags
                    // but still get the match-parent size below.
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    //设置状态栏全屏
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                //设置view的布局，宽高
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView
                        .getLayoutParams();
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * Releases the player and clears its reference so the null checks in onStop, onResume and
     * updatePlayerViewMode skip it, then detaches the presenter so late results do not reach this
     * view.
     */
    @Override
    protected void onDestroy() {
        //释放播放器
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        if (commenUtils != null) {
            commenUtils.onDestroy();
            commenUtils = null;
        }

        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player view returns false for a key, the activity also returns false and skips
        // the default key handling; otherwise the default runs.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes re-apply the fullscreen flags because the system can restore the bars when
        // the window regains focus.
        updatePlayerViewMode();
    }


    /**
     * Fetches fresh STS values for the expired vid and stores them in PlayParameter; it does not
     * reload the source itself, so the new values take effect at the next setPlaySource call.
     */
    private void onUrlTimeExpired(String vid, String quality) {
        AliyunVidSts vidSts = VidStsUtil.getVidSts(vid);
        //设置sts信息
        PlayParameter.PLAY_PARAM_VID = vidSts.getVid();
        PlayParameter.PLAY_PARAM_AK_SECRE = vidSts.getAkSceret();
        PlayParameter.PLAY_PARAM_AK_ID = vidSts.getAcId();
        PlayParameter.PLAY_PARAM_SCU_TOKEN = vidSts.getSecurityToken();
    }

    /**
     * Matches android.os.Build.DEVICE case-insensitively against a fixed list, two entries also
     * requiring a matching MANUFACTURER, and logs the result before returning it.
     */
    private boolean isStrangePhone() {
        boolean strange = android.os.Build.DEVICE.equalsIgnoreCase("mx5")
                || android.os.Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                || android.os.Build.DEVICE.equalsIgnoreCase("Z00A_1")
                || android.os.Build.DEVICE.equalsIgnoreCase("hwH60-L02")
                || android.os.Build.DEVICE.equalsIgnoreCase("hermes")
                || (android.os.Build.DEVICE.equalsIgnoreCase("V4") && android.os.Build.MANUFACTURER.equalsIgnoreCase("Meitu"))
                || (android.os.Build.DEVICE.equalsIgnoreCase("m1metal") && android.os.Build.MANUFACTURER.equalsIgnoreCase("Meizu"));
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + android.os.Build.DEVICE + " , isStrange = " +
                strange);
        return strange;
    }

    /**
     * Reports share outcomes as toasts, holding the activity weakly so a pending share does not
     * keep it reachable.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<AliYunPlayerActivity> mActivity;

        private CustomShareListener(AliYunPlayerActivity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // The favorite target is matched by enum name and gets its own message instead of the
            // generic success toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list get no success toast; every other platform does.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        &&platform != SHARE_MEDIA.FLICKR
                        &&platform != SHARE_MEDIA.FOURSQUARE
                        &&platform != SHARE_MEDIA.TUMBLR
                        &&platform != SHARE_MEDIA.POCKET
                        &&platform != SHARE_MEDIA.PINTEREST

                        &&platform != SHARE_MEDIA.INSTAGRAM
                        &&platform != SHARE_MEDIA.GOOGLEPLUS
                        &&platform != SHARE_MEDIA.YNOTE
                        &&platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same excluded list applies to failures; for the rest, a toast asks the user to
            // check the target app and the throwable's message is logged when present.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    &&platform != SHARE_MEDIA.FLICKR
                    &&platform != SHARE_MEDIA.FOURSQUARE
                    &&platform != SHARE_MEDIA.TUMBLR
                    &&platform != SHARE_MEDIA.POCKET
                    &&platform != SHARE_MEDIA.PINTEREST

                    &&platform != SHARE_MEDIA.INSTAGRAM
                    &&platform != SHARE_MEDIA.GOOGLEPLUS
                    &&platform != SHARE_MEDIA.YNOTE
                    &&platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦，请检查是否安装相关APP", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation shows a toast for every platform, with no exclusion list.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so shares that return through another app's
        // activity reach mShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
