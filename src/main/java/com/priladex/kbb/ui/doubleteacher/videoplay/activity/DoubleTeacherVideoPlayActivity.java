/*
 * Plays a list of course videos in an embedded PLVideoView and lets the user switch episodes, like
 * or collect, share, upload homework and cast the current video to a TV through a LelinkHelper.
 * initData picks one of three detail endpoints from the intent extras; the success callback
 * filters the list, chooses playIndex, fills the header views and the adapter, and starts playback
 * through setVideoPath. The fields playIndex, videoId, mUrl and mDtVideoPlBase are shared by every
 * later navigation path, and the static Constant.isTouPing flag decides whether a play request
 * goes to the local player or to the TV. Touch gestures on the video adjust progress, volume or
 * brightness, and a near-tap toggles full screen through delayed handler messages 4 and 5. Casting
 * starts from iv_tv: handler message 1 browses for devices, a device tap connects and message 2
 * plays, and LelinkHelper reports back through mUIUpdateListener.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.dialog.CurrencyDialog;
import com.priladex.kbb.dialog.CurrencyImageCallbackDialog;
import com.priladex.kbb.dialog.DoubleTeacherShareDialog;
import com.priladex.kbb.dialog.UpdateVideoDialog;
import com.priladex.kbb.dialog.UpdateVideoHorizontalDialog;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.main.base.DTVideoPlBase;
import com.priladex.kbb.ui.DoubleTeacher.adapter.BrowseAdapter;
import com.priladex.kbb.ui.doubleteacher.videoplay.adapter.DoubleTeacherVideoAdapter;
import com.priladex.kbb.ui.doubleteacher.videoplay.listener.IUIUpdateListener;
import com.priladex.kbb.ui.DoubleTeacher.listener.OnItemClickListener;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.AssetsUtil;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.LelinkHelper;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.SDKManager;
import com.priladex.kbb.ui.signin.bean.PointChangeBean;
import com.priladex.kbb.utils.DensityUtil;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.ShareSignInUtils;
import com.priladex.kbb.utils.TextureVideoViewOutlineProvider;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.hpplay.common.utils.LeLog;
import com.hpplay.common.utils.NetworkUtil;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener, touch listener and horizontal upload-dialog listener, so the
 * button handling lives in one onClick switch, the video's touch stream reaches onTouch, and the
 * upload choice lands in onBtnClick.
 */
public class DoubleTeacherVideoPlayActivity extends BaseActivity implements View.OnClickListener, View
    .OnTouchListener, UpdateVideoHorizontalDialog.OnUpdateBtnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    /**
     * Handler message 3 writes the total duration into this label with generateTime(duration),
     * while mCurrentTime receives the current position.
     */
    @BindView(R.id.tv_video_kaishi)
    TextView mEndTime;

    // 当前播放时长
    @BindView(R.id.tv_video_jieshu)
    TextView mCurrentTime;
    /**
     * True only on the DoubleTeacherWeekActivity path of initData; it routes like and collect to
     * initDTDianZhan, and play counts after an episode click to dtaddplaycount instead of
     * initaddplaycount.
     */
    private boolean isSource;

    /**
     * Seek bar for the cast TV playback: its max and progress come from the LelinkHelper position
     * update (state 25), and releasing it calls mLelinkHelper.seekTo through
     * mProgressChangeListener.
     */
    @BindView(R.id.seekbar_progress)
    SeekBar mProgressBar;
    @BindView(R.id.close_drawer)
    View closeDrawer;
    @BindView(R.id.chongbo)
    LinearLayout chongbo;
    @BindView(R.id.recycler_browse)
    RecyclerView recycler_browse;
    /**
     * Created in initAllCast and filled by updateBrowseAdapter with the devices LelinkHelper has
     * discovered; it also remembers the device last tapped so the list can mark it.
     */
    private BrowseAdapter mBrowseAdapter;
    @BindView(R.id.ll_change_device)
    LinearLayout ll_change_device;
    /**
     * The stop-casting button; its click stops the TV playback, clears the global casting flag and
     * name, and brings the local video back.
     */
    @BindView(R.id.ll_tou_exit)
    LinearLayout btn_stop;
    @BindView(R.id.btn_volume_up)
    ImageView btn_volume_up;
    @BindView(R.id.btn_volume_down)
    ImageView btn_volume_down;
    /**
     * Play/pause toggle for the cast playback; its icon follows play_type, and clicks only act
     * while Constant.isTouPing is set.
     */
    @BindView(R.id.bofang_tou)
    ImageButton bofang_tou;
    @BindView(R.id.iv_tv_close_drawer)
    ImageView iv_tv_close_drawer;
    @BindView(R.id.rl_drawer_tv_back)
    RelativeLayout rl_drawer_tv_back;
    @BindView(R.id.rl_drawer_back)
    RelativeLayout rl_drawer_back;
    @BindView(R.id.tv_search)
    TextView tv_search;
    /**
     * Play/pause toggle for the local player, driven by the play field in onClick and reset to the
     * stop icon whenever playback starts or resumes.
     */
    @BindView(R.id.ib_video_bofang)
    ImageView ib_video_bofang;
    /**
     * Tapping the left strip plays the previous episode through upDownPlay(1); the right strip
     * below plays the next one through upDownPlay(0).
     */
    @BindView(R.id.dt_video_left)
    View videoLeft;
    @BindView(R.id.dt_video_right)
    View videoRight;
    @BindView(R.id.video_view)
    PLVideoView mPLVideoTextureView;
    /**
     * Stays null until initLelinkHelper takes the app-wide helper from MyApp, which happens on an
     * iv_tv click or on resume while casting; the paths that test it for null show a toast or log
     * instead of acting.
     */
    private LelinkHelper mLelinkHelper;

    /**
     * Horizontal episode strip whose adapter data is indexed with the same playIndex as
     * mDtVideoPlBase.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.im_teacher_title)
    ImageView im_teacher_title;
    @BindView(R.id.iv_assignment)
    ImageView iv_assignment;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.iv_tv)
    ImageView iv_tv;
    @BindView(R.id.jieshu)
    TextView jieshu;
    @BindView(R.id.kaishi)
    TextView kaishi;
    @BindView(R.id.ll_assignment)
    LinearLayout ll_assignment;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.ll_praise)
    LinearLayout ll_praise;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.rl_tv)
    RelativeLayout rl_tv;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_video_name)
    TextView tv_video_name;
    /**
     * Placeholder shown in place of the video view while casting; the code toggles it and the
     * video view in opposite directions.
     */
    @BindView(R.id.video_touping)
    RelativeLayout video_touping;
    /**
     * The display size in pixels read in getScreenProperty; handler message 4 uses width and
     * height as the full-screen size of the video frame.
     */
    private int height;
    private int width;
    /**
     * The device last tapped in the browse list; disConnect(false) keeps any connection that
     * AssetsUtil.isContains matches against it and drops the rest.
     */
    private LelinkServiceInfo mSelectInfo;
    private SDKManager mSDKManager;
    /**
     * Registered in initAllCast, where any earlier instance is unregistered first, and
     * unregistered again in onDestroy only if it was ever created.
     */
    private NetworkReceiver mNetworkReceiver;
    /**
     * Created in initAllCast; it debounces browse-list refreshes (message 1) and runs the
     * follow-up work after a device connects.
     */
    private UIHandler mDelayHandler;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    /**
     * Local playback seek bar on a 0 to 1000 scale: setProgress converts position to that scale
     * and mSeekListener converts it back to milliseconds.
     */
    @BindView(R.id.progessbar)
    SeekBar progessbar;
    @BindView(R.id.tv_work)
    TextView tvWork;
    /**
     * Start from the intent and decide the cast button's visibility in initData; initVideodetail
     * later overwrites both with the values of the episode that matches videoId.
     */
    private int category_is_code;
    private int category_pay;
    /**
     * Local play/pause state for ib_video_bofang: 0 means the last tap started playback, 1 means
     * it paused; it starts at 0, so the first tap pauses.
     */
    private int play;
    /**
     * Both are for STREAM_MUSIC; the volume gesture re-reads currentVolume on every step and never
     * lets it exceed maxVolume or drop below 0.
     */
    private int maxVolume;
    private int currentVolume;
    private AudioManager mAM;
    @BindView(R.id.view)
    View view;
    /**
     * True while the small-window layout is shown, false in full screen; onTouch picks message 4
     * or 5 from it and onBackPressed restores the layout instead of leaving when it is false.
     */
    private boolean size = true;
    /**
     * The video view's size, re-read on each window focus change, which is what message 5 and
     * onBackPressed restore when leaving full screen.
     */
    private int viewWidth;
    private int videWHeight;
    @BindView(R.id.tv_type_link)
    TextView tv_type_link;
    @BindView(R.id.video_drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_url)
    TextView tv_url;
    private static final String TAG = "TouScreenActivity";
    /**
     * Set back to true by browse and to false by the first search-result callback (state 1).
     */
    private boolean isFirstBrowse = true;
    /**
     * Share link prefix; the ll_share click appends videoId, so videoId 42 yields the prefix
     * followed by "42".
     */
    private String shareVideoid = "http://api.videoserver.example/page/categoryVideoShare?video_id=";
    /**
     * Total length in milliseconds, refreshed from the player on every audio frame; setProgress
     * and mSeekListener divide or multiply by it, and both skip or yield 0 while it is 0.
     */
    private int duration;
    /**
     * Value 3 selects the kindergartenGang endpoints for detail, play count, like and collect; -1
     * when the extra is absent.
     */
    private int apiType;
    /**
     * Sent to the server as the identity parameter of the detail requests and as the API-IDENTITY
     * header of the doubleTeacher like and play-count requests.
     */
    private int level;
    /**
     * Cast play/pause state: 1 shows the play icon, 0 the stop icon; the bofang_tou click pauses
     * the TV when it is 0 and resumes it otherwise.
     */
    private int play_type = 1;
    /**
     * Set by the cast pause callback (state 21) and cleared by the start, load and end callbacks;
     * when set, play() resumes the TV instead of sending the URL again.
     */
    private boolean isPause = false;
    /**
     * Read only on the apiType 3 path; it is the id sent to the kindergartenGang detail,
     * play-count and like/collect requests.
     */
    private int kindergarten_gang_course_catalogue_id;
    private String source;

    @Override
    public void onBtnClick(int type) {
        int kindergarten_video_work_id = mDoubleTeacherVideoAdapter.getData().get(playIndex).getWork().getKindergarten_video_work_id();
        SPUtils.putInt("kindergarten_video_id", mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id());
        SPUtils.putInt("kindergarten_video_work_id", kindergarten_video_work_id);
        SPUtils.putString("video_result", DoubleTeacherVideoPlayActivity.class.getName());
        if (type == 0) {
            //录屏
            recoderUpdate();
        } else {
            //本地上传
            localUpdate();
        }
        mPLVideoTextureView.pause();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    //视频选集实体类
    private DTVideoPlBase mDtVideoPlBase;

    //口袋视频地址
    private String mUrl;

    /**
     * Index of the playing episode in the current list; the detail callbacks, episode clicks and
     * upDownPlay all move it, and onDestroy resets it to 0.
     */
    private int playIndex = 0;

    //口袋视频id
    private int videoId;
    /**
     * Casting state of this activity, set by the start callback (state 20) and cleared by the end
     * callback (state 23), separate from the global Constant.isTouPing that survives across
     * screens.
     */
    private boolean isTouPing = false;

    //是否是看头条
    private int isHeadline;
    @BindView(R.id.rl_video_frame)
    RelativeLayout rl_video_frame;
    private boolean isDrawerLauyout = false;
    private DoubleTeacherVideoAdapter mDoubleTeacherVideoAdapter;
    private int mResolutionMode;
    private int mRatioMode;
    /**
     * Overwritten in gotoViewShow before the recorder parameters are built, so these initial
     * values do not reach the recorder.
     */
    private VideoQuality mVideoQuality;
    private VideoCodecs mVideoCodec = VideoCodecs.H264_HARDWARE;
    /**
     * Size of the drawer layout after its first layout pass; the gesture code splits volume from
     * brightness at 2/5 of the width and scales brightness by the height.
     */
    private int playerWidth, playerHeight;

    /**
     * Type sent to the point-change request when a video finishes: 1 on the general video path, 10
     * on the week path, where sginInData shows no dialog.
     */
    private int pointChangeTag;
    /**
     * A reward request is made only when the current episode's flag equals "1"; both are refreshed
     * per episode from the detail data and keep "0" otherwise.
     */
    private String get_watch_point = "0";
    private String get_share_point = "0";
    @BindView(R.id.gesture_volume_layout)
    RelativeLayout gesture_volume_layout;
    @BindView(R.id.gesture_bright_layout)
    RelativeLayout gesture_bright_layout;
    @BindView(R.id.gesture_progress_layout)
    RelativeLayout gesture_progress_layout;
    @BindView(R.id.gesture_iv_progress)
    ImageView gesture_iv_progress;
    @BindView(R.id.gesture_iv_player_bright)
    ImageView gesture_iv_player_bright;
    @BindView(R.id.gesture_iv_player_volume)
    ImageView gesture_iv_player_volume;
    @BindView(R.id.geture_tv_progress_time)
    TextView geture_tv_progress_time;
    @BindView(R.id.geture_tv_bright_percentage)
    TextView geture_tv_bright_percentage;
    @BindView(R.id.geture_tv_volume_percentage)
    TextView geture_tv_volume_percentage;
    private boolean firstScroll = false; // 每次触摸屏幕后，第一次scroll的标志
    private float mBrightness = -1f; // 亮度
    private int GESTURE_FLAG = 0;  // 1,调节进度，2，调节音量,3.调节亮度
    /**
     * Down and up coordinates of the last touch, in view pixels; onTouch compares x and x2 to tell
     * a tap from a drag.
     */
    private int x, x2;
    private int y, y2;
    private static final float STEP_VOLUME = 2f;// 协调音量滑动时的步长
    private static final float STEP_PROGRESS = 2f;// 协调进度滑动时的步长
    private static final int GESTURE_MODIFY_PROGRESS = 1;
    private static final int GESTURE_MODIFY_VOLUME = 2;
    private static final int GESTURE_MODIFY_BRIGHT = 3;
    /**
     * Request code for the phone-state and storage request in initAllCast;
     * onRequestPermissionsResult only updates isAllGranted for PERMISSION_REQUEST_CODE, so this
     * result only reaches the superclass.
     */
    private static final int REQUEST_MUST_PERMISSION = 1;
    /**
     * Hotspot state broadcast action; NetworkReceiver treats it like a connectivity change and
     * refreshes the shown Wi-Fi name.
     */
    private static final String WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    /**
     * Registered in bindView and unregistered in onDestroy; for the three actions it listens to,
     * it only writes log lines and does not change playback.
     */
    private BroadcastReceiver homeAndLockReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // 表示按了home键,程序到了后台
                String reason = intent.getStringExtra(SYSTEM_REASON);
                // The close-system-dialogs broadcast carries a reason extra, and only the
                // "homekey" reason is logged; other reasons fall through silently.
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    Logger.d("homeAndLockReceiver", "表示按了home键");
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                //表示屏幕亮了

            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                //表示屏幕黑了
                Logger.d("homeAndLockReceiver", "屏幕黑了");
            }
        }
    };

    private GestureDetector mGestureDetector;

    /**
     * Only adds the keep-screen-on window flag so the display stays lit while this window is
     * visible; views and data are set up in bindView and initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        work_type = getIntent().getStringExtra("work_type");
        newyear = getIntent().getStringExtra("newyear");
        homework = getIntent().getIntExtra("homework", -1);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        videoId = getIntent().getIntExtra("videoId", 0);
        // Read before initRecyclerView below, which hands this value to the adapter.
        isHeadline = getIntent().getIntExtra("isHeadline", 0);

        source = getIntent().getStringExtra("source");

        level = getIntent().getIntExtra("level", 0);

        // Lets the teacher description scroll inside its own TextView when the text is longer than
        // the view.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        initRecyclerView();
        initListener();
        initDrawer();
        getScreenProperty();
        initSeekBar();
        initVideoPlayView();
        homeAndStopWatchListener();
        getPermission();

        initListener();

        // 拷贝assets资源
        initAssetPath();

        copyAssets();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_doubleteachervideoplay;
    }


    @Override
    public void initData() {
        apiType = getIntent().getIntExtra("apiType", -1);
        Logger.e("devuser-apiType", apiType + "");
        category_is_code = getIntent().getIntExtra("category_is_code", -1);
        category_pay = getIntent().getIntExtra("category_pay", -1);

        // The catalogue id is both fetched and counted here, and the assignment button is hidden
        // because this path has no homework.
        if (apiType == 3) {
            kindergarten_gang_course_catalogue_id = getIntent().getIntExtra("kindergarten_gang_course_catalogue_id", -1);
            int id = getIntent().getIntExtra("kindergarten_gang_course_catalogue_id", -1);
            detail(id);
            addBandCount(kindergarten_gang_course_catalogue_id);
            ll_assignment.setVisibility(View.GONE);
        } else {
            // The else-if below tests the exact negation of this condition, so one of the two
            // branches runs whenever apiType is not 3.
            if (!TextUtils.equals(source, "DoubleTeacherWeekActivity")) {
                initVideodetail();
                pointChangeTag = 1;

                isSource = false;
                Logger.e("devuser-在家学", "在家学走了此条日志");
                // Visibility is chosen from the intent values at this point: code 2 or pay 0 shows
                // the cast button. The reassignment inside initVideodetail's callback does not
                // re-run this check.
                if (category_is_code == 2) {
                    iv_tv.setVisibility(View.VISIBLE);
                    Logger.e("devuser-在家学", "在家学走了此条日志isSource = true");
                } else if (category_pay == 0) {
                    iv_tv.setVisibility(View.VISIBLE);
                    Logger.e("devuser-在家学", "在家学走了此条日志isSource = true");
                } else {
                    Logger.e("devuser-在家学", "在家学走了此条日志isSource = false");
                    iv_tv.setVisibility(View.GONE);
                }
                ll_assignment.setVisibility(View.GONE);
            } else if (TextUtils.equals(source, "DoubleTeacherWeekActivity")) {
                initDTdetail();
                pointChangeTag = 10;
                isSource = true;
                ll_collect.setVisibility(View.GONE);
                // homework 1 shows the assignment button with the "view my result" label, 2 with
                // the "go complete" label, and any other value, including the -1 default, hides
                // it.
                if (homework == 1) {
                    ll_assignment.setVisibility(View.VISIBLE);
                    tvWork.setText("查看我的完成");
                } else if (homework == 2) {
                    ll_assignment.setVisibility(View.VISIBLE);
                    tvWork.setText("去完成");
                } else {
                    ll_assignment.setVisibility(View.GONE);
                }

            }
        }


        // A non-empty newyear extra overrides the choices above: the cast button is shown and
        // collect and praise are hidden. TextUtils.isEmpty also treats a missing extra, read as
        // null, as empty.
        if (!TextUtils.isEmpty(newyear)) {
            iv_tv.setVisibility(View.VISIBLE);
            ll_collect.setVisibility(View.GONE);
            ll_praise.setVisibility(View.GONE);
        }
    }

    /**
     * Posts one play count for the given id with the member id and token headers; the response is
     * ignored. The request is tagged with this activity, so onDestroy cancels it if still pending.
     */
    private void addBandCount(int kindergarten_video_id) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.post("https://api.videoserver.example/kindergartenGang/addPlayCount").tag(this))
                        .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
                        .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()))
                        .params("kindergarten_video_id", kindergarten_video_id))
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                    }
                });
    }

    /**
     * Decodes the URL as UTF-8 into the parameter only, leaving the field mUrl untouched; if
     * decoding throws, the still-encoded value is played. For example "%2F" becomes "/", and
     * URLDecoder also turns "+" into a space.
     */
    private void setVideoPath(String mUrl) {
        Logger.d("playIndexDbg", playIndex + "");
        try {
            mUrl = URLDecoder.decode(mUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("mUrlDbg", mUrl + "");
        mPLVideoTextureView.setVideoPath(mUrl);
        // The path is always loaded, but local playback starts only while nothing is being cast,
        // so a TV session is not joined by local audio.
        if (!Constant.isTouPing)
            mPLVideoTextureView.start();
    }

    /**
     * Registers homeAndLockReceiver for screen on/off and close-system-dialogs; bindView calls
     * this once, matching the single unregister in onDestroy.
     */
    private void homeAndStopWatchListener() {
        // 注册home和息屏广播
        IntentFilter homeFilter = new IntentFilter();
        homeFilter.addAction(Intent.ACTION_SCREEN_ON);
        homeFilter.addAction(Intent.ACTION_SCREEN_OFF);
        homeFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);//Home键
        registerReceiver(homeAndLockReceiver, homeFilter);
    }

    /**
     * Each call creates a new SDKManager and re-runs initAllCast, which replaces the network
     * receiver, the delay handler and the device adapter, then sets the cast button icon from
     * play_type.
     */
    private void initProjectScreen() {

        mSDKManager = new SDKManager(DoubleTeacherVideoPlayActivity.this);
        mSDKManager.startMonitor();
        initAllCast();
        setTvPlayType();

    }

    /**
     * play_type 1 shows the play icon and 0 the stop icon; any other value leaves the icon
     * unchanged.
     */
    private void setTvPlayType() {
        if (play_type == 1) {
            bofang_tou.setImageResource(R.drawable.ic_play);
        } else if (play_type == 0) {
            bofang_tou.setImageResource(R.drawable.ic_stop);
        }
    }

    /**
     * Value 1 shows the play icon; any other value shows the stop icon.
     */
    private void setPlayType(int paly) {
        if (paly == 1) {
            ib_video_bofang.setImageResource(R.drawable.ic_play);
        } else {
            ib_video_bofang.setImageResource(R.drawable.ic_stop);
        }
    }

    /**
     * Value 1 selects the filled praise icon, any other value the outline; collect below works the
     * same way for the collect icon.
     */
    private void zan(int zan) {
        if (zan == 1) {
            iv_praise.setImageResource(R.drawable.ispraise);
        } else {
            iv_praise.setImageResource(R.drawable.praise);
        }
    }

    private void collect(int collect) {
        if (collect == 1) {
            iv_collect.setImageResource(R.drawable.iscollect);
        } else {
            iv_collect.setImageResource(R.drawable.collect);
        }
    }

    /**
     * Fetches the general video detail for videoId with level as identity. On success it locates
     * videoId in the list, drops items whose video_is_look is 1, clamps playIndex, fills the
     * header views, starts playback and posts a play count unless newyear is set.
     */
    private void initVideodetail() {

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.post("https://api.videoserver.example/video/getVideoDetail").tag(this))
                        .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
                        .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()))
                        .params("kindergarten_video_id", videoId))
                        .params("identity", level))
                .execute(new DialogCallback<LzyResponse<DTVideoPlBase>>(DoubleTeacherVideoPlayActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<DTVideoPlBase>> response) {
                        mDtVideoPlBase = response.body().data;
                        if (null != mDtVideoPlBase && mDtVideoPlBase.getList().size() > 0) {

                            // The match is tested before removal, and i-- re-examines the slot a
                            // removed item leaves. Example: ids [7,8,9] with look flags [0,1,0]
                            // and videoId 9: 8 is removed at i=1, the list becomes [7,9], and i=1
                            // then matches 9, so playIndex is 1.
                            for (int i = 0; i < mDtVideoPlBase.getList().size(); i++) {
                                if (videoId == mDtVideoPlBase.getList().get(i).getKindergarten_video_id()) {
                                    playIndex = i;
                                    // Taking code and pay from the matched item means these fields
                                    // describe the requested episode even when it was passed in
                                    // with other values.
                                    category_is_code = mDtVideoPlBase.getList().get(i).getCategory_is_code();
                                    category_pay = mDtVideoPlBase.getList().get(i).getCategory_pay();
                                }

                                if (mDtVideoPlBase.getList().get(i).getVideo_is_look() == 1) {
                                    mDtVideoPlBase.getList().remove(i);
                                    i--;
                                }
                            }
                            // If every item was filtered out, the callback ends here, leaving the
                            // header views and adapter as they were and nothing playing.
                            if (mDtVideoPlBase.getList().isEmpty()) {
                                return;
                            }
                            // Needed when the matched item itself was removed. Example: ids
                            // [7,8,9] with look flags [0,0,1] and videoId 9: i=2 sets playIndex 2,
                            // the item is removed, the size drops to 2, and playIndex resets to 0.
                            if (playIndex >= mDtVideoPlBase.getList().size()) {
                                playIndex = 0;
                            }

                            if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_litpic()))
                                ShanImageLoader.headWithKbb(DoubleTeacherVideoPlayActivity.this, mDtVideoPlBase.getList().get(playIndex).getTeacher_litpic(), im_teacher_title);

                            if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_name()))
                                tv_teacher_name.setText(mDtVideoPlBase.getList().get(playIndex).getTeacher_name());

                            if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_content()))
                                tv_content.setText(Html.fromHtml(mDtVideoPlBase.getList().get(playIndex).getTeacher_content()));
                            // Share visibility depends on the trial, code and pay fields of the
                            // chosen item, so it is set per episode rather than once.
                            isShare(playIndex);

                            tv_video_name.setText(response.body().data.getList().get(playIndex).getVideo_name());

                            mUrl = response.body().data.getList().get(playIndex).getVideo_url();

                            // Marks the chosen item as playing before the list is handed to the
                            // adapter.
                            mDtVideoPlBase.getList().get(playIndex).setPlaying(true);

                            get_share_point = mDtVideoPlBase.getList().get(playIndex).getGet_share_point();
                            get_watch_point = mDtVideoPlBase.getList().get(playIndex).getGet_watch_point();
                            setVideoPath(mUrl);
                            // Reassigned after filtering so the play count below and later like,
                            // collect and share requests use the episode actually playing, for
                            // example the first item when the clamp reset playIndex.
                            videoId = mDtVideoPlBase.getList().get(playIndex).getKindergarten_video_id();
                            mDoubleTeacherVideoAdapter.setNewData(mDtVideoPlBase.getList());
                            // With a newyear extra the play is not counted.
                            if (TextUtils.isEmpty(newyear)) {
                                initaddplaycount();
                            }

                            Logger.e("collect", ((DTVideoPlBase) mDtVideoPlBase).getList().get(playIndex).getIsMemberCollect() + "");


                            zan(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan());
                            collect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect());
                        }
                    }
                });
    }

    /**
     * Same flow as initVideodetail against the doubleTeacher detail endpoint with a fixed
     * API-IDENTITY of "1", except that category code and pay are not taken from the list and the
     * play count goes to dtaddplaycount.
     */
    private void initDTdetail() {

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.post("https://api.videoserver.example/doubleTeacher/detail").tag(this))
                        .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
                        .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()))
                        .headers("API-IDENTITY", "1"))
                        .params("kindergarten_video_id", videoId))
                        .params("identity", level))
                .execute(new DialogCallback<LzyResponse<DTVideoPlBase>>(DoubleTeacherVideoPlayActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<DTVideoPlBase>> response) {
                        mDtVideoPlBase = response.body().data;

                        if (null != mDtVideoPlBase && mDtVideoPlBase.getList().size() > 0) {

                            for (int i = 0; i < mDtVideoPlBase.getList().size(); i++) {
                                if (videoId == mDtVideoPlBase.getList().get(i).getKindergarten_video_id()) {
                                    playIndex = i;

                                }

                                if (mDtVideoPlBase.getList().get(i).getVideo_is_look() == 1) {
                                    mDtVideoPlBase.getList().remove(i);
                                    i--;
                                }
                            }
                            if (mDtVideoPlBase.getList().isEmpty()) {
                                return;
                            }
                            if (playIndex >= mDtVideoPlBase.getList().size()) {
                                playIndex = 0;
                            }

                            mUrl = response.body().data.getList().get(playIndex).getVideo_url();

                            videoId = mDtVideoPlBase.getList().get(playIndex).getKindergarten_video_id();
                            setVideoPath(mUrl);
                            Logger.e("DoubleTeacherVideoPlayActivity", response.body().data.getList().get(playIndex).getVideo_name());

                            response.body().data.getList().get(playIndex).setPlaying(true);
                            // Shown after the path is set; the player's info callback for code
                            // 10002 hides it once playback starts.
                            showLoadingDialog("视频加载中");
                            mDoubleTeacherVideoAdapter.setNewData(response.body().data.getList());
                            ShanImageLoader.headWithKbb(DoubleTeacherVideoPlayActivity.this, response.body().data.getList().get(playIndex).getTeacher_litpic(), im_teacher_title);
                            if (!TextUtils.isEmpty(response.body().data.getList().get(playIndex).getTeacher_name()))
                                tv_teacher_name.setText(response.body().data.getList().get(playIndex).getTeacher_name());

                            if (!TextUtils.isEmpty(response.body().data.getList().get(playIndex).getTeacher_content()))
                                tv_content.setText(Html.fromHtml(response.body().data.getList().get(playIndex).getTeacher_content()));

                            if (!TextUtils.isEmpty(response.body().data.getList().get(playIndex).getVideo_name()))
                                tv_video_name.setText(response.body().data.getList().get(playIndex).getVideo_name());
                            get_share_point = mDtVideoPlBase.getList().get(playIndex).getGet_share_point();
                            get_watch_point = mDtVideoPlBase.getList().get(playIndex).getGet_watch_point();
                            dtaddplaycount();
                            zan(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan());
                            collect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect());
                        }
                    }
                });
    }


    /**
     * Loads the kindergartenGang detail for the catalogue id without filtering or clamping, so
     * playIndex, 0 on first load, must be a valid index in the returned list. The share and watch
     * reward flags are not read here and keep their earlier values.
     */
    private void detail(int kindergarten_video_id) {

        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.post("https://api.videoserver.example/kindergartenGang/detail").tag(this))
                        .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
                        .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()))
                        .params("kindergarten_video_id", kindergarten_video_id))
                .execute(new JsonCallback<LzyResponse<DTVideoPlBase>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DTVideoPlBase>> response) {
                        mDtVideoPlBase = response.body().data;

                        if (null != mDtVideoPlBase) {
                            if (mDtVideoPlBase.getList().size() > 0) {
                                mUrl = response.body().data.getList().get(playIndex).getVideo_url();

                                videoId = response.body().data.getList().get(playIndex).getKindergarten_video_id();
                                setVideoPath(mUrl);

                                response.body().data.getList().get(playIndex).setPlaying(true);
                                showLoadingDialog("视频加载中");
                                mDoubleTeacherVideoAdapter.setNewData(response.body().data.getList());
                                ShanImageLoader.headWithKbb(DoubleTeacherVideoPlayActivity.this, response.body().data.getList().get(playIndex).getTeacher_litpic(), im_teacher_title);
                                if (!TextUtils.isEmpty(response.body().data.getList().get(playIndex).getTeacher_name()))
                                    tv_teacher_name.setText(response.body().data.getList().get(playIndex).getTeacher_name());

                                if (!TextUtils.isEmpty(response.body().data.getList().get(playIndex).getTeacher_content()))
                                    tv_content.setText(Html.fromHtml(response.body().data.getList().get(playIndex).getTeacher_content()));

                                if (!TextUtils.isEmpty(response.body().data.getList().get(playIndex).getVideo_name()))
                                    tv_video_name.setText(response.body().data.getList().get(playIndex).getVideo_name());
                                zan(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan());
                                collect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect());
                            }

                        }
                    }
                });
    }

    /**
     * Likes (type 0) or collects (type 1) the current video through the general endpoint. On
     * success it flips the local 0/1 flag, swaps the icon and shows a confirmation image; the
     * server's reply body is not read. Example: isMemberZan 0 becomes 1, the filled icon appears
     * and dz_success is shown.
     */
    private void initDianZhan(int type) {
        Logger.e("口袋课堂", "initDianZhan");
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.post("https://api.videoserver.example/video/zan").tag(this))
                        .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
                        .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()))
                        .params("video_id", videoId))
                        .params("type", type))
                .execute(new DialogCallback<LzyResponse<Object>>(DoubleTeacherVideoPlayActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                        if (null != mDtVideoPlBase) {
                            if (null != mDtVideoPlBase && mDtVideoPlBase.getList().size() > 0) {
                                if (type == 0) {
                                    Logger.d("zanDbg", ((DTVideoPlBase) mDtVideoPlBase).getList().get(playIndex).getIsMemberZan() + "");
                                    // The flag is inverted locally, so a second tap on success
                                    // turns 1 back into 0 and shows the cancel image.
                                    mDtVideoPlBase.getList().get(playIndex).setIsMemberZan(((DTVideoPlBase) mDtVideoPlBase).getList().get(playIndex).getIsMemberZan() == 1 ? 0 : 1);
                                    iv_praise.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1 ? R.drawable.ispraise : R.drawable.praise);

                                    if (mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1)
                                        new CurrencyDialog().setImageResourse(R.drawable.dz_success).show(getSupportFragmentManager(), "");
                                    else
                                        new CurrencyDialog().setImageResourse(R.drawable.cancel_dz_success).show(getSupportFragmentManager(), "");

                                } else if (type == 1) {
                                    mDtVideoPlBase.getList().get(playIndex).setIsMemberCollect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? 0 : 1);
                                    iv_collect.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? R.drawable.iscollect : R.drawable.collect);
                                    if (mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1)
                                        new CurrencyDialog().setImageResourse(R.drawable.collection_success).show(getSupportFragmentManager(), "");
                                    else
                                        new CurrencyDialog().setImageResourse(R.drawable.cancel_collection_success).show(getSupportFragmentManager(), "");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Same toggle as initDianZhan against the kindergartenGang endpoint, sending the catalogue id
     * instead of videoId; argument 0 likes and 1 collects.
     */
    private void initYZBDianZhan(int collect) {
        Logger.e("口袋课堂", "initYZBDianZhan");
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.post("https://api.videoserver.example/kindergartenGang/zan").tag(this))
                        .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
                        .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()))
                        .params("kindergarten_video_id", kindergarten_gang_course_catalogue_id))
                        .params("type", collect))
                .execute(new DialogCallback<LzyResponse<Object>>(DoubleTeacherVideoPlayActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (null != mDtVideoPlBase && mDtVideoPlBase.getList().size() > 0) {
                            if (collect == 0) {
                                Logger.d("zanDbg", ((DTVideoPlBase) mDtVideoPlBase).getList().get(playIndex).getIsMemberZan() + "");
                                mDtVideoPlBase.getList().get(playIndex).setIsMemberZan(((DTVideoPlBase) mDtVideoPlBase).getList().get(playIndex).getIsMemberZan() == 1 ? 0 : 1);
                                iv_praise.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1 ? R.drawable.ispraise : R.drawable.praise);

                                if (mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1)
                                    new CurrencyDialog().setImageResourse(R.drawable.dz_success).show(getSupportFragmentManager(), "");
                                else
                                    new CurrencyDialog().setImageResourse(R.drawable.cancel_dz_success).show(getSupportFragmentManager(), "");

                            } else if (collect == 1) {
                                mDtVideoPlBase.getList().get(playIndex).setIsMemberCollect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? 0 : 1);
                                iv_collect.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? R.drawable.iscollect : R.drawable.collect);
                                if (mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1)
                                    new CurrencyDialog().setImageResourse(R.drawable.collection_success).show(getSupportFragmentManager(), "");
                                else
                                    new CurrencyDialog().setImageResourse(R.drawable.cancel_collection_success).show(getSupportFragmentManager(), "");
                            }
                        }
                    }
                });
    }


    /**
     * Same toggle against the doubleTeacher endpoint, which sends level as the API-IDENTITY
     * header, unlike the fixed "1" used by initDTdetail.
     */
    private void initDTDianZhan(int collect) {
        Logger.e("口袋课堂", "initDTDianZhan");
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.post("https://api.videoserver.example/doubleTeacher/zan").tag(this))
                        .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
                        .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()))
                        .headers("API-IDENTITY", level + ""))
                        .params("kindergarten_video_id", videoId))
                        .params("type", collect))
                .execute(new DialogCallback<LzyResponse<Object>>(DoubleTeacherVideoPlayActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Guard clause: with no detail data there is no item at playIndex to flip,
                        // so the callback returns before touching the list.
                        if (null == mDtVideoPlBase || mDtVideoPlBase.getList().size() == 0)
                            return;
                        if (collect == 0) {
                            Logger.d("zanDbg", ((DTVideoPlBase) mDtVideoPlBase).getList().get(playIndex).getIsMemberZan() + "");
                            mDtVideoPlBase.getList().get(playIndex).setIsMemberZan(((DTVideoPlBase) mDtVideoPlBase).getList().get(playIndex).getIsMemberZan() == 1 ? 0 : 1);
                            iv_praise.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1 ? R.drawable.ispraise : R.drawable.praise);

                            if (mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1)
                                new CurrencyDialog().setImageResourse(R.drawable.dz_success).show(getSupportFragmentManager(), "");
                            else
                                new CurrencyDialog().setImageResourse(R.drawable.cancel_dz_success).show(getSupportFragmentManager(), "");

                        } else if (collect == 1) {
                            mDtVideoPlBase.getList().get(playIndex).setIsMemberCollect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? 0 : 1);
                            iv_collect.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? R.drawable.iscollect : R.drawable.collect);
                            if (mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1)
                                new CurrencyDialog().setImageResourse(R.drawable.collection_success).show(getSupportFragmentManager(), "");
                            else
                                new CurrencyDialog().setImageResourse(R.drawable.cancel_collection_success).show(getSupportFragmentManager(), "");
                        }
                    }
                });
    }

    /**
     * Posts one play count for videoId to the general endpoint; the response is ignored.
     */
    private void initaddplaycount() {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.post("https://api.videoserver.example/video/addPlayCount").tag(this))
                        .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
                        .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()))
                        .params("video_id", videoId))

                .execute(new DialogCallback<LzyResponse<Object>>(DoubleTeacherVideoPlayActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                    }

                });
    }

    /**
     * Doubleteacher play count for videoId, with level as API-IDENTITY; the response is ignored.
     */
    private void dtaddplaycount() {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.post("https://api.videoserver.example/doubleTeacher/addPlayCount").tag(this))
                        .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
                        .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()))
                        .headers("API-IDENTITY", level + ""))
                        .params("kindergarten_video_id", videoId))
                .execute(new DialogCallback<LzyResponse<Object>>(DoubleTeacherVideoPlayActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                    }

                });
    }

    // 初始化seekbar
    private void initSeekBar() {
        if (progessbar != null) {
            if (progessbar instanceof SeekBar) {
                SeekBar seeker = progessbar;
                seeker.setOnSeekBarChangeListener(mSeekListener);
                seeker.setThumbOffset(1);
            }
            // The bar works on a 0 to 1000 scale independent of video length; setProgress and
            // mSeekListener convert between that scale and milliseconds.
            progessbar.setMax(1000);
        }
    }

    /**
     * Wires the local player: each decoded audio frame triggers a UI time refresh, info code 10002
     * ends the loading state, errors produce toasts, and completion shows the replay overlay and
     * may award watch points. It also attaches the gesture detector and rounded clipping.
     */
    private void initVideoPlayView() {
        mPLVideoTextureView.setOnAudioFrameListener(new PLOnAudioFrameListener() {
            @Override
            public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long pts) {
                // Duration is refreshed on every frame, so a stream whose length is unknown at
                // first picks it up once the player reports it.
                duration = (int) mPLVideoTextureView.getDuration();
                if (mEndTime == null) {
                    return;
                }
                if (mCurrentTime == null) {
                    return;
                }

                Message msg = new Message();
                Bundle b = new Bundle();
                b.putLong("ts", pts);
                msg.what = 3;
                msg.setData(b);
                // The refresh goes through handler, which was created on the main thread when the
                // activity's fields were initialized, so message 3 updates the views on that
                // thread.
                handler.sendMessage(msg);
            }
        });
        mPLVideoTextureView.setDisplayAspectRatio(2);


        mGestureDetector = new GestureDetector(new MyGestureDetector());//手势映射对象
        mPLVideoTextureView.setOnTouchListener(this);
        // Clips the video view to an outline with a 5 dp corner radius.
        mPLVideoTextureView.setOutlineProvider(new TextureVideoViewOutlineProvider(ShanCommonUtil.dip2px(5)));
        mPLVideoTextureView.setClipToOutline(true);
        mPLVideoTextureView
                .setOnInfoListener(new PLOnInfoListener() {
                    @Override
                    public void onInfo(int what, int extra) {
                        switch (what) {
                            // On info code 10002 the replay overlay is hidden, the pause icon
                            // shown and any loading dialog dismissed.
                            case 10002:
                                chongbo.setVisibility(View.GONE);
                                ib_video_bofang.setImageResource(R.drawable.ic_stop);
                                hideLoadingDialog();

                                break;
                        }
                    }
                });

        mPLVideoTextureView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                // Returns false only for -3, after the network-settings toast; -2 shows the source
                // toast and, like any other code, returns true.
                boolean suc = true;
                switch (errorCode) {
                    case -3:
                        ToastUtils.showTextToastShort(DoubleTeacherVideoPlayActivity.this, "请查看网络设置");
                        suc = false;
                        break;
                    case -2:
                        ToastUtils.showTextToastShort(DoubleTeacherVideoPlayActivity.this, "视频源异常");
                        break;
                    default:
                        break;
                }

                return suc;
            }
        });

        mPLVideoTextureView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                chongbo.setVisibility(View.VISIBLE);
                // Points for watching are requested only when the current episode's watch flag is
                // "1", using pointChangeTag to pick the reward type.
                if (TextUtils.equals(get_watch_point, "1")) {
                    sginInData(pointChangeTag);
                }

            }

        });
    }

    /**
     * Posts a point change of the given type with day 0. When the returned status is 1, type 1
     * shows the watch-points image, type 10 shows nothing, and any other type, such as 2 from a
     * share, shows the share-points image with the points gained.
     */
    private void sginInData(int type) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest)
                OkGo.post("https://api.videoserver.example//user/pointChange").tag(this))
                        .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
                        .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()))
                        .params("type", type))
                        .params("day", 0))
                .execute(new JsonCallback<LzyResponse<PointChangeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<PointChangeBean>> response) {
                        PointChangeBean pointChangeBean = response.body().data;
                        if (pointChangeBean.getStatus() == 1) {
                            switch (type) {
                                case 1:
                                    new CurrencyImageCallbackDialog().setImageResourse(R.drawable.watch_points, pointChangeBean.getChangePoint() + "", new CurrencyImageCallbackDialog.OnOnCallbackListenerListener() {
                                        @Override
                                        public void onCloseListener(String type) {
                                        }
                                    }).show(getSupportFragmentManager(), "");
                                    break;
                                case 10:
                                    break;
                                default:
                                    new CurrencyImageCallbackDialog().setImageResourse(R.drawable.share_points, pointChangeBean.getChangePoint() + "", new CurrencyImageCallbackDialog.OnOnCallbackListenerListener() {
                                        @Override
                                        public void onCloseListener(String type) {
                                        }
                                    }).show(getSupportFragmentManager(), "");
                                    break;
                            }

                        }
                    }
                });
    }

    /**
     * 获取屏幕参数
     */
    public void getScreenProperty() {
        mAM = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //获取最大音量
        maxVolume = mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = mAM.getStreamVolume(AudioManager.STREAM_MUSIC);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        height = outMetrics.heightPixels;

        ViewTreeObserver vto2 = drawerLayout.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the size is captured once and
                // later layout changes do not update playerWidth and playerHeight.
                drawerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                playerWidth = drawerLayout.getWidth();
                playerHeight = drawerLayout.getHeight();
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        viewWidth = mPLVideoTextureView.getWidth();
        videWHeight = mPLVideoTextureView.getHeight();
    }

    @Override
    public void onBackPressed() {
        //点击返回键，如果是全屏播放状态退出全屏
        if (size) {
            super.onBackPressed();
        } else {
            drawerLayout.closeDrawers();
            size = true;
            view.setVisibility(View.VISIBLE);
            rl_main.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams playerLayoutParam = rl_video_frame.getLayoutParams();
            playerLayoutParam.width = viewWidth;
            playerLayoutParam.height = videWHeight;
            rl_video_frame.setLayoutParams(playerLayoutParam);

            mPLVideoTextureView.setDisplayAspectRatio(3);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (level != 0) {
            ll_assignment.setVisibility(View.GONE);
        }
        if (homework == 1) {
            ll_assignment.setVisibility(View.VISIBLE);
        } else if (homework == 2) {
            ll_assignment.setVisibility(View.VISIBLE);
        } else {
            ll_assignment.setVisibility(View.GONE);
        }
        // When a cast is running from another screen, the shared helper's callbacks are pointed
        // back at this activity, local playback is paused and the TV name and placeholder are
        // shown.
        if (Constant.isTouPing) {
            initLelinkHelper();
            bofang_tou.setImageResource(R.drawable.ic_stop);
            mPLVideoTextureView.pause();

            tv_url.setText(Constant.tvName);
            tv_type_link.setText("投放中");
            video_touping.setVisibility(View.VISIBLE);
            mPLVideoTextureView.setVisibility(View.GONE);

        }
        // Either casting flag keeps the local player hidden; otherwise playback resumes with the
        // pause icon, which is also what happens on the first resume after creation.
        if (isTouPing || Constant.isTouPing) {
            mPLVideoTextureView.pause();
            mPLVideoTextureView.setVisibility(View.GONE);
            video_touping.setVisibility(View.VISIBLE);
        } else {
            ib_video_bofang.setImageResource(R.drawable.ic_stop);
            mPLVideoTextureView.start();
            mPLVideoTextureView.setVisibility(View.VISIBLE);
            video_touping.setVisibility(View.GONE);
        }

    }

    /**
     * With the drawer locked closed, a swipe cannot open it; openDrawer calls in onClick still
     * can.
     */
    private void initDrawer() {
        //初始化禁止左右滑动
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Creates the episode adapter before any detail request can succeed. The click handler moves
     * playIndex to the tapped item and refreshes the header, share and reward flags, then plays
     * locally or casts depending on Constant.isTouPing and posts a play count.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDoubleTeacherVideoAdapter = new DoubleTeacherVideoAdapter(this);
        mDoubleTeacherVideoAdapter.isHeadline(isHeadline);
        mDoubleTeacherVideoAdapter.setPlayIndex(playIndex);
        mRecyclerView.setAdapter(mDoubleTeacherVideoAdapter);
        mDoubleTeacherVideoAdapter.setClickVideoUrl(new DoubleTeacherVideoAdapter.ClickVideoUrl() {

            @Override
            public void onClick(int position) {
                playIndex = position;
                mUrl = mDoubleTeacherVideoAdapter.getData().get(position).getVideo_url();
                videoId = mDoubleTeacherVideoAdapter.getData().get(position).getKindergarten_video_id();
                zan(mDoubleTeacherVideoAdapter.getData().get(position).getIsMemberZan());
                collect(mDoubleTeacherVideoAdapter.getData().get(position).getIsMemberCollect());


                // Teacher picture and content are read from mDtVideoPlBase while the name comes
                // from the adapter, so the two lists must match position for position.
                ShanImageLoader.headWithKbb(DoubleTeacherVideoPlayActivity.this, mDtVideoPlBase.getList().get(playIndex).getTeacher_litpic(), im_teacher_title);
                tv_teacher_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getTeacher_name());
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_content()))
                    tv_content.setText(Html.fromHtml(mDtVideoPlBase.getList().get(playIndex).getTeacher_content()));

                isShare(playIndex);
                get_share_point = mDtVideoPlBase.getList().get(playIndex).getGet_share_point();
                get_watch_point = mDtVideoPlBase.getList().get(playIndex).getGet_watch_point();

                // This call loads the new path in both modes and starts local playback only when
                // not casting; the branch below then either casts the URL or shows the loading
                // dialog.
                setVideoPath(mUrl);

                if (Constant.isTouPing) {
                    //点击播放的时候开始投屏
                    play();
                } else {
                    showLoadingDialog("视频加载中");
                    setVideoPath(mUrl);
                }

                tv_video_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_name());
                // isSource selects the doubleTeacher count; on the other paths, including apiType
                // 3, the general count is posted unless newyear is set.
                if (isSource) {
                    dtaddplaycount();
                } else {
                    if (TextUtils.isEmpty(newyear))
                        initaddplaycount();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playIndex = 0;
        if (null != mPLVideoTextureView) {
            mPLVideoTextureView.stopPlayback();
        }
        // homeAndLockReceiver is registered unconditionally in bindView, so it can be unregistered
        // without a check; mNetworkReceiver exists only if casting was set up.
        unregisterReceiver(homeAndLockReceiver);
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
        if (mLelinkHelper != null) {
            mLelinkHelper.setUIUpdateListener(null);
            mLelinkHelper.setActivityConenctListener(null);
        }

        if (copyAssetsTask != null) {
            copyAssetsTask.cancel(true);
            copyAssetsTask = null;
        }

        if (initAssetPath != null) {
            initAssetPath.cancel(true);
            initAssetPath = null;
        }
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Attaches this activity as click listener to each button and sets the local play button's
     * icon to play before any video starts.
     */
    private void initListener() {
        rl_back.setOnClickListener(this);
        iv_tv.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        iv_assignment.setOnClickListener(this);
        iv_collect.setOnClickListener(this);
        iv_praise.setOnClickListener(this);
        closeDrawer.setOnClickListener(this);
        chongbo.setOnClickListener(this);
        iv_tv_close_drawer.setOnClickListener(this);
        ll_change_device.setOnClickListener(this);
        btn_stop.setOnClickListener(this);
        btn_volume_up.setOnClickListener(this);
        btn_volume_down.setOnClickListener(this);
        bofang_tou.setOnClickListener(this);
        // The cast seek bar gets the TV listener; the local bar got mSeekListener in initSeekBar.
        mProgressBar.setOnSeekBarChangeListener(mProgressChangeListener);
        ib_video_bofang.setImageResource(R.drawable.ic_play);
        ib_video_bofang.setOnClickListener(this);
        videoLeft.setOnClickListener(this);
        videoRight.setOnClickListener(this);
        ll_share.setOnClickListener(this);
        rl_drawer_back.setOnClickListener(this);
    }

    /**
     * Forwards the vertical upload dialog's choice to onBtnClick, the same handler the horizontal
     * dialog below reaches directly.
     */
    public void showUpdateDialog(int login) {
        UpdateVideoDialog dialog = new UpdateVideoDialog();
        dialog.setOnUpdateBtnClickListener(new UpdateVideoDialog.OnUpdateBtnClickListener() {
            @Override
            public void onBtnClick(int type) {
                DoubleTeacherVideoPlayActivity.this.onBtnClick(type);
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The horizontal upload dialog opened by the assignment button; it can be cancelled by back or
     * an outside tap, and its choice arrives in onBtnClick.
     */
    public void showUpdateDialog() {
        UpdateVideoHorizontalDialog dialog = new UpdateVideoHorizontalDialog();
        dialog.setCancelable(true);
        dialog.setOnUpdateBtnClickListener(this);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onClick(View v) {
        // The connected-device list is fetched once before the switch so the volume and stop cases
        // can require at least one connected device.
        LelinkHelper helper = mLelinkHelper;
        List<LelinkServiceInfo> infos;
        if (helper != null) {
            infos = helper.getConnectInfos();
        } else {
            infos = null;
        }
        switch (v.getId()) {
            case R.id.rl_back:
                mPLVideoTextureView.stopPlayback();
                finish();
                break;
            // Opens the drawer on its "more" panel and, unless casting, pauses the local video and
            // shows the play icon.
            case R.id.iv_more:
                isDrawerLauyout = true;
                drawerLayout.openDrawer(Gravity.RIGHT);
                rl_tv.setVisibility(View.GONE);
                rl_more.setVisibility(View.VISIBLE);
                if (isTouPing) {

                } else {
                    setPlayType(1);
                    mPLVideoTextureView.pause();
                }

                break;
            // Closing the drawer from either close control resumes local playback and shows the
            // pause icon.
            case R.id.close_drawer:
                drawerLayout.closeDrawers();
                setPlayType(0);
                mPLVideoTextureView.start();
                break;
            case R.id.rl_drawer_back:
                drawerLayout.closeDrawers();
                setPlayType(0);
                mPLVideoTextureView.start();
                break;
            // Replay reloads the current path from the start; setVideoPath already starts playback
            // when not casting, and start is called again here.
            case R.id.chongbo:
                setVideoPath(mUrl);
                mPLVideoTextureView.start();
                break;
            case R.id.iv_tv_close_drawer:
                drawerLayout.closeDrawers();
                break;
            // Each tap sets up the casting machinery and pauses local playback; if a cast is
            // already running the current URL is cast straight away with play_type reset to 1,
            // otherwise the device drawer opens.
            case R.id.iv_tv:
                initProjectScreen();
                initLelinkHelper();
                isDrawerLauyout = true;
                mPLVideoTextureView.pause();
                if (Constant.isTouPing) {
                    play_type = 1;
                    play();
                    video_touping.setVisibility(View.VISIBLE);
                    mPLVideoTextureView.setVisibility(View.GONE);
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    rl_tv.setVisibility(View.VISIBLE);
                    rl_more.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_assignment:
                showUpdateDialog();
                break;
            case R.id.ib_video_bofang:
                // With play starting at 0, the first tap pauses and the next resumes, matching the
                // stop icon shown while a video plays.
                if (play == 0) {
                    play = 1;
                    mPLVideoTextureView.pause();
                    ib_video_bofang.setImageResource(R.drawable.ic_play);
                } else if (play == 1) {
                    play = 0;
                    mPLVideoTextureView.start();
                    ib_video_bofang.setImageResource(R.drawable.ic_stop);
                }
                break;
            case R.id.btn_volume_up:
                // Volume is only sent to the TV when the helper exists and reports at least one
                // connected device; otherwise a log line is written.
                if (null != helper && null != infos && !infos.isEmpty()) {
                    Logger.e(TAG, "volumeUp click");
                    helper.voulumeUp();
                } else {
                    Logger.e(TAG, "请先连接设备");
                }
                break;
            case R.id.btn_volume_down:
                if (null != helper && null != infos && !infos.isEmpty()) {
                    Logger.e(TAG, "volumeDown click");
                    helper.voulumeDown();

                } else {
                    Logger.e(TAG, "请先连接设备");
                }
                break;
            case R.id.bofang_tou:
                // Outside a cast this button does nothing; inside one, play_type 0 pauses the TV
                // and switches to the play icon, any other value resumes it.
                if (Constant.isTouPing) {
                    if (play_type == 0) {
                        play_type = 1;
                        bofang_tou.setImageResource(R.drawable.ic_play);
                        mLelinkHelper.pause();
                    } else {
                        play_type = 0;
                        mLelinkHelper.resume();
                        bofang_tou.setImageResource(R.drawable.ic_stop);
                    }

                }

                break;
            case R.id.ll_tou_exit:
                // Stopping needs at least one connected device; it also clears the global name and
                // flag so other screens and onResume stop treating a cast as running.
                if (null != helper && null != infos && !infos.isEmpty()) {
                    Logger.e(TAG, "stop click");
                    helper.stop();
                    Constant.tvName = "";
                    Constant.isTouPing = false;
                    video_touping.setVisibility(View.GONE);
                    mPLVideoTextureView.setVisibility(View.VISIBLE);
                    mPLVideoTextureView.start();
                } else {
                    Logger.e(TAG, "请先连接设备");
                }
                break;
            // Reopens the drawer on the device panel so another device can be chosen.
            case R.id.ll_change_device:
                drawerLayout.openDrawer(Gravity.RIGHT);
                rl_tv.setVisibility(View.VISIBLE);
                rl_more.setVisibility(View.GONE);
                break;
            case R.id.rl_drawer_tv_back:
                drawerLayout.closeDrawers();
                break;
            case R.id.iv_collect:
                // Endpoint routing shared with praise below: apiType 3 uses kindergartenGang,
                // otherwise isSource false uses the general endpoint and true the doubleTeacher
                // one. Argument 1 collects and 0 likes.
                if (apiType == 3) {
                    initYZBDianZhan(1);
                } else if (!isSource) {
                    initDianZhan(1);
                } else {
                    initDTDianZhan(1);
                }
                break;
            case R.id.iv_praise:
                if (apiType == 3) {
                    initYZBDianZhan(0);
                } else if (!isSource) {
                    initDianZhan(0);
                } else {
                    initDTDianZhan(0);
                }
                break;
            case R.id.dt_video_left:

                upDownPlay(1);
                break;
            case R.id.dt_video_right:
                upDownPlay(0);

                break;
            case R.id.ll_share:
                // ShanCommonUtil.ClickOnce gets the current time in milliseconds; when it returns
                // false the tap is ignored. Otherwise local playback pauses before the share
                // dialog opens.
                long date = Calendar.getInstance().getTimeInMillis();
                if (ShanCommonUtil.ClickOnce(date)) {
                    mPLVideoTextureView.pause();
                    ib_video_bofang.setImageResource(R.drawable.ic_play);
                    new DoubleTeacherShareDialog(this).setOnDoubleTeacherShareListener(new DoubleTeacherShareDialog.OnDoubleTeacherShareListener() {
                        @Override
                        public void onShareListener(int platfrom) {
                            // Platform 0 and 1 choose the two SHARE_MEDIA targets; both share the
                            // prefix plus videoId with the current episode's image and request
                            // share points (type 2) on success when get_share_point is "1".
                            if (platfrom == 0) {
                                ShareSignInUtils.shareSignInWeb(DoubleTeacherVideoPlayActivity.this, shareVideoid + videoId, "乐学宝", "趣味课程助力全脑开发，让宝宝学有所乐，学有所成!", mDtVideoPlBase.getList().get(playIndex).getCategory_video_image(), R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN, new ShareSignInUtils.OnSuccessShareListener() {
                                    @Override
                                    public void onSuccessListener(int platfrom) {
                                        if (TextUtils.equals(get_share_point, "1")) {
                                            sginInData(2);
                                        }
                                    }
                                });
                            } else if (platfrom == 1) {
                                ShareSignInUtils.shareSignInWeb(DoubleTeacherVideoPlayActivity.this, shareVideoid + videoId, "乐学宝", "趣味课程助力全脑开发，让宝宝学有所乐，学有所成!", mDtVideoPlBase.getList().get(playIndex).getCategory_video_image(), R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE, new ShareSignInUtils.OnSuccessShareListener() {
                                    @Override
                                    public void onSuccessListener(int platfrom) {
                                        if (TextUtils.equals(get_share_point, "1")) {
                                            sginInData(2);
                                        }
                                    }
                                });
                            }
                        }
                    }).show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Type 1 moves to the previous episode and any other value to the next, refusing with a toast
     * at either end. While casting it sends the new URL to the TV; otherwise it plays locally with
     * a loading dialog. Both update the adapter's highlighted index.
     */
    private void upDownPlay(int type) {
        if (type == 1) {
            if (Constant.isTouPing) {
                if (playIndex == 0) {
                    ToastUtils.showTextToastShort(DoubleTeacherVideoPlayActivity.this, "已经是第一个啦");
                    return;
                } else {
                    playIndex--;
                    // Going back sets play_type to 0 here, while going forward sets it to 1 below,
                    // before play() is called.
                    play_type = 0;
                    mUrl = mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_url();
                    videoId = mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id();
                    zan(mDoubleTeacherVideoAdapter.getData().get(playIndex).getIsMemberZan());
                    collect(mDoubleTeacherVideoAdapter.getData().get(playIndex).getIsMemberCollect());
                    play();
                    tv_video_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_name());
                    mDoubleTeacherVideoAdapter.setPlayIndex(playIndex);
                    mDoubleTeacherVideoAdapter.notifyDataSetChanged();
                    video_touping.setVisibility(View.VISIBLE);
                    mPLVideoTextureView.setVisibility(View.GONE);
                }
            } else {
                chongbo.setVisibility(View.GONE);
                if (playIndex == 0) {
                    ToastUtils.showTextToastShort(DoubleTeacherVideoPlayActivity.this, "已经是第一个啦");
                    return;
                } else {
                    playIndex--;
                    showLoadingDialog("视频加载中");
                    mUrl = mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_url();
                    videoId = mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id();
                    zan(mDoubleTeacherVideoAdapter.getData().get(playIndex).getIsMemberZan());
                    collect(mDoubleTeacherVideoAdapter.getData().get(playIndex).getIsMemberCollect());
                    isShare(playIndex);
                    setVideoPath(mUrl);
                    tv_video_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_name());
                    mDoubleTeacherVideoAdapter.setPlayIndex(playIndex);
                    mDoubleTeacherVideoAdapter.notifyDataSetChanged();
                }

            }

        } else {
            if (Constant.isTouPing) {
                // At the end of a 5-item list playIndex 4 equals size - 1 and the toast is shown;
                // at index 3 it advances to 4.
                if (playIndex == mDoubleTeacherVideoAdapter.getData().size() - 1) {
                    ToastUtils.showTextToastShort(DoubleTeacherVideoPlayActivity.this, "已经最后一个啦");
                    return;
                } else {
                    playIndex++;
                    mUrl = mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_url();
                    videoId = mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id();
                    zan(mDoubleTeacherVideoAdapter.getData().get(playIndex).getIsMemberZan());
                    collect(mDoubleTeacherVideoAdapter.getData().get(playIndex).getIsMemberCollect());
                    play_type = 1;
                    play();
                    tv_video_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_name());
                    mDoubleTeacherVideoAdapter.setPlayIndex(playIndex);
                    mDoubleTeacherVideoAdapter.notifyDataSetChanged();
                    video_touping.setVisibility(View.VISIBLE);
                    mPLVideoTextureView.setVisibility(View.GONE);
                }
            } else {
                if (playIndex == mDoubleTeacherVideoAdapter.getData().size() - 1) {
                    ToastUtils.showTextToastShort(DoubleTeacherVideoPlayActivity.this, "已经最后一个啦");
                    return;
                } else {
                    chongbo.setVisibility(View.GONE);
                    playIndex++;
                    showLoadingDialog("视频加载中");
                    // With an empty adapter list the check above compares against -1, so only this
                    // guard keeps the reads below from running.
                    if (mDoubleTeacherVideoAdapter.getData().size() > 0) {
                        mUrl = mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_url();
                        videoId = mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id();
                        zan(mDoubleTeacherVideoAdapter.getData().get(playIndex).getIsMemberZan());
                        collect(mDoubleTeacherVideoAdapter.getData().get(playIndex).getIsMemberCollect());
                        isShare(playIndex);
                        setVideoPath(mUrl);

                        tv_video_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_name());

                        mDoubleTeacherVideoAdapter.setPlayIndex(playIndex);

                        mDoubleTeacherVideoAdapter.notifyDataSetChanged();
                    }
                }

            }

        }
    }

    /**
     * A trial item (video_is_try 1) shows the share button except on the week path, where its
     * visibility is left as it was; otherwise the button shows only when both category code and
     * pay are 1 and is hidden in every other case. The parameter shadows the field of the same
     * name.
     */
    private void isShare(int playIndex) {

        if (mDtVideoPlBase.getList().get(playIndex).getVideo_is_try() == 1) {
            if (!TextUtils.equals(source, "DoubleTeacherWeekActivity")) {

                ll_share.setVisibility(View.VISIBLE);
            }
        } else if (mDtVideoPlBase.getList().get(playIndex).getCategory_is_code() == 1 && mDtVideoPlBase.getList().get(playIndex).getCategory_pay() == 1) {
            ll_share.setVisibility(View.VISIBLE);
        } else {
            ll_share.setVisibility(View.GONE);

        }
    }

    /**
     * Needs the helper and at least one connected device, otherwise toasts. If the TV reported a
     * pause it resumes; otherwise it sends mUrl from the start and marks the global casting flag.
     */
    private void play() {
        if (null == mLelinkHelper) {
            ToastUtils.showTextToastShort(getApplicationContext(), "未初始化或未选择设备");
            return;
        }
        List<LelinkServiceInfo> infos = mLelinkHelper.getConnectInfos();
        if (null != infos && !infos.isEmpty()) {
            if (isPause) {
                isPause = false;
                mLelinkHelper.resume();
            } else {
                mLelinkHelper.playNetMedia(mUrl, 102, null);
                Constant.isTouPing = true;
            }
        } else {
            ToastUtils.showTextToastShort(getApplicationContext(), "连接失败，请再试一次!");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPLVideoTextureView.pause();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int) event.getX();
                y = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                x2 = (int) event.getX();
                y2 = (int) event.getY();
                // The mode chosen by the first scroll lasts until the finger lifts, and the three
                // overlays are hidden at the same moment.
                GESTURE_FLAG = 0;// 手指离开屏幕后，重置调节音量或进度的标志
                gesture_volume_layout.setVisibility(View.GONE);
                gesture_bright_layout.setVisibility(View.GONE);
                gesture_progress_layout.setVisibility(View.GONE);
                // 近似单击时切换全屏/小屏
                if (x2 - x < 5 && x2 - x > -5) {
                    if (size) {
                        // Full screen or small layout is applied after 500 ms through handler
                        // messages 4 and 5 rather than immediately.
                        handler.sendEmptyMessageDelayed(4, 500);

                    } else {
                        handler.sendEmptyMessageDelayed(5, 500);
                    }
                }

                break;
        }
        return true;
    }

    // 手势调节进度，音量，亮度
    private class MyGestureDetector implements GestureDetector.OnGestureListener {

        /**
         * Returning true from onDown is what lets the detector go on to report scrolls and flings
         * for this touch.
         */
        public boolean onDown(MotionEvent e) {
            firstScroll = true;// 设定是触摸屏幕后第一次scroll的标志
            return true;
        }


        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            int x = ((int) e2.getX() - (int) e1.getX()) * 150;
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                Logger.d("Dbgx", "x : " + x);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        long currentPlayTime = mPLVideoTextureView.getCurrentPosition();
                        com.priladex.kbb.ui.doubleteacher.videoplay.utils.Logger.d("DisplayOrientation", "getCurrentPosition : " + currentPlayTime);
                        mPLVideoTextureView.seekTo(currentPlayTime + x);
                    }
                }).start();

            }
            return false;
        }

        /**
         * distanceX and distanceY are the deltas since the previous scroll event, old minus new,
         * so a finger moving left gives a positive distanceX. Only the first scroll of a touch can
         * set GESTURE_FLAG; later ones act on that mode.
         */
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            float mOldX = e1.getX(), mOldY = e1.getY();
            int mYMoveY = (int) e2.getRawY();
            com.priladex.kbb.ui.doubleteacher.videoplay.utils.Logger.d("mOld", "mOldX : " + ((int) e2.getX() - e1.getX()));
            if ((int) e2.getX() - e1.getX() > 30 ||
                    (int) e2.getX() - e1.getX() < -30 ||
                    (int) e2.getY() - e1.getY() > -30 ||
                    (int) e2.getY() - e1.getY() > 30) {
                if (firstScroll) {// 以触摸屏幕后第一次滑动为标准，避免在屏幕上操作切换混乱
                    // 横向的距离变化大则调整进度，纵向的变化大则调整音量或亮度
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        gesture_progress_layout.setVisibility(View.VISIBLE);
                        gesture_volume_layout.setVisibility(View.GONE);
                        gesture_bright_layout.setVisibility(View.GONE);
                        GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
                    } else {
                        // With playerWidth 1000 the split is at 400 px: a touch starting at x 450
                        // adjusts volume and one at 300 adjusts brightness; exactly 400 sets
                        // neither and keeps the previous flag.
                        if (mOldX > playerWidth * 2.0 / 5.0) {
                            gesture_volume_layout.setVisibility(View.VISIBLE);
                            gesture_bright_layout.setVisibility(View.GONE);
                            gesture_progress_layout.setVisibility(View.GONE);
                            GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
                        } else if (mOldX < playerWidth * 2.0 / 5.0) {
                            gesture_bright_layout.setVisibility(View.VISIBLE);
                            gesture_volume_layout.setVisibility(View.GONE);
                            gesture_progress_layout.setVisibility(View.GONE);
                            GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
                        }
                    }
                }
            }
            // 如果每次触摸屏幕后第一次scroll是调节进度，那之后的scroll事件都处理音量进度，直到离开屏幕执行下一次操作
            if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
                // 横向移动大于纵向移动
                if (Math.abs(distanceX) > Math.abs(distanceY)) {

                    int x = ((int) e2.getX() - (int) e1.getX()) * 150;

                    // STEP_PROGRESS is converted from dp, so at density 3 a step must exceed 6 px
                    // to switch the arrow icon.
                    if (distanceX >= DensityUtil.dip2px(
                            DoubleTeacherVideoPlayActivity.this, STEP_PROGRESS)) {// 左滑
                        if (e2.getX() > e1.getX()) {

                        }
                        gesture_iv_progress.setImageResource(R.drawable.souhu_player_backward);
                    } else if (distanceX <= -DensityUtil.dip2px(
                            DoubleTeacherVideoPlayActivity.this, STEP_PROGRESS)) {// 右滑
                        gesture_iv_progress.setImageResource(R.drawable.souhu_player_forward);
                    }
                    // The preview is overwritten by the next audio-frame refresh (message 3),
                    // which shows the real position again.
                    mCurrentTime.setText(generateTime((int) mPLVideoTextureView.getCurrentPosition() + x));
                    StringBuilder builder = new StringBuilder();
                    String mTotalTime = builder.append(generateTime((int) mPLVideoTextureView.getCurrentPosition() + x))
                            .append("/").append(generateTime(duration)).toString();
                    geture_tv_progress_time.setText(mTotalTime);

                }

            } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {
                // Re-reading the system value on each step keeps the gesture in line with volume
                // changes made by the hardware keys.
                currentVolume = mAM.getStreamVolume(AudioManager.STREAM_MUSIC); //获取当前值
                // 纵向移动大于横向移动
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    if (distanceY >= DensityUtil.dip2px(
                            DoubleTeacherVideoPlayActivity.this, STEP_VOLUME)) {// 音量调大,注意横屏时的坐标体系,尽管左上角是原点，但横向向上滑动时distanceY为正
                        if (currentVolume < maxVolume) {// 为避免调节过快，distanceY应大于一个设定值
                            currentVolume++;
                        }
                        gesture_iv_player_volume.setImageResource(R.drawable.souhu_player_volume);
                    } else if (distanceY <= -DensityUtil.dip2px(
                            DoubleTeacherVideoPlayActivity.this, STEP_VOLUME)) {// 音量调小
                        if (currentVolume > 0) {
                            currentVolume--;
                            if (currentVolume == 0) {// 静音，设定静音独有的图片
                                gesture_iv_player_volume.setImageResource(R.drawable.souhu_player_silence);
                            }
                        }
                    }
                    // Integer percentage of the stream's maximum: with max 15, a step from 7 to 8
                    // shows 8 * 100 / 15 = 53%.
                    int percentage = (currentVolume * 100) / maxVolume;
                    geture_tv_volume_percentage.setText(percentage + "%");
                    mAM.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0); // 变更音量
                }
            } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {
                gesture_iv_player_bright.setImageResource(R.drawable.souhu_player_bright);
                // mBrightness is set only once per activity, from the window value or 0.5 when
                // that is unset or 0, so each later drag is measured from that same base rather
                // than from the last value applied.
                if (mBrightness < 0) {
                    mBrightness = getWindow().getAttributes().screenBrightness;
                    if (mBrightness <= 0.00f) {
                        mBrightness = 0.50f;
                    }
                    if (mBrightness < 0.01f) {
                        mBrightness = 0.01f;
                    }
                }
                WindowManager.LayoutParams lpa = getWindow().getAttributes();
                // Brightness is the base plus the upward travel divided by the player height,
                // clamped to 0.01 to 1.0: base 0.5 with 200 px up on an 800 px player gives 0.75,
                // shown as 75%.
                lpa.screenBrightness = mBrightness + (mOldY - mYMoveY) / playerHeight;
                if (lpa.screenBrightness > 1.0f) {
                    lpa.screenBrightness = 1.0f;
                } else if (lpa.screenBrightness < 0.01f) {
                    lpa.screenBrightness = 0.01f;
                }
                getWindow().setAttributes(lpa);
                geture_tv_bright_percentage.setText((int) (lpa.screenBrightness * 100) + "%");
            }
            // Clearing the flag here means only the first scroll after each touch-down can change
            // the gesture mode.
            firstScroll = false;// 第一次scroll执行完成，修改标志
            return false;
        }

        public boolean onSingleTapUp(MotionEvent e) {
            return false;

        }

        public void onLongPress(MotionEvent e) {

        }

        public void onShowPress(MotionEvent e) {
        }

    }

    /**
     * Rebuilds the casting screen state: the network receiver, the Wi-Fi label, the delay handler
     * and the device list. It asks for phone-state and storage permissions if denied, then posts
     * message 1 from a new thread, which makes handler start a device search.
     */
    private void initAllCast() {
        // Unregistering the previous instance first keeps repeated iv_tv taps from leaving
        // receivers registered more than once.
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
        mNetworkReceiver = new NetworkReceiver(DoubleTeacherVideoPlayActivity.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WIFI_AP_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, filter);
        refreshWifiName();
        mDelayHandler = new UIHandler(this);
        mBrowseAdapter = new BrowseAdapter(getApplicationContext());
        recycler_browse.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler_browse.setAdapter(mBrowseAdapter);

        mBrowseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int pos, LelinkServiceInfo info) {
                // A null device is ignored. Otherwise the tap connects, marks the device in the
                // list, pauses local playback and schedules message 2 after one second, which
                // casts via play().
                if (null != info) {

                    connect(info);
                    mSelectInfo = info;
                    mBrowseAdapter.setSelectInfo(mSelectInfo);
                    mBrowseAdapter.notifyDataSetChanged();
                    // The one-second delay leaves time for the connection; if none is reported by
                    // then, play() shows the connection-failed toast.
                    handler.sendEmptyMessageDelayed(2, 1000);
                    // The assignment inside the call stores the label in Constant.tvName, which
                    // onResume shows again while a cast is running.
                    tv_url.setText(Constant.tvName = info.getName() + " isOnLine:" + info.isOnLine());
                    mPLVideoTextureView.pause();
                }
            }
        });

        if ((ContextCompat.checkSelfPermission(getApplication(),
                Manifest.permission.READ_PHONE_STATE)) == PackageManager.PERMISSION_DENIED
                || (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(DoubleTeacherVideoPlayActivity.this,
                    new String[]{Manifest.permission.READ_PHONE_STATE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_MUST_PERMISSION);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * Connects through the helper or toasts when casting has not been set up.
     */
    private void connect(LelinkServiceInfo info) {
        if (null != mLelinkHelper) {
            mLelinkHelper.connect(info);
        } else {
            ToastUtils.showTextToastShort(getApplicationContext(), "未初始化或未选择设备");
        }
    }

    /**
     * With force, every connected device is dropped; without it, any device AssetsUtil.isContains
     * matches against mSelectInfo is kept, which is how connecting one device drops the others.
     */
    private void disConnect(boolean force) {
        List<LelinkServiceInfo> infos = mLelinkHelper.getConnectInfos();
        if (null != mLelinkHelper && null != infos) {
            if (force) {
                for (LelinkServiceInfo info : infos) {
                    mLelinkHelper.disConnect(info);
                }
                return;
            }
            for (LelinkServiceInfo info : infos) {
                if (!AssetsUtil.isContains(mSelectInfo, info))
                    mLelinkHelper.disConnect(info);
            }
        } else {
            if (force)
                ToastUtils.showTextToastShort(getApplicationContext(), "未初始化或未选择设备");
        }
    }

    /**
     * Copies the helper's discovered devices into the browse list; it does nothing until the
     * helper exists.
     */
    private void updateBrowseAdapter() {
        if (null != mLelinkHelper) {
            List<LelinkServiceInfo> infos = mLelinkHelper.getInfos();
            mBrowseAdapter.updateDatas(infos);
        }
    }

    /**
     * Holds the activity weakly so delayed messages do not keep a destroyed screen alive; only
     * message 1, the debounced device-list refresh, is handled.
     */
    private static class UIHandler extends Handler {
        private WeakReference<DoubleTeacherVideoPlayActivity> mReference = null;

        UIHandler(DoubleTeacherVideoPlayActivity activity) {
            mReference = new WeakReference<DoubleTeacherVideoPlayActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DoubleTeacherVideoPlayActivity activity = mReference.get();
            if (activity == null)
                return;
            switch (msg.what) {
                case 1:
                    activity.updateBrowseAdapter();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Receives LelinkHelper callbacks for this activity; initLelinkHelper registers it and
     * onDestroy clears it, and the state codes below drive the cast UI.
     */
    private IUIUpdateListener mUIUpdateListener = new IUIUpdateListener() {
        @Override
        public void onUpdateText(String data) {
            Logger.d(TAG, "onUpdateText : " + data + "\n\n");
        }


        @Override
        public void onUpdateState(int stateCode, Object data) {
            switch (stateCode) {
                case 26:
                    // 播放错误
                    Logger.e(TAG, "callback error:" + data);
                    ToastUtils.showTextToastShort(getApplicationContext(), "播放错误：" + data);
                    tv_type_link.setText("连接中断");
                    break;
                case 25:
                    // 播放进度更新
                    Logger.e(TAG, "callback position update:" + data);
                    // The array holds total length at index 0 and played length at index 1, and
                    // the labels treat both as seconds: played 125 becomes "02:05", total 3725
                    // becomes "62:05", since there is no hour field.
                    long[] position = (long[]) data;
                    long totalDuration = position[0];
                    long playedDuration = position[1];

                    Logger.d(TAG, "ToastUtil " + "总长度：" + totalDuration + " 当前进度:" + playedDuration);
                    // The cast bar's max and progress use the same unit as these values, so a seek
                    // from mProgressBar sends that unit back to the TV.
                    mProgressBar.setMax((int) totalDuration);
                    mProgressBar.setProgress((int) playedDuration);
                    try {
                        StringBuffer begin = new StringBuffer();
                        StringBuffer end = new StringBuffer();
                        begin = begin.append((playedDuration / 60) < 10 ? "0" + (playedDuration / 60L) + ":" : "" + (playedDuration / 60L) + ":")
                                .append(((playedDuration % 60) % 60) < 10 ? ((playedDuration % 60) % 60) < 10 ? "0" + ((playedDuration % 60) % 60) : "" + ((playedDuration % 60) % 60) : "" + ((playedDuration % 60) % 60));
                        kaishi.setText(begin.toString());
                        end = end.append((totalDuration / 60) < 10 ? "0" + (totalDuration / 60L) + ":" : "" + (totalDuration / 60L) + ":")
                                .append(((totalDuration % 60) % 60) < 10 ? ((totalDuration % 60) % 60) < 10 ? "0" + ((totalDuration % 60) % 60) : "" + ((totalDuration % 60) % 60) : "" + ((totalDuration % 60) % 60));
                        jieshu.setText(end.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 22:
                    // 播放完成
                    Logger.d(TAG, "ToastUtil " + "播放完成");
                    // Playback end also drops every connection and stores "0" under the videoId
                    // key in SPUtils.
                    Constant.isTouPing = false;
                    List<LelinkServiceInfo> infos;
                    if (mLelinkHelper != null) {//断开投射连接
                        infos = mLelinkHelper.getConnectInfos();
                    } else {
                        infos = null;
                    }
                    if (null != mLelinkHelper && null != infos && !infos.isEmpty()) {
                        mLelinkHelper.stop();
                    }
                    if (mLelinkHelper != null && infos != null) {
                        for (LelinkServiceInfo info : infos) {
                            mLelinkHelper.disConnect(info);
                        }
                    }
                    SPUtils.putString("" + videoId, "0");
                    break;
                case 1:
                    // 搜索结果
                    if (isFirstBrowse) {
                        isFirstBrowse = false;
                    }
                    // Search results can arrive in bursts; removing pending messages and
                    // scheduling one refresh a second later collapses each burst into a single
                    // list update. State 3 below does the same.
                    if (null != mDelayHandler) {
                        mDelayHandler.removeCallbacksAndMessages(null);
                        mDelayHandler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(1));
                    }
                    break;
                case 2:
                    ToastUtils.showTextToastShort(getApplicationContext(), "连接失败，请重新连接!");
                    break;
                case 3:
                    if (null != mDelayHandler) {
                        mDelayHandler.removeCallbacksAndMessages(null);
                        mDelayHandler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(1));
                    }
                    break;
                case 10:
                    tv_type_link.setText("连接成功");
                    break;
                // States 11 and 12 clear the highlighted device in the browse list.
                case 11:
                    mBrowseAdapter.setSelectInfo(null);
                    mBrowseAdapter.notifyDataSetChanged();
                    break;
                case 12:
                    mBrowseAdapter.setSelectInfo(null);
                    mBrowseAdapter.notifyDataSetChanged();
                    break;
                case 24:
                    Logger.d(TAG, "ToastUtil seek完成:" + data);
                    break;
                case 27:
                    // 开始加载
                    Logger.d(TAG, "ToastUtil 开始加载");
                    // When the TV starts loading, local playback is paused so both do not play at
                    // once.
                    mPLVideoTextureView.pause();
                    isPause = false;
                    break;
                case 20:
                    // 开始播放
                    Logger.d(TAG, "ToastUtil 开始播放");
                    isPause = false;
                    tv_type_link.setText("投放中");
                    // While a cast plays, the cast button is hidden and this activity's own
                    // casting flag is set.
                    iv_tv.setVisibility(View.GONE);
                    bofang_tou.setImageResource(R.drawable.ic_stop);
                    isTouPing = true;

                    break;
                case 23:
                    // 投屏结束
                    isPause = false;
                    Logger.d(TAG, "ToastUtil 投屏结束");
                    tv_type_link.setText("投屏结束");
                    // When the cast ends, the cast button, the local video view and its frame come
                    // back and local playback resumes.
                    iv_tv.setVisibility(View.VISIBLE);
                    video_touping.setVisibility(View.GONE);
                    mPLVideoTextureView.setVisibility(View.VISIBLE);
                    rl_video_frame.setVisibility(View.VISIBLE);
                    mPLVideoTextureView.start();
                    isTouPing = false;
                    break;
                case 21:
                    // 暂停
                    Logger.e(TAG, "callback pause");
                    Logger.d(TAG, "ToastUtil 暂停投屏");
                    // Recording the pause lets the next play() resume the TV rather than send the
                    // URL again.
                    isPause = true;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The helper is app-wide, so pointing its listeners at this activity here requires the
     * matching detach in onDestroy; onResume calls this again so the screen on top receives the
     * callbacks.
     */
    private void initLelinkHelper() {
        mLelinkHelper = MyApp.getInstance().getLelinkHelper();
        mLelinkHelper.setUIUpdateListener(mUIUpdateListener);
        mLelinkHelper.setActivityConenctListener(iConnectListener);
    }

    /**
     * On a connection to a named device, two tasks are queued on mDelayHandler, which must already
     * exist from initAllCast: first the online-video check, then dropping the other connected
     * devices. Disconnect events are ignored.
     */
    private IConnectListener iConnectListener = new IConnectListener() {
        @Override
        public void onConnect(final LelinkServiceInfo info, int errorCode) {
            if (TextUtils.isEmpty(info.getName())) {
                return;
            }
            mDelayHandler.post(new Runnable() {
                @Override
                public void run() {
                    mLelinkHelper.canPlayOnlineVideo(info);
                }
            });
            mDelayHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 连接建立后，断开其他已连接的设备
                    disConnect(false);
                }
            });
        }

        @Override
        public void onDisconnect(LelinkServiceInfo info, int extra, int error) {
        }
    };

    /**
     * Starts a device search through the helper, resetting isFirstBrowse for the search-result
     * callback, or toasts when casting has not been set up.
     */
    private void browse() {
        if (null != mLelinkHelper) {
            Logger.d(TAG, "browse type:" + "All");
            if (!isFirstBrowse) {
                isFirstBrowse = true;
            }
            mLelinkHelper.browse(0);
        } else {
            ToastUtils.showTextToastShort(getApplicationContext(), " 搜索失败，请重新搜索!");
        }
    }

    /**
     * Static with a weak reference so the registration does not keep a destroyed activity alive;
     * connectivity or hotspot changes refresh the Wi-Fi label.
     */
    private static class NetworkReceiver extends BroadcastReceiver {
        private WeakReference<DoubleTeacherVideoPlayActivity> mReference = null;

        public NetworkReceiver(DoubleTeacherVideoPlayActivity activity) {
            mReference = new WeakReference<DoubleTeacherVideoPlayActivity>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == mReference || null == mReference.get())
                return;
            DoubleTeacherVideoPlayActivity activity = mReference.get();
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(action)
                    || WIFI_AP_STATE_CHANGED_ACTION.equalsIgnoreCase(action)) {
                activity.refreshWifiName();
            }
        }
    }

    /**
     * Shows the current network name from the helper library's NetworkUtil in the device-search
     * panel.
     */
    public void refreshWifiName() {
        tv_search.setText("当前wifi:" + NetworkUtil.getNetWorkName(getApplicationContext()));
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss from one hour on: 65000 gives "01:05", 3725000
     * gives 3725 s and "01:02:05".
     */
    private static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
        }
    }

    private void setProgress(Long ts) {
        long position = mPLVideoTextureView.getCurrentPosition();
        // Skipped while duration is 0 so there is no division by zero; position 30000 of 120000 ms
        // gives 1000 * 30000 / 120000 = 250.
        if (progessbar != null && duration > 0 && ts > 0) {
            long pos = 1000L * ts / duration;
            progessbar.setProgress((int) pos);
        }
    }


    /**
     * Seeks only when the thumb is released, mapping the 0 to 1000 scale back to milliseconds: 250
     * on a 120000 ms video gives 30000 ms.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.d("onStopTrackingTouch", seekBar.getProgress() + "");
            int seekPosition = seekBar.getProgress();  //0到1000
            //获得实际的位置
            final long newposition = (long) duration * seekPosition / 1000;
            // The Runnable is invoked with run(), so the seek happens synchronously on the thread
            // that delivered the touch.
            new Runnable() {
                @Override
                public void run() {
                    mPLVideoTextureView.seekTo(newposition);
                }
            }.run();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

    };

    /**
     * Attached only to mProgressBar in bindView; releasing it seeks the TV to the bar's position
     * in the unit of the state-25 updates.
     */
    private SeekBar.OnSeekBarChangeListener mProgressChangeListener
            = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar.getId() == R.id.seekbar_progress) {
                int progress = seekBar.getProgress();
                Logger.e(TAG, "seek到" + progress);
                mLelinkHelper.seekTo(progress);
            } else {
                LeLog.d(TAG, "==> " + seekBar.getProgress());
                mLelinkHelper.setVolume(seekBar.getProgress());

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar StartTouch) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


        }
    };

    /**
     * Created on the main thread with its no-argument constructor, so its messages run there.
     * Message 1 starts a device search, 2 casts after a device tap, 3 refreshes the local time
     * labels, 4 enters full screen and 5 leaves it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == 1) {
                List<LelinkServiceInfo> infos;
                if (mLelinkHelper != null) {
                    infos = mLelinkHelper.getConnectInfos();
                } else {
                    infos = null;
                }
                browse();
            }

            // After casting and swapping to the placeholder, play_type is toggled: from its
            // default of 1 it becomes 0 with the stop icon.
            if (what == 2) {
                play();
                drawerLayout.closeDrawers();
                mPLVideoTextureView.setVisibility(View.GONE);
                video_touping.setVisibility(View.VISIBLE);
                bofang_tou.setImageResource(R.drawable.ic_stop);
                if (play_type == 1) {
                    play_type = 0;
                    bofang_tou.setImageResource(R.drawable.ic_stop);
                } else if (play_type == 0) {
                    play_type = 1;
                    bofang_tou.setImageResource(R.drawable.ic_play);
                }
            }

            if (what == 3) {
                if (mEndTime != null) {
                    mEndTime.setText(generateTime(duration));
                }
                if (mCurrentTime != null) {
                    mCurrentTime.setText(generateTime((int) mPLVideoTextureView.getCurrentPosition()));
                }


                // The current position is boxed to match setProgress's Long parameter; the pts
                // carried in the message is not used.
                setProgress((Long) mPLVideoTextureView.getCurrentPosition());
            }
            // Full screen sizes the video frame to the display pixels read in getScreenProperty
            // and hides the surrounding layout.
            if (what == 4) {
                size = false;
                view.setVisibility(View.GONE);
                rl_main.setVisibility(View.GONE);
                //改播放区域大小
                ViewGroup.LayoutParams params = rl_video_frame.getLayoutParams();
                params.width = width;
                params.height = height;
                rl_video_frame.setLayoutParams(params);
                mPLVideoTextureView.setDisplayAspectRatio(1);
            }
            // Restores the size saved in onWindowFocusChanged and shows the surrounding views
            // again.
            if (what == 5) {
                size = true;
                view.setVisibility(View.VISIBLE);
                rl_main.setVisibility(View.VISIBLE);
                //恢复播放区域大小
                ViewGroup.LayoutParams playerLayoutParam = rl_video_frame.getLayoutParams();
                playerLayoutParam.width = viewWidth;
                playerLayoutParam.height = videWHeight;
                rl_video_frame.setLayoutParams(playerLayoutParam);
                mPLVideoTextureView.setDisplayAspectRatio(1);
            }
        }
    };

    /**
     * The permissions requested together by getPermission; the result for the whole group decides
     * the isAllGranted flag that both upload paths read.
     */
    String[] permission = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.RECORD_AUDIO,

    };

    private static final int PERMISSION_REQUEST_CODE = 1000;

    /**
     * Stores isAllGranted at once; when a request is needed, onRequestPermissionsResult re-checks
     * the whole group and stores the new result.
     */
    private void getPermission() {
        if (!PermissionUtils.checkPermissionsGroup(this, permission)) {
            SPUtils.putBoolean("isAllGranted", false);
            PermissionUtils.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
        } else {
            SPUtils.putBoolean("isAllGranted", true);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            SPUtils.putBoolean("isAllGranted", PermissionUtils.checkPermissionsGroup(this, permission));
        }
    }

    /**
     * 拷贝assets资源，通过AsyncTask异步执行
     */
    private AsyncTask<Void, Void, Void> copyAssetsTask;
    /**
     * Kept so onDestroy can cancel both tasks.
     */
    private AsyncTask<Void, Void, Void> initAssetPath;
    /**
     * Filter paths for the recorder with slot 0 set to null; it stays null when the filter folder
     * is missing or empty, and it is written on a pool thread and read by gotoViewShow.
     */
    private String[] mEffDirs;

    /**
     * 拷贝assets资源目录
     */
    private void copyAssets() {
        // Runs on the thread pool, so the copy and the path scan started in bindView can run at
        // the same time.
        copyAssetsTask = new CopyAssetsTask(this)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Holds the activity weakly so a long copy does not keep a closed screen in memory; if the
     * activity is already gone, nothing is copied.
     */
    public static class CopyAssetsTask extends AsyncTask<Void, Void, Void> {

        private WeakReference<DoubleTeacherVideoPlayActivity> weakReference;

        CopyAssetsTask(DoubleTeacherVideoPlayActivity container) {
            weakReference = new WeakReference<>(container);
        }

        @Override
        protected Void doInBackground(Void... params) {
            DoubleTeacherVideoPlayActivity container = weakReference.get();
            if (container != null) {
                Common.copyAll(container);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            DoubleTeacherVideoPlayActivity container = weakReference.get();
        }
    }

    /**
     * AsyncTask，用于初始化滤镜路径
     */
    public static class AssetPathInitTask extends AsyncTask<Void, Void, Void> {

        private final WeakReference<DoubleTeacherVideoPlayActivity> weakReference;

        AssetPathInitTask(DoubleTeacherVideoPlayActivity container) {
            weakReference = new WeakReference<>(container);
        }

        @Override
        protected Void doInBackground(Void... params) {

            DoubleTeacherVideoPlayActivity container = weakReference.get();
            if (container != null) {
                container.setAssetPath();
            }
            return null;
        }
    }

    private void initAssetPath() {
        initAssetPath = new AssetPathInitTask(this)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Lists a fixed filter folder under the app cache directory and builds mEffDirs one longer
     * than the listing: entries a and b give [null, "<dir>/a", "<dir>/b"].
     */
    private void setAssetPath() {
        String cacheDir = StorageUtils.getCacheDirectory(this)
                .getAbsolutePath();
        cacheDir = cacheDir + File.separator
                + "AliyunDemo" + File.separator;
        File dir = new File(cacheDir);
        File filterDir = new File(dir, "filter");
        String[] list = filterDir.list();
        if (list != null && list.length != 0) {
            mEffDirs = new String[list.length + 1];
            mEffDirs[0] = null;
            for (int i = 0, len = list.length; i < len; i++) {
                mEffDirs[i + 1] = filterDir.getPath() + File.separator + list[i];
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }

    /**
     * Read from the intent in bindView with -1 as default; 1 and 2 show the assignment button in
     * initData and onResume.
     */
    private int homework;
    /**
     * bindView replaces this initial value with the intent extra, which is null when absent; the
     * code only tests it with TextUtils.isEmpty, which treats null and "" alike.
     */
    private String newyear = "";
    private String work_type;

    /**
     * 录屏上传
     */
    private void recoderUpdate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (SPUtils.getBoolean("isAllGranted", false)) {
                gotoViewShow();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (SPUtils.getBoolean("isAllGranted", false)) {
                gotoViewShow();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (SPUtils.getBoolean("isAllGranted", false)) {
                gotoViewShow();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (SPUtils.getBoolean("isAllGranted", false)) {
                gotoViewShow();
            }
        } else {
            gotoViewShow();
        }

    }

    /**
     * 本地上传
     */
    private void localUpdate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //这个说明系统版本在6.0之上，那么需要按需申请运行时权限了
            if (havePermission()) {
                return;
            }
            //需要配置 READ_EXTERNAL_STORAGE，WRITE_EXTERNAL_STORAGE 这个两个运行时权限
            if (SPUtils.getBoolean("isAllGranted", false)) {
                Intent intent = new Intent(DoubleTeacherVideoPlayActivity.this, MediaActivity.class);
                intent.putExtra("video_ratio", 2);
                intent.putExtra("crop_mode", CropKey.SCALE_FILL);
                intent.putExtra("video_quality", VideoQuality.HD);
                intent.putExtra("video_framerate", 25);
                intent.putExtra("video_gop", 3);
                intent.putExtra("video_bitrate", 0);
                startActivity(intent);
            }
        } else {
            // 如果系统版本低于6.0那么直接跳转
            Intent intent = new Intent(DoubleTeacherVideoPlayActivity.this, MediaActivity.class);
            intent.putExtra("video_ratio", 2);
            intent.putExtra("crop_mode", CropKey.SCALE_FILL);
            intent.putExtra("video_quality", VideoQuality.HD);
            intent.putExtra("video_framerate", 25);
            intent.putExtra("video_gop", 3);
            intent.putExtra("video_bitrate", 0);
            startActivity(intent);
        }
    }

    /**
     * 没有写入权限时申请，返回hasPermission标志
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean havePermission() {
        //检查写入权限
        int checkWritePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (checkWritePermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, PERMISSION_READ_WRITE);
        }
        return hasPermission;
    }

    private static int PERMISSION_READ_WRITE = 2000;
    private static boolean hasPermission = false;
    String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * 录屏上传跳转
     */
    private void gotoViewShow() {

        //****************时间信息****************
        int minDuration = 3 * 1000;
        try {
            String minDurationStr = "2";
            if (!TextUtils.isEmpty(minDurationStr)) {
                minDuration = Integer.parseInt(minDurationStr) * 1000;
            }
        } catch (Exception e) {
            Log.e("ERROR", "input error");
        }
        if (minDuration <= 0) {
            Toast.makeText(DoubleTeacherVideoPlayActivity.this, "最小时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        }
        if (minDuration >= 30000) {
            Toast.makeText(DoubleTeacherVideoPlayActivity.this, "最小时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        }
        int maxDuration = 30 * 1000;
        try {
            String maxDurationStr = "30";
            if (!TextUtils.isEmpty(maxDurationStr)) {
                maxDuration = Integer.parseInt(maxDurationStr) * 1000;
            }
        } catch (Exception e) {
            Log.e("ERROR", "input error");
        }
        if (maxDuration <= 0) {
            Toast.makeText(DoubleTeacherVideoPlayActivity.this, "最大时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        }
        if (maxDuration > 30000) {
            Toast.makeText(DoubleTeacherVideoPlayActivity.this, "最大时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        }
        //****************时间信息****************

        //****************GOP信息-Start*****************

        int mGop = 5;
        try {
            String mGopStr = "5";
            if (!TextUtils.isEmpty(mGopStr)) {
                mGop = Integer.parseInt(mGopStr);
            }
        } catch (Exception e) {
            Log.e("ERROR", "input error");
        }
        //****************GOP信息-End******************

        //****************码率信息-Start*****************

        int mVideoBitrate = 2000;
        try {
            String mVideoBitrateStr = "0";
            if (!TextUtils.isEmpty(mVideoBitrateStr)) {
                mVideoBitrate = Integer.parseInt(mVideoBitrateStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //****************码率信息-End*****************
        if (minDuration >= maxDuration) {
            Toast.makeText(DoubleTeacherVideoPlayActivity.this, getResources().getString(R.string.aliyun_recoder_duration_error), Toast.LENGTH_SHORT).show();
            return;
        }

        mResolutionMode = 2;
        mRatioMode = 2;

        mVideoQuality = VideoQuality.SSD;

        mVideoCodec = VideoCodecs.H264_SOFT_FFMPEG;

        // mEffDirs is passed as it stands, so the filter list is null if the folder scan found
        // nothing or has not finished yet.
        AliyunSnapVideoParam recordParam = new AliyunSnapVideoParam.Builder()
                .setResolutionMode(mResolutionMode)//分辨率
                .setRatioMode(mRatioMode)//比例
                .setRecordMode(2)//拍摄模式
                .setFilterList(mEffDirs)//滤镜json文件列表
                .setBeautyLevel(80)//美颜
                .setBeautyStatus(true)//美颜默认开关
                .setCameraType(CameraType.FRONT)
                .setFlashType(FlashType.ON)
                .setNeedClip(true)//拍摄完成后是否需要裁剪
                .setMaxDuration(maxDuration)//设置最大拍摄时长
                .setMinDuration(minDuration)//设置最小拍摄时长
                .setVideoQuality(mVideoQuality)
                .setGop(mGop)//GOP大小
                .setVideoBitrate(mVideoBitrate)//视频码率
                .setVideoCodec(mVideoCodec)//视频编码器
                .setMinVideoDuration(4000)//最短视频长度
                .setMaxVideoDuration(29000)//最长录制时间
                .setMinCropDuration(3000)//最小裁剪时长
                .setFrameRate(25)
                .setCropMode(ScaleMode.PS)
                .build();

        AlivcSvideoRecordActivity.startRecord(this, recordParam);

    }

}
