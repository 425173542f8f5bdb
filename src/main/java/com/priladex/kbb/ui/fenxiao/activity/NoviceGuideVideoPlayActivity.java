/*
 * Plays a server-supplied list of guide videos in a PLVideoView and can push the current one to a
 * TV receiver through the app-wide LelinkHelper. initData fetches the list, and its callback picks
 * the start index and starts playback; list taps or the left/right views then switch videos by
 * index. Gestures on the player seek, change media volume or change window brightness, and a short
 * tap toggles an enlarged frame through handler messages 4 and 5. Casting runs through
 * initProjectScreen, device browsing, and a device tap that connects; one second later message 2
 * pushes mUrl. playIndex, mUrl, user_seo_video_id and Constant.isTouPing are shared by all of
 * these paths.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.constants.Constant;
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
import com.priladex.kbb.utils.DensityUtil;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.TextureVideoViewOutlineProvider;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.hpplay.common.utils.LeLog;
import com.hpplay.common.utils.NetworkUtil;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Also acts as the click listener for every control wired in initListener, as the touch listener
 * for the player view and as the button listener for UpdateVideoHorizontalDialog; onClick
 * dispatches on the view id.
 */
public class NoviceGuideVideoPlayActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, UpdateVideoHorizontalDialog.OnUpdateBtnClickListener {
    @BindView(R.id.ll_tou_exit)
    LinearLayout btn_stop;
    @BindView(R.id.btn_volume_down)
    ImageView btn_volume_down;
    @BindView(R.id.btn_volume_up)
    ImageView btn_volume_up;
    @BindView(R.id.rl_tv)
    RelativeLayout rl_tv;
    @BindView(R.id.close_drawer)
    View closeDrawer;
    @BindView(R.id.iv_tv_close_drawer)
    ImageView iv_tv_close_drawer;
    @BindView(R.id.ll_change_device)
    LinearLayout ll_change_device;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.tv_url)
    TextView tv_url;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.rl_drawer_tv_back)
    RelativeLayout rl_drawer_tv_back;
    @BindView(R.id.progessbar)
    SeekBar progessbar;
    @BindView(R.id.iv_tv)
    ImageView iv_tv;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_type_link)
    TextView tv_type_link;
    @BindView(R.id.tv_video_name)
    TextView tv_video_name;
    @BindView(R.id.im_teacher_title)
    ImageView im_teacher_title;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.chongbo)
    LinearLayout chongbo;
    @BindView(R.id.ib_video_bofang)
    ImageView ib_video_bofang;
    @BindView(R.id.bofang_tou)
    ImageButton bofang_tou;
    @BindView(R.id.kaishi)
    TextView kaishi;
    @BindView(R.id.jieshu)
    TextView jieshu;

    // 视频进度
    @BindView(R.id.tv_video_jieshu)
    TextView mCurrentTime;
    @BindView(R.id.tv_video_kaishi)
    TextView mEndTime;
    @BindView(R.id.rl_video_frame)
    RelativeLayout rl_video_frame;

    // 手势屏幕
    @BindView(R.id.gesture_volume_layout)
    RelativeLayout gesture_volume_layout;
    @BindView(R.id.gesture_progress_layout)
    RelativeLayout gesture_progress_layout;
    @BindView(R.id.gesture_bright_layout)
    RelativeLayout gesture_bright_layout;

    @BindView(R.id.gesture_iv_player_volume)
    ImageView gesture_iv_player_volume;
    @BindView(R.id.gesture_iv_player_bright)
    ImageView gesture_iv_player_bright;
    @BindView(R.id.gesture_iv_progress)
    ImageView gesture_iv_progress;

    @BindView(R.id.geture_tv_volume_percentage)
    TextView geture_tv_volume_percentage;
    @BindView(R.id.geture_tv_bright_percentage)
    TextView geture_tv_bright_percentage;
    @BindView(R.id.geture_tv_progress_time)
    TextView geture_tv_progress_time;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.video_touping)
    RelativeLayout video_touping;

    @BindView(R.id.dt_video_left)
    View videoLeft;
    @BindView(R.id.dt_video_right)
    View videoRight;
    @BindView(R.id.seekbar_progress)
    SeekBar mProgressBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.video_drawerlayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.rl_drawer_back)
    RelativeLayout rl_drawer_back;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.recycler_browse)
    RecyclerView recycler_browse;
    @BindView(R.id.video_view)
    PLVideoView mPLVideoTextureView;
    /**
     * Media-stream volume bounds from AudioManager, read in getScreenProperty. currentVolume is
     * read again at each volume-gesture step, so changes made with the hardware keys are picked
     * up.
     */
    private int maxVolume, currentVolume;
    private static final int REQUEST_MUST_PERMISSION = 0x01;
    /**
     * Hotspot state broadcast action. NetworkReceiver matches it alongside connectivity changes,
     * so the Wi-Fi label also refreshes when the hotspot is toggled.
     */
    private static final String WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    private String source;
    /**
     * Length of the current local video as returned by the player, refreshed on every audio frame.
     * The seek bar, time labels and gesture previews all scale or format with it; it stays 0 until
     * the first frame arrives, and setProgress checks for that before dividing.
     */
    private int duration;
    private AudioManager mAM;
    private int user_seo_video_id;
    private int isHeadline;
    private DoubleTeacherVideoAdapter mDoubleTeacherVideoAdapter;
    private LelinkHelper mLelinkHelper;
    private boolean isPlay = true;
    private String TAG = "TouScreenActivity";
    private NetworkReceiver mNetworkReceiver;
    private SDKManager mSDKManager;
    private BrowseAdapter mBrowseAdapter;
    /**
     * Created in initAllCast. It debounces browse-list refreshes (MSG_REFRESH) and runs the
     * follow-up tasks posted from iConnectListener. It is null until casting is first opened, so
     * the discovery callbacks check it before use.
     */
    private UIHandler mDelayHandler;
    private boolean isFirstBrowse = true;
    /**
     * Local play/pause state for ib_video_bofang: 0 means playing, so the first tap pauses, and 1
     * means paused. It is separate from play_type, which tracks the cast receiver.
     */
    private int play;
    private DTVideoPlBase mDtVideoPlBase;

    /**
     * Device the user last tapped in the browse list. disConnect(false) keeps this device
     * connected and drops the rest.
     */
    private LelinkServiceInfo mSelectInfo;
    /**
     * True while the receiver reports a pause (callback 21). In that state play() resumes the
     * receiver instead of pushing the URL again. The load, start and end callbacks clear it.
     */
    private boolean isPause = false;
    /**
     * Activity-local casting state, set by callback 20 and cleared by callback 23. onResume and
     * the 'more' button check it together with the process-wide Constant.isTouPing.
     */
    private boolean isTouPing = false;
    /**
     * Connection callbacks from the LelinkHelper. initLelinkHelper attaches them and onDestroy
     * detaches them.
     */
    private IConnectListener iConnectListener = new IConnectListener() {

        @Override
        public void onDisconnect(LelinkServiceInfo info, int errorCode, int extra) {

        }

        @Override
        public void onConnect(final LelinkServiceInfo serviceInfo, int errorCode) {
            // A service with an empty name is ignored, so neither the capability check nor the
            // disconnect is queued for it.
            if (TextUtils.isEmpty(serviceInfo.getName()))
                return;

            // Both tasks go onto mDelayHandler's queue, so the online-video check runs before the
            // other devices are dropped.
            mDelayHandler.post(new Runnable() {
                @Override
                public void run() {
                    mLelinkHelper.canPlayOnlineVideo(serviceInfo);
                }
            });
            // disConnect(false) keeps devices matching the current selection and disconnects any
            // other connected device, which leaves a single active receiver.
            mDelayHandler.post(new Runnable() {
                @Override
                public void run() {
                    disConnect(false);
                }
            });
        }
    };
    /**
     * Listener for the cast panel's bars. mProgressBar is scaled to the receiver's own duration
     * and position (set by callback 25), so on release its progress goes to seekTo unchanged;
     * nothing is sent while the thumb is being dragged.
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
                Logger.e("TouScreenActivity", "seek到" + bar.getProgress());
                mLelinkHelper.seekTo(bar.getProgress());
            } else {
                // Any other bar given this listener is treated as a remote volume control and
                // sends its raw progress value.
                LeLog.d(TAG, "==> " + bar.getProgress());
                mLelinkHelper.setVolume(bar.getProgress());
            }
        }
    };

    /**
     * Receives receiver state from LelinkHelper as numeric codes. The codes handled are for
     * discovery (1, 3, 11, 12), connection (10, 2) and playback (27, 20, 22, 23, 24, 25, 26, 21);
     * any other code is ignored.
     */
    private IUIUpdateListener mUIUpdateListener = new IUIUpdateListener() {

        @Override
        public void onUpdateText(String message) {
            Logger.d("TouScreenActivity", "onUpdateText : " + message + "\n\n");
        }

        @Override
        public void onUpdateState(int update_code, Object message) {
            switch (update_code) {

                //浏览设备
                case 1://发现设备

                    //首次启动默认进行浏览设备操作
                    if (isFirstBrowse) {
                        isFirstBrowse = false;
                    }

                    // Debounce: each discovery event cancels the pending refresh and schedules a
                    // new one a second later. A burst of events therefore produces a single
                    // updateBrowseAdapter call, one second after the last event.
                    if (mDelayHandler != null) {
                        mDelayHandler.removeCallbacksAndMessages(null);
                        mDelayHandler.sendEmptyMessageDelayed(UIHandler.MSG_REFRESH, TimeUnit.SECONDS.toMillis(1));
                    }
                    break;
                case 3://更新设备

                    if (mDelayHandler != null) {
                        mDelayHandler.removeCallbacksAndMessages(null);
                        mDelayHandler.sendEmptyMessageDelayed(UIHandler.MSG_REFRESH, TimeUnit.SECONDS.toMillis(1));
                    }
                    break;
                case 11://一个设备丢失
                    // A lost device clears the highlighted selection, so the list no longer marks
                    // a row that may be gone.
                    mBrowseAdapter.setSelectInfo(null);

                    mBrowseAdapter.notifyDataSetChanged();
                    break;

                case 12:

                    // Code 12 clears the selection in the same way as a lost device.
                    mBrowseAdapter.setSelectInfo(null);

                    mBrowseAdapter.notifyDataSetChanged();
                    break;
                //连接设备
                case 10:
                    tv_type_link.setText("连接成功");
                    break;

                case 2://连接失败
                    ToastUtils.showTextToastShort(getApplicationContext(), "连接失败，请重新连接!");
                    break;
                //播放文件
                case 27://开始加载
                    Logger.d("TouScreenActivity", "ToastUtil 开始加载");
                    // While the receiver loads, local playback is paused so the video does not
                    // play on the phone and the TV at once.
                    mPLVideoTextureView.pause();
                    isPause = false;
                    break;
                case 20://开始，播放回调
                    // Receiver started: the panel shows the casting label, hides the TV entry icon
                    // and shows the stop icon.
                    Logger.d("TouScreenActivity", "ToastUtil 开始播放");
                    isPause = false;
                    tv_type_link.setText("投放中");
                    iv_tv.setVisibility(View.GONE);
                    bofang_tou.setImageResource(R.drawable.ic_stop);
                    isTouPing = true;

                    break;

                case 22://完成
                    // Receiver finished: the global casting flag is cleared first. Playback is
                    // stopped only if a device is still connected, and then every connected device
                    // is disconnected.
                    Logger.d("TouScreenActivity", "ToastUtil 播放完成");
                    Constant.isTouPing = false;
                    List<LelinkServiceInfo> infos = null;
                    if (mLelinkHelper != null) {
                        infos = mLelinkHelper.getConnectInfos();
                    }
                    //如果在播放，则停止播放
                    if (mLelinkHelper != null && infos != null && !infos.isEmpty()) {
                        mLelinkHelper.stop();
                    }
                    //停止播放后，断开所有已连接着的设备
                    if (mLelinkHelper != null && infos != null) {
                        for (LelinkServiceInfo info : infos) {
                            mLelinkHelper.disConnect(info);
                        }
                    }
                    // Stores "0" in SPUtils using the video id as a string key; for example, id 42
                    // uses the key "42".
                    SPUtils.putString(user_seo_video_id + "", "0");
                    break;
                case 23://投屏结束
                    // Cast ended: the local player and its frame are shown again and local
                    // playback restarts.
                    Logger.d("TouScreenActivity", "ToastUtil 投屏结束");
                    isPause = false;
                    tv_type_link.setText("投屏结束");
                    iv_tv.setVisibility(View.VISIBLE);
                    video_touping.setVisibility(View.GONE);
                    mPLVideoTextureView.setVisibility(View.VISIBLE);
                    rl_video_frame.setVisibility(View.VISIBLE);
                    mPLVideoTextureView.start();
                    isTouPing = false;
                    break;
                case 24://seek完成
                    Logger.d("TouScreenActivity", "ToastUtil seek完成:" + message);
                    break;
                case 25://更新播放进度信息
                    Logger.e("TouScreenActivity", "callback position update:" + message);
                    // The progress payload is a long[] of {duration, position}. Both values go
                    // straight into mProgressBar's max and progress, so the bar uses the
                    // receiver's units.
                    long[] newInfos = (long[]) message;
                    long duration = newInfos[0];
                    long position = newInfos[1];
                    Logger.d("TouScreenActivity", "ToastUtil 总长度：" + duration + " 当前进度:" + position);
                    mProgressBar.setMax((int) duration);
                    mProgressBar.setProgress((int) position);

                    try {
                        StringBuffer sb = new StringBuffer();
                        // Formats the value as minutes and seconds. 125 gives 125/60 = 2 → "02:"
                        // and 125 % 60 = 5 → "05", so "02:05". Minutes are not capped at 59, so
                        // 3725 gives "62:05".
                        sb.append(position / 60 < 10 ? "0" + position / 60 + ":" : position / 60 + ":");
                        sb.append(position % 60 % 60 < 10 ? "0" + position % 60 % 60 : "" + position % 60 % 60);
                        kaishi.setText(sb.toString());

                        StringBuffer sb1 = new StringBuffer();
                        sb1.append(duration / 60 < 10 ? "0" + duration / 60 + ":" : duration / 60 + ":");
                        sb1.append(duration % 60 % 60 < 10 ? "0" + duration % 60 % 60 : "" + duration % 60 % 60);
                        jieshu.setText(sb1.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 26://错误
                    // An error shows a toast and marks the link as interrupted; the casting flags
                    // are not changed here.
                    Logger.e("TouScreenActivity", "callback error:" + message);
                    ToastUtils.showTextToastShort(getApplicationContext(), "播放错误：" + message);
                    tv_type_link.setText("连接中断");
                    break;
                case 21://暂停
                    Logger.e("TouScreenActivity", "callback pause");
                    Logger.d("TouScreenActivity", "ToastUtil 暂停投屏");
                    isPause = true;
                    break;
            }
        }
    };
    private int y2;
    private int width;
    private int x2;
    private int height;
    private String mUrl;
    private int play_type = 1;
    /**
     * Created without a looper argument, so it runs on the thread that builds the activity.
     * Message 1 starts browsing, 2 casts the current video, 3 refreshes the local time labels and
     * seek bar, 4 enlarges the player frame and 5 restores it.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            // Sent once from initAllCast's worker thread, so browse runs here on the main thread.
            if (what == 1) {
                if (mLelinkHelper != null) {
                    mLelinkHelper.getConnectInfos();
                }
                browse();
            }

            // Sent one second after a device tap so the connection can finish before play() checks
            // for connected devices. If none is connected yet, play() only shows a toast, but the
            // panel below still switches to the cast view.
            if (what == 2) {
                play();
                drawerLayout.closeDrawers();
                mPLVideoTextureView.setVisibility(View.GONE);
                video_touping.setVisibility(View.VISIBLE);
                bofang_tou.setImageResource(R.drawable.ic_stop);
                // play_type is flipped here. Going from 1 to 0 keeps the stop icon; going from 0
                // to 1 shows the play icon. The icon therefore ends up matching the flipped value.
                if (play_type == 1) {
                    play_type = 0;
                    bofang_tou.setImageResource(R.drawable.ic_stop);
                } else if (play_type == 0) {
                    play_type = 1;
                    bofang_tou.setImageResource(R.drawable.ic_play);
                }
            }
            // Reads the position directly from the player rather than from the message bundle. It
            // then updates both time labels and the 0–1000 seek bar.
            if (what == 3) {
                if (mEndTime != null) {
                    mEndTime.setText(generateTime(duration));
                }
                if (mCurrentTime != null) {
                    mCurrentTime.setText(generateTime((int) mPLVideoTextureView.getCurrentPosition()));
                }
                setProgress(mPLVideoTextureView.getCurrentPosition());
            }
            if (what == 4) {
                // Enlarge: size becomes false, the surrounding panels are hidden and the frame
                // takes the full screen width and height captured in getScreenProperty.
                size = false;
                view.setVisibility(View.GONE);
                rl_main.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = rl_video_frame.getLayoutParams();
                lp.width = width;
                lp.height = height;
                rl_video_frame.setLayoutParams(lp);
                mPLVideoTextureView.setDisplayAspectRatio(1);
            }
            if (what == 5) {
                // Restore: the frame goes back to the video-view size recorded in
                // onWindowFocusChanged, and the panels reappear.
                size = true;
                view.setVisibility(View.VISIBLE);
                rl_main.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = rl_video_frame.getLayoutParams();
                lp.width = viewWidth;
                lp.height = videWHeight;
                rl_video_frame.setLayoutParams(lp);
                mPLVideoTextureView.setDisplayAspectRatio(1);
            }
        }
    };
    /**
     * Normal-layout size of the video view, recorded in onWindowFocusChanged and used to undo an
     * enlarge.
     */
    private int viewWidth;
    private int videWHeight;
    private boolean isDrawerLauyout = false;
    /**
     * True in the normal layout and false while the frame is enlarged. onTouch and onBackPressed
     * both branch on it.
     */
    private boolean size = true;
    private GestureDetector mGestureDetector;// 屏幕手势识别
    /**
     * Set by onDown and cleared at the end of onScroll, so the gesture mode is chosen once per
     * touch.
     */
    private boolean firstScroll = false;
    /**
     * Coordinates of the last ACTION_DOWN. onTouch compares them with ACTION_UP to detect a tap.
     */
    private int x, y;
    /**
     * Base value for the brightness gesture. -1 means it has not been captured yet; once set, it
     * is kept for the rest of the activity.
     */
    private float mBrightness = -1f; /* 亮度 */
    private static final float STEP_VOLUME = 2f;// 协调音量滑动时的步长，避免每次滑动都改变，导致改变过快
    private static final float STEP_PROGRESS = 2f;// 协调进度滑动时的步长，避免每次滑动都改变，导致改变过快
    private int GESTURE_FLAG = 0;// 1,调节进度，2，调节音量, 3.调节亮度
    private static final int GESTURE_MODIFY_PROGRESS = 1;// 调节进度
    private static final int GESTURE_MODIFY_VOLUME = 2;// 调节音量
    private static final int GESTURE_MODIFY_BRIGHT = 3;// 调节亮度

    /**
     * Listener for the local seek bar, whose range is 0–1000 (set in initSeekBar). A seek is
     * issued only when the thumb is released.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            Log.d("onStopTrackingTouch", bar.getProgress() + "");
            // Maps the 0–1000 thumb position to player time. With duration 120000 and progress 250
            // this gives 120000 * 250 / 1000 = 30000. duration is widened to long first, so the
            // product cannot overflow int.
            final long newposition = (long) duration * bar.getProgress() / 1000;
            new Runnable() {
                @Override
                public void run() {
                    mPLVideoTextureView.seekTo(newposition);
                }
            }.run();

        }
    };
    /**
     * Index into the video list of the video now shown. initVideodetail, list taps and upDownPlay
     * set it, and upDownPlay keeps it inside the list bounds.
     */
    private int playIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Decodes a percent-encoded URL before handing it to the player; if decoding fails, the raw
     * url is used unchanged. Playback starts at once only when nothing is being cast, so switching
     * videos while casting only loads the local player.
     */
    private void setVideoPath(String url) {
        String strUrl = url;
        try {
            strUrl = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        mPLVideoTextureView.setVideoPath(strUrl);
        if (!Constant.isTouPing) {
            mPLVideoTextureView.start();
        }
    }

    /**
     * <p>
     * 网络变化接收器，可在wifi状态变化或链接变化时进行相应的ui变更或回调
     * </p>
     */
    private static class NetworkReceiver extends BroadcastReceiver {

        /**
         * Held weakly so the registered receiver does not keep a destroyed activity reachable.
         * onReceive returns quietly once the reference is cleared.
         */
        private WeakReference<NoviceGuideVideoPlayActivity> mReference;

        public NetworkReceiver(NoviceGuideVideoPlayActivity activity) {
            this.mReference = new WeakReference<NoviceGuideVideoPlayActivity>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mReference == null || mReference.get() == null) {
                return;
            }
            NoviceGuideVideoPlayActivity activity = mReference.get();
            String action = intent.getAction();

            // A connectivity change or a hotspot state change refreshes the Wi-Fi name label; the
            // action match ignores case.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(action) || WIFI_AP_STATE_CHANGED_ACTION.equalsIgnoreCase(action)) {
                activity.refreshWifiName();
            }
        }
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        // Launch extras: user_seo_video_id selects the starting video (0 if absent), and
        // isHeadline is passed on to the list adapter.
        user_seo_video_id = getIntent().getIntExtra("user_seo_video_id", 0);
        isHeadline = getIntent().getIntExtra("isHeadline", 0);
        source = getIntent().getStringExtra("source");
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Setup order matters here. The list adapter is created before anything fills it,
        // getScreenProperty must run before the gestures read playerWidth and playerHeight, and
        // initSeekBar fixes the 0–1000 scale that setProgress and mSeekListener assume.
        initRecyclerView();
        initListener();
        initDrawer();
        getScreenProperty();
        initSeekBar();
        initVideoPlayView();
        homeAndStopWatchListener();
        initListener();
    }

    /**
     * 亮屏、灭屏及home键监听广播
     */
    private void homeAndStopWatchListener() {
        // Registers homeAndLockReceiver for screen-on, screen-off and system-dialog-close
        // broadcasts; onDestroy unregisters it.
        IntentFilter homeFilter = new IntentFilter();
// 屏幕亮屏广播
        homeFilter.addAction(Intent.ACTION_SCREEN_ON);
// 屏幕灭屏广播
        homeFilter.addAction(Intent.ACTION_SCREEN_OFF);
// 拦截系统home键
        homeFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeAndLockReceiver, homeFilter);
    }

    /**
     * Runs each time the TV icon is tapped. It starts SDKManager monitoring, sets up the device
     * browser and network receiver, and syncs the cast button icon with play_type.
     */
    private void initProjectScreen() {
        mSDKManager = new SDKManager(this);
        mSDKManager.startMonitor();
        initAllCast();
        setTvPlayType();
    }

    /**
     * play_type 1 shows the play icon and 0 shows the stop icon; any other value leaves the icon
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
     * Local counterpart for the player button: 1 shows the play icon and any other value shows the
     * stop icon.
     */
    private void setPlayType(int play) {
        if (play == 1) {
            ib_video_bofang.setImageResource(R.drawable.ic_play);
        } else {
            ib_video_bofang.setImageResource(R.drawable.ic_stop);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_novice_guide_video_play;
    }

    @Override
    public void initData() {

        initVideodetail();
    }

    /**
     * Fetches the video list, sending the logged-in member id and token as headers and the launch
     * id as the video parameter. The request is tagged with this activity, so onDestroy cancels
     * it.
     */
    private void initVideodetail() {
        OkGo.<LzyResponse<DTVideoPlBase>>post("https://api.video-host.example/video/getIntrduceDetail")
                .tag(this)
                .headers("API-MEMBER-ID", String.valueOf(LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()))
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_video_id", user_seo_video_id)
                .execute(new DialogCallback<LzyResponse<DTVideoPlBase>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<DTVideoPlBase>> response) {
                        mDtVideoPlBase = response.body().data;
                        // A match on kindergarten_video_id sets playIndex; if several entries
                        // match, the last one wins.
                        if (mDtVideoPlBase != null && mDtVideoPlBase.getList().size() > 0) {
                            for (int i = 0; i < mDtVideoPlBase.getList().size(); i++) {
                                if (user_seo_video_id == mDtVideoPlBase.getList().get(i).getKindergarten_video_id()) {
                                    playIndex = i;
                                }
                                // Drops entries whose video_is_look is 1. After a removal, i is
                                // decremented so the element that slid into slot i is checked
                                // next. For [A, B(look 1), C], B is removed at i = 1, i goes back
                                // to 0, and the loop then examines C at index 1.
                                if (mDtVideoPlBase.getList().get(i).getVideo_is_look() == 1) {
                                    mDtVideoPlBase.getList().remove(i);
                                    i--;
                                }
                            }
                            if (mDtVideoPlBase.getList().isEmpty()) {
                                return;
                            }
                            // If the index no longer fits the shortened list, playback falls back
                            // to the first video. An empty list returns earlier and leaves the
                            // screen with no video.
                            if (playIndex >= mDtVideoPlBase.getList().size()) {
                                playIndex = 0;
                            }
                            if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_litpic())) {
                                ShanImageLoader.headWithKbb(NoviceGuideVideoPlayActivity.this, mDtVideoPlBase.getList().get(playIndex).getTeacher_litpic(), im_teacher_title);
                            }
                            if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_name())) {
                                tv_teacher_name.setText(mDtVideoPlBase.getList().get(playIndex).getTeacher_name());
                            }
                            if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_content())) {
                                tv_content.setText(Html.fromHtml(mDtVideoPlBase.getList().get(playIndex).getTeacher_content()));
                            }
                            // The play count is posted before user_seo_video_id is reassigned
                            // below, so it uses the id the activity holds at this moment.
                            dtaddplaycount();
                            tv_video_name.setText(response.body().data.getList().get(playIndex).getVideo_name());
                            mUrl = response.body().data.getList().get(playIndex).getVideo_url();
                            // Marks the chosen entry as playing before the list is handed to the
                            // adapter.
                            mDtVideoPlBase.getList().get(playIndex).setPlaying(true);
                            setVideoPath(mUrl);
                            user_seo_video_id = mDtVideoPlBase.getList().get(playIndex).getKindergarten_video_id();
                            mDoubleTeacherVideoAdapter.setNewData(mDtVideoPlBase.getList());
                            mDoubleTeacherVideoAdapter.setNewData(mDtVideoPlBase.getList());
                            Logger.e("collect", "" + mDtVideoPlBase.getList().get(playIndex).getIsMemberCollect());
                        }
                    }
                    @Override
                    public void onError(Response<LzyResponse<DTVideoPlBase>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Gives the local progress bar a 0–1000 range; mSeekListener and setProgress convert between
     * this range and player time.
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

    private void initVideoPlayView() {
        // Each decoded audio frame acts as a tick. duration is refreshed, and message 3 goes to
        // the main handler, which updates the labels and seek bar on the main looper whichever
        // thread delivers the frame.
        mPLVideoTextureView.setOnAudioFrameListener(new PLOnAudioFrameListener() {
            @Override
            public void onAudioFrameAvailable(byte[] bytes, int i, int i1, int i2, int i3, long ts) {
                duration = (int) mPLVideoTextureView.getDuration();//因为要等到这个时候才能获取到比较接近的播放时间

                if (mEndTime != null && mCurrentTime != null) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ts", ts);
                    message.what = 3;
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }
        });
        // Each path passes its own ratio mode to setDisplayAspectRatio: 2 here, 1 in messages 4
        // and 5, and 3 in onBackPressed.
        mPLVideoTextureView.setDisplayAspectRatio(2);

        // Touches on the player go to onTouch, which feeds this detector and also handles
        // tap-to-enlarge.
        mGestureDetector = new GestureDetector(new MyGestureDetector());
        mPLVideoTextureView.setOnTouchListener(this);

        //圆角
        mPLVideoTextureView.setOutlineProvider(new TextureVideoViewOutlineProvider(ShanCommonUtil.dip2px(5f)));
        mPLVideoTextureView.setClipToOutline(true);

        // When audio rendering starts, the replay overlay and the loading dialog from a video
        // switch are hidden and the stop icon is shown.
        mPLVideoTextureView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int i1) {
                if (what == PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START) { //start play
                    chongbo.setVisibility(View.GONE);
                    ib_video_bofang.setImageResource(R.drawable.ic_stop);
                    hideLoadingDialog();
                }
            }
        });
        mPLVideoTextureView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                // Error -3 shows a network toast and returns false, -2 shows a source toast, and
                // -4 is silent. Every code except -3 returns true.
                switch (errorCode) {
                    case -4:
                        break;
                    case -3:
                        ToastUtils.showTextToastShort(NoviceGuideVideoPlayActivity.this, "请查看网络设置");
                        return false;
                    case -2:
                        ToastUtils.showTextToastShort(NoviceGuideVideoPlayActivity.this, "视频源异常");
                        break;
                }
                return true;
            }
        });
        // On completion the replay overlay is shown; tapping it (chongbo in onClick) reloads mUrl.
        mPLVideoTextureView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                chongbo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Captures the values the gestures need: media volume bounds, the full screen size for the
     * enlarged frame, and the drawer's size. The drawer width splits the volume and brightness
     * areas, and its height scales the brightness change.
     */
    public void getScreenProperty() {
        mAM = (AudioManager) getSystemService(Context.AUDIO_SERVICE);// 获取音频管理器
        maxVolume = mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC);// 返回媒体音量的最大值
        currentVolume = mAM.getStreamVolume(AudioManager.STREAM_MUSIC);// 返回当前音量

        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        height = outMetrics.heightPixels;
        // 获取view树，addOnGlobalLayoutListener接口，当布局观察到改变，尺寸改变的话会接到view全局布局侦听器
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // 只需获取一次尺寸，先移除监听
                drawerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The layout listener removes itself first, so the size is read only once, after
                // the first layout pass gives the drawer real dimensions.
                playerWidth = drawerLayout.getWidth();
                playerHeight = drawerLayout.getHeight();
            }
        });
    }

    private int playerWidth, playerHeight;// 播放界面的宽和高

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Records the video view's current size as the size that message 5 and onBackPressed
        // restore.
        viewWidth = mPLVideoTextureView.getWidth();
        videWHeight = mPLVideoTextureView.getHeight();
    }

    @Override
    public void onBackPressed() {
        // Back while enlarged restores the normal layout instead of leaving; only a back press in
        // the normal layout finishes the activity.
        if (size) {
            super.onBackPressed();
            return;
        } else {
            drawerLayout.closeDrawers();
            size = true;
            view.setVisibility(View.VISIBLE);
            rl_main.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = rl_video_frame.getLayoutParams();
            lp.width = viewWidth;
            lp.height = videWHeight;
            rl_video_frame.setLayoutParams(lp);
            mPLVideoTextureView.setDisplayAspectRatio(3);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Casting may have started on another screen, so the shared flag is checked. The helper's
        // listeners are re-attached to this activity and the cast panel replaces the local player.
        if (Constant.isTouPing) {
            initLelinkHelper();
            bofang_tou.setImageResource(R.drawable.ic_stop);
            mPLVideoTextureView.pause();
            tv_url.setText(Constant.tvName);
            tv_type_link.setText("投放中");
            video_touping.setVisibility(View.VISIBLE);
            mPLVideoTextureView.setVisibility(View.GONE);
        }
        // Either casting flag keeps the local player paused and hidden; otherwise local playback
        // resumes and the stop icon is shown.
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

    @Override
    protected void onPause() {
        super.onPause();
        mPLVideoTextureView.pause();
    }

    private void initDrawer() {
        // Locked closed, the drawer cannot be swiped open; it appears only through the openDrawer
        // calls in onClick.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Only logs home-key presses and screen-off; no playback state changes here.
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
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                Logger.d("homeAndLockReceiver", "屏幕黑了");
            }
        }
    };

    /**
     * Horizontal list of videos. A tap loads that entry's URL and teacher details and records a
     * play.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDoubleTeacherVideoAdapter = new DoubleTeacherVideoAdapter(this);
        mDoubleTeacherVideoAdapter.isHeadline(isHeadline);
        mDoubleTeacherVideoAdapter.setPlayIndex(playIndex);
        mRecyclerView.setAdapter(mDoubleTeacherVideoAdapter);
        //子项单击事件
        mDoubleTeacherVideoAdapter.setClickVideoUrl(new DoubleTeacherVideoAdapter.ClickVideoUrl() {
            @Override
            public void onClick(int i) {
                // playIndex, mUrl and user_seo_video_id are updated first, so that setVideoPath
                // and dtaddplaycount both use the tapped video.
                playIndex = i;
                mUrl = mDoubleTeacherVideoAdapter.getData().get(i).getVideo_url();
                user_seo_video_id = mDoubleTeacherVideoAdapter.getData().get(i).getKindergarten_video_id();
                ShanImageLoader.headWithKbb(NoviceGuideVideoPlayActivity.this, mDtVideoPlBase.getList().get(playIndex).getTeacher_litpic(), im_teacher_title);
                tv_teacher_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getTeacher_name());
                if (!TextUtils.isEmpty(mDtVideoPlBase.getList().get(playIndex).getTeacher_content())) {
                    tv_content.setText(Html.fromHtml(mDtVideoPlBase.getList().get(playIndex).getTeacher_content()));
                }
                setVideoPath(mUrl);
                // While casting, play() pushes the new mUrl to the receiver. Otherwise the loading
                // dialog stays up until the info listener reports that audio rendering has
                // started.
                if (Constant.isTouPing) {
                    play();
                } else {
                    showLoadingDialog("视频加载中");
                    setVideoPath(mUrl);
                }
                tv_video_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_name());
                dtaddplaycount();
            }
        });
    }


    /**
     * Reports one play of the video id held in user_seo_video_id at call time. The response is
     * ignored, and the request carries this activity's tag so onDestroy can cancel it.
     */
    private void dtaddplaycount() {
        OkGo.<LzyResponse<Object>>post("https://api.video-host.example/user/addUserSeoPlayCount")
                .tag(this)
                .headers("API-MEMBER-ID", String.valueOf(LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()))
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("user_seo_video_id", user_seo_video_id)
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pending handler messages are removed before the player reference is nulled, so a queued
        // message that touches the player does not run afterwards.
        playIndex = 0;

        if (mPLVideoTextureView != null) {
            mPLVideoTextureView.stopPlayback();
            handler.removeCallbacksAndMessages(null);
            mPLVideoTextureView = null;
        }
        unregisterReceiver(homeAndLockReceiver);
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
        // The helper comes from MyApp and outlives this activity, so its listeners are cleared to
        // stop callbacks into a destroyed screen.
        if (mLelinkHelper != null) {
            mLelinkHelper.setUIUpdateListener(null);
            mLelinkHelper.setActivityConenctListener(null);
        }
        // Cancels the list request and any play-count requests tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Registers this activity as the click handler for every control and resets the local play
     * button to the play icon.
     */
    private void initListener() {
        rl_back.setOnClickListener(this);
        iv_tv.setOnClickListener(this);
        iv_more.setOnClickListener(this);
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
        rl_drawer_back.setOnClickListener(this);
    }

    public void showUpdateDialog() {
        UpdateVideoHorizontalDialog fragment = new UpdateVideoHorizontalDialog();
        fragment.setCancelable(true);
        fragment.setOnUpdateBtnClickListener(this);
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onBtnClick(int index) {
    }

    @Override
    public void onClick(View v) {
        // Connected devices are read once up front for the volume and stop branches, which act
        // only when at least one device is connected.
        List<LelinkServiceInfo> infos = null;
        if (mLelinkHelper != null) {
            infos = mLelinkHelper.getConnectInfos();
        }
        switch (v.getId()) {
            case R.id.rl_back:
                mPLVideoTextureView.stopPlayback();
                finish();
                break;
            case R.id.iv_more:
                // Opens the drawer on the 'more' list. Local playback is paused and the play icon
                // shown, unless a cast is running.
                isDrawerLauyout = true;
                drawerLayout.openDrawer(Gravity.RIGHT);
                rl_tv.setVisibility(View.GONE);
                rl_more.setVisibility(View.VISIBLE);
                if (isTouPing) {
                    return;
                }
                setPlayType(1);
                mPLVideoTextureView.pause();
                break;
            // Closing the 'more' drawer resumes local playback and shows the stop icon.
            case R.id.rl_drawer_back:
                drawerLayout.closeDrawers();
                setPlayType(0);
                mPLVideoTextureView.start();
                break;
            case R.id.close_drawer:
                drawerLayout.closeDrawers();
                setPlayType(0);
                mPLVideoTextureView.start();
                break;
            // TV icon: sets up casting. With no cast running, the device drawer opens. With a cast
            // already running, play_type is set to 1 and play() resumes or re-pushes the current
            // video without opening the drawer.
            case R.id.iv_tv:
                initProjectScreen();
                initLelinkHelper();
                isDrawerLauyout = true;
                mPLVideoTextureView.pause();
                if (!Constant.isTouPing) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    rl_tv.setVisibility(View.VISIBLE);
                    rl_more.setVisibility(View.GONE);
                } else {
                    play_type = 1;
                    play();
                    video_touping.setVisibility(View.VISIBLE);
                    mPLVideoTextureView.setVisibility(View.GONE);
                }
                break;
            // Closing the device drawer leaves local playback paused, unlike the 'more' drawer's
            // close buttons, which call start().
            case R.id.rl_drawer_tv_back:
                drawerLayout.closeDrawers();
                break;
            case R.id.iv_tv_close_drawer:
                drawerLayout.closeDrawers();
                break;
            // Change-device reopens the drawer on the device list without touching the current
            // connection.
            case R.id.ll_change_device:
                drawerLayout.openDrawer(Gravity.RIGHT);
                rl_tv.setVisibility(View.VISIBLE);
                rl_more.setVisibility(View.GONE);
                break;
            case R.id.btn_volume_up:
                // Volume steps go only to the receiver; the phone's media volume is unchanged.
                if (mLelinkHelper != null && infos != null && !infos.isEmpty()) {
                    Logger.e("TouScreenActivity", "volumeUp click");
                    mLelinkHelper.voulumeUp();
                } else {
                    Logger.e("TouScreenActivity", "请先连接设备");
                }
                break;

            case R.id.btn_volume_down:
                if (mLelinkHelper != null && infos != null && !infos.isEmpty()) {
                    Logger.e("TouScreenActivity", "volumeDown click");
                    mLelinkHelper.voulumeDown();
                } else {
                    Logger.e("TouScreenActivity", "请先连接设备");
                }
                break;
            case R.id.ll_tou_exit:
                // Exit casting: the receiver is stopped, the shared flag and device name are
                // cleared, and the local player resumes.
                if (mLelinkHelper != null && infos != null && !infos.isEmpty()) {
                    Logger.e("TouScreenActivity", "stop click");
                    mLelinkHelper.stop();
                    Constant.tvName = "";
                    Constant.isTouPing = false;
                    video_touping.setVisibility(View.GONE);
                    mPLVideoTextureView.setVisibility(View.VISIBLE);
                    mPLVideoTextureView.start();
                } else {
                    Logger.e("TouScreenActivity", "请先连接设备");
                }
                break;
            case R.id.bofang_tou:
                // The cast play/pause toggle acts only while casting. With play_type 0 it pauses
                // the receiver and switches to 1; otherwise it resumes the receiver and switches
                // to 0.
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

            case R.id.chongbo:
                // Replay reloads the current mUrl, which setVideoPath starts when not casting, and
                // start() is then called again regardless.
                setVideoPath(mUrl);
                mPLVideoTextureView.start();
                break;

            case R.id.ib_video_bofang:
                // Local toggle on the play field: from 0 (playing) it pauses and shows the play
                // icon; from 1 it resumes and shows the stop icon.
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

            // The left view steps to the previous video and the right view to the next, both
            // through upDownPlay.
            case R.id.dt_video_left:
                upDownPlay(1);
                break;

            case R.id.dt_video_right:
                upDownPlay(0);
                break;
            default:
                break;
        }
    }

    /**
     * playtag 1 moves back one entry and any other value moves forward, bounded by the adapter
     * list with a toast at either end. While casting, the new mUrl goes to the receiver through
     * play() and the local player stays hidden; otherwise the local player loads it behind the
     * loading dialog. With three videos and playIndex 2, "next" shows the last-item toast and the
     * index stays 2.
     */
    private void upDownPlay(int playtag) {
        if (playtag == 1) {
            if (Constant.isTouPing) {
                if (playIndex == 0) {
                    ToastUtils.showTextToastShort(NoviceGuideVideoPlayActivity.this, "已经是第一个啦");
                    return;
                }
                playIndex--;
                play_type = 0;
                mUrl = mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_url();
                user_seo_video_id = mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id();
                play();
                tv_video_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_name());
                mDoubleTeacherVideoAdapter.setPlayIndex(playIndex);
                mDoubleTeacherVideoAdapter.notifyDataSetChanged();

                video_touping.setVisibility(View.VISIBLE);
                mPLVideoTextureView.setVisibility(View.GONE);
            } else {
                chongbo.setVisibility(View.GONE);
                if (playIndex == 0) {
                    ToastUtils.showTextToastShort(NoviceGuideVideoPlayActivity.this, "已经是第一个啦");
                    return;
                }
                playIndex--;
                showLoadingDialog("视频加载中");
                mUrl = mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_url();
                user_seo_video_id = mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id();
                setVideoPath(mUrl);
                tv_video_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_name());
                mDoubleTeacherVideoAdapter.setPlayIndex(playIndex);
                mDoubleTeacherVideoAdapter.notifyDataSetChanged();

            }
        } else {
            if (Constant.isTouPing) {
                if (playIndex == mDoubleTeacherVideoAdapter.getData().size() - 1) {
                    ToastUtils.showTextToastShort(NoviceGuideVideoPlayActivity.this, "已经最后一个啦");
                    return;
                }
                playIndex++;
                mUrl = mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_url();
                user_seo_video_id = mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id();
                play_type = 1;
                play();
                tv_video_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_name());
                mDoubleTeacherVideoAdapter.setPlayIndex(playIndex);
                mDoubleTeacherVideoAdapter.notifyDataSetChanged();

                video_touping.setVisibility(View.VISIBLE);
                mPLVideoTextureView.setVisibility(View.GONE);

            } else {
                if (playIndex == mDoubleTeacherVideoAdapter.getData().size() - 1) {
                    ToastUtils.showTextToastShort(NoviceGuideVideoPlayActivity.this, "已经最后一个啦");
                    return;
                }
                chongbo.setVisibility(View.GONE);
                playIndex++;
                showLoadingDialog("视频加载中");
                mUrl = mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_url();
                user_seo_video_id = mDoubleTeacherVideoAdapter.getData().get(playIndex).getKindergarten_video_id();
                setVideoPath(mUrl);
                tv_video_name.setText(mDoubleTeacherVideoAdapter.getData().get(playIndex).getVideo_name());
                mDoubleTeacherVideoAdapter.setPlayIndex(playIndex);
                mDoubleTeacherVideoAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Pushes mUrl to the receiver, or resumes the receiver if a pause was reported. It needs
     * initLelinkHelper to have run and at least one connected device; otherwise it only shows a
     * toast. The shared casting flag is set after the push.
     */
    private void play() {
        if (mLelinkHelper == null) {
            ToastUtils.showTextToastShort(getApplicationContext(), "未初始化或未选择设备");
            return;
        }
        List<LelinkServiceInfo> infos = mLelinkHelper.getConnectInfos();
        if (infos != null && !infos.isEmpty()) {
            // 投屏暂停中则继续播放，否则推送当前视频
            if (isPause) {
                isPause = false;
                mLelinkHelper.resume();
                return;
            }
            mLelinkHelper.playNetMedia(mUrl, 102, null);
            Constant.isTouPing = true;
            return;
        }
        ToastUtils.showTextToastShort(getApplicationContext(), "连接失败，请再试一次!");
    }


    /**
     * Runs each time the TV icon is tapped. Any previous network receiver is unregistered first,
     * so only one instance stays registered; mDelayHandler and the browse adapter are recreated
     * each time.
     */
    private void initAllCast() {

        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
        mNetworkReceiver = new NetworkReceiver(this);

        // 一个用以接收广播Intent的IntentFilter，并注册一个广播接收者。
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WIFI_AP_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, intentFilter);// 注册wifi网络监听

        refreshWifiName();
        mDelayHandler = new UIHandler(this);

        mBrowseAdapter = new BrowseAdapter(getApplicationContext());
        recycler_browse.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler_browse.setAdapter(mBrowseAdapter);
        mBrowseAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onClick(int position, LelinkServiceInfo info) {
                if (info != null) {
                    connect(info);
                    mSelectInfo = info;
                    mBrowseAdapter.setSelectInfo(mSelectInfo);
                    mBrowseAdapter.notifyDataSetChanged();
                    // Tapping a device connects to it, highlights it, stores its name in
                    // Constant.tvName for onResume and pauses local playback. Message 2 follows
                    // one second later to start casting.
                    handler.sendEmptyMessageDelayed(2, 1000);
                    Constant.tvName = info.getName() + " isOnLine:" + info.isOnLine();
                    tv_url.setText(Constant.tvName);
                    mPLVideoTextureView.pause();
                }
            }
        });

        // Requests phone-state and storage permissions together if either is denied; browsing
        // starts regardless of the answer.
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_MUST_PERMISSION);
        }

        // The worker thread only posts message 1, so browse() itself runs on the main handler.
        new Thread(new Runnable() {

            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }).start();
    }


    /**
     * Connecting needs initLelinkHelper to have run; without the helper only a toast is shown.
     */
    private void connect(LelinkServiceInfo info) {
        if (mLelinkHelper != null) {
            mLelinkHelper.connect(info);
        } else {
            ToastUtils.showTextToastShort(getApplicationContext(), "未初始化或未选择设备");
        }
    }

    /**
     * With disConnectAll false, only devices that AssetsUtil.isContains does not match to
     * mSelectInfo are dropped; with true, every connected device is dropped.
     */
    private void disConnect(boolean disConnectAll) {
        List<LelinkServiceInfo> infos = mLelinkHelper.getConnectInfos();
        if (mLelinkHelper != null && infos != null) {
            if (disConnectAll) {
                for (LelinkServiceInfo info : infos) {
                    mLelinkHelper.disConnect(info);
                }
            } else {
                for (LelinkServiceInfo info : infos) {
                    if (!AssetsUtil.isContains(mSelectInfo, info)) {
                        mLelinkHelper.disConnect(info);
                    }
                }
            }
        } else if (disConnectAll) {
            ToastUtils.showTextToastShort(getApplicationContext(), "未初始化或未选择设备");
        }
    }

    /**
     * Loads every device the helper currently knows into the browse list; UIHandler calls this
     * after the debounce delay.
     */
    private void updateBrowseAdapter() {
        if (mLelinkHelper != null) {
            List<LelinkServiceInfo> connectInfos = mLelinkHelper.getInfos();
            mBrowseAdapter.updateDatas(connectInfos);
        }
    }

    /**
     * Takes the shared helper from MyApp and points its UI and connection callbacks at this
     * activity. It must run before play, connect or the volume buttons can do anything.
     */
    private void initLelinkHelper() {
        mLelinkHelper = MyApp.getInstance().getLelinkHelper();
        mLelinkHelper.setUIUpdateListener(mUIUpdateListener);
        mLelinkHelper.setActivityConenctListener(iConnectListener);
    }

    /**
     * Starts discovery with type 0; found and updated devices arrive as callback codes 1 and 3.
     */
    private void browse() {
        if (mLelinkHelper != null) {
            Logger.d(TAG, "browse type:" + "All");

            if (!isFirstBrowse) {
                isFirstBrowse = true;
            }
            mLelinkHelper.browse(0);
        } else {
            ToastUtils.showTextToastShort(getApplicationContext(), " 搜索失败，请重新搜索!");
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The GestureDetector sees every event first. ACTION_UP then ends whichever gesture mode
        // was chosen and hides all three overlays.
        mGestureDetector.onTouchEvent(event);
        // 处理手势结束
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                x2 = (int) event.getX();
                y2 = (int) event.getY();
                GESTURE_FLAG = 0;// 手指离开屏幕后，重置调节音量或进度的标志
                gesture_volume_layout.setVisibility(View.GONE);
                gesture_bright_layout.setVisibility(View.GONE);
                gesture_progress_layout.setVisibility(View.GONE);
                // A release less than 5 px horizontally from the press counts as a tap. After 500
                // ms it either enlarges the frame (size true, message 4) or restores it (message
                // 5).
                if (x2 - x < 5 && x2 - x > -5) {
                    if (size) {
                        handler.sendEmptyMessageDelayed(4, 500);
                    } else {
                        handler.sendEmptyMessageDelayed(5, 500);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                x = (int) event.getX();
                y = (int) event.getY();
                break;
        }
        return true;
    }

    /**
     * Turns drags on the player into one of three modes, chosen on the first scroll of each touch:
     * horizontal for progress, vertical on the right 3/5 for volume, and vertical on the left 2/5
     * for brightness. Flings seek the player.
     */
    private class MyGestureDetector implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            firstScroll = true;// 设定是触摸屏幕后第一次scroll的标志
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The seek offset is the total horizontal finger travel times 150. For example, 100 px
            // to the right adds 15000 to the current position and 100 px to the left subtracts it.
            // It applies only when the fling is faster horizontally than vertically.
            final int x = ((int) e2.getX() - (int) e1.getX()) * 150;
            if (Math.abs(velocityX) > Math.abs(velocityY)) {//左右滑动快
                Logger.d("LYQx", "x : " + x);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        long pos = mPLVideoTextureView.getCurrentPosition();
                        com.priladex.kbb.ui.doubleteacher.videoplay.utils.Logger.d("DisplayOrientation", "getCurrentPosition : " + pos);
                        mPLVideoTextureView.seekTo(pos + x);

                    }
                }).start();
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            float mOldX = e1.getX(), mOldY = e1.getY();
            int y = (int) e2.getRawY();
            com.priladex.kbb.ui.doubleteacher.videoplay.utils.Logger.d("mOld", "mOldX : " + ((int) e2.getX() - e1.getX()));
            // The mode is chosen only on the first scroll after onDown. Later scrolls in the same
            // touch reuse GESTURE_FLAG until ACTION_UP resets it, so one drag cannot switch from
            // progress to volume midway.
            if (((int) e2.getX() - e1.getX() > 30 ||
                    (int) e2.getX() - e1.getX() < -30 ||
                    (int) e2.getY() - e1.getY() > -30 ||
                    (int) e2.getY() - e1.getY() > 30)) {
                // 确定是第一次Scroll事件
                if (firstScroll) {// 以触摸屏幕后第一次滑动为标准，避免在屏幕上操作切换混乱
                    // 横向的距离变化大则调整进度，纵向的变化大则调整音量或亮度
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        gesture_progress_layout.setVisibility(View.VISIBLE);
                        gesture_volume_layout.setVisibility(View.GONE);
                        gesture_bright_layout.setVisibility(View.GONE);
                        GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
                    } else {
                        // The split uses the press x against 2/5 of the player width. With
                        // playerWidth 1080 the boundary is 432: a press at 600 picks volume and
                        // one at 200 picks brightness, while exactly 432 picks neither and leaves
                        // the flag unchanged.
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
            }
            // 如果每次触摸屏幕后第一次scroll是调节进度，那之后的scroll事件都处理音量进度，直到离开屏幕执行下一次操作
            if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
                // Progress mode only previews the change. The labels show the current position
                // plus travel × 150 without seeking, since the seek itself comes from onFling. A
                // leftward step beyond 2 dp shows the backward icon and a rightward one shows the
                // forward icon.
                if (Math.abs(distanceX) > Math.abs(distanceY)) {// 横向移动大于纵向移动
                    int x = ((int) e2.getX() - (int) e1.getX()) * 150;
                    if (distanceX >= DensityUtil.dip2px(NoviceGuideVideoPlayActivity.this, STEP_PROGRESS)) {// 快退，用步长控制改变速度，可微调
                        gesture_iv_progress.setImageResource(R.drawable.souhu_player_backward);
                    } else if (distanceX <= -DensityUtil.dip2px(NoviceGuideVideoPlayActivity.this, STEP_PROGRESS)) {// 快进
                        gesture_iv_progress.setImageResource(R.drawable.souhu_player_forward);
                    }
                    mCurrentTime.setText(generateTime((int) mPLVideoTextureView.getCurrentPosition() + x));
                    geture_tv_progress_time.setText(generateTime((int) mPLVideoTextureView.getCurrentPosition() + x) + "/" + generateTime(duration));
                }
            } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {
                // Each scroll step beyond 2 dp vertically changes the volume by one unit within
                // 0..maxVolume; a positive distanceY (finger moving up) raises it. At 7 of 15 the
                // label reads 7 * 100 / 15 = 46%.
                currentVolume = mAM.getStreamVolume(AudioManager.STREAM_MUSIC);// 获取当前值
                if (Math.abs(distanceY) > Math.abs(distanceX)) {// 纵向移动大于横向移动
                    if (distanceY >= DensityUtil.dip2px(NoviceGuideVideoPlayActivity.this, STEP_VOLUME)) {// 音量调大,注意横屏时的坐标体系,尽管左上角是原点，但横向向上滑动时distanceY为正
                        if (currentVolume < maxVolume) {// 为避免调节过快，distanceY应大于一个设定值
                            currentVolume++;
                        }
                        gesture_iv_player_volume.setImageResource(R.drawable.souhu_player_volume);
                    } else if (distanceY <= -DensityUtil.dip2px(NoviceGuideVideoPlayActivity.this, STEP_VOLUME)) {// 音量调小
                        if (currentVolume > 0) {
                            currentVolume--;
                            if (currentVolume == 0) {// 静音，设定静音独有的图片
                                gesture_iv_player_volume.setImageResource(R.drawable.souhu_player_silence);
                            }
                        }
                    }
                    int percentage = (currentVolume * 100) / maxVolume;
                    geture_tv_volume_percentage.setText(percentage + "%");
                    mAM.setStreamVolume(AudioManager.STREAM_MUSIC,
                            currentVolume, 0);
                }

            } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {
                gesture_iv_player_bright.setImageResource(R.drawable.souhu_player_bright);
                // The base brightness is captured on the first brightness gesture. A window value
                // at or below 0, such as the -1 that follows the system setting, is replaced by
                // 0.5.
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
                // New brightness is the base plus (press y minus current raw y) divided by the
                // player height. With base 0.5, a 300 px difference and a 1200 px player this
                // gives 0.5 + 300/1200 = 0.75. The result is then clamped to 0.01..1.
                lpa.screenBrightness = mBrightness + (mOldY - y) / playerHeight;
                if (lpa.screenBrightness > 1.0f) {
                    lpa.screenBrightness = 1.0f;
                } else if (lpa.screenBrightness < 0.01f) {
                    lpa.screenBrightness = 0.01f;
                }
                getWindow().setAttributes(lpa);
                geture_tv_bright_percentage.setText((int) (lpa.screenBrightness * 100) + "%");
            }
            // Clearing the flag ends mode selection for this touch, even when no mode was chosen.
            firstScroll = false;// 第一次scroll执行完成，修改标志
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    }

    /**
     * Static, with a weak reference, so queued refresh messages do not keep the activity alive.
     */
    private static class UIHandler extends Handler {

        private static final int MSG_REFRESH = 0x01;
        private WeakReference<NoviceGuideVideoPlayActivity> mReference;

        UIHandler(NoviceGuideVideoPlayActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NoviceGuideVideoPlayActivity activity = mReference.get();
            if (activity == null)
                return;
            // Only MSG_REFRESH is acted on: the browse list is refreshed from the helper.
            if (msg.what == MSG_REFRESH)
                activity.updateBrowseAdapter();
            super.handleMessage(msg);
        }
    }

    /**
     * Shows the current network name in the device drawer; called during cast setup and by
     * NetworkReceiver.
     */
    public void refreshWifiName() {
        tv_search.setText("当前wifi:" + NetworkUtil.getNetWorkName(getApplicationContext()));
    }

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss once an hour is reached. 65000 gives "01:05",
     * and 3725000 is 3725 s, giving "01:02:05".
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


    /**
     * Converts a player position to the 0–1000 seek-bar scale: position 30000 of duration 120000
     * gives 1000 * 30000 / 120000 = 250. The bar is left alone while duration or position is 0,
     * which avoids dividing by zero before the first audio frame.
     */
    private void setProgress(Long CurrentPosition) {


        final long position = CurrentPosition;
        long pos = 0;
        final long currentPosition = mPLVideoTextureView.getCurrentPosition();
        pos = position;
        if (progessbar != null && duration > 0 && pos > 0) {
            long rate = 1000 * pos / duration;
            progessbar.setProgress((int) rate);
        }
    }
}
