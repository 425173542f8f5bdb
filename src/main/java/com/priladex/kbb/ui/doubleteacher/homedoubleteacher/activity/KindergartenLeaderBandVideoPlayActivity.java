/*
 * Plays a list of course videos loaded from one of three detail requests and lets the user step
 * through the list, like or bookmark the current video, share it, start an assignment, and cast
 * the video to a device found on the network. The current video is picked by playIndex, which
 * indexes both the fetched mDtVideoPlBase list and the bottom adapter's data. The global
 * Constant.isTouPing flag decides whether actions drive the local PLVideoView or the app-wide
 * casting helper. Player callbacks, the casting helper and worker threads report through Handler
 * messages so that views change on the main thread. Touch gestures on the video seek, change
 * volume or brightness, or toggle full size; assignment uploads go through a recorder or media
 * picker that depend on permission flags kept in SPUtils.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity;

import android.Manifest;
import android.app.ProgressDialog;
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
import com.priladex.kbb.dialog.DoubleTeacherShareDialog;
import com.priladex.kbb.dialog.UpdateVideoDialog;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.assignment.dialog.AssignmentDialog;
import com.priladex.kbb.ui.doubleteacher.main.base.DTVideoPlBase;
import com.priladex.kbb.ui.DoubleTeacher.adapter.BrowseAdapter;
import com.priladex.kbb.ui.doubleteacher.videoplay.adapter.DoubleTeacherVideoAdapter;
import com.priladex.kbb.ui.doubleteacher.videoplay.listener.IUIUpdateListener;
import com.priladex.kbb.ui.DoubleTeacher.listener.OnItemClickListener;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.AssetsUtil;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.LelinkHelper;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.SDKManager;
import com.priladex.kbb.ui.star.activity.DoubleTeacherWorkPlayActivity;
import com.priladex.kbb.utils.DensityUtil;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.ShareUtils;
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
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Screen that shows the fetched video list, the local player and a right-hand drawer holding
 * either the casting device list or the casting controls. The fields it binds with BindView are
 * filled from the layout returned by getContentLayout.
 */
public class KindergartenLeaderBandVideoPlayActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Local player; it is hidden while casting and the video_touping panel takes its place.
     */
    @BindView(R.id.video_view)
    PLVideoView mPLVideoTextureView;
    @BindView(R.id.rl_video_frame)
    RelativeLayout rl_video_frame;
    @BindView(R.id.iv_tv)
    ImageView iv_tv;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.rl_tv)
    RelativeLayout rl_tv;
    @BindView(R.id.iv_assignment)
    ImageView iv_assignment;
    @BindView(R.id.im_teacher_title)
    ImageView im_teacher_title;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.recycler_browse)
    RecyclerView recycler_browse;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_url)
    TextView tv_url;
    @BindView(R.id.tv_type_link)
    TextView tv_type_link;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_video_name)
    TextView tv_video_name;

    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.video_drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.close_drawer)
    View closeDrawer;
    @BindView(R.id.iv_tv_close_drawer)
    ImageView iv_tv_close_drawer;
    @BindView(R.id.ll_change_device)
    LinearLayout ll_change_device;
    @BindView(R.id.bofang_tou)
    ImageButton bofang_tou;
    @BindView(R.id.jieshu)
    TextView jieshu;
    @BindView(R.id.kaishi)
    TextView kaishi;
    @BindView(R.id.ll_tou_exit)
    LinearLayout btn_stop;
    @BindView(R.id.btn_volume_up)
    ImageView btn_volume_up;
    @BindView(R.id.btn_volume_down)
    ImageView btn_volume_down;
    /**
     * Progress bar of the casting panel; on each position update its max is set to the cast
     * duration and its progress to the cast position, and releasing it seeks the cast device.
     */
    @BindView(R.id.seekbar_progress)
    SeekBar mProgressBar;
    @BindView(R.id.ib_video_bofang)
    ImageView ib_video_bofang;//视频播放
    @BindView(R.id.tv_video_jieshu)
    TextView mCurrentTime;
    @BindView(R.id.tv_video_kaishi)
    TextView mEndTime;
    @BindView(R.id.chongbo)
    LinearLayout chongbo;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.video_touping)
    RelativeLayout video_touping;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.progessbar)
    SeekBar progessbar;//手势seekbar
    /**
     * Tap areas on either side of the video; the left one moves to the previous video and the
     * right one to the next.
     */
    @BindView(R.id.dt_video_left)
    View videoLeft;
    @BindView(R.id.dt_video_right)
    View videoRight;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.rl_drawer_back)
    RelativeLayout rl_drawer_back;
    @BindView(R.id.rl_drawer_tv_back)
    RelativeLayout rl_drawer_tv_back;

    @BindView(R.id.gesture_iv_player_volume)
    ImageView gesture_iv_player_volume;
    @BindView(R.id.gesture_iv_player_bright)
    ImageView gesture_iv_player_bright;
    @BindView(R.id.gesture_iv_progress)
    ImageView gesture_iv_progress;
    @BindView(R.id.geture_tv_bright_percentage)
    TextView geture_tv_bright_percentage;
    @BindView(R.id.geture_tv_volume_percentage)
    TextView geture_tv_volume_percentage;
    @BindView(R.id.gesture_progress_layout)
    RelativeLayout gesture_progress_layout;
    @BindView(R.id.gesture_bright_layout)
    RelativeLayout gesture_bright_layout;
    @BindView(R.id.gesture_volume_layout)
    RelativeLayout gesture_volume_layout;
    @BindView(R.id.geture_tv_progress_time)
    TextView geture_tv_progress_time;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.ll_assignment)
    LinearLayout ll_assignment;
    @BindView(R.id.ll_praise)
    LinearLayout ll_praise;
    /**
     * URL of the video being played; passed to the local player and to the casting helper, and
     * reused by the replay button.
     */
    private String mUrl;
    /**
     * Also indexes the adapter's data, since the adapter is fed the same list as mDtVideoPlBase
     * after each fetch.
     */
    private int playIndex = 0;//是播放下标
    /**
     * Last detail response; null until a fetch succeeds, after which the praise, collect, share
     * and assignment handlers read the entry at playIndex from it.
     */
    private DTVideoPlBase mDtVideoPlBase;
    /**
     * Starts as the intent's videoId and is replaced by the id of whichever list entry is chosen;
     * the like, collect, play-count and share calls send this value.
     */
    private int videoId;
    private DoubleTeacherVideoAdapter mDoubleTeacherVideoAdapter;
    /**
     * Passed to the video adapter before any data arrives.
     */
    private int isHeadline;
    private AudioManager mAM;
    private int maxVolume, currentVolume;
    /**
     * Player duration in milliseconds, refreshed on every audio frame; the progress seek, the
     * progress gesture and the time labels all divide by or format it.
     */
    private int duration;
    private int kindergarten_gang_course_catalogue_id;
    private GestureDetector mGestureDetector;
    private String source;
    /**
     * Prefix of the share link; the current videoId is appended to it when sharing.
     */
    private String shareVideoid = "http://video.host.example//page/categoryVideoShare?video_id=";
    /**
     * Touch coordinates of the last ACTION_DOWN (x, y) and ACTION_UP (x2, y2), used to tell a tap
     * from a drag.
     */
    private int x;
    private int x2;
    private int y;
    private int y2;
    /**
     * Full screen size in pixels, used as the video frame size in full-size mode.
     */
    private int width;
    private int height;
    /**
     * Size of the video view captured on window focus, used to restore the frame after full-size
     * mode.
     */
    private int viewWidth;
    private int videWHeight;
    /**
     * Request family chosen by the caller; 3 selects the catalogue detail and like endpoints, any
     * other value falls through to the source checks in initData.
     */
    private int apiType;
    private int category_is_code;
    private int category_pay;
    private int level;
    /**
     * True while the video is at its normal size, false while message 4 has stretched it to the
     * full screen; back press and taps switch on it.
     */
    private boolean size = true;

    private boolean firstScroll = false;// 每次触摸屏幕后，第一次scroll的标志
    private static final int GESTURE_MODIFY_PROGRESS = 1;
    private static final int GESTURE_MODIFY_VOLUME = 2;
    private static final int GESTURE_MODIFY_BRIGHT = 3;
    private static final float STEP_VOLUME = 2f;// 协调音量滑动时的步长，避免每次滑动都改变，导致改变过快
    private static final float STEP_PROGRESS = 2f;// 协调进度滑动时的步长，避免每次滑动都改变，导致改变过快
    /**
     * Brightness at the start of a brightness gesture; -1 marks it as not yet read from the
     * window.
     */
    private float mBrightness = -1f; // 亮度
    private int GESTURE_FLAG = 0; // 1,调节进度，2，调节音量,3.调节亮度
    /**
     * Drawer layout size taken after the first layout pass; the gesture code splits the screen by
     * this width and scales brightness by this height.
     */
    private int playerWidth;
    private int playerHeight;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown, so playback is not cut by
        // the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_doubleteachervideoplay;
    }

    /**
     * Reads the intent extras, then wires the views; initRecyclerView runs first so the adapter
     * exists before any detail response tries to fill it, and getScreenProperty runs before
     * gestures need the audio manager.
     */
    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        videoId = getIntent().getIntExtra("videoId", 0);
        isHeadline = getIntent().getIntExtra("isHeadline", 0);
        source = getIntent().getStringExtra("source");
        level = getIntent().getIntExtra("level", 0);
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
        // Starts the two background tasks: one fills mEffDirs with filter folders, the other
        // copies recorder assets behind a blocking progress dialog.
        initAssetPath();
        copyAssets();
    }

    /**
     * Registers homeAndLockReceiver for screen on/off and system dialog close broadcasts;
     * onDestroy unregisters it, so both calls must stay paired.
     */
    private void homeAndStopWatchListener() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeAndLockReceiver, filter);
    }

    /**
     * Only logs: a close-system-dialogs broadcast whose reason extra equals the home key string,
     * and screen-off; screen-on does nothing.
     */
    private BroadcastReceiver homeAndLockReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    Logger.d("homeAndLockReceiver", "表示按了home键");
                }
            } else if (action.equals("android.intent.action.SCREEN_ON")) {

            } else if (action.equals("android.intent.action.SCREEN_OFF")) {
                Logger.d("homeAndLockReceiver", "屏幕黑了");
            }
        }
    };
    /**
     * Main-thread handler created during construction; audio-frame callbacks, a worker thread and
     * delayed taps post here so that views are touched only on the UI thread. Codes: 1 browse
     * devices, 2 start casting, 3 refresh time labels, 4 enter full size, 5 leave full size.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mLelinkHelper != null) {
                    mLelinkHelper.getConnectInfos();
                }
                browse();
            }
            // Sent one second after a device is picked so the connection can form before play()
            // checks for connected devices; it also swaps the local player for the casting panel
            // and flips play_type with its icon.
            if (msg.what == 2) {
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
            // Posted from the audio-frame listener; formats duration and current position and
            // moves the gesture seek bar.
            if (msg.what == 3) {
                if (mEndTime != null) {
                    mEndTime.setText(generateTime(duration));
                }
                if (mCurrentTime != null) {
                    mCurrentTime.setText(generateTime((int) mPLVideoTextureView.getCurrentPosition()));
                }
                setProgress(mPLVideoTextureView.getCurrentPosition());
            }
            // Full-size mode: hides the views around the video and sizes the frame to the screen
            // size read in getScreenProperty.
            if (msg.what == 4) {
                size = false;
                view.setVisibility(View.GONE);
                rl_main.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = rl_video_frame.getLayoutParams();
                params.width = width;
                params.height = height;
                rl_video_frame.setLayoutParams(params);
                mPLVideoTextureView.setDisplayAspectRatio(1);
            }
            // Restores the frame to the size captured in onWindowFocusChanged and shows the
            // surrounding views again.
            if (msg.what == 5) {
                size = true;
                view.setVisibility(View.VISIBLE);
                rl_main.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = rl_video_frame.getLayoutParams();
                params.width = viewWidth;
                params.height = videWHeight;
                rl_video_frame.setLayoutParams(params);
                mPLVideoTextureView.setDisplayAspectRatio(1);
            }
        }
    };
    /**
     * Listener of the casting panel's seek bar: nothing happens while dragging, and on release it
     * either seeks the cast device to the bar's progress or, for any other bar, sets the cast
     * volume to it.
     */
    private SeekBar.OnSeekBarChangeListener mProgressChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            if (bar.getId() == R.id.seekbar_progress) {
                int progress = bar.getProgress();
                Logger.e(TAG, "seek到" + progress);
                mLelinkHelper.seekTo(progress);
            } else {
                LeLog.d(TAG, "==> " + bar.getProgress());
                mLelinkHelper.setVolume(bar.getProgress());
            }
        }
    };
    /**
     * Listener of the gesture seek bar, whose max is 1000; only user drags seek the local player.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {

        public void onStartTrackingTouch(SeekBar bar) {
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (!fromuser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }

            // Maps the 0..1000 bar onto the duration: with duration 120000 ms and progress 250,
            // the new position is 120000 * 250 / 1000 = 30000 ms; the long cast keeps the product
            // from overflowing int.
            final long newposition = ((long) duration * progress) / 1000;
            new Runnable() {

                public void run() {
                    mPLVideoTextureView.seekTo(newposition);
                }
            }.run();
        }

        public void onStopTrackingTouch(SeekBar bar) {
            Log.d("onStopTrackingTouch", bar.getProgress() + "");
        }
    };


    /**
     * Sets up casting: the SDK manager starts monitoring, initAllCast registers the network
     * receiver and device list, and the cast play icon is set from play_type.
     */
    private void initProjectScreen() {
        mSDKManager = new SDKManager(this);//初始化SDK
        mSDKManager.startMonitor();//启动监听
        initAllCast();//初始化投屏
        setTvPlayType();//播放按钮
    }

    /**
     * Cast play icon: play_type 1 shows the play icon (casting paused) and 0 the stop icon
     * (casting running).
     */
    private void setTvPlayType() {
        if (play_type == 1) {
            bofang_tou.setImageResource(R.drawable.ic_play);
        } else if (play_type == 0) {
            bofang_tou.setImageResource(R.drawable.ic_stop);
        }
    }

    /**
     * Local play icon: 1 shows the play icon for a paused player; any other value shows the stop
     * icon.
     */
    private void setPlayType(int play_type) {
        if (play_type == 1) {
            ib_video_bofang.setImageResource(R.drawable.ic_play);
        } else {
            ib_video_bofang.setImageResource(R.drawable.ic_stop);
        }
    }

    /**
     * Shows the liked icon when isZan is 1 and the unliked icon for any other value.
     */
    private void zan(int isZan) {
        if (isZan == 1) {
            //已赞
            iv_praise.setImageResource(R.drawable.ispraise);
        } else {
            //未赞
            iv_praise.setImageResource(R.drawable.praise);
        }
    }

    /**
     * Shows the bookmarked icon when isCollect is 1 and the plain icon for any other value.
     */
    private void collect(int isCollect) {
        if (isCollect == 1) {
            //已收藏
            iv_collect.setImageResource(R.drawable.iscollect);
        } else {
            //未收藏
            iv_collect.setImageResource(R.drawable.collect);
        }
    }

    /**
     * Fetches the general video detail for videoId and level, then fills the teacher header,
     * title, share button, list and player from the chosen entry and reports a play count.
     */
    private void initVideodetail() {
        PostRequest<LzyResponse<DTVideoPlBase>> post = OkGo.<LzyResponse<DTVideoPlBase>>post("http://video.host.example/video/getVideoDetail")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_video_id", videoId)
                .params("identity", level);
        post.execute(new DialogCallback<LzyResponse<DTVideoPlBase>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<DTVideoPlBase>> response) {
                mDtVideoPlBase = response.body().data;
                // Drops entries whose look flag is 1 and records the index of the entry matching
                // videoId; i-- re-checks the slot after a removal. For ids [7,8,9] with 8 flagged
                // and videoId 9: 8 is removed, 9 moves to index 1 and playIndex becomes 1.
                for (int i = 0; i < mDtVideoPlBase.getList().size(); i++) {
                    if (videoId == mDtVideoPlBase.getList().get(i).getKindergarten_video_id()) {
                        playIndex = i;
                    }
                    if (mDtVideoPlBase.getList().get(i).getVideo_is_look() == 1) {
                        mDtVideoPlBase.getList().remove(i);
                        i--;
                    }
                }
                // With every entry removed there is nothing to play, so the views keep their
                // earlier content and no play count is sent.
                if (mDtVideoPlBase.getList().isEmpty()) {
                    return;
                }
                // If the matching entry was itself removed at the end, playIndex can point past
                // the list; falling back to 0 keeps the get calls below in range.
                if (playIndex >= mDtVideoPlBase.getList().size()) {
                    playIndex = 0;
                }
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_litpic())) {
                    ShanImageLoader.headWithKbb(KindergartenLeaderBandVideoPlayActivity.this, mDtVideoPlBase.getList().get(playIndex).getTeacher_litpic(), im_teacher_title);
                }
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_name())) {
                    tv_teacher_name.setText(mDtVideoPlBase.getList().get(playIndex).getTeacher_name());
                }
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_content())) {
                    tv_content.setText(Html.fromHtml(mDtVideoPlBase.getList().get(playIndex).getTeacher_content()));
                }
                // Share visibility depends on the chosen entry's try, code and pay flags; see
                // isShare.
                isShare(playIndex);
                mDtVideoPlBase.getList().get(playIndex).setPlaying(true);
                tv_video_name.setText(response.body().data.getList().get(playIndex).getVideo_name());
                mUrl = response.body().data.getList().get(playIndex).getVideo_url();
                setVideoPath(mUrl);
                mDtVideoPlBase.getList().get(playIndex).setPlaying(true);
                videoId = mDtVideoPlBase.getList().get(playIndex).getKindergarten_video_id();
                mDoubleTeacherVideoAdapter.setNewData(mDtVideoPlBase.getList());
                mDoubleTeacherVideoAdapter.setNewData(mDtVideoPlBase.getList());
                // Play count goes to the general endpoint, matching the detail endpoint used here.
                initaddplaycount();
                zan(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan());
                collect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect());
            }
        });


    }

    /**
     * Same flow as initVideodetail against the double-teacher detail endpoint, which also carries
     * an identity header; used when the caller is the weekly double-teacher screen.
     */
    private void initDTdetail() {
        PostRequest<LzyResponse<DTVideoPlBase>> post = OkGo.<LzyResponse<DTVideoPlBase>>post("http://video.host.example/doubleTeacher/detail")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .headers("API-IDENTITY", "1")
                .params("kindergarten_video_id", videoId)
                .params("identity", level);
        post.execute(new DialogCallback<LzyResponse<DTVideoPlBase>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<DTVideoPlBase>> response) {
                mDtVideoPlBase = response.body().data;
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
                response.body().data.getList().get(playIndex).setPlaying(true);
                // The loading dialog is hidden in the player's info callback once that callback
                // reports type 10002.
                showLoadingDialog("视频加载中");
                mDoubleTeacherVideoAdapter.setNewData(mDtVideoPlBase.getList());
                ShanImageLoader.headWithKbb(KindergartenLeaderBandVideoPlayActivity.this, mDtVideoPlBase.getList().get(playIndex).getTeacher_litpic(), im_teacher_title);
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_name())) {
                    tv_teacher_name.setText(mDtVideoPlBase.getList().get(playIndex).getTeacher_name());
                }
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_content())) {
                    tv_content.setText(Html.fromHtml(mDtVideoPlBase.getList().get(playIndex).getTeacher_content()));
                }
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getVideo_name())) {
                    tv_video_name.setText(mDtVideoPlBase.getList().get(playIndex).getVideo_name());
                }
                // Play count goes to the double-teacher endpoint that pairs with this detail.
                dtaddplaycount();
                zan(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan());
                collect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect());
            }
        });


    }

    /**
     * Fetches the catalogue detail for apiType 3 and plays the entry at the current playIndex;
     * unlike the other two detail calls it does not filter the list and shows no request dialog.
     */
    private void detail(int kindergarten_gang_course_catalogue_id) {
        PostRequest<LzyResponse<DTVideoPlBase>> post = OkGo.<LzyResponse<DTVideoPlBase>>post("http://video.host.example/kindergartenGang/detail")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_gang_course_catalogue_id", kindergarten_gang_course_catalogue_id);
        post.execute(new JsonCallback<LzyResponse<DTVideoPlBase>>() {
            @Override
            public void onSuccess(Response<LzyResponse<DTVideoPlBase>> response) {
                mDtVideoPlBase = response.body().data;
                mUrl = response.body().data.getList().get(playIndex).getVideo_url();
                videoId = mDtVideoPlBase.getList().get(playIndex).getKindergarten_video_id();
                setVideoPath(mUrl);
                showLoadingDialog("视频加载中");
                mDoubleTeacherVideoAdapter.setNewData(mDtVideoPlBase.getList());
                ShanImageLoader.headWithKbb(KindergartenLeaderBandVideoPlayActivity.this, mDtVideoPlBase.getList().get(playIndex).getTeacher_litpic(), im_teacher_title);
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_name())) {
                    tv_teacher_name.setText(mDtVideoPlBase.getList().get(playIndex).getTeacher_name());
                }
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_content())) {
                    tv_content.setText(Html.fromHtml(mDtVideoPlBase.getList().get(playIndex).getTeacher_content()));
                }
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getVideo_name())) {
                    tv_video_name.setText(mDtVideoPlBase.getList().get(playIndex).getVideo_name());
                }
                zan(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan());
                collect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect());
            }
        });
    }

    /**
     * Like (type 0) or bookmark (type 1) call on the general endpoint; on success the local flag
     * of the entry at playIndex is toggled, the icon updated and a confirmation image shown.
     */
    private void initDianZhan(int type) {
        PostRequest<LzyResponse<Object>> post = OkGo.<LzyResponse<Object>>post("http://video.host.example/video/zan")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("video_id", videoId)
                .params("type", type);
        post.execute(new DialogCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // The toggle reads the list, so a response that arrives before any detail has
                // loaded changes nothing.
                if (mDtVideoPlBase != null && !mDtVideoPlBase.getList().isEmpty()) {
                    if (type == 0) {
                        Logger.d("zanLyq", mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() + "");
                        // Flips between 1 and 0 from the cached value rather than from the server
                        // reply, so the icon follows the state held in the list: 0 becomes 1 and
                        // shows the liked image.
                        mDtVideoPlBase.getList().get(playIndex).setIsMemberZan(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1 ? 0 : 1);
                        iv_praise.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1 ? R.drawable.ispraise : R.drawable.praise);
                        if (mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1) {
                            new CurrencyDialog().setImageResourse(R.drawable.dz_success).show(getSupportFragmentManager(), "");
                        } else {
                            new CurrencyDialog().setImageResourse(R.drawable.cancel_dz_success).show(getSupportFragmentManager(), "");
                        }
                    } else if (type == 1) {
                        mDtVideoPlBase.getList().get(playIndex).setIsMemberCollect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? 0 : 1);
                        iv_collect.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? R.drawable.iscollect : R.drawable.collect);
                        if (mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1) {
                            new CurrencyDialog().setImageResourse(R.drawable.collection_success).show(getSupportFragmentManager(), "");
                        } else {
                            new CurrencyDialog().setImageResourse(R.drawable.cancel_collection_success).show(getSupportFragmentManager(), "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Like or bookmark for apiType 3, keyed by the catalogue id instead of the video id; the
     * success handling matches initDianZhan.
     */
    private void initYZBDianZhan(int type) {
        PostRequest<LzyResponse<Object>> post = OkGo.<LzyResponse<Object>>post("http://video.host.example/kindergartenGang/zan")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_gang_course_catalogue_id", kindergarten_gang_course_catalogue_id)
                .params("type", type);
        post.execute(new DialogCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                if (mDtVideoPlBase == null || mDtVideoPlBase.getList().isEmpty()) {
                    return;
                }
                if (type == 0) {
                    Logger.d("zanLyq", mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() + "");
                    mDtVideoPlBase.getList().get(playIndex).setIsMemberZan(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1 ? 0 : 1);
                    iv_praise.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1 ? R.drawable.ispraise : R.drawable.praise);
                    if (mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1) {
                        new CurrencyDialog().setImageResourse(R.drawable.dz_success).show(getSupportFragmentManager(), "");
                    } else {
                        new CurrencyDialog().setImageResourse(R.drawable.cancel_dz_success).show(getSupportFragmentManager(), "");
                    }
                } else if (type == 1) {
                    mDtVideoPlBase.getList().get(playIndex).setIsMemberCollect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? 0 : 1);
                    iv_collect.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? R.drawable.iscollect : R.drawable.collect);
                    if (mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1) {
                        new CurrencyDialog().setImageResourse(R.drawable.collection_success).show(getSupportFragmentManager(), "");
                    } else {
                        new CurrencyDialog().setImageResourse(R.drawable.cancel_collection_success).show(getSupportFragmentManager(), "");
                    }
                }
            }
        });
    }

    /**
     * Like or bookmark on the double-teacher endpoint, sending level as the identity header; the
     * success handling matches initDianZhan.
     */
    private void initDTDianZhan(int type) {
        PostRequest<LzyResponse<Object>> post = OkGo.<LzyResponse<Object>>post("http://video.host.example/doubleTeacher/zan")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .headers("API-IDENTITY", "" + level)
                .params("kindergarten_video_id", videoId)
                .params("type", type);
        post.execute(new DialogCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                if (mDtVideoPlBase == null || mDtVideoPlBase.getList().isEmpty()) {
                    return;
                }
                if (type == 0) {
                    Logger.d("zanLyq", mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() + "");
                    mDtVideoPlBase.getList().get(playIndex).setIsMemberZan(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1 ? 0 : 1);
                    iv_praise.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1 ? R.drawable.ispraise : R.drawable.praise);
                    if (mDtVideoPlBase.getList().get(playIndex).getIsMemberZan() == 1) {
                        new CurrencyDialog().setImageResourse(R.drawable.dz_success).show(getSupportFragmentManager(), "");
                    } else {
                        new CurrencyDialog().setImageResourse(R.drawable.cancel_dz_success).show(getSupportFragmentManager(), "");
                    }
                } else if (type == 1) {
                    mDtVideoPlBase.getList().get(playIndex).setIsMemberCollect(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? 0 : 1);
                    iv_collect.setImageResource(mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1 ? R.drawable.iscollect : R.drawable.collect);
                    if (mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect() == 1) {
                        new CurrencyDialog().setImageResourse(R.drawable.collection_success).show(getSupportFragmentManager(), "");
                    } else {
                        new CurrencyDialog().setImageResourse(R.drawable.cancel_collection_success).show(getSupportFragmentManager(), "");
                    }
                }
            }
        });
    }

    /**
     * Reports one play of videoId to the general endpoint; the reply is not used.
     */
    private void initaddplaycount() {
        PostRequest<LzyResponse<Object>> post = OkGo.<LzyResponse<Object>>post("http://video.host.example/video/addPlayCount")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("video_id", videoId);
        post.execute(new DialogCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {

            }
        });
    }

    /**
     * Reports one play of videoId to the double-teacher endpoint with the identity header; the
     * reply is not used.
     */
    private void dtaddplaycount() {
        PostRequest<LzyResponse<Object>> post = OkGo.<LzyResponse<Object>>post("http://video.host.example/doubleTeacher/addPlayCount")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .headers("API-IDENTITY", "" + level)
                .params("kindergarten_video_id", videoId);
        post.execute(new DialogCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {

            }
        });

    }

    /**
     * Attaches mSeekListener to the gesture seek bar and fixes its range at 0..1000, the scale
     * used by both mSeekListener and setProgress.
     */
    private void initSeekBar() {
        if (progessbar != null) {
            if (progessbar instanceof SeekBar) {
                SeekBar seeker = (SeekBar) progessbar;
                seeker.setOnSeekBarChangeListener(mSeekListener);
                seeker.setThumbOffset(1);
            }
            progessbar.setMax(1000);
        }
    }

    /**
     * Decodes the URL and loads it into the local player; playback only starts when nothing is
     * being cast, so switching videos while casting only changes the hidden player's source.
     */
    private void setVideoPath(String mUrl) {
        Logger.d("playIndexLYQ", playIndex + "");
        try {
            // The decoded text is what reaches the player, so a percent-encoded URL such as one
            // containing %2F is played with the slash restored.
            mUrl = URLDecoder.decode(mUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("mUrlLYQ", mUrl + "");
        mPLVideoTextureView.setVideoPath(mUrl);
        if (!Constant.isTouPing) {
            mPLVideoTextureView.start();
        }
    }

    /**
     * Wires the local player: audio frames drive the time labels, touches go to the gesture
     * detector, info type 10002 ends loading, errors show toasts and completion shows the replay
     * overlay.
     */
    private void initVideoPlayView() {

        // Runs for each decoded audio frame, off the UI thread, so it only stores the duration and
        // posts message 3 for the main thread to update views.
        mPLVideoTextureView.setOnAudioFrameListener(new PLOnAudioFrameListener() {
            @Override
            public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long pts) {
                duration = (int) mPLVideoTextureView.getDuration();
                if (mEndTime != null && mCurrentTime != null) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ts", pts);
                    message.what = 3;
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }
        });

        mPLVideoTextureView.setDisplayAspectRatio(2);
        // Touch events reach this detector through onTouch, which also handles the raw down and up
        // events.
        mGestureDetector = new GestureDetector(new MyGestureDetector());
        mPLVideoTextureView.setOnTouchListener(this);
        mPLVideoTextureView.setOutlineProvider(new TextureVideoViewOutlineProvider(30));
        mPLVideoTextureView.setClipToOutline(true);// 裁剪成圆角
        mPLVideoTextureView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int infoType, int i1) {
                // Info type 10002 is the one point where the replay overlay is hidden, the stop
                // icon shown and the loading dialog dismissed.
                if (infoType == 10002) {
                    chongbo.setVisibility(View.GONE);
                    ib_video_bofang.setImageResource(R.drawable.ic_stop);
                    hideLoadingDialog();
                }
            }
        });
        // Code -2 shows a source toast, -3 shows a network toast, every other code is silent; -3
        // alone reaches the final return false.
        mPLVideoTextureView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                switch (errorCode) {
                    case -2:
                        ToastUtils.showTextToastShort(KindergartenLeaderBandVideoPlayActivity.this, "视频源异常");
                        return true;
                    case -3:
                        ToastUtils.showTextToastShort(KindergartenLeaderBandVideoPlayActivity.this, "请查看网络设置");
                        break;
                    case -4:
                        return true;
                    default:
                        return true;
                }
                return false;
            }
        });

        // At the end of a video only the replay overlay is shown; the next video is not started
        // automatically.
        mPLVideoTextureView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                chongbo.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Caches the audio manager with the current and maximum music volume, the screen size in
     * pixels, and, after the first layout, the drawer size.
     */
    public void getScreenProperty() {
        mAM = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC);  //获取系统最大音量
        currentVolume = mAM.getStreamVolume(AudioManager.STREAM_MUSIC); //获取当前值
        // 获取屏幕宽高属性
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
        // Drawer size is zero before layout, so it is read once in the first global layout
        // callback, which then removes itself to avoid repeated reads.
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                drawerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                playerWidth = drawerLayout.getWidth();
                playerHeight = drawerLayout.getHeight();
            }
        });
    }

    /**
     * The view's measured size is reliable once the window has focus; these values are the normal
     * size restored by message 5 and by back press.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        viewWidth = mPLVideoTextureView.getWidth();
        videWHeight = mPLVideoTextureView.getHeight();
    }

    /**
     * In full-size mode back restores the normal frame and closes the drawer instead of leaving
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (size) {
            super.onBackPressed();
        } else {
            drawerLayout.closeDrawers();
            size = true;
            view.setVisibility(View.VISIBLE);
            rl_main.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = rl_video_frame.getLayoutParams();
            params.width = viewWidth;
            params.height = videWHeight;
            rl_video_frame.setLayoutParams(params);
            mPLVideoTextureView.setDisplayAspectRatio(3);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String errorCode) {

    }

    /**
     * Chooses the detail request and which action rows are shown from apiType and source; isSource
     * decides which like and play-count endpoints later clicks use.
     */
    @Override
    public void initData() {
        apiType = getIntent().getIntExtra("apiType", -1);
        category_is_code = getIntent().getIntExtra("category_is_code", -1);
        category_pay = getIntent().getIntExtra("category_pay", -1);

        // Catalogue mode: stores the catalogue id for the like calls and loads its detail;
        // assignments are hidden.
        if (apiType == 3) {
            kindergarten_gang_course_catalogue_id = getIntent().getIntExtra("kindergarten_gang_course_catalogue_id", -1);
            detail(getIntent().getIntExtra("kindergarten_gang_course_catalogue_id", -1));
            ll_assignment.setVisibility(View.GONE);
        } else if (!TextUtils.equals(source, "DoubleTeacherWeekActivity")) {
            initVideodetail();
            if (category_is_code == 2 || category_pay == 0) {
                isSource = true;
                iv_tv.setVisibility(View.VISIBLE);
            } else {
                isSource = false;
                iv_tv.setVisibility(View.GONE);
            }
            ll_assignment.setVisibility(View.GONE);
        } else if (TextUtils.equals(source, "DoubleTeacherWeekActivity")) {
            initDTdetail();
            isSource = true;
            ll_collect.setVisibility(View.GONE);
        }
    }

    /**
     * Routes every clickable control to onClick and attaches the casting seek listener; the local
     * play icon starts as play until onResume or the info callback changes it.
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
        mProgressBar.setOnSeekBarChangeListener(mProgressChangeListener);
        ib_video_bofang.setImageResource(R.drawable.ic_play);
        ib_video_bofang.setOnClickListener(this);
        videoLeft.setOnClickListener(this);
        videoRight.setOnClickListener(this);
        ll_share.setOnClickListener(this);
        rl_drawer_back.setOnClickListener(this);
    }

    /**
     * Stops the local player, unregisters both receivers, detaches this screen's listeners from
     * the app-wide casting helper so it stops calling into a finished activity, cancels the asset
     * tasks and cancels every request tagged with this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        playIndex=0;
        if (mPLVideoTextureView != null) {
            mPLVideoTextureView.stopPlayback();
        }
        unregisterReceiver(homeAndLockReceiver);
        // The network receiver exists only after casting was opened, hence the null check before
        // unregistering it.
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
     * Filter folder paths for the recorder, filled by setAssetPath on a background thread; index 0
     * is null, and the array stays null when no filters exist.
     */
    private String[] mEffDirs;

    /**
     * Offers recording or picking a local file for the current entry's assignment; the ids saved
     * in SPUtils and this class name as video_result let the later upload screens find the work
     * and return here.
     */
    public void showUpdateDialog(int position) {

        UpdateVideoDialog updateVideoDialog = new UpdateVideoDialog();
        updateVideoDialog.setOnUpdateBtnClickListener(new UpdateVideoDialog.OnUpdateBtnClickListener() {
            @Override
            public void onBtnClick(int position) {
                int kindergarten_video_work_id = mDoubleTeacherVideoAdapter.getData().get(playIndex).getWork().getKindergarten_video_work_id();
                SPUtils.putInt("kindergarten_video_id", mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id());
                SPUtils.putInt("kindergarten_video_work_id", kindergarten_video_work_id);
                SPUtils.putString("video_result", KindergartenLeaderBandVideoPlayActivity.class.getName());
                // Button 0 opens the recorder and any other button the local media picker; the
                // player is paused either way.
                if (position == 0) {
                    recoderUpdate();
                } else {
                    localUpdate();
                }
                mPLVideoTextureView.pause();
            }
        });
        updateVideoDialog.show(getSupportFragmentManager(), "");

    }


    /**
     * Device list adapter, created in initAllCast; casting callbacks that clear its selection
     * assume casting was opened first.
     */
    private BrowseAdapter mBrowseAdapter;
    /**
     * Local play toggle state: 0 means playing, 1 paused.
     */
    private int play;//播放改变的状态
    /**
     * Cast play state: 1 means paused (play icon), 0 means playing (stop icon).
     */
    private int play_type = 1;//选择播放改变的播放状
    private boolean isFirstBrowse = true; //是否为第一次
    /**
     * Set by the pause callback; the next play() resumes the cast instead of sending the URL
     * again.
     */
    private boolean isPause = false;
    /**
     * Local record that casting is in progress, set by the start callback and cleared by the end
     * callback, alongside the global Constant.isTouPing.
     */
    private boolean isTouPing = false;
    private boolean isDrawerLauyout = false;
    /**
     * True selects the double-teacher endpoints for likes, bookmarks and play counts.
     */
    private boolean isSource;

    /**
     * Looks up the connected devices once up front because several cast controls act only when at
     * least one device is connected.
     */
    @Override
    public void onClick(View view) {
        List<LelinkServiceInfo> list = null;
        if (mLelinkHelper != null) {
            list = mLelinkHelper.getConnectInfos();
        }
        switch (view.getId()) {
            case R.id.rl_back:
                mPLVideoTextureView.stopPlayback();
                finish();
                break;
            // Stopping the cast clears the global cast name and flag and brings the local player
            // back.
            case R.id.ll_tou_exit:
                if (mLelinkHelper == null || list == null || list.isEmpty()) {
                    Logger.e(TAG, "请先连接设备");
                } else {
                    Logger.e(TAG, "stop click");
                    mLelinkHelper.stop();
                    Constant.tvName = "";
                    Constant.isTouPing = false;
                    video_touping.setVisibility(View.GONE);
                    mPLVideoTextureView.setVisibility(View.VISIBLE);
                    mPLVideoTextureView.start();
                }
                break;
            case R.id.btn_volume_up:
                if (mLelinkHelper == null || list == null || list.isEmpty()) {
                    Logger.e(TAG, "请先连接设备");
                } else {
                    Logger.e(TAG, "volumeUp click");
                    mLelinkHelper.voulumeUp();
                }
                break;
            case R.id.btn_volume_down:
                if (mLelinkHelper == null || list == null || list.isEmpty()) {
                    Logger.e(TAG, "请先连接设备");
                } else {
                    Logger.e(TAG, "volumeDown click");
                    mLelinkHelper.voulumeDown();
                }
                break;
            // Opening casting sets up the SDK and shared helper; if a cast is already running the
            // panel is shown and play() runs again, otherwise the device drawer opens.
            case R.id.iv_tv:
                //投屏
                initProjectScreen();//启动投屏
                initLelinkHelper();//搜索投屏
                isDrawerLauyout = true;
                mPLVideoTextureView.pause();
                if (!Constant.isTouPing) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    rl_tv.setVisibility(View.VISIBLE);
                    rl_more.setVisibility(View.GONE);
                } else {
                    play_type = 1;
                    play();//播放按钮
                    video_touping.setVisibility(View.VISIBLE);
                    mPLVideoTextureView.setVisibility(View.GONE);
                }
                break;
            // Opening the menu pauses local playback unless casting is in progress; closing the
            // drawer with either back control resumes it.
            case R.id.iv_more:
                isDrawerLauyout = true;
                drawerLayout.openDrawer(Gravity.RIGHT);
                rl_tv.setVisibility(View.GONE);
                rl_more.setVisibility(View.VISIBLE);
                if (!isTouPing) {
                    setPlayType(1);
                    mPLVideoTextureView.pause();
                }

                break;
            // Passes the entry's work and the detail header to the dialog; reads mDtVideoPlBase,
            // so it relies on a detail having loaded.
            case R.id.iv_assignment:
                AssignmentDialog assignmentDialog = new AssignmentDialog();
                assignmentDialog.setWork(mDtVideoPlBase.getList().get(playIndex).getWork(), mDtVideoPlBase.getDetail().getTeacher_litpic(), mDtVideoPlBase.getDetail().getTeacher_name(), mDtVideoPlBase.getDetail().getVideo_name());
                assignmentDialog.setInitAnter(new AssignmentDialog.InitAnter() {
                    @Override
                    public void onDis(String content) {
                    }
                });
                assignmentDialog.setOnToFinishBtnClickListener(new AssignmentDialog.OnToFinishBtnClickListener() {
                    @Override
                    public void onToFinishBtnClick() {
                        int work_finish_type = mDoubleTeacherVideoAdapter.getData().get(playIndex).getWork().getWork_finish_type();
                        mDoubleTeacherVideoAdapter.getData().get(playIndex).getWork().getKindergarten_video_work_id();
                        mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id();
                        // Work finish type 1 needs a video upload and opens the record-or-pick
                        // dialog; other types open the work player screen with planet_id -1.
                        if (work_finish_type == 1) {
                            showUpdateDialog(playIndex);
                        } else {
                            Intent intent = new Intent(KindergartenLeaderBandVideoPlayActivity.this, DoubleTeacherWorkPlayActivity.class);
                            intent.putExtra("planet_id", -1);
                            startActivity(intent);
                            mPLVideoTextureView.pause();
                        }
                    }
                });
                assignmentDialog.show(getSupportFragmentManager(), "");
                break;
            // Catalogue mode uses the catalogue endpoint; otherwise isSource chooses between the
            // double-teacher and general endpoints. Type 1 means bookmark.
            case R.id.iv_collect:
                // 收藏
                if (apiType == 3) {
                    initYZBDianZhan(1);
                } else {
                    if (isSource) {
                        initDTDianZhan(1);
                    } else {
                        initDianZhan(1);
                    }
                }


                break;
            // Same routing as bookmarking with type 0, which the success handlers treat as a like.
            case R.id.iv_praise:
                // 点赞取消点赞
                if (apiType == 3) {
                    initYZBDianZhan(0);
                } else {
                    if (isSource) {
                        initDTDianZhan(0);
                    } else {
                        initDianZhan(0);
                    }
                }


                break;
            case R.id.close_drawer:
                drawerLayout.closeDrawers();
                setPlayType(0);
                mPLVideoTextureView.start();
                break;
            case R.id.iv_tv_close_drawer:
                drawerLayout.closeDrawers();
                break;
            case R.id.ll_change_device:
                drawerLayout.openDrawer(Gravity.RIGHT);
                rl_tv.setVisibility(View.VISIBLE);
                rl_more.setVisibility(View.GONE);
                break;
            //播放按钮
            case R.id.bofang_tou:
                // Only acts while casting; toggles play_type between paused and playing and tells
                // the cast device to pause or resume.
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
            // Toggles the local player using the play field; a value other than 0 or 1 would make
            // this button do nothing.
            case R.id.ib_video_bofang:
                if (play == 0) {
                    play = 1;//改变状态
                    mPLVideoTextureView.pause();
                    ib_video_bofang.setImageResource(R.drawable.ic_play);
                } else if (play == 1) {
                    play = 0;//改变状态
                    mPLVideoTextureView.start();
                    ib_video_bofang.setImageResource(R.drawable.ic_stop);
                }

                break;
            // Reloads the same URL to replay; setVideoPath itself starts playback unless casting.
            case R.id.chongbo://重播
                setVideoPath(mUrl);
                mPLVideoTextureView.start();


                break;
            case R.id.dt_video_left:
                upDownPlay(1);
                break;
            case R.id.dt_video_right:
                upDownPlay(0);
                break;
            // Pauses before showing the share dialog; share type 0 and 1 pick the two share
            // targets and both send the same link built from shareVideoid and videoId.
            case R.id.ll_share:
                mPLVideoTextureView.pause();
                ib_video_bofang.setImageResource(R.drawable.ic_play);
                DoubleTeacherShareDialog dialog = new DoubleTeacherShareDialog(this);
                dialog.setOnDoubleTeacherShareListener(new DoubleTeacherShareDialog.OnDoubleTeacherShareListener() {
                    @Override
                    public void onShareListener(int shareType) {
                        if (shareType == 0) {
                            ShareUtils.shareWeb(KindergartenLeaderBandVideoPlayActivity.this, shareVideoid + videoId, "趣学课堂", "趣味课程助力全脑开发，让宝宝学有所乐，学有所成!", mDtVideoPlBase.getList().get(playIndex).getCategory_video_image(), R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
                        } else if (shareType == 1) {
                            ShareUtils.shareWeb(KindergartenLeaderBandVideoPlayActivity.this, shareVideoid + videoId, "趣学课堂", "趣味课程助力全脑开发，让宝宝学有所乐，学有所成!", mDtVideoPlBase.getList().get(playIndex).getCategory_video_image(), R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.rl_drawer_back:
                drawerLayout.closeDrawers();
                setPlayType(0);
                mPLVideoTextureView.start();
                break;
            case R.id.rl_drawer_tv_back:
                drawerLayout.closeDrawers();
                break;
            default:
                break;
        }
    }

    /**
     * Moves playIndex one step back (isUp 1) or forward (any other value) through the adapter's
     * data and reloads the header state for that entry; at either end it only shows a toast.
     */
    private void upDownPlay(int isUp) {
        if (isUp == 1) {
            // While casting, the new URL goes to the cast device through play() and the local
            // player stays hidden; the local branch below loads it into the local player instead.
            if (Constant.isTouPing) {
                if (playIndex == 0) {
                    ToastUtils.showTextToastShort(this, "已经是第一个啦");
                    return;
                } else {
                    playIndex = playIndex - 1;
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
                // Hides the replay overlay left by a finished video before switching.
                chongbo.setVisibility(View.GONE);
                if (playIndex == 0) {
                    ToastUtils.showTextToastShort(this, "已经是第一个啦");
                    return;
                } else {
                    playIndex = playIndex - 1;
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
                if (playIndex == mDoubleTeacherVideoAdapter.getData().size() - 1) {
                    ToastUtils.showTextToastShort(this, "已经最后一个啦");
                    return;
                } else {
                    playIndex = playIndex + 1;
                    mUrl = mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_url();
                    videoId = mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id();
                    zan(mDoubleTeacherVideoAdapter.getData().get(playIndex).getIsMemberZan());
                    collect(mDoubleTeacherVideoAdapter.getData().get(playIndex).getIsMemberCollect());
                    // play_type is set to 1 here and to 0 on the backward path, so the cast icon
                    // state after switching depends on the direction.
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
                    ToastUtils.showTextToastShort(this, "已经最后一个啦");
                    return;
                } else {
                    chongbo.setVisibility(View.GONE);
                    playIndex = playIndex + 1;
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
        }
    }

    /**
     * Share shows for trial entries (except from the weekly screen, where its visibility is left
     * unchanged) and for coded entries whose pay flag is 1; everything else hides it. Example: try
     * 0, code 1, pay 0 hides it.
     */
    private void isShare(int index) {
        if (mDtVideoPlBase.getList().get(index).getVideo_is_try() == 1) {
            if (!TextUtils.equals(source, "DoubleTeacherWeekActivity")) {
                ll_share.setVisibility(View.VISIBLE);
            }
        } else if (mDtVideoPlBase.getList().get(index).getCategory_is_code() == 1) {
            if (mDtVideoPlBase.getList().get(index).getCategory_pay() == 1) {
                ll_share.setVisibility(View.VISIBLE);
            } else {
                ll_share.setVisibility(View.GONE);
            }
        } else {
            ll_share.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the current URL to the connected cast device, or resumes it if the pause callback
     * fired; shows a toast when the helper or a connection is missing.
     */
    private void play() {
        if (mLelinkHelper == null) {
            ToastUtils.showTextToastShort(getApplicationContext(), "未初始化或未选择设备");
            return;
        }
        List<LelinkServiceInfo> connectInfos = mLelinkHelper.getConnectInfos();
        if (connectInfos == null || connectInfos.isEmpty()) {
            ToastUtils.showTextToastShort(getApplicationContext(), "连接失败，请再试一次!");
        } else {
            if (isPause) {
                isPause = false;
                mLelinkHelper.resume();
            } else {
                // Setting the global flag here makes setVideoPath, onResume and the navigation
                // methods treat the screen as casting from now on.
                mLelinkHelper.playNetMedia(mUrl, 102, null);
                Constant.isTouPing = true;
            }
        }
    }

    /**
     * Local playback always pauses when the screen leaves the foreground; onResume decides whether
     * to restart it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mPLVideoTextureView.pause();
    }

    /**
     * Restores either the casting panel or the local player; the global flag may have been set by
     * another screen, so the helper's listeners are re-attached to this activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Any non-zero level hides assignments, overriding the visibility set in initData.
        if (level != 0) {
            ll_assignment.setVisibility(View.GONE);
        }
        if (Constant.isTouPing) {
            initLelinkHelper();
            bofang_tou.setImageResource(R.drawable.ic_stop);
            mPLVideoTextureView.pause();
            tv_url.setText(Constant.tvName);
            tv_type_link.setText("投放中");
            video_touping.setVisibility(View.VISIBLE);
            mPLVideoTextureView.setVisibility(View.GONE);
        }
        // Local playback restarts only when neither the local nor the global cast flag is set.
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
     * The drawer cannot be opened by swiping; only the menu and cast buttons open it.
     */
    private void initDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Horizontal list of videos; tapping an entry makes it the current one, refreshes header,
     * share and icons, plays it locally or on the cast device, and reports a play count.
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
                // Teacher picture and text are read from mDtVideoPlBase at the new index, which
                // matches the adapter's entry because both hold the same list.
                ShanImageLoader.headWithKbb(KindergartenLeaderBandVideoPlayActivity.this, mDtVideoPlBase.getList().get(playIndex).getTeacher_litpic(), im_teacher_title);
                tv_teacher_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getTeacher_name());
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_content())) {
                    tv_content.setText(Html.fromHtml(mDtVideoPlBase.getList().get(playIndex).getTeacher_content()));
                }
                isShare(playIndex);
                setVideoPath(mUrl);
                // The URL has already been loaded into the local player above, so while casting
                // play() only forwards it to the device.
                if (Constant.isTouPing) {
                    play();

                } else {
                    showLoadingDialog("视频加载中");
                    setVideoPath(mUrl);
                }
                tv_video_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_name());
                if (isSource) {
                    dtaddplaycount();
                } else {
                    initaddplaycount();
                }
            }
        });
    }

    /**
     * A new intent reruns the detail selection with the new extras; bindView values such as
     * videoId and source are not re-read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }


    /**
     * Feeds every event to the gesture detector, then on finger up hides the gesture overlays,
     * resets the gesture mode and treats a small horizontal move as a tap; returning true keeps
     * the rest of the touch sequence coming.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);

        // 处理手势结束
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int) event.getX();
                y = (int) event.getY();
                break;

            case MotionEvent.ACTION_UP:
                x2 = (int) event.getX();
                y2 = (int) event.getY();
                GESTURE_FLAG = 0;// 手指离开屏幕后，重置调节音量或进度的标志
                gesture_volume_layout.setVisibility(View.GONE);
                gesture_bright_layout.setVisibility(View.GONE);
                gesture_progress_layout.setVisibility(View.GONE);
                // A horizontal move under 5 px counts as a tap and toggles size after 500 ms: with
                // size true message 4 enlarges the frame, otherwise message 5 restores it.
                if (x2 - x < 5 && x2 - x > -5) {
                    if (size) {
                        handler.sendEmptyMessageDelayed(4, 500);
                    } else {
                        handler.sendEmptyMessageDelayed(5, 500);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Gesture callbacks for the video: scroll previews seek, changes volume or brightness; fling
     * performs the seek.
     */
    private class MyGestureDetector implements GestureDetector.OnGestureListener {

        /**
         * Marks the start of a touch so that only the first scroll after it chooses the gesture
         * mode.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            firstScroll = true;// 设定是触摸屏幕后第一次scroll的标志
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {

            return false;
        }

        // 手指在触摸屏幕并拖动，由1个MotionEvent ACTION_DOWN, 多个ACTION_MOVE触发
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            float mOldX = e1.getX(), mOldY = e1.getY();
            int y = (int) e2.getRawY();
            com.priladex.kbb.ui.doubleteacher.videoplay.utils.Logger.d("mOld", "mOldX : " + ((int) e2.getX() - e1.getX()));

            // The first scroll picks the mode: a mostly horizontal move means seeking; a vertical
            // move starting right of two fifths of the width means volume, and one starting left
            // of it means brightness.
            if (((int) e2.getX() - e1.getX() > 30 || (int) e2.getX() - e1.getX() < -30 || (int) e2.getY() - e1.getY() > -30 || (int) e2.getY() - e1.getY() > 30) && (firstScroll)) {
                if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                    gesture_progress_layout.setVisibility(View.VISIBLE);
                    gesture_volume_layout.setVisibility(View.GONE);
                    gesture_bright_layout.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
                } else {
                    // With a 1080 px wide layout the split is at 432 px; a start exactly on the
                    // line chooses no mode.
                    if (mOldX > playerWidth * 2.0 / 5) {// 音量
                        gesture_volume_layout.setVisibility(View.VISIBLE);
                        gesture_bright_layout.setVisibility(View.GONE);
                        gesture_progress_layout.setVisibility(View.GONE);
                        GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
                    } else if (mOldX < playerWidth * 2.0 / 5) {// 亮度
                        gesture_bright_layout.setVisibility(View.VISIBLE);
                        gesture_volume_layout.setVisibility(View.GONE);
                        gesture_progress_layout.setVisibility(View.GONE);
                        GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
                    }
                }

            }
            // Progress mode only updates the time labels as a preview; the actual jump happens in
            // onFling.
            if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
                if (Math.abs(distanceX) > Math.abs(distanceY)) {// 左右滑动
                    // Preview offset is 150 ms per pixel dragged from the down point: a 100 px
                    // drag right adds 15000 ms to the shown time.
                    int moveLength = ((int) e2.getX() - (int) e1.getX()) * 150;
                    if (distanceX >= DensityUtil.dip2px(KindergartenLeaderBandVideoPlayActivity.this, STEP_PROGRESS)) {// 快退，用步长控制改变速度，可微调
                        gesture_iv_progress.setImageResource(R.drawable.souhu_player_backward);
                    } else if (distanceX <= -DensityUtil.dip2px(KindergartenLeaderBandVideoPlayActivity.this, STEP_PROGRESS)) {// 快进
                        gesture_iv_progress.setImageResource(R.drawable.souhu_player_forward);
                    }

                    mCurrentTime.setText(generateTime((int) mPLVideoTextureView.getCurrentPosition() + moveLength));
                    geture_tv_progress_time.setText(generateTime((int) mPLVideoTextureView.getCurrentPosition() + moveLength) + "/" + generateTime(duration));
                }
            } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {// 音量滑动
                // Re-reads the system volume each time so changes made by hardware keys are not
                // overwritten by a stale value.
                currentVolume = mAM.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (Math.abs(distanceY) > Math.abs(distanceX)) {// 上下滑动
                    // Each scroll event of at least 2 dp up raises the volume one step and each of
                    // at least 2 dp down lowers it one step, within 0..maxVolume.
                    if (distanceY >= DensityUtil.dip2px(KindergartenLeaderBandVideoPlayActivity.this, STEP_VOLUME)) {// 音量调大,注意横屏时的协调系数，可以起到微调的作用
                        if (currentVolume < maxVolume) {// 为避免调节过快，distanceY应大于一个设定值
                            currentVolume += 1;
                        }
                        gesture_iv_player_volume.setImageResource(R.drawable.souhu_player_volume);

                    } else if (distanceY <= -DensityUtil.dip2px(KindergartenLeaderBandVideoPlayActivity.this, STEP_VOLUME)) {// 音量调小
                        if (currentVolume > 0) {
                            currentVolume -= 1;
                            if (currentVolume == 0) {
                                gesture_iv_player_volume.setImageResource(R.drawable.souhu_player_silence);// 图标
                            }
                        }
                    }
                    // Percentage of the maximum, truncated: volume 7 of 15 gives 700 / 15 = 46%.
                    int percentage = (currentVolume * 100) / maxVolume;
                    geture_tv_volume_percentage.setText(percentage + "%");
                    mAM.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                }
            } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {
                gesture_iv_player_bright.setImageResource(R.drawable.souhu_player_bright);
                // 亮度
                if (mBrightness < 0) {
                    // A negative window brightness means the system default; it and zero are
                    // replaced by 0.5 so the gesture has a base to move from.
                    mBrightness = getWindow().getAttributes().screenBrightness;
                    if (mBrightness <= 0.00f)
                        mBrightness = 0.50f;
                    if (mBrightness < 0.01f)
                        mBrightness = 0.01f;
                }
                WindowManager.LayoutParams lpa = getWindow().getAttributes();
                // New brightness is the base plus the drag height as a fraction of the layout
                // height, clamped to 0.01..1: dragging up 200 px on a 1000 px layout from 0.5
                // gives 0.7.
                lpa.screenBrightness = mBrightness + (mOldY - y) / playerHeight;
                if (lpa.screenBrightness > 1.0f)
                    lpa.screenBrightness = 1.0f;
                else if (lpa.screenBrightness < 0.01f)
                    lpa.screenBrightness = 0.01f;
                getWindow().setAttributes(lpa);

                geture_tv_bright_percentage.setText((int) (lpa.screenBrightness * 100) + "%");
            }
            // After the first scroll the chosen mode stays until ACTION_UP resets GESTURE_FLAG.
            firstScroll = false;// 第一次scroll执行完成，修改标志
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            //翻译：长按触摸屏，超过一定时长，就会触发这个事件
        }

        // 用户按下触摸屏、快速移动后松开由1个MotionEvent ACTION_DOWN, 多个ACTION_MOVE, 1个ACTION_UP触发

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX,
                               float velocityY) {
            // Seek offset uses the same 150 ms per pixel as the preview: a 200 px horizontal fling
            // moves 30000 ms; only flings faster horizontally than vertically seek.
            final int x = ((int) e2.getX() - (int) e1.getX()) * 150;
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                Logger.d("LYQx", "x : " + x);
                // Seek runs on a new thread that reads the current position and jumps by the
                // offset, so the UI thread is not held while seeking.
                new Thread(new Runnable() {
                    public void run() {
                        long position = mPLVideoTextureView.getCurrentPosition();
                        com.priladex.kbb.ui.doubleteacher.videoplay.utils.Logger.d("DisplayOrientation", "getCurrentPosition : " + position);
                        mPLVideoTextureView.seekTo(position + x);

                    }

                }).start();
            }

            return false;
        }

    }

    /**
     * Recorder settings filled by gotoViewShow before starting the recorder.
     */
    private VideoQuality mVideoQuality;
    private int mResolutionMode;
    private int mRatioMode;
    private VideoCodecs mVideoCodec = VideoCodecs.H264_HARDWARE;
    private static final int REQUEST_MUST_PERMISSION = 1;
    /**
     * Permissions checked together at startup; the combined result is stored as isAllGranted and
     * decides whether the recorder may open.
     */
    String[] permission = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Request code of the startup permission request; onRequestPermissionsResult only refreshes
     * isAllGranted for this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1000;

    /**
     * Request code for the storage-only request made by havePermission.
     */
    private static int PERMISSION_READ_WRITE = 2000;
    /**
     * Returned by havePermission; this class does not assign it.
     */
    private static boolean hasPermission = false;

    /**
     * Storage permissions asked for by havePermission.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Requests every permission in the startup list if any is missing and stores whether all were
     * already granted; the stored value is updated again when the request returns.
     */
    private void getPermission() {
        if (!PermissionUtils.checkPermissionsGroup(this, permission)) {
            SPUtils.putBoolean("isAllGranted", false);
            PermissionUtils.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
        } else {
            SPUtils.putBoolean("isAllGranted", true);
        }
    }

    /**
     * Asks for storage access when write permission is missing and returns the static flag; the
     * request's result is not awaited here.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean havePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, PERMISSION_READ_WRITE);
        }
        return hasPermission;
    }

    /**
     * Builds recorder parameters from fixed values and starts the recorder: 2 s minimum, 30 s
     * maximum, gop 3 and bitrate 0, with front camera, flash on and mEffDirs as filters.
     */
    private void gotoViewShow() {
        mVideoQuality = VideoQuality.SSD;
        mResolutionMode = 2;
        mRatioMode = 2;
        mVideoCodec = VideoCodecs.H264_SOFT_FFMPEG;
        int gop = 3;
        int bitrate = 2000;
        // 最短录制时长，单位秒
        int minDura = 3000;
        // The parsed text is fixed, so minDura becomes 2 * 1000 = 2000 ms and the 3000 ms fallback
        // is only used if parsing throws.
        if (!TextUtils.isEmpty("2")) {
            try {
                minDura = Integer.parseInt("2") * 1000;
            } catch (Exception e) {
                Log.e("ERROR", "input error");
                minDura = 3000;
            }
        }
        // Minimum must lie in 1..29999 ms and maximum in 1..30000 ms; with 2000 and 30000 both
        // checks pass.
        if (minDura <= 0) {
            Toast.makeText(KindergartenLeaderBandVideoPlayActivity.this, "最小时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        } else if (minDura >= 30 * 1000) {
            Toast.makeText(KindergartenLeaderBandVideoPlayActivity.this, "最小时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        }
        // 最长录制时长，单位秒
        int maxDura = 30 * 1000;
        if (!TextUtils.isEmpty("30")) {
            try {
                maxDura = Integer.parseInt("30") * 1000;
            } catch (Exception e) {
                Log.e("ERROR", "input error");
                maxDura = 30 * 1000;
            }
        }
        if (maxDura <= 0) {
            Toast.makeText(KindergartenLeaderBandVideoPlayActivity.this, "最大时长必须大于0秒", Toast.LENGTH_SHORT).show();
            return;
        } else if (maxDura > 30 * 1000) {
            Toast.makeText(KindergartenLeaderBandVideoPlayActivity.this, "最大时长必须小于30秒", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.isEmpty("3")) {
            try {
                gop = Integer.parseInt("3");
            } catch (Exception e) {
                Log.e("ERROR", "input error");
                gop = 3;
            }

        }
        // Bitrate parses to 0 and is passed to the recorder as such.
        if (!TextUtils.isEmpty("0")) {
            try {
                bitrate = Integer.parseInt("0");
            } catch (Exception e) {
                e.printStackTrace();
                bitrate = 2000;
            }
        }

        // Minimum has to be below maximum; 2000 < 30000, so the recorder is started.
        if (minDura >= maxDura) {
            Toast.makeText(KindergartenLeaderBandVideoPlayActivity.this, getResources().getString(R.string.aliyun_recoder_duration_error), Toast.LENGTH_SHORT).show();
            return;
        }


        // Recorder parameters: crop durations of 4000 to 29000 ms with a 3000 ms minimum crop, 25
        // fps and beauty level 80.
        AlivcSvideoRecordActivity.startRecord(KindergartenLeaderBandVideoPlayActivity.this,
                new AliyunSnapVideoParam.Builder()
                        .setResolutionMode(mResolutionMode)
                        .setRatioMode(mRatioMode)
                        .setRecordMode(2)
                        .setFilterList(mEffDirs)
                        .setBeautyLevel(80)
                        .setBeautyStatus(true)
                        .setCameraType(CameraType.FRONT)
                        .setFlashType(FlashType.ON)
                        .setNeedClip(true)
                        .setMaxDuration(maxDura)
                        .setMinDuration(minDura)
                        //视频质量
                        .setVideoQuality(mVideoQuality)
                        //关键帧间隔
                        .setGop(gop)
                        .setVideoBitrate(bitrate)
                        .setVideoCodec(mVideoCodec)
                        .setMinVideoDuration(4000)
                        .setMaxVideoDuration(29000)
                        .setMinCropDuration(3000)
                        .setFrameRate(25)
                        .setCropMode(ScaleMode.PS)
                        .build());
    }

    /**
     * On API 23 and above the recorder opens only if the stored isAllGranted flag is true; all
     * four version branches behave the same. Below API 23 permissions are granted at install, so
     * it opens directly.
     */
    private void recoderUpdate() {
        Boolean allPermission = false;
        if (Build.VERSION.SDK_INT >= 26) {
            if (SPUtils.getBoolean("isAllGranted", allPermission)) {
                gotoViewShow();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (SPUtils.getBoolean("isAllGranted", allPermission)) {
                gotoViewShow();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (SPUtils.getBoolean("isAllGranted", allPermission)) {
                gotoViewShow();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (SPUtils.getBoolean("isAllGranted", allPermission)) {
                gotoViewShow();
            }
        } else {
            gotoViewShow();
        }
    }

    /**
     * On API 23 and above, asks for storage if needed and opens the media picker only when
     * isAllGranted is stored as true; below 23 it opens the picker directly. The picker gets ratio
     * 2, fill crop, HD quality, 25 fps, gop 3 and bitrate 0.
     */
    private void localUpdate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (havePermission()) {
                return;
            }

            if (SPUtils.getBoolean("isAllGranted", false)) {
                Intent intent = new Intent(KindergartenLeaderBandVideoPlayActivity.this, MediaActivity.class);
                intent.putExtra("video_ratio", 2);
                intent.putExtra("crop_mode", CropKey.SCALE_FILL);
                intent.putExtra("video_quality", VideoQuality.HD);
                intent.putExtra("video_framerate", 25);
                intent.putExtra("video_gop", 3);
                intent.putExtra("video_bitrate", 0);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(KindergartenLeaderBandVideoPlayActivity.this, MediaActivity.class);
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
     * Only the startup request updates isAllGranted, by re-checking the whole permission group
     * rather than reading grantResults.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            SPUtils.putBoolean("isAllGranted", PermissionUtils.checkPermissionsGroup(this, permission));
        }
    }



    /**
     * Copies recorder assets on a pool thread behind a non-cancelable spinner; the weak reference
     * lets the activity be collected if it finishes first.
     */
    public static class CopyAssetsTask extends AsyncTask<Void, Void, Void> {

        private WeakReference<KindergartenLeaderBandVideoPlayActivity> weakReference;
        ProgressDialog progressBar;

        /**
         * Built on the main thread, so the spinner is shown before the background copy starts.
         */
        CopyAssetsTask(KindergartenLeaderBandVideoPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
            progressBar = new ProgressDialog(activity);
            progressBar.setMessage("相机初始化中，请稍等...");
            progressBar.setCanceledOnTouchOutside(false);
            progressBar.setCancelable(false);
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();
        }

        /**
         * Skips the copy when the activity has already been collected.
         */
        @Override
        protected Void doInBackground(Void... params) {

            KindergartenLeaderBandVideoPlayActivity activity = weakReference.get();
            if (activity != null) {
                Common.copyAll(activity);
            }

            return null;
        }

        /**
         * Dismisses the spinner once copying ends; onDestroy cancels the task, and a cancelled
         * task does not reach this method.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            KindergartenLeaderBandVideoPlayActivity activity = weakReference.get();
            progressBar.dismiss();
        }
    }

    /**
     * Runs setAssetPath on a pool thread through a weak reference, so a finished activity is not
     * kept alive by the task.
     */
    public static class AssetPathInitTask extends AsyncTask<Void, Void, Void> {
        private final WeakReference<KindergartenLeaderBandVideoPlayActivity> weakReference;

        AssetPathInitTask(KindergartenLeaderBandVideoPlayActivity activity) {
            weakReference = new WeakReference<KindergartenLeaderBandVideoPlayActivity>(activity);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            KindergartenLeaderBandVideoPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.setAssetPath();
            }
            return null;
        }
    }

    /**
     * Handles of the two asset tasks, kept so onDestroy can cancel them.
     */
    private AsyncTask<Void, Void, Void> copyAssetsTask;
    private AsyncTask<Void, Void, Void> initAssetPath;

    /**
     * 初始化资源拷贝
     */
    private void copyAssets() {

        // Runs on the thread pool executor rather than the default serial one, so it runs
        // alongside the asset path task.
        copyAssetsTask = new CopyAssetsTask(KindergartenLeaderBandVideoPlayActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Lists the filter folders in the background before the recorder may need them.
     */
    private void initAssetPath() {

        initAssetPath = new AssetPathInitTask(KindergartenLeaderBandVideoPlayActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Lists folders under the cache's AliyunDemo/filter directory; a missing or empty directory
     * leaves mEffDirs unchanged.
     */
    private void setAssetPath() {
        String cacheDir = StorageUtils.getCacheDirectory(KindergartenLeaderBandVideoPlayActivity.this).getAbsolutePath()
                + File.separator
                + "AliyunDemo" + File.separator;
        File filterDir = new File(new File(cacheDir), "filter");
        String[] effectDir = filterDir.list();
        if (effectDir == null || effectDir.length == 0) {
            return;
        }
        // Slot 0 is null and each folder shifts up by one: three folders a, b, c give [null,
        // filter/a, filter/b, filter/c].
        mEffDirs = new String[effectDir.length + 1];
        mEffDirs[0] = null;
        for (int i = 0, count = effectDir.length; i < count; ++i) {
            mEffDirs[i + 1] = filterDir.getPath() + File.separator + effectDir[i];
        }
    }

    /**
     * Receives state codes from the casting helper; browse updates refresh the device list,
     * connection codes change the status text, and play codes switch between the cast panel and
     * the local player.
     */
    private IUIUpdateListener mUIUpdateListener = new IUIUpdateListener() {
        @Override
        public void onUpdateState(int state, Object extra) {
            switch (state) {
                // Codes 1 and 3 drop any pending refresh and schedule one a second later, so a
                // burst of browse updates causes a single list refresh.
                case 1: {
                    if (isFirstBrowse) {
                        isFirstBrowse = false;
                    }
                    if (mDelayHandler != null) {
                        mDelayHandler.removeCallbacksAndMessages(null);
                        mDelayHandler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(1));
                    }

                    break;
                }
                case 2: {
                    ToastUtils.showTextToastShort(getApplicationContext(), "连接失败，请重新连接!");
                    break;
                }
                case 3: {
                    if (mDelayHandler != null) {
                        mDelayHandler.removeCallbacksAndMessages(null);
                        mDelayHandler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(1));
                    }
                    break;
                }
                // 连接成功
                case 10: {
                    tv_type_link.setText("连接成功");
                    break;
                }
                // Codes 11 and 12 clear the selected device in the list.
                case 11:
                    mBrowseAdapter.setSelectInfo(null);
                    mBrowseAdapter.notifyDataSetChanged();
                    break;
                case 12: {
                    mBrowseAdapter.setSelectInfo(null);
                    mBrowseAdapter.notifyDataSetChanged();
                    break;
                }
                // 开始播放
                case 20: {
                    // Cast playback started: the cast button is hidden and the local isTouPing
                    // flag set so onResume and the menu keep the local player paused.
                    Logger.d(TAG, "ToastUtil 开始播放");
                    isPause = false;
                    tv_type_link.setText("投放中");
                    iv_tv.setVisibility(View.GONE);
                    bofang_tou.setImageResource(R.drawable.ic_stop);
                    isTouPing = true;
                    break;
                }
                // 暂停
                case 21: {
                    Logger.e(TAG, "callback pause");
                    Logger.d(TAG, "ToastUtil 暂停投屏");
                    isPause = true;
                    break;
                }
                // 播放完成
                case 22: {
                    // On completion the global flag is cleared, the cast stopped if a device is
                    // connected and every connected device disconnected; "0" is stored under the
                    // video id as its key.
                    Logger.d(TAG, "ToastUtil 播放完成");
                    Constant.isTouPing = false;
                    List<LelinkServiceInfo> lelinkServiceInfos = null;
                    if (mLelinkHelper != null) {
                        lelinkServiceInfos = mLelinkHelper.getConnectInfos();
                    }
                    if (mLelinkHelper != null && lelinkServiceInfos != null && !lelinkServiceInfos.isEmpty()) {
                        mLelinkHelper.stop();
                    }
                    if (mLelinkHelper != null && lelinkServiceInfos != null) {
                        for (LelinkServiceInfo info : lelinkServiceInfos) {
                            mLelinkHelper.disConnect(info);
                        }
                    }
                    SPUtils.putString("" + videoId, "0");

                    break;
                }
                // 投屏结束
                case 23: {
                    // Cast ended: shows the local player and restarts it from its current source.
                    Logger.d(TAG, "ToastUtil 投屏结束");
                    isPause = false;
                    tv_type_link.setText("投屏结束");
                    iv_tv.setVisibility(View.VISIBLE);
                    video_touping.setVisibility(View.GONE);
                    mPLVideoTextureView.setVisibility(View.VISIBLE);
                    rl_video_frame.setVisibility(View.VISIBLE);
                    mPLVideoTextureView.start();
                    isTouPing = false;
                    break;
                }
                // seek 完成
                case 24: {
                    Logger.d(TAG, "ToastUtil seek完成:" + extra);
                    break;
                }
                // 进度更新
                case 25: {
                    // Extra is a long pair of duration then position; the bar takes them as max
                    // and progress directly.
                    Logger.e(TAG, "callback position update:" + extra);
                    long[] val = (long[]) extra;
                    long duration = val[0];
                    long currentPosition = val[1];
                    Logger.d(TAG, "ToastUtil 总长度：" + duration + " 当前进度:" + currentPosition);
                    mProgressBar.setMax((int) duration);
                    mProgressBar.setProgress((int) currentPosition);
                    try {
                        StringBuffer timelong = new StringBuffer();
                        // Both values are formatted as mm:ss by treating them as whole seconds:
                        // 125 gives 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05.
                        long l = currentPosition;
                        l = l / 60;
                        if (l < 10) {
                            timelong.append("0" + l + ":");
                        } else {
                            timelong.append("" + l + ":");
                        }
                        l = currentPosition;
                        l = l % 60;
                        l = l % 60;
                        if (l < 10) {
                            timelong.append("0" + l);
                        } else {
                            timelong.append("" + l);
                        }
                        kaishi.setText(timelong.toString());

                        StringBuffer timelongs = new StringBuffer();
                        l = duration;
                        l = l / 60;
                        if (l < 10) {
                            timelongs.append("0" + l + ":");
                        } else {
                            timelongs.append("" + l + ":");
                        }
                        l = duration;
                        l = l % 60;
                        l = l % 60;
                        if (l < 10) {
                            timelongs.append("0" + l);
                        } else {
                            timelongs.append("" + l);
                        }
                        jieshu.setText(timelongs.toString());
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    break;
                }
                // 播放错误
                case 26: {
                    Logger.e(TAG, "callback error:" + extra);
                    ToastUtils.showTextToastShort(getApplicationContext(), "播放错误：" + extra);
                    tv_type_link.setText("连接中断");
                    break;
                }
                // 开始加载
                case 27: {
                    // When a cast starts loading the local player is paused so audio does not play
                    // on both devices.
                    Logger.d(TAG, "ToastUtil 开始加载");
                    mPLVideoTextureView.pause();
                    isPause = false;
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onUpdateText(String msg) {
            Logger.d(TAG, "onUpdateText : " + msg + "\n\n");
        }
    };

    private static final String TAG = "TouScreenActivity";
    private LelinkServiceInfo mSelectInfo;
    private SDKManager mSDKManager;
    /**
     * App-wide casting helper taken from the application object, so its connections outlive this
     * screen; this screen only attaches and detaches listeners.
     */
    private LelinkHelper mLelinkHelper;
    /**
     * Hotspot state broadcast, listened for together with connectivity changes to refresh the wifi
     * name.
     */
    private static final String WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    /**
     * Created in initAllCast; the UI listener checks it for null because casting callbacks can
     * arrive before casting is opened here.
     */
    private UIHandler mDelayHandler;
    private NetworkReceiver mNetworkReceiver;

    /**
     * Sets up the device list and network monitoring and starts device discovery; runs each time
     * the cast button is tapped.
     */
    private void initAllCast() {
        // Unregisters the previous receiver first so repeated taps do not register several
        // receivers.
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
        mNetworkReceiver = new NetworkReceiver(this);
        IntentFilter filter = new IntentFilter();

        filter.addAction(WIFI_AP_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, filter);
        refreshWifiName();

        mDelayHandler = new UIHandler(this);
        mBrowseAdapter = new BrowseAdapter(getApplicationContext());
        recycler_browse.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler_browse.setAdapter(mBrowseAdapter);
        // Tapping a device connects to it, marks it selected and schedules message 2 one second
        // later to start casting; the cast name shows the device name and its online state.
        mBrowseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position, LelinkServiceInfo info) {
                if (info != null) {
                    connect(info);
                    mSelectInfo = info;
                    mBrowseAdapter.setSelectInfo(info);
                    mBrowseAdapter.notifyDataSetChanged();
                    handler.sendEmptyMessageDelayed(2, 1000);
                    Constant.tvName = info.getName() + " isOnLine:" + info.isOnLine();
                    tv_url.setText(Constant.tvName);
                    mPLVideoTextureView.pause();
                }
            }
        });
        // Asks for phone state and storage access if either is denied, since discovery is started
        // right after.
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_MUST_PERMISSION);
        }

        // Posts message 1 from a new thread; handler processes it on the main thread, where it
        // reads the connections and starts browsing, after initLelinkHelper in the same click has
        // set the helper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * On connection it checks online video support and drops every other connection except the
     * selected device, both posted to the UI handler so they run on the main thread.
     */
    private IConnectListener iConnectListener = new IConnectListener() {

        @Override
        public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
            // A device with an empty name is ignored.
            if (TextUtils.isEmpty(lelinkServiceInfo.getName())) return;
            final LelinkServiceInfo serviceInfo = lelinkServiceInfo;
            mDelayHandler.post(new Runnable() {
                @Override
                public void run() {
                    mLelinkHelper.canPlayOnlineVideo(serviceInfo);
                }
            });
            mDelayHandler.post(new Runnable() {
                @Override
                public void run() {
                    disConnect(false);
                }
            });


        }

        @Override
        public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {
        }
    };

    /**
     * Static with a weak reference so the registered receiver does not keep the activity alive;
     * refreshes the wifi label on connectivity or hotspot changes.
     */
    private static class NetworkReceiver extends BroadcastReceiver {

        private WeakReference<KindergartenLeaderBandVideoPlayActivity> mReference;

        public NetworkReceiver(KindergartenLeaderBandVideoPlayActivity activity) {
            mReference = new WeakReference<KindergartenLeaderBandVideoPlayActivity>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mReference == null || mReference.get() == null) return;
            KindergartenLeaderBandVideoPlayActivity activity = mReference.get();
            final String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(action) ||
                    WIFI_AP_STATE_CHANGED_ACTION.equalsIgnoreCase(action)) {
                activity.refreshWifiName();
            }
        }
    }

    /**
     * Static handler with a weak reference; message 1 reloads the device list, and messages
     * arriving after the activity is collected are dropped.
     */
    private static class UIHandler extends Handler {

        private WeakReference<KindergartenLeaderBandVideoPlayActivity> mReference;

        UIHandler(KindergartenLeaderBandVideoPlayActivity activity) {
            mReference = new WeakReference<KindergartenLeaderBandVideoPlayActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            KindergartenLeaderBandVideoPlayActivity activity = mReference.get();
            if (activity == null) return;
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
     * Connects through the shared helper, or shows a toast if casting was not opened.
     */
    private void connect(LelinkServiceInfo info) {
        if (mLelinkHelper != null) {
            mLelinkHelper.connect(info);
        } else {
            ToastUtils.showTextToastShort(getApplicationContext(), "未初始化或未选择设备");
        }
    }

    /**
     * With isDisconnectAll true every connected device is dropped; with false only those other
     * than mSelectInfo are, keeping the chosen device.
     */
    private void disConnect(boolean isDisconnectAll) {

        List<LelinkServiceInfo> connectInfos = mLelinkHelper.getConnectInfos();
        if (mLelinkHelper == null || connectInfos == null) {
            if (isDisconnectAll)
                ToastUtils.showTextToastShort(getApplicationContext(), "未初始化或未选择设备");
            return;
        }

        if (isDisconnectAll) {
            for (LelinkServiceInfo connectInfo : connectInfos) {
                mLelinkHelper.disConnect(connectInfo);
            }
        } else {
            for (LelinkServiceInfo connectInfo : connectInfos) {
                // 默认不断开当前连接
                if (!AssetsUtil.isContains(mSelectInfo, connectInfo)) {
                    mLelinkHelper.disConnect(connectInfo);
                }
            }
        }
    }

    /**
     * Replaces the device list with the helper's current discovery results.
     */
    private void updateBrowseAdapter() {
        if (mLelinkHelper != null) {
            List<LelinkServiceInfo> infos = mLelinkHelper.getInfos();
            mBrowseAdapter.updateDatas(infos);
        }
    }

    /**
     * Attaches this screen's UI and connection listeners to the app-wide helper; onDestroy removes
     * them.
     */
    private void initLelinkHelper() {
        mLelinkHelper = MyApp.getInstance().getLelinkHelper();
        mLelinkHelper.setUIUpdateListener(mUIUpdateListener);
        mLelinkHelper.setActivityConenctListener(iConnectListener);

    }

    /**
     * Resets isFirstBrowse and starts a discovery scan with argument 0; the type string is only
     * logged.
     */
    private void browse() {
        String type = "All";
        if (mLelinkHelper != null) {
            Logger.d(TAG, "browse type:" + type);
            if (!isFirstBrowse) isFirstBrowse = true;
            mLelinkHelper.browse(0);
        } else {
            ToastUtils.showTextToastShort(getApplicationContext(), " 搜索失败，请重新搜索!");
        }
    }

    /**
     * Shows the current network name reported by the casting library's network utility.
     */
    public void refreshWifiName() {
        tv_search.setText("当前wifi:" + NetworkUtil.getNetWorkName(getApplicationContext()));
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss from one hour: 65000 gives 01:05 and 3725000
     * gives 01:02:05. Minutes wrap at 60 because hours are shown separately.
     */
    private static String generateTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Moves the gesture bar to position over duration on its 0..1000 scale: 30000 ms of a 120000
     * ms video gives 250; nothing moves while either value is zero.
     */
    private void setProgress(Long pts) {
        mPLVideoTextureView.getCurrentPosition();
        if (progessbar != null && duration > 0 && pts > 0) {
            long pos = 1000L * pts / duration;
            progessbar.setProgress((int) pos);
        }
    }

}
