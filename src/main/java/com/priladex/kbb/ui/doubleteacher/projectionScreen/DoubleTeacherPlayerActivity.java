/*
 * Shows one teacher video: the presenter's data fills the title, info, teacher and older-session
 * sections, and the video either plays locally in a PLVideoTextureView or is cast to a device
 * picked in TouScreenActivity. On a normal resume, onResume reads the intent extras, stops
 * playback and asks the presenter again. It skips this while a cast is active or right after a
 * return from the home key or screen lock. showDoubleTeacherPlayerSuccess then builds the player
 * in getvideo. Casting starts after TouScreenActivity returns result code 2: initAllCast attaches
 * the shared LelinkHelper, handler message 1 calls play(), and cast status comes back through
 * mUIUpdateListener. The static flags Constant.isTouPing and Constant.isTouPingFresh carry the
 * casting state and the home/lock state across lifecycle calls, and the playback position is kept
 * in SPUtils under video_id as whole seconds.
 */
package com.priladex.kbb.ui.DoubleTeacher.projectionScreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.DoubleTeacher.activity.DoubleTeacherFirstActivity;
import com.priladex.kbb.ui.DoubleTeacher.adapter.DoubleTeacherPlayerAdapter;
import com.priladex.kbb.ui.DoubleTeacher.adapter.DoubleTeacherPlayerOldlistAdapter;
import com.priladex.kbb.ui.DoubleTeacher.bean.DoubleTeacherFirstBean;
import com.priladex.kbb.ui.DoubleTeacher.bean.DoubleTeacherPlayerBean;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtOldListBean;
import com.priladex.kbb.ui.DoubleTeacher.contract.DoubleTeacherPlayerConstract;
import com.priladex.kbb.ui.doubleteacher.videoplay.listener.IUIUpdateListener;
import com.priladex.kbb.ui.DoubleTeacher.presenter.DoubleTeacherPlayerPresenter;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.AssetsUtil;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.LelinkHelper;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.SDKManager;
import com.priladex.kbb.ui.DoubleTeacher.utils.ToastUtil;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.MyScrollView;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ScreenUtil;
import com.priladex.kbb.utils.T;
import com.bumptech.glide.util.Util;
import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the presenter's View contract: the presenter answers through
 * showDoubleTeacherPlayerSuccess, showError, onRetry and logout. Clicks on every bound control go
 * to the single onClick switch.
 */
public class DoubleTeacherPlayerActivity extends BaseActivity implements View.OnClickListener, DoubleTeacherPlayerConstract.View {

    private static final String TAG = "DoubleTeacherPlayerActivity";
    @BindView(R.id.mscroll)
    MyScrollView mscroll;
    @BindView(R.id.video_view)
    PLVideoTextureView mVideoView;
    @BindView(R.id.LoadingView)
    LinearLayout LoadingView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_tou_screen)
    LinearLayout ll_tou_screen;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.rl_play)
    LinearLayout rl_play;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.video_img)
    ImageView video_img;
    /**
     * The fragment_container view, used by setStatus as the parent of the status bar spacer.
     */
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.recycler_teacher_list)
    RecyclerView recycler_teacher_list;
    @BindView(R.id.recycler_old_list)
    RecyclerView recycler_old_list;

    @BindView(R.id.btn_volume_up)
    ImageView btn_volume_up;
    @BindView(R.id.btn_volume_down)
    ImageView btn_volume_down;
    @BindView(R.id.seekbar_progress)
    SeekBar mProgressBar;

    @BindView(R.id.chongbo) LinearLayout chongbo;
    @BindView(R.id.action_google) ImageView action_google;
    @BindView(R.id.action_google_img) ImageView action_google_img;
    @BindView(R.id.rl_title) RelativeLayout rl_title;
    @BindView(R.id.jieshu) TextView jieshu;
    @BindView(R.id.kaishi) TextView kaishi;
    @BindView(R.id.ll_bf) LinearLayout ll_bf;
    @BindView(R.id.rl_back_tou) RelativeLayout rl_back_tou;
    @BindView(R.id.rl_share) RelativeLayout rl_share;
    @BindView((R.id.ll_tou_exit)) LinearLayout btn_stop;
    @BindView(R.id.bofang_tou) ImageButton bofang_tou;
    @BindView(R.id.ll_change_device) LinearLayout ll_change_device;
    @BindView(R.id.tv_view) TextView tv_view;
    @BindView(R.id.tv_url) TextView tv_url;
    @BindView(R.id.rl_back) RelativeLayout rl_back;
    @BindView(R.id.video_xian) View video_xian;
    @BindView(R.id.video_rl)FrameLayout video_rl;
    @BindView(R.id.tv_class)TextView tv_class;
    @BindView(R.id.tv_name)TextView tv_name;
    @BindView(R.id.tv_art)TextView tv_art;
    @BindView(R.id.tv_type_link) TextView tv_type_link;

    private String videoUrl;
    private String videoName;
    private String videoPic;
    private String video_id;
    private String jump_type;
    private String source;
    private String teacher_video_id;


    /**
     * Minimum gap in milliseconds between two accepted taps on rl_share; lastClickTime holds the
     * time of the last accepted tap.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private long currentTime;

    /**
     * Only read, in OrientationSensorListener, where orientation is reported only while it differs
     * from stretch_flag.
     */
    private boolean sensor_flag = true;
    /**
     * Decides which way getScreen toggles: true sends the next call to the inline layout, false to
     * full screen. It also gates the cover image in getvideo and getRevideo.
     */
    private boolean stretch_flag = true;
    /**
     * 0 while the inline layout is shown, 1 while full screen. rl_back and onBackPressed read it
     * to either leave the activity or first leave full screen.
     */
    private int result = 0;
    /**
     * getHightAndWide puts the display width into heigth and the display height into width.
     * getScreen and onActivityResult size video_rl from them as they stand.
     */
    private int heigth, width;
    /**
     * Set in mOnInfoListener from the video view's own size: true when the view is taller than
     * wide. getScreen then keeps the orientation and only changes the aspect ratio.
     */
    private boolean shu = false;
    /**
     * True once the presenter has delivered data or a cast target was chosen; rl_back saves
     * progress on leaving only then.
     */
    private boolean isSuccess = false;
    /**
     * Tracks whether the cast device is paused, so that play() resumes the cast instead of sending
     * the media again.
     */
    private boolean isPause = false;
    /**
     * Passed as the last argument of playNetMedia in play().
     */
    private String mScreencode = null;
    /**
     * 1 while the cast button shows the play icon (cast idle or paused), 0 while it shows stop
     * (cast playing); setPlayType maps it to the icon.
     */
    private int play_type = 1;
    /**
     * Reused buffers for getLocationOnScreen in the scroll listener, so no array is allocated per
     * scroll event; index 1 is the y coordinate.
     */
    private int[] mLocationHide = new int[2];
    private int[] mTitleLocation = new int[2];

    /**
     * Set by the replay button; once true it keeps getvideo and getRevideo from setting the cover
     * image again.
     */
    private boolean isChongbo = false;
    /**
     * Limits mOnErrorListener to one rebuild of the player; it is cleared when a frame starts
     * rendering.
     */
    private boolean isErrorRetried = false;

    private DoubleTeacherPlayerAdapter mTeacherAdapter;
    private DoubleTeacherPlayerOldlistAdapter mOldlistAdapter;
    private List<DoubleTeacherFirstBean.TeacherBean.ListBean> teacherlist = new ArrayList<>();
    private List<DtOldListBean.ListBean> mList = new ArrayList<DtOldListBean.ListBean>();
    /**
     * Null until initAllCast runs after a device has been picked in TouScreenActivity.
     */
    private LelinkHelper mLelinkHelper;
    /**
     * Started in initProjectScreen and stopped in onDestroy.
     */
    private SDKManager mSDKManager;
    /**
     * Replaced each time getvideo or getRevideo builds the player. Its duantime() string goes
     * through time() when progress is saved on leaving.
     */
    private DoubleTeacherMediaController mMediaController;
    /**
     * Created anew by getDoubleTeacherPlayerData on each reloading resume and handed to each new
     * media controller; onDestroy detaches the current one.
     */
    private DoubleTeacherPlayerPresenter mPresenter;

    @Override
    public int getContentLayout() {
        return R.layout.act_double_teacher;
    }

    /**
     * Registered in initBroadcastreciver for the app's own NetBroadCastReciver_isVISIBLE action.
     * On any such broadcast the cast status label reads 连接中断 (connection interrupted).
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String text = "连接中断";
            tv_type_link.setText(text);
        }
    };

    /**
     * Receives cast status callbacks from LelinkHelper once initAllCast installs it; onDestroy
     * removes it again. The status codes in onUpdateState are the ones named by the case comments.
     */
    IUIUpdateListener mUIUpdateListener = new IUIUpdateListener() {

        @Override
        public void onUpdateText(String status) {
            Logger.d(TAG, "onUpdateText : " + status + "\n\n");
        }

        @Override
        public void onUpdateState(int status, Object obj) {
            switch (status) {
                // 开始播放
                case 20:
                    Logger.e(TAG, "callback play");
                    // Clearing isPause means the next play() call sends the media with
                    // playNetMedia rather than resuming.
                    isPause = false;
                    String text = "开始播放";
                    Logger.d(TAG, "ToastUtil "+text);
                    String text1 = "投放中";
                    tv_type_link.setText(text1);
                    break;

                // 暂停
                case 21:
                    Logger.e(TAG, "callback pause");
                    String text2 = "暂停投屏";
                    Logger.d(TAG, "ToastUtil "+text2);
                    // With isPause true, the next tap on bofang_tou goes through play() and
                    // resumes the cast rather than restarting it.
                    isPause = true;
                    break;

                // 停止
                case 23:
                    Logger.e(TAG, "callback stop");
                    isPause = false;
                    String text9 = "投屏结束";
                    Logger.d(TAG, "ToastUtil "+text9);
                    String text3 = "连接中断";
                    tv_type_link.setText(text3);
                    break;

                // 加载中
                case 27:
                    Logger.e(TAG, "callback loading");
                    isPause = false;
                    String text4 = "开始加载";
                    Logger.d(TAG, "ToastUtil "+text4);
                    break;

                // 播放完成
                case 22:
                    String text5 = "播放完成";
                    Logger.d(TAG, "ToastUtil "+text5);
                    // Completion ends casting: with isTouPing false, the next onResume shows the
                    // local player panel.
                    Constant.isTouPing = false;
                    List<LelinkServiceInfo> list = null;
                    if (mLelinkHelper != null) {
                        list = mLelinkHelper.getConnectInfos();
                    }
                    // stop() is sent only while a device is still connected; the loop below then
                    // disconnects each device in the list.
                    if (mLelinkHelper != null && list != null && !list.isEmpty()) {
                        mLelinkHelper.stop();
                        rl_play.setVisibility(View.VISIBLE);
                        ll_tou_screen.setVisibility(View.GONE);
                    }

                    if (mLelinkHelper != null && list != null ){
                        for (final LelinkServiceInfo info : list) {
                            mLelinkHelper.disConnect(info);
                        }
                    }

                    // Back to the play icon, so the next tap on bofang_tou starts a new cast.
                    play_type = 1;
                    setPlayType();
                    // Resetting the saved position to 0 makes the next getvideo start at the
                    // beginning, since getvideo reads this key as seconds.
                    SPUtils.putString(""+video_id,"0");
                    rl_play.setVisibility(View.VISIBLE);
                    ll_tou_screen.setVisibility(View.GONE);
                    break;

                // 播放错误
                case 26:
                    Logger.e(TAG, "callback error:" + obj);
                    String text6 = "播放错误："+obj;
                    ToastUtil.show(getApplicationContext(), text6);
                    String text7 = "连接中断";
                    tv_type_link.setText(text7);
                    break;

                // seek完成
                case 24:
                    Logger.e(TAG, "callback seek:" + obj);
                    String text8 = "seek完成:"+obj;
                    Logger.d(TAG, "ToastUtil "+text8);
                    break;

                // 进度更新
                case 25:
                    Logger.e(TAG, "callback position update:" + obj);
                    // obj carries {duration, position} as a long array. Both are treated as
                    // seconds by the formatting below and by getvideo, which multiplies the saved
                    // value by 1000.
                    long[] data = (long[]) obj;
                    long duration = data[0];
                    long position = data[1];
                    String text10 = "总长度："+duration+" 当前进度:"+position;
                    Logger.d(TAG, "ToastUtil "+text10);
                    // The bar's range follows each update, so onStopTrackingTouch can pass the raw
                    // progress straight to seekTo.
                    mProgressBar.setMax((int) duration);
                    mProgressBar.setProgress((int) position);
                    // Saved on every update, so leaving during a cast keeps the last reported
                    // position for the next local start.
                    SPUtils.putString(""+video_id, ""+position);
                    try {
                        //开始
                        StringBuffer sb = new StringBuffer();
                        // Minutes are position / 60 and seconds are position % 60, each padded to
                        // two digits. Position 125 gives 02:05, and 3725 gives 62:05 because hours
                        // are not split out.
                        if(position / 60 < 10){
                            sb.append("0"+position / 60+":");
                        }else{
                            sb.append(""+position / 60+":");
                        }
                        if(position % 60 % 60 < 10){
                            sb.append("0"+position % 60 % 60);
                        }else{
                            sb.append(""+position % 60 % 60);
                        }
                        kaishi.setText(sb.toString());
                        //结束
                        StringBuffer sb2 = new StringBuffer();
                        // Same format for the total length: duration 59 gives 00:59.
                        if(duration / 60 < 10){
                            sb2.append("0"+duration / 60+":");
                        }else{
                            sb2.append(""+duration / 60+":");
                        }
                        if(duration % 60 % 60 < 10){
                            sb2.append("0"+duration % 60 % 60);
                        }else{
                            sb2.append(""+duration % 60 % 60);
                        }
                        jieshu.setText(sb2.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public void bindView(View view, Bundle bundle) {
        setStatus();
            setListenter();
            initRecyclerView();
            setScrollView();
            getHightAndWide();
            initProjectScreen();
            initBroadcastreciver();

            homeAndStopWatchListener();
    }
    /**
     * Watches screen and system-dialog broadcasts, so onResume can tell a return from the home key
     * or lock screen apart from other resumes.
     */
    private void homeAndStopWatchListener(){
        IntentFilter homeWach = new IntentFilter();
            homeWach.addAction(Intent.ACTION_SCREEN_ON);
            homeWach.addAction(Intent.ACTION_SCREEN_OFF);
            homeWach.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);


        registerReceiver(homeAndLockReceiver, homeWach);

    }
    /**
     * Only the home key (ACTION_CLOSE_SYSTEM_DIALOGS with reason homekey) and screen off set
     * Constant.isTouPingFresh. The next onResume then keeps the current video instead of stopping
     * it and fetching the data again.
     */
    private BroadcastReceiver homeAndLockReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON =  "reason";
        String SYSTEM_HOME_KEY = "homekey";
        @Override
        public void onReceive(Context context, Intent intent) {


                String sys_inext = intent.getAction();
                if (sys_inext.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS )) {
                    // home键被按下
                    String reason = intent.getStringExtra(SYSTEM_REASON);
                    if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {

                        Constant.isTouPingFresh = true;
                    }
                }else if(sys_inext.equals(Intent.ACTION_SCREEN_OFF)){
                    //锁屏

                    Constant.isTouPingFresh = true;
                }

        }
    };
    /**
     * While action_google_img sits at or above action_google on screen, every scroll event calls
     * the media controller's diswin.
     */
    private void setScrollView() {
        mscroll.setScrollChangeListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {


                // getLocationOnScreen writes x into index 0 and y into index 1 of the shared
                // arrays.
                action_google.getLocationOnScreen(mLocationHide);
                action_google_img.getLocationOnScreen(mTitleLocation);

                if (mTitleLocation[1] <= mLocationHide[1]) {

                    if (mMediaController != null) {
                        DoubleTeacherMediaController.diswin();
                    }

                }


            }
        });
    }

    /**
     * 状态栏
     */
    private void setStatus() {
        // Clearing FLAG_FULLSCREEN first undoes any full screen state set by getScreen before the
        // spacer is added.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (statusView == null){
            return;
        }
        // On KitKat and later a spacer view as tall as the status bar is added to statusView; on
        // older versions the container is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            //获取状态栏高度
            int statusBarHeight = getStatusHeight();
            //动态创建一个 view
            View statusBarView = new View(this);
            //宽高
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, statusBarHeight);
            statusBarView.setLayoutParams(layoutParams);
            statusView.addView(statusBarView);
            statusView.setVisibility(View.VISIBLE);
        }else {
            statusView.setVisibility(View.GONE);
        }
        getWindow().setStatusBarColor(Color.GRAY);
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Read before the reload below, which passes teacher_video_id and source to the presenter.
        getIntentData();

        if (!Constant.isTouPing){
            if (!Constant.isTouPingFresh){
                stretch_flag = true;
                if (mVideoView != null) {
                    // Stops the previous stream before the presenter loads the data again, since
                    // getvideo will set a new path on the same view.
                    mVideoView.stopPlayback();
                }
                getDoubleTeacherPlayerData();
            }else {
                // After home or lock the player is kept, but stretch_flag is reset so the next
                // getScreen goes to the inline layout.
                stretch_flag = true;
            }

           mscroll.post(new Runnable() {
               @Override
               public void run() {
                   rl_play.setVisibility(View.VISIBLE);
                   ll_tou_screen.setVisibility(View.GONE);
                   mscroll.scrollTo(0, 0);
               }
           });
        }else {
            mscroll.post(new Runnable() {
                @Override
                public void run() {
                    rl_play.setVisibility(View.GONE);
                    ll_tou_screen.setVisibility(View.VISIBLE);
                    mscroll.scrollTo(0, 0);
                }
            });
        }
        // Cleared at the end of every resume, after it has been read. The home and lock receiver
        // sets it again only when the app is sent away after this point.
        Constant.isTouPingFresh = false;
    }
    /**
     * Every extra may be null when the launching intent lacks it; jump_type is later compared with
     * equals in the older-list click handler.
     */
    private void getIntentData() {
        jump_type = getIntent().getStringExtra("jump_type");
        source = getIntent().getStringExtra("source");
        teacher_video_id = getIntent().getStringExtra("teacher_video_id");
    }
    private void initBroadcastreciver() {
        IntentFilter filter = new IntentFilter("NetBroadCastReciver_isVISIBLE");
        registerReceiver(broadcastReceiver, filter);
    }
    /**
     * Read once at bind time; the two fields are not updated on rotation.
     */
    private void getHightAndWide() {
        Display mDisplay = getWindowManager().getDefaultDisplay();
        heigth = mDisplay.getWidth();
        width = mDisplay.getHeight();
    }

    /**
     * 初始化RecyclerView.
     */
    private void initRecyclerView() {
        //add teacer list
        mTeacherAdapter = new DoubleTeacherPlayerAdapter(this, teacherlist);
        // Vertical scrolling is turned off for the teacher list, so it does not scroll by itself.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_teacher_list.setLayoutManager(manager);
        recycler_teacher_list.setAdapter(mTeacherAdapter);


        //add old list
        mOldlistAdapter = new DoubleTeacherPlayerOldlistAdapter(this, mList);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recycler_old_list.setLayoutManager(manager2);
        recycler_old_list.setAdapter(mOldlistAdapter);
        // Tapping an older session does one of two things. With jump_type 1 it opens
        // DoubleTeacherFirstActivity for that study_time. With jump_type 2 it returns study_time
        // to the caller with result code 2 and finishes. Other values do nothing. jump_type must
        // be non-null here.
        mOldlistAdapter.setVideoListener(new DoubleTeacherPlayerOldlistAdapter.OnclickVideo() {
            @Override
            public void clickVideo(String str)
            {
                if(jump_type.equals("1")){
                    Intent intent=new Intent(DoubleTeacherPlayerActivity.this,DoubleTeacherFirstActivity.class);
                    intent.putExtra("study_time",str);
                    intent.putExtra("jump_type","2");
                    intent.putExtra("source",source);
                    intent.putExtra("isFresh",false);
                    startActivity(intent);
                    // Both shared flags are cleared, so the next player screen starts in local,
                    // reloading mode.
                    Constant.isTouPingFresh = false;
                    Constant.isTouPing = false;
                }else if(jump_type.equals("2")){
                    Intent intent = new Intent();
                    intent.putExtra("source",source);
                    intent.putExtra("study_time",str);
                    intent.putExtra("isFresh",true);
                    setResult(2,intent);
                    finish();
                    Constant.isTouPingFresh = false;
                    Constant.isTouPing = false;
                }
            }
        });
        // The cast holds because RecyclerView's default animator is a DefaultItemAnimator. Turning
        // off change animations stops changed rows from cross-fading when the older list is
        // replaced.
        DefaultItemAnimator animator = (DefaultItemAnimator) recycler_old_list.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }

    /**
     * 设置监听
     * **/
    private void setListenter(){
        // Every control routes to onClick; the seek bar uses mProgressChangeListener, which drives
        // the cast device.
        rl_back.setOnClickListener(this);
        chongbo.setOnClickListener(this);
        rl_share.setOnClickListener(this);
        btn_stop.setOnClickListener(this);
        btn_volume_up.setOnClickListener(this);
        btn_volume_down.setOnClickListener(this);
        bofang_tou.setOnClickListener(this);
        rl_back_tou.setOnClickListener(this);
        ll_change_device.setOnClickListener(this);
        mProgressBar.setOnSeekBarChangeListener(mProgressChangeListener);
    }

    /**
     * 投屏初始化
     */
    private void initProjectScreen() {
        mSDKManager = new SDKManager(this);
        mSDKManager.startMonitor();
        setPlayType();
    }
    /**
     * Only 1 and 0 change the icon; any other play_type leaves it as it is.
     */
    private void setPlayType() {
        if (play_type == 1){
            bofang_tou.setImageResource(R.drawable.ic_play);
        }else if (play_type == 0){
            bofang_tou.setImageResource(R.drawable.ic_stop);
        }
    }
    /**
     * Uses the application-wide LelinkHelper, so the helper and its connections outlive this
     * activity; that is why onDestroy sets the listener back to null.
     */
    private void initAllCast(){
        mLelinkHelper = MyApp.getApplication().getLelinkHelper();
        mLelinkHelper.setUIUpdateListener(mUIUpdateListener);
    }

    @Override
    public void showDoubleTeacherPlayerSuccess(DoubleTeacherPlayerBean doubleTeacherPlayerBean) {

        if (doubleTeacherPlayerBean == null) {
            return;
        }

        isSuccess = true;
        if(doubleTeacherPlayerBean.getVideo() != null) {
            videoUrl = doubleTeacherPlayerBean.getVideo().getVideo_src();
            videoName = doubleTeacherPlayerBean.getVideo().getName();
            videoPic = doubleTeacherPlayerBean.getVideo().getLitpic();
            // video_id is also the SPUtils key under which the playback position is stored.
            video_id = doubleTeacherPlayerBean.getVideo().getTeacher_video_id();

        }
        if (!TextUtils.isEmpty(videoName))
            tv_title.setText(videoName);

        if (mMediaController != null) {
            DoubleTeacherMediaController.diswin();
        }
        getvideo();
        // 添加视频信息
        setVideoContent(doubleTeacherPlayerBean);
        // 添加老师数据
        setTeacherData(doubleTeacherPlayerBean);
        // 添加视频数据
        if(doubleTeacherPlayerBean.getStudy() != null){
            setOldListData(doubleTeacherPlayerBean.getStudy());
        }

    }
    private void setVideoContent(DoubleTeacherPlayerBean doubleTeacherPlayerBean) {
        ll_content.setVisibility(View.VISIBLE);
        tv_class.setText(doubleTeacherPlayerBean.getVideo().getClass_text());
        tv_name.setText(doubleTeacherPlayerBean.getVideo().getName());
        tv_art.setText(doubleTeacherPlayerBean.getVideo().getCategory_name());
        tv_view.setText("• "+doubleTeacherPlayerBean.getVideo().getViews()+"人观看");
    }
    /**
     * Called only when getStudy() is non-null. getList() must then be non-null too, and an empty
     * list leaves the section hidden.
     */
    private void setOldListData(DtOldListBean oldListData) {
        if (oldListData.getList().size() != 0) {
            ll_class.setVisibility(View.VISIBLE);
            mOldlistAdapter.replaceAllItem(oldListData.getList());
        }
    }
    /**
     * The section stays hidden unless the teacher list is present and non-empty. teacherlist is
     * then pointed at the bean's list, and the same list goes to the adapter.
     */
    private void setTeacherData(DoubleTeacherPlayerBean doubleTeacherPlayerBean) {
        if (doubleTeacherPlayerBean.getTeacher() != null) {
            if (doubleTeacherPlayerBean.getTeacher().getList() != null) {
                if (doubleTeacherPlayerBean.getTeacher().getList().size() != 0) {
                    ll_teacher.setVisibility(View.VISIBLE);
                    teacherlist = doubleTeacherPlayerBean.getTeacher().getList();
                    mTeacherAdapter.replaceAllItem(teacherlist);
                }
            }
        }
    }
    /**
     * Builds the local player for videoUrl and sets its path, but does not call start() here;
     * videoStart and getRevideo are the places that call start().
     */
    private void getvideo() {
        showLoadingDialog();
        rl_play.setVisibility(View.VISIBLE);
        ll_tou_screen.setVisibility(View.GONE);

        //视频配置
        AVOptions options = new AVOptions();
        // 从上次播放的位置开始
        options.setInteger("start-position", Integer.valueOf(SPUtils.getString(""+video_id,"0"))*1000);
        // The stored value is in seconds and start-position takes milliseconds: a saved 125
        // becomes 125000.
        mVideoView.setAVOptions(options);

        // 保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set some listeners
        mMediaController = new DoubleTeacherMediaController(this, mPresenter);
        mMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
        mMediaController.getview(mVideoView ,video_xian);
        mMediaController.getvid(video_id);
        mVideoView.setMediaController(mMediaController);
        mVideoView.setBufferingIndicator(LoadingView);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setDisplayOrientation(0);
        mVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        tv_title.setVisibility(View.GONE);

        mVideoView.setOnErrorListener(mOnErrorListener);

        //设置封面图
        if (stretch_flag && !shu && !isChongbo && Util.isOnMainThread()) {
            GlideUtil.LoadImageMoren43(this,videoPic,video_img);
            mVideoView.setCoverView(video_img);
        }

        mVideoView.setLooping(true);
        chongbo.setVisibility(View.GONE);

        // An empty URL leaves the player without a path and only shows a toast.
        if (!TextUtils.isEmpty(videoUrl)){
            mVideoView.setVideoPath(videoUrl);
        }else {
            ToastUtil.show(this,"视频地址错误!");
        }

    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this,msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    /**
     * 退出登录
     * */
    @Override
    public void logout() {
        // Clears the first-login flag in SPUtils and opens LoginActivity without finishing this
        // activity.
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY,false);
       startActivity(new Intent(this, LoginActivity.class));
    }



    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    /**
     * Each call creates and attaches a new presenter, then requests the data for teacher_video_id
     * and source. The reply arrives in showDoubleTeacherPlayerSuccess or showError.
     */
    private void getDoubleTeacherPlayerData() {
        mPresenter = new DoubleTeacherPlayerPresenter();
        mPresenter.attachView(this);
        mPresenter.getDoubleTeacherPlayerData(teacher_video_id,source);
    }
    @Override
    protected void onDestroy() {
        if (mPresenter != null)
            mPresenter.detachView();

        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        if (mSDKManager != null){
            mSDKManager.stopMonitor();
        }
        unregisterReceiver(broadcastReceiver);
        Constant.isTouPing = false;
        Constant.isTouPingFresh = false;
        isSuccess = false;
        unregisterReceiver(homeAndLockReceiver);
        if (mLelinkHelper != null) {
            mLelinkHelper.setUIUpdateListener(null);
        }
        super.onDestroy();
    }
    @Override
    public void onClick(View v) {
        // The connected devices are read once per click for the cast branches below; the list
        // stays null before initAllCast.
        List<LelinkServiceInfo> list = null;
        if (mLelinkHelper != null) {
            list = mLelinkHelper.getConnectInfos();
        }
        switch (v.getId()) {
            //视频播放完后,重播
            case R.id.chongbo:
                // Replay: isChongbo keeps the cover off, and message 2 rebuilds the player through
                // getRevideo, which also calls start().
                chongbo.setVisibility(View.GONE);
                mVideoView.setVideoPath(videoUrl);
                stretch_flag = !stretch_flag;
                isChongbo = true;
                handler.sendEmptyMessage(2);
                break;
            case R.id.rl_back:

                // result 0 means the inline layout: the activity finishes, saving progress only if
                // data had loaded. result 1 means full screen: progress is saved and getScreen
                // switches back to inline instead of leaving.
                if (result == 0){
                    finish();
                    if(isSuccess){
                        mscroll.scrollTo(0, 0);
                        // time() turns the controller's mm:ss string into whole seconds, the unit
                        // getvideo expects.
                        SPUtils.putString(""+video_id,time(mMediaController.duantime()));
                    }
                }else{
                    mscroll.scrollTo(0, 0);
                    SPUtils.putString(""+video_id,time(mMediaController.duantime()));
                    getScreen();
                }
                break;
            case R.id.rl_share:
                // Debounce example: with lastClickTime 4500, a tap at 5200 is 700 ms later and is
                // ignored. A tap at 5600 passes and becomes the new lastClickTime.
                currentTime = Calendar.getInstance().getTimeInMillis();
                 if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                      lastClickTime = currentTime;
                play_type = 1;
                setPlayType();

                // Request code 100 is matched in onActivityResult together with result code 2.
                startActivityForResult(new Intent(this, TouScreenActivity.class), 100);

                 }

                break;
            case R.id.ll_tou_exit:
                // Leaving the cast: the remote cast is stopped only while a device is connected.
                // The local panel returns and isTouPing is cleared, and 200 ms later message 2
                // rebuilds and starts local playback.
                stretch_flag = true;
                DoubleTeacherPlayerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


                    ll_list.setVisibility(View.VISIBLE);

                if (mLelinkHelper != null && list != null && !list.isEmpty()) {
                    Logger.e(TAG, "stop click");
                    mLelinkHelper.stop();
                    mVideoView.stopPlayback();
                } else {
                    Logger.e(TAG, "请先连接设备");
                }
                rl_play.setVisibility(View.VISIBLE);
                DoubleTeacherMediaController.diswin();
                ll_tou_screen.setVisibility(View.GONE);
                Constant.isTouPing = false;
                handler.sendEmptyMessageDelayed(2,200);
                break;
            case R.id.btn_volume_up:
                if (mLelinkHelper != null && list != null && !list.isEmpty()) {
                    Logger.e(TAG, "volumeUp click");
                    mLelinkHelper.voulumeUp();
                } else {
                    Logger.e(TAG, "请先连接设备");
                }
                break;
            case R.id.btn_volume_down:
                if (mLelinkHelper != null && list != null && !list.isEmpty()) {
                    Logger.e(TAG, "volumeDown click");
                    mLelinkHelper.voulumeDown();
                } else {
                    Logger.e(TAG, "请先连接设备");
                }
                break;
            /** 播放暂停 **/
            case R.id.bofang_tou:
                // play_type 1 starts or resumes the cast through play() and shows the stop icon.
                // play_type 0 pauses the cast, marks isPause for the next resume and shows the
                // play icon.
                if (play_type == 1){
                    play_type = 0;
                    play();
                    bofang_tou.setImageResource(R.drawable.ic_stop);
                    }else if (play_type == 0){
                    isPause = true;
                    play_type = 1;
                    mLelinkHelper.pause();
                    bofang_tou.setImageResource(R.drawable.ic_play);
                }
                break;
            case R.id.rl_back_tou:
                finish();
                break;
            case R.id.ll_change_device:
                // isTouPing is set before the picker opens, so an onResume that follows without a
                // result code 2 still shows the cast panel.
                Constant.isTouPing = true;
                startActivityForResult(new Intent(this, TouScreenActivity.class), 100);
                break;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == 100) {

                    mscroll.post(new Runnable() {
                        @Override
                        public void run() {
                            mscroll.scrollTo(0, 0);
                        }
                    });

                    initAllCast();

                setStatus();

                // Both branches set the inline layout with a 200 dp video area; only the
                // non-portrait case also requests portrait orientation.
                if (shu) {
                    result = 0;
                    ViewGroup.LayoutParams ll = video_rl.getLayoutParams();
                    ll.width = width;
                    ll.height = ScreenUtil.dip2px(this, 200);
                    video_rl.setLayoutParams(ll);
                    ll_list.setVisibility(View.VISIBLE);
                    DoubleTeacherMediaController.changePlayLogo(0);
                } else {
                    result = 0;
                    ViewGroup.LayoutParams ll = video_rl.getLayoutParams();
                    ll.width = width;
                    ll.height = ScreenUtil.dip2px(this, 200);
                    video_rl.setLayoutParams(ll);
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ll_list.setVisibility(View.VISIBLE);
                    DoubleTeacherMediaController.changePlayLogo(0);
                }
                tv_title.setVisibility(View.GONE);


               if (!Constant.isTouPingFresh){
                   final List<LelinkServiceInfo> connectInfos = mLelinkHelper.getConnectInfos();


                   // Any cast still running is stopped before the new URL is played; stop() is
                   // called once per connected entry.
                   if (mLelinkHelper != null && connectInfos != null) {
                       for (final LelinkServiceInfo info : connectInfos) {
                           mLelinkHelper.stop();
                       }
                   }

                    play_type = 1;
                    setPlayType();
                    Constant.isTouPing = true;
                    String url = data.getStringExtra("link_url");
                    // The link_url extra from the picker's result is shown in tv_url.
                    tv_url.setText(url);
                    isSuccess = true;
                    rl_play.setVisibility(View.GONE);
                    ll_tou_screen.setVisibility(View.VISIBLE);
                    // The cast starts 1000 ms later through message 1, which sets play_type to 0
                    // and calls play().
                    handler.sendEmptyMessageDelayed(1,1000);

                }
            }
        }
    }

    /**
     * With connectAll, every connected device is disconnected. Otherwise only devices that
     * AssetsUtil.isContains does not match against the first entry are dropped. The toast appears
     * only for connectAll when the list is null.
     */
    private void disConnect(boolean connectAll) {
        List<LelinkServiceInfo> list = mLelinkHelper.getConnectInfos();
        if (mLelinkHelper != null && list != null) {
            if (connectAll) {
                for (final LelinkServiceInfo info : list) {
                    mLelinkHelper.disConnect(info);
                }
            } else {
                for (final LelinkServiceInfo info : list) {
                    if (!AssetsUtil.isContains(list.get(0), info)) {
                        mLelinkHelper.disConnect(info);
                    }
                }
            }
        } else {

            if (connectAll) {
                ToastUtil.show(getApplicationContext(), "未初始化或未选择设备");
            }
        }
    }

    /**
     * Casting needs the helper and at least one connection; otherwise a toast is shown and nothing
     * else happens. A paused cast is resumed, and any other state sends videoUrl with
     * playNetMedia.
     */
    private void play() {

            if (mLelinkHelper == null) {
                ToastUtil.show(getApplicationContext(), "未初始化或未选择设备");
                return;
            }

            List<LelinkServiceInfo> list = mLelinkHelper.getConnectInfos();
            if (list == null || list.isEmpty()) {
                ToastUtil.show(getApplicationContext(), "连接失败，请再试一次!");
                return;
            }

            if (isPause) {
                isPause = false;
                mLelinkHelper.resume();
                return;
            }
           mLelinkHelper.playNetMedia(videoUrl, 102, mScreencode);

    }
    @Override
    public void onBackPressed() {
        if(result == 0){
            super.onBackPressed();
            // 视频尚未加载时没有控制器，无进度可保存
            if (mMediaController != null) {
                SPUtils.putString(""+video_id,time(mMediaController.duantime()));
            }
            mscroll.scrollTo(0, 0);
        }else{
            mscroll.scrollTo(0, 0);
            getScreen();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private OrientationSensorListener listener;

    /** 重新播放 **/
    private void getRevideo() {
        rl_play.setVisibility(View.VISIBLE);
        ll_tou_screen.setVisibility(View.GONE);


        //视频配置
        AVOptions options = new AVOptions();
        // 从上次播放的位置开始
        options.setInteger("start-position",  Integer.valueOf(SPUtils.getString(""+video_id, "0"))*1000);

        mVideoView.setAVOptions(options);

        // 保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set some listeners
        mMediaController = new DoubleTeacherMediaController(this, mPresenter);
        mMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
        mMediaController.getview(mVideoView ,video_xian);
        mMediaController.getvid(video_id);
        mVideoView.setMediaController(mMediaController);
        mVideoView.setBufferingIndicator(LoadingView);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setDisplayOrientation(0);
        mVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        tv_title.setVisibility(View.GONE);
        mVideoView.setOnErrorListener(mOnErrorListener);


        //设置封面图
        if (stretch_flag && !shu && !isChongbo && Util.isOnMainThread()) {
            GlideUtil.LoadImageMoren43(this,videoPic,video_img);
            mVideoView.setCoverView(video_img);
        }

        mVideoView.setLooping(true);
        chongbo.setVisibility(View.GONE);


        if (!TextUtils.isEmpty(videoUrl)){
            mVideoView.setVideoPath(videoUrl);
        }else {
            ToastUtil.show(this,"视频地址错误!");
        }
        mVideoView.start();
    }
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            // Pauses at the end and shows the replay button and the title bar.
            mVideoView.pause();
            chongbo.setVisibility(View.VISIBLE);
            rl_title.setVisibility(View.VISIBLE);

        }
    };
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Logger.i("TAG", "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:
                    // Rendering has started, so a later error is allowed one more rebuild.
                    isErrorRetried = false;
                    break;
                // 已连接
                case 200:
                    // Hides the loading dialog opened by getvideo and scrolls back to the top.
                    hideLoadingDialog();
                    mscroll.scrollTo(0, 0);
                    Logger.i("TAG", "Connected !");
                    break;
                case PLOnInfoListener.MEDIA_INFO_METADATA:
                    Logger.i("TAG", mVideoView.getMetadata().toString());
                    break;
                // 硬解失败，切换到软解
                case 802:
                    Logger.i("TAG", "Hardware decoding failure, switching software decoding!");
                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                    Logger.i("TAG", "Rotation changed: " + extra);
                    break;
                case 10002:
                    // Compares the video view's own width and height: taller than wide sets shu
                    // and fits the video inside, otherwise the video fills the view. Message 3
                    // then runs getScreen so the layout follows shu.
                    if (mVideoView.getWidth() < mVideoView.getHeight()) {
                        shu = true;
                        mVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
                    } else {
                        shu = false;
                        mVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
                    }
                    handler.sendEmptyMessage(3);
                    Logger.i("TAG", "First audio render time: " + extra + "ms");
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_GOP_TIME:
                    Logger.i("TAG", "Gop Time: " + extra);
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING:
                    Logger.i("TAG", "video frame rendering, ts = " + extra);
                    break;
                case PLOnInfoListener.MEDIA_INFO_AUDIO_FRAME_RENDERING:
                    Logger.i("TAG", "audio frame rendering, ts = " + extra);
                    break;
                default:
                    break;
            }
        }
    };
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Logger.e("TAG", "Error happened, errorCode = " + errorCode);
            // An IO error returns false without restarting. Every other error stops playback and
            // rebuilds the player through getvideo once until rendering starts again, and returns
            // true to mark the error as handled.
            switch (errorCode) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    T.showTextToastShort(DoubleTeacherPlayerActivity.this,"请查看网络设置");
                    return false;
                // An open failure shows its toast and then falls through to the retry logic below.
                case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                    T.showTextToastShort(DoubleTeacherPlayerActivity.this,"视频源异常");
                    break;
                default:
                    break;
            }
            // Example: the first error rebuilds through getvideo and sets isErrorRetried. A second
            // error before any frame renders stops playback and hides the dialog.
            if (isErrorRetried) {
                mVideoView.stopPlayback();
                hideLoadingDialog();
                return true;
            }
            isErrorRetried = true;
            mVideoView.stopPlayback();
            getvideo();
            return true;
        }
    };

    /**
     * Created as a field on the main thread, so messages run on the main looper. Message 1 starts
     * the cast, 2 rebuilds local playback, 3 toggles the layout through getScreen, and each then
     * posts a scroll to the top.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                play_type = 0;
                play();
                bofang_tou.setImageResource(R.drawable.ic_stop);
                mscroll.post(new Runnable() {
                    @Override
                    public void run() {
                        mscroll.scrollTo(0, 0);
                    }
                });
            }else if (msg.what == 2){
                getRevideo();
                mscroll.post(new Runnable() {
                    @Override
                    public void run() {
                        mscroll.scrollTo(0, 0);
                    }
                });
            }else if (msg.what == 3){
                getScreen();
                mscroll.post(new Runnable() {
                    @Override
                    public void run() {
                        mscroll.scrollTo(0, 0);
                    }
                });
            }
        }
    };

    /**
     * Hides the cover, starts local playback and queues message 3, so getScreen sets the layout
     * after playback starts.
     */
    public void videoStart(){
        video_img.setVisibility(View.GONE);
        mVideoView.start();
        handler.sendEmptyMessage(3);
    }
    /**
     * Toggles on stretch_flag. When true, the flag becomes false, FLAG_FULLSCREEN is cleared,
     * result becomes 0, the video area becomes 200 dp high with the list shown, and 1 is returned.
     * When false, the flag becomes true, FLAG_FULLSCREEN is set, result becomes 1, the list is
     * hidden, and 0 is returned.
     */
    public int getScreen() {
        if (stretch_flag) {
            stretch_flag = false;
            if (shu) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // A portrait video (shu) keeps its orientation; only the aspect ratio switches
                // between fit inline and paved in full screen.
                mVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
                result = 0;
                ViewGroup.LayoutParams ll = video_rl.getLayoutParams();
                ll.width = width;
                ll.height = ScreenUtil.dip2px(this, 200);
                video_rl.setLayoutParams(ll);
                ll_list.setVisibility(View.VISIBLE);
                DoubleTeacherMediaController.changePlayLogo(0);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
                result = 0;
                ViewGroup.LayoutParams ll = video_rl.getLayoutParams();
                ll.width = width;
                ll.height = ScreenUtil.dip2px(this, 200);
                video_rl.setLayoutParams(ll);
               this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ll_list.setVisibility(View.VISIBLE);
                DoubleTeacherMediaController.changePlayLogo(0);
            }
            tv_title.setVisibility(View.GONE);
            return 1;
        } else {
            stretch_flag = true;
            if (shu) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
                result = 1;
                ViewGroup.LayoutParams ll = video_rl.getLayoutParams();
                // For shu the area becomes heigth by width, that is display width by display
                // height, so it fills the portrait screen.
                ll.width = heigth;
                ll.height = width;
                video_rl.setLayoutParams(ll);
                ll_list.setVisibility(View.GONE);
                DoubleTeacherMediaController.changePlayLogo(1);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                result = 1;
                ViewGroup.LayoutParams ll = video_rl.getLayoutParams();
                // For a non-portrait video the area takes width (display height) by heigth
                // (display width), which matches the screen once landscape is applied.
                ll.width = width;
                ll.height = heigth;
                video_rl.setLayoutParams(ll);
               this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                 ll_list.setVisibility(View.GONE);
                DoubleTeacherMediaController.changePlayLogo(1);
            }
            tv_title.setVisibility(View.VISIBLE);
            rl_back.setVisibility(View.VISIBLE);
            DoubleTeacherMediaController.diswin();
            return 0;
        }
    }
    // 倍速取值：高16位为分子，低16位为分母
    private DoubleTeacherMediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new DoubleTeacherMediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            // 65537 is 1 * 65536 + 1, numerator 1 over denominator 1: normal speed.
            mVideoView.setPlaySpeed(65537);
        }

        @Override
        public void onClickFaster() {
            // 131073 is 2 * 65536 + 1, that is 2/1: double speed.
            mVideoView.setPlaySpeed(131073);

        }

        @Override
        public void onClickSlower() {

            // 65538 is 1 * 65536 + 2, that is 1/2: half speed.
            mVideoView.setPlaySpeed(65538);

        }
    };
    /**
     * flog 0 hides the title bar; any other value shows it.
     */
    public void gettop(int flog){
        if (flog==0){
            rl_title.setVisibility(View.GONE);
        }else {
            rl_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进度条
     */
    private SeekBar.OnSeekBarChangeListener mProgressChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // Only the position bar seeks the cast device; its progress is in the units of the case 25
        // updates, which also set its max. Any other seek bar using this listener sets the cast
        // volume.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar.getId() == R.id.seekbar_progress) {
                int position = seekBar.getProgress();
                Logger.e(TAG, "seek到" + position);
                mLelinkHelper.seekTo(position);
            } else {
                LeLog.d(TAG, "==> " + seekBar.getProgress());
                mLelinkHelper.setVolume(seekBar.getProgress());
            }

        }


    };

    /**
     * Reads the status_bar_height dimension id from the platform's internal R class by reflection
     * and converts it to pixels; any failure is printed and -1 is returned.
     */
    private int getStatusHeight(){
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = getResources().getDimensionPixelSize(height);

        }catch (Exception e){
            e.printStackTrace();
        }
        return statusHeight;
    }


    @Override
    public void initData() {

    }



    private SensorManager sm = null;
    private Sensor sensor = null;
    /**
     * Turns accelerometer-style readings into an orientation angle in degrees and posts it to
     * rotateHandler as message 888, with the angle in arg1.
     */
    public class OrientationSensorListener implements SensorEventListener{
        public static final int ORIENTATION_UNKNOWN = -1;
        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;

        private Handler rotateHandler;

        public OrientationSensorListener(Handler handler){
            rotateHandler = handler;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Readings are used only while sensor_flag differs from stretch_flag. With sensor_flag
            // at its initial true, that is while stretch_flag is false, the inline layout.
            if(sensor_flag != stretch_flag){
                int orientation = ORIENTATION_UNKNOWN;
                float X = -event.values[_DATA_X];
                float Y = -event.values[_DATA_Y];
                float Z = -event.values[_DATA_Z];
                // Only x and y form the tilt magnitude. If it is under a quarter of z squared, the
                // device lies too flat and orientation stays ORIENTATION_UNKNOWN.
                float magnitude = X*X + Y*Y;
                // Don't trust the angle if the magnitude is small compared to the z value
                if(magnitude * 4 >= Z*Z) {
                    float OneEightyOverPI = 57.29577957855f;
                    // Example: values (0, 9.8, 0) give X 0 and Y -9.8, and atan2(9.8, 0) is 90
                    // degrees, so orientation is 90 - 90 = 0. The loops below fold any result into
                    // 0 to 359.
                    float angle = (float)Math.atan2(-Y, X) * OneEightyOverPI;
                    orientation = 90 - (int)Math.round(angle);
                    while(orientation >= 360) {
                        orientation -= 360;
                    }
                    while (orientation < 0) {
                        orientation += 360;
                    }
                }
                if (rotateHandler != null){
                    rotateHandler.obtainMessage(888, orientation, 0).sendToTarget();
                }
            }
        }


    }
    /**
     * Turns mm:ss into whole seconds: 02:05 gives 2 * 60 + 5 = 125. It needs at least two
     * colon-separated integer fields, or str[1] or Integer.valueOf throws; any further field is
     * ignored.
     */
    private String time(String time){
        String[] str = time.split(":");
        String ge = str[0];
        String shi = str[1];
        int a = Integer.valueOf(ge);
        int b = Integer.valueOf(shi);
        int c = a*60 + b;
        return c+"";
    }

    /**
     * Stops local playback when system dialogs close for the home key or the recent apps list;
     * other reasons and a missing reason are ignored.
     */
    public class HomeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    //按下Home 停止播放
                    if (reason.equals("homekey")) {
                        mVideoView.stopPlayback();
                    }
                    //最近任务 停止播放
                    else if (reason.equals("recentapps")) {
                        mVideoView.stopPlayback();
                    }
                }
            }
        }
    }





}
