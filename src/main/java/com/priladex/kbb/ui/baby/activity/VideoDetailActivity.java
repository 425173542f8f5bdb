/*
 * Plays one video from a quarter's episode list, shows that quarter's episodes in a horizontal
 * strip and related videos in a vertical list, and lets the user switch videos, toggle a
 * fullscreen layout and share a web link. Each onResume not flagged by the home-key or screen-off
 * receiver runs getDataFirst, which asks VideoDetailPresenter for a quarter's data.
 * getVideoDetailDataSuccess then picks the entry matching video_id, fills both lists, and either
 * configures the player through getvideo or, once aa is set, only swaps the cover and path. The
 * fields video_id, videoUrl, videoPic, videoName and index hold the current video and are
 * rewritten by every list click. The playback position is kept per video id through SPUtils as
 * whole seconds, and result, stretch_flag and shu decide what getget and the back paths do.
 */
package com.priladex.kbb.ui.baby.activity;

import android.app.Dialog;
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.adapter.VideoDetailAdapter;
import com.priladex.kbb.ui.baby.adapter.VideoDetailRecyclerViewAdapter;
import com.priladex.kbb.ui.baby.bean.QuarterListBean;
import com.priladex.kbb.ui.baby.bean.VideoBean;
import com.priladex.kbb.ui.baby.bean.VideoDetailBean;
import com.priladex.kbb.ui.baby.contract.VideoDetailContract;
import com.priladex.kbb.ui.baby.presenter.VideoDetailPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.activity.CodeActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ScreenUtil;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 视屏界面
 */
public class VideoDetailActivity extends BaseActivity implements View.OnClickListener, VideoDetailContract.View {


    @BindView(R.id.video_view)
    PLVideoTextureView mVideoView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.chongbo)
    LinearLayout chongbo;
    @BindView(R.id.rl_play)
    RelativeLayout rl_play;
    @BindView(R.id.LoadingView)
    LinearLayout LoadingView;
    @BindView(R.id.tv_goto_code)
    TextView tv_goto_code;
    @BindView(R.id.ll_has_code)
    LinearLayout ll_has_code;
    @BindView(R.id.ll_no_code)
    LinearLayout ll_no_code;
    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.iv_classify_name)
    TextView iv_classify_name;
    @BindView(R.id.tv_view)
    TextView tv_view;
    @BindView(R.id.xian3)
    View xian3;
    @BindView(R.id.ll_video_title)
    LinearLayout ll_video_title;
    @BindView(R.id.ll_video_list)
    RelativeLayout ll_video_list;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_videoduration)
    TextView tv_videoduration;
    @BindView(R.id.video_img)
    ImageView video_img;
    @BindView(R.id.video_xian)
    View video_xian;
    @BindView(R.id.video_xian1)
    View video_xian1;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    @BindView(R.id.sv_scroll)
    ScrollView sv_scroll;
    @BindView(R.id.video_rl)
    FrameLayout video_rl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_horizontal_view)
    LinearLayout ll_horizontal_view;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    /**
     * Container bound to fragment_container; setStatus places the status-bar spacer view inside
     * it.
     */
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;


    /**
     * Related videos from the response's like list, shown vertically; replaced on every successful
     * load.
     */
    private List<VideoBean> videoList = new ArrayList<>();
    /**
     * Recreated and attached on every getDataFirst call, detached in onDestroy, and handed to each
     * new MediaController built in getvideo.
     */
    private VideoDetailPresenter mPresenter;
    private String title;
    private String quarter_id;
    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    /**
     * Minimum gap in milliseconds between accepted clicks. lastClickTime is shared by the code
     * button, the share button, related-video items and the dialog's confirm button, so a click on
     * any of them is ignored within 1000 ms of an accepted click on another. For example, an
     * accepted click at 5000 ms blocks the others until after 6000 ms.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private String videoUrl;
    private String videoName;
    private String videoPic;
    /**
     * Episodes of the current quarter from the response's list; index points at the entry whose
     * video id matches video_id.
     */
    private List<QuarterListBean> QuarterListBeanList = new ArrayList<>();
    private Dialog dialog;
    /**
     * Created in getvideo, so it stays null until the first full player setup; the back paths and
     * list clicks depend on that.
     */
    private MediaController mMediaController;
    private VideoDetailRecyclerViewAdapter viewAdapter;
    /**
     * Display size read at the end of each successful load; getget uses it for both the fullscreen
     * size and the restored size.
     */
    private int portraitWidth;
    private int portraitHeight;
    private OrientationSensorListener listener;
    private SensorManager sm;
    /**
     * The orientation listeners compare sensor_flag with stretch_flag. stretch_flag is true while
     * the normal layout is shown and getget flips it; sensor_flag is set from the tilt angle.
     */
    private boolean sensor_flag = true;
    private boolean stretch_flag = true;
    /**
     * 0 while the normal layout is shown and 1 in fullscreen. Back presses and rl_back finish the
     * activity only at 0; at 1 they call getget to leave fullscreen instead.
     */
    private int result = 0;
    private VideoDetailAdapter videoAdapter;
    /**
     * Set from the view's shape when the first audio frame renders: true when it is narrower than
     * it is tall. getget then keeps portrait orientation instead of requesting landscape.
     */
    private boolean shu = false;
    private String inviter_code;
    private OrientationSensorListener2 listener1;
    private SensorManager sm1;
    private Sensor sensor;
    private Sensor sensor1;
    /**
     * Position in QuarterListBeanList of the current episode; passed to the strip adapter and used
     * as the scroll target.
     */
    private int index;
    private long currentTime;
    public String bb;
    private boolean isSuccess = false;
    /**
     * Set true by the home-key and screen-off broadcasts so the next onResume skips reloading.
     * List clicks and the dialog's confirm reset it to false.
     */
    private boolean isFreshInterface = false;
    private String video_id;
    /**
     * Quarter id of the last related video picked from the vertical list, null until then. While
     * set, getDataFirst requests this quarter instead of the intent's, and
     * getVideoDetailDataSuccess skips getvideo.
     */
    public String aa;

    /**
     * Pauses playback and shows the replay view and title bar; the chongbo click handler then
     * replays from the start.
     */
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            mVideoView.pause();
            chongbo.setVisibility(View.VISIBLE);
            rl_title.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Mostly logs player events. MEDIA_INFO_CONNECTED hides the loading dialog that getvideo
     * showed, and the first audio render sets the display aspect ratio and shu from the view's
     * current shape.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int i, int i1) {
            Logger.i("TAG", "OnInfo, what = " + i + ", extra = " + i1);
            switch (i) {
                case PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING:
                    Logger.i("TAG", "video frame rendering, ts = " + i1);
                    break;
                case PLOnInfoListener.MEDIA_INFO_AUDIO_FRAME_RENDERING:
                    Logger.i("TAG", "audio frame rendering, ts = " + i1);
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_GOP_TIME:
                    Logger.i("TAG", "Gop Time: " + i1);
                    break;
                case PLOnInfoListener.MEDIA_INFO_SWITCHING_SW_DECODE:
                    Logger.i("TAG", "Hardware decoding failure, switching software decoding!");
                    break;
                case PLOnInfoListener.MEDIA_INFO_METADATA:
                    Logger.i("TAG", mVideoView.getMetadata().toString());
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_BITRATE:
                case PLOnInfoListener.MEDIA_INFO_VIDEO_FPS:
                    break;
                case PLOnInfoListener.MEDIA_INFO_CONNECTED:
                    hideLoadingDialog();
                    Logger.i("TAG", "Connected !");
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                    Logger.i("TAG", "Rotation changed: " + i1);
                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                    break;
                case PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START:
                    Logger.i("TAG", "First audio render time: " + i1 + "ms");
                    // A view 1080 wide and 1920 tall sets shu true and ratio 1. Any width not
                    // smaller than the height, including an equal one, gives ratio 2.
                    if (mVideoView.getWidth() < mVideoView.getHeight())
                    {
                        shu = true;
                        mVideoView.setDisplayAspectRatio(1);
                    } else
                    {
                        shu = false;
                        mVideoView.setDisplayAspectRatio(2);
                    }
                    break;
            }
        }
    };
    /**
     * Returning false for an IO error leaves the error to the player. An open failure only stops
     * playback. Every other error stops playback and restarts it through getvideo().
     */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int i) {
            switch (i) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    T.showTextToastShort(VideoDetailActivity.this, "请查看网络设置");
                    return false;
                case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                    T.showTextToastShort(VideoDetailActivity.this, "视频源异常");
                    mVideoView.stopPlayback();
                    return true;
            }
            mVideoView.stopPlayback();
            getvideo();
            return true;
        }
    };
    /**
     * Each of the controller's three speed buttons sets one fixed value through setPlaySpeed.
     */
    private MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            mVideoView.setPlaySpeed(65537);
        }

        @Override
        public void onClickFaster() {
            mVideoView.setPlaySpeed(131073);
        }

        @Override
        public void onClickSlower() {
            mVideoView.setPlaySpeed(65538);
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.act_videodetail;
    }


    @Override
    public void initData() {

    }

    /**
     * Runs once at setup: click listeners, the share board and the broadcast receiver. Data
     * loading happens in onResume instead, which repeats it on each return the receiver hasn't
     * flagged.
     */
    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        setListenter();
        initShare();
        homeAndStopWatchListener();
    }

    /**
     * Registers homeAndLockReceiver for screen on, screen off and system-dialog-close broadcasts.
     * onDestroy unregisters it, so the two calls must stay paired or unregisterReceiver throws
     * IllegalArgumentException.
     */
    private void homeAndStopWatchListener() {
        IntentFilter mReceiverFilter = new IntentFilter();
        mReceiverFilter.addAction(Intent.ACTION_SCREEN_ON);
        mReceiverFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mReceiverFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeAndLockReceiver, mReceiverFilter);
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        tv_goto_code.setOnClickListener(this);
        rl_share.setOnClickListener(this);
        chongbo.setOnClickListener(this);
    }

    /**
     * Presenter failure callback; it dismisses the loading dialog shown by getDataFirst or by a
     * list click.
     */
    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this, errorMsg);

    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    /**
     * Handles the presenter's quarter response. A null response changes nothing. An empty episode
     * list still sets isSuccess but returns before any view or player update.
     */
    @Override
    public void getVideoDetailDataSuccess(VideoDetailBean data) {
        if (data == null) {
            return;
        }
        QuarterListBeanList = data.getList();
        isSuccess = true;
        if (QuarterListBeanList.size() == 0) {
            return;
        }
        // Scans every entry without breaking, so if video_id appears twice the last match wins.
        // With no match, videoUrl, videoName, videoPic and index keep their earlier values.
        for (int i = 0; i < QuarterListBeanList.size(); i++) {
            if (video_id.equals(QuarterListBeanList.get(i).getVideo_id())) {
                videoName = QuarterListBeanList.get(i).getName();
                videoUrl = QuarterListBeanList.get(i).getVideo();
                videoPic = QuarterListBeanList.get(i).getLitpic();
                index = i;
            }
        }
        // Must run after index is found, because the strip adapter and its scroll position are
        // built from it.
        setGridView();
        ll_horizontal_view.setVisibility(View.VISIBLE);
        xian3.setVisibility(View.VISIBLE);
        video_xian1.setVisibility(View.VISIBLE);
        // Any is_show text other than 1.0 opens the non-cancelable code dialog for this quarter.
        // The comparison is on the string, so a value of 1 also opens it.
        if (!data.getQuarter().getIs_show().equals("1.0")) {
            showCodeDialog(data.getQuarter().getQuarter_id());
        }
        // On the first load (aa null) this runs the full player setup. After a related-video click
        // the controller and listeners already exist, so only the ratio, cover and path are
        // replaced.
        if (aa == null) {
            getvideo();
        } else {
            mVideoView.setDisplayAspectRatio(1);
            GlideUtil.LoadImageMoren43(this, videoPic, video_img);
            mVideoView.setCoverView(video_img);
            mVideoView.setVideoPath(videoUrl);
        }
        // The like list feeds the vertical list; when it is empty, both its header and its
        // container are hidden.
        videoList = data.getLike();
        if (videoList.size() != 0) {
            ll_video_title.setVisibility(View.VISIBLE);
            ll_video_list.setVisibility(View.VISIBLE);
            initVideoList();
        } else {
            ll_video_title.setVisibility(View.GONE);
            ll_video_list.setVisibility(View.GONE);
        }
        name.setText(data.getQuarter().getQuarter_name());
        tv_view.setText("•" + " " + data.getQuarter().getViews() + "次播放");
        iv_classify_name.setText(data.getQuarter().getCate_name());
        // Scrolls back to the top so a newly loaded video starts with the player and details in
        // view.
        sv_scroll.scrollTo(0, 0);

        // The screen's width and height are captured while the activity is in portrait, and
        // getget() relies on them.
        Display d = getWindowManager().getDefaultDisplay();//为获取屏幕宽、高
        portraitWidth = d.getWidth();
        portraitHeight = d.getHeight();
    }

    /**
     * Builds the player state for the current video. The start position comes from the seconds
     * saved under video_id: a stored 205 becomes 205000 ms, and no saved value gives 0. A stored
     * value that isn't an integer makes Integer.valueOf throw. Options and listeners are attached
     * before setVideoPath so they are in place when the stream opens.
     */
    private void getvideo() {
        showLoadingDialog();
        AVOptions options = new AVOptions();
        options.setInteger(AVOptions.KEY_START_POSITION, Integer.valueOf(SPUtils.getString(video_id + "", "0")) * 1000);
        mVideoView.setAVOptions(options);
        // Keeps the screen on while this window shows the player.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A new controller is built on every call and given the presenter, the video view, the
        // divider view and video_id.
        mMediaController = new MediaController(this, mPresenter);
        mMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
        mMediaController.getview(mVideoView, video_xian);
        mMediaController.getvid(video_id);
        mVideoView.setMediaController(mMediaController);
        mVideoView.setBufferingIndicator(LoadingView);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setDisplayOrientation(0);
        mVideoView.setDisplayAspectRatio(2);
        tv_title.setVisibility(View.GONE);
        mVideoView.setOnErrorListener(mOnErrorListener);
        GlideUtil.LoadImageMoren43(this, videoPic, video_img);
        mVideoView.setCoverView(video_img);
        // Looping is on and chongbo is hidden here; only onCompletion shows it again.
        mVideoView.setLooping(true);
        chongbo.setVisibility(View.GONE);
        mVideoView.setVideoPath(videoUrl);
    }

    /**
     * Callback after a code submission. It assumes showCodeDialog has created dialog, which
     * happens only when is_show isn't 1.0.
     */
    @Override
    public void getcode(String msg) {
        dialog.dismiss();
    }

    private void initVideoList() {
        if (videoList.size() == 0) {
            return;
        }
        videoAdapter = new VideoDetailAdapter(videoList, this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Debounced with the shared lastClickTime.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    showLoadingDialog();
                    isFreshInterface = false;
                    SPUtils.getString(video_id + "", "0");
                    tv_title.setText(videoList.get(position).getName());
                    // video_id is switched before the request is sent, because
                    // getVideoDetailDataSuccess looks up the clicked video in the returned list by
                    // it.
                    video_id = videoList.get(position).getVideo_id();
                    mPresenter.getVideoDetailData(videoList.get(position).getQuarter_id());
                    // The cover image is taken from the clicked entry itself.
                    videoPic = videoList.get(position).getLitpic();
                    GlideUtil.LoadImageMoren43(VideoDetailActivity.this, videoPic, video_img);
                    mVideoView.setCoverView(video_img);
                    video_img.setVisibility(View.VISIBLE);
                    chongbo.setVisibility(View.GONE);
                    // Stops the current stream; the new path is set only when the quarter response
                    // arrives.
                    mVideoView.stopPlayback();
                    mVideoView.pause();
                    // With aa set, later loads request this quarter and getVideoDetailDataSuccess
                    // skips getvideo, reusing the controller from the first load.
                    aa = videoList.get(position).getQuarter_id();
                    // Points the existing controller at the new id. This needs getvideo to have
                    // run once, since mMediaController is created there.
                    mMediaController.getvid(videoList.get(position).getVideo_id());
                }
            }
        });
    }

    /**
     * Rebuilds the horizontal episode strip, passing index to the adapter and scrolling to it.
     * Clicks on the strip switch videos from QuarterListBeanList directly, without a network
     * request.
     */
    private void setGridView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewAdapter = new VideoDetailRecyclerViewAdapter(QuarterListBeanList, this, index);
        recyclerView.setAdapter(viewAdapter);
        recyclerView.scrollToPosition(index);
        viewAdapter.setOnItemClickListener(new VideoDetailRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                isFreshInterface = false;
                SPUtils.getString(video_id + "", "0");

                // Rebuilding with the new index replaces the adapter and its click listener on
                // each click and scrolls the strip to the clicked episode.
                index = position;
                setGridView();
                viewAdapter.notifyDataSetChanged();
                video_id = QuarterListBeanList.get(position).getVideo_id();
                tv_title.setText(QuarterListBeanList.get(position).getName());
                videoUrl = QuarterListBeanList.get(position).getVideo();
                videoName = QuarterListBeanList.get(position).getName();
                videoPic = QuarterListBeanList.get(position).getLitpic();

                GlideUtil.LoadImageMoren43(VideoDetailActivity.this, videoPic, video_img);

                mVideoView.setCoverView(video_img);
                video_img.setVisibility(View.VISIBLE);
                chongbo.setVisibility(View.GONE);
                // Stops the old stream before the new path is set; the cover view shows the new
                // picture until the new stream plays.
                mVideoView.pause();
                mVideoView.stopPlayback();
                mVideoView.setVideoPath(videoUrl);
                bb = video_id;
                mMediaController.getvid(video_id);
            }
        });
    }

    /**
     * Resets the first-login flag and opens LoginActivity. This activity is not finished, so it
     * stays on the back stack.
     */
    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void addViewSuccess(String msg) {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

    }

    /**
     * Pauses playback whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    /**
     * Unless a home-key or screen-off broadcast flagged the leave, each resume reloads: setStatus
     * adds a status-bar spacer, and getDataFirst re-reads the intent and requests the data again.
     * The player is paused in both cases.
     */
    @Override
    protected void onResume() {
        if (!isFreshInterface) {
            setStatus();
            getDataFirst();
        }
        mVideoView.pause();
        super.onResume();
    }

    /**
     * Reads title, video_id and quarter_id from the launching intent. A reload therefore resets
     * video_id to the one the activity was opened with, while aa, if set, still selects the
     * quarter. No request is sent when quarter_id is empty.
     */
    private void getDataFirst() {
        inviter_code = SPUtils.getString("inviter_code", "");
        title = getIntent().getStringExtra("title");
        video_id = getIntent().getStringExtra("video_id");
        quarter_id = getIntent().getStringExtra("quarter_id");
        ll_has_code.setVisibility(View.VISIBLE);
        ll_no_code.setVisibility(View.GONE);
        if (TextUtils.isEmpty(title)) {
            tv_title.setText("");
        } else {
            tv_title.setText(title);
        }
        // A fresh presenter is created and attached on every call.
        mPresenter = new VideoDetailPresenter();
        mPresenter.attachView(this);
        if (!TextUtils.isEmpty(quarter_id)) {
            showLoadingDialog();
            if (aa != null) {
                mPresenter.getVideoDetailData(aa);
            } else {
                mPresenter.getVideoDetailData(quarter_id);
            }
        }
    }

    /**
     * Detaches the presenter, stops playback, clears the load flags and unregisters the receiver
     * registered in bindView.
     */
    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mVideoView.stopPlayback();
        isSuccess = false;
        isFreshInterface = false;
        unregisterReceiver(homeAndLockReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goto_code:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(this, CodeActivity.class));
                }
                break;
            case R.id.rl_share:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    mShareAction.open();
                }
                break;
            case R.id.rl_back:
                // In the normal layout, finish() only requests closing, so the position is still
                // stored afterwards, and only after a successful load with a controller. In
                // fullscreen the button leaves fullscreen through getget instead.
                if (result == 0) {
                    finish();
                    if (isSuccess && mMediaController != null) {
                        SPUtils.putString(video_id + "", time(mMediaController.duantime()));
                    }
                } else {
                    getget();
                }
                break;
            // Replays the current videoUrl by setting the path again and starting it.
            case R.id.chongbo:
                chongbo.setVisibility(View.GONE);
                mVideoView.setVideoPath(videoUrl);
                mVideoView.start();
                break;
        }
    }




    /**
     * Builds the share board once, with the two WEIXIN platforms. The link, description and
     * thumbnail are read at click time, so they use the video_id, videoName and videoPic that are
     * current when the user taps a platform.
     */
    private void initShare() {
        mShareListener = new VideoDetailActivity.CustomShareListener(this);
        mShareAction = new ShareAction(VideoDetailActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_copy")) {
                            Toast.makeText(VideoDetailActivity.this, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("umeng_sharebutton_copyurl")) {
                            Toast.makeText(VideoDetailActivity.this, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else if (share_media == SHARE_MEDIA.SMS) {

                            new ShareAction(VideoDetailActivity.this).withText("来自分享面板标题").setPlatform(share_media).setCallback(mShareListener).share();
                        } else {
                            UMWeb web = new UMWeb(Constant.KBB_GUANFANG_VIDEO + video_id);
                            web.setTitle("童趣视频");//标题
                            web.setDescription(videoName);//描述
                            web.setThumb(new UMImage(VideoDetailActivity.this, videoPic));
                            new ShareAction(VideoDetailActivity.this).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener).share();
                        }
                    }
                });
    }

    /**
     * Forwards results to UMShareAPI so the share library can finish the share flow and report to
     * mShareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the activity through a WeakReference, so the share library's callback doesn't keep a
     * finished activity reachable.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<VideoDetailActivity> mActivity;

        private CustomShareListener(VideoDetailActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Favorites get their own toast. The platforms listed below get no toast on either
            // success or error.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE &&
                        platform != SHARE_MEDIA.SMS &&
                        platform != SHARE_MEDIA.EMAIL &&
                        platform != SHARE_MEDIA.FLICKR &&
                        platform != SHARE_MEDIA.FOURSQUARE &&
                        platform != SHARE_MEDIA.TUMBLR &&
                        platform != SHARE_MEDIA.POCKET &&
                        platform != SHARE_MEDIA.PINTEREST &&
                        platform != SHARE_MEDIA.INSTAGRAM &&
                        platform != SHARE_MEDIA.GOOGLEPLUS &&
                        platform != SHARE_MEDIA.YNOTE &&
                        platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE &&
                    platform != SHARE_MEDIA.SMS &&
                    platform != SHARE_MEDIA.EMAIL &&
                    platform != SHARE_MEDIA.FLICKR &&
                    platform != SHARE_MEDIA.FOURSQUARE &&
                    platform != SHARE_MEDIA.TUMBLR &&
                    platform != SHARE_MEDIA.POCKET &&
                    platform != SHARE_MEDIA.PINTEREST &&
                    platform != SHARE_MEDIA.INSTAGRAM &&
                    platform != SHARE_MEDIA.GOOGLEPLUS &&
                    platform != SHARE_MEDIA.YNOTE &&
                    platform != SHARE_MEDIA.EVERNOTE) {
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

    /**
     * In fullscreen (result 1) back only leaves fullscreen. In the normal layout it closes the
     * activity and stores the position, without the isSuccess check that rl_back uses. The player
     * is paused in both cases.
     */
    @Override
    public void onBackPressed() {
        if (result == 0) {
            super.onBackPressed();
            // the controller only exists once playback has been set up
            if (mMediaController != null) {
                SPUtils.putString(video_id + "", time(mMediaController.duantime()));
            }
        } else {
            getget();
        }
        mVideoView.pause();
    }

    /**
     * Toggles between the normal layout and fullscreen and returns the new result value. Entering
     * fullscreen hides the scroll content, sets FLAG_FULLSCREEN and sizes video_rl. When shu is
     * true it keeps portrait at portraitWidth by portraitHeight; otherwise it swaps the two and
     * requests landscape, so a captured 1080x1920 becomes a box 1920 wide and 1080 tall. Leaving
     * restores a portraitWidth by 200 dp box.
     */
    public int  getget() {
        video_img.setVisibility(View.GONE);
        if (stretch_flag) {
            stretch_flag = false;
            if (shu) {

                mVideoView.setDisplayAspectRatio(2);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                sv_scroll.setVisibility(View.GONE);
                result = 1;
                ViewGroup.LayoutParams layoutParams = video_rl.getLayoutParams();

                layoutParams.width = portraitWidth;
                layoutParams.height = portraitHeight;
                video_rl.setLayoutParams(layoutParams);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                sv_scroll.setVisibility(View.GONE);
                result = 1;
                ViewGroup.LayoutParams layoutParams = video_rl.getLayoutParams();

                layoutParams.width = portraitHeight;
                layoutParams.height = portraitWidth;
                video_rl.setLayoutParams(layoutParams);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            tv_title.setVisibility(View.VISIBLE);
            return 1;
        } else {
            stretch_flag = true;
            if (shu) {

                mVideoView.setDisplayAspectRatio(1);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                sv_scroll.setVisibility(View.VISIBLE);
                result = 0;
                ViewGroup.LayoutParams layoutParams = video_rl.getLayoutParams();
                layoutParams.width = portraitWidth;
                layoutParams.height = (int) ScreenUtil.dip2px(this, 200);
                video_rl.setLayoutParams(layoutParams);
            } else {

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mVideoView.setDisplayAspectRatio(2);
                sv_scroll.setVisibility(View.VISIBLE);
                result = 0;
                ViewGroup.LayoutParams layoutParams = video_rl.getLayoutParams();
                layoutParams.width = portraitWidth;
                layoutParams.height = (int) ScreenUtil.dip2px(this, 200);
                video_rl.setLayoutParams(layoutParams);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            tv_title.setVisibility(View.GONE);
            rl_back.setVisibility(View.VISIBLE);
            rl_share.setVisibility(View.VISIBLE);
            MediaController.diswin();
            return 0;
        }
    }

    /**
     * 0 hides the title bar; any other value shows it.
     */
    public void gettop(int i) {
        if (i == 0) {
            rl_title.setVisibility(View.GONE);
        } else {
            rl_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a colon-separated time into whole seconds from its first two fields: 3:25 gives 3 * 60
     * + 25 = 205, which getvideo later multiplies by 1000. Fewer than two fields, or a non-numeric
     * field, throws.
     */
    private String time(String s) {
        String[] arr = s.split(":");
        int time = Integer.valueOf(arr[0]) * 60 + Integer.valueOf(arr[1]);
        return time + "";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Shows a code-entry dialog that neither back nor an outside touch can close. Cancel also
     * finishes the activity; confirm sends the entered code with the quarter id to the presenter,
     * whose getcode callback dismisses it.
     */
    private void showCodeDialog(String qid) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_code_window, null);
        dialog = new Dialog(this, R.style.edidog_update);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The size is applied after show(): 58% of the screen height by 90% of its width, so a
        // 1920x1080 screen gives 1113 by 972 pixels.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams windowLayoutParams = dialog.getWindow().getAttributes();
        windowLayoutParams.height = (int) (screenHeight * 0.58);
        windowLayoutParams.width = (int) (screenWidth * 0.9);
        dialog.getWindow().setAttributes(windowLayoutParams);

        final EditText dialog_code_etx = (EditText) dialogView.findViewById(R.id.dialog_code_etx);
        final TextView noView = (TextView) dialogView.findViewById(R.id.dialog_no);
        TextView yesView = (TextView) dialogView.findViewById(R.id.dialog_yes);
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    isFreshInterface = false;
                    SPUtils.getString(video_id + "", "0");
                    mPresenter.getcode(qid, dialog_code_etx.getText().toString());
                }
            }
        });

    }

    /**
     * On KitKat and later, adds a spacer view as tall as the status bar into statusView. It also
     * sets the status bar gray and hides tv_title.
     */
    private void setStatus() {
        if (statusView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusHeight();
            View view = new View(this);
            view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight));
            statusView.addView(view);
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }
        getWindow().setStatusBarColor(Color.GRAY);
        tv_title.setVisibility(View.GONE);

    }

    /**
     * Reads the status_bar_height resource id from the platform's internal dimen class by
     * reflection and converts it to pixels. Any failure is printed and -1 is returned.
     */
    private int getStatusHeight() {
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * Flags the next onResume to skip reloading when the home key closes system dialogs or the
     * screen turns off; screen-off also pauses playback. Screen-on is received but does nothing.
     */
    private BroadcastReceiver homeAndLockReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                // TextUtils.equals tolerates a missing reason extra, which simply doesn't match.
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    isFreshInterface = true;
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                mVideoView.pause();
                isFreshInterface = true;
            }
        }
    };

    /**
     * Sends the tilt angle as arg1 of a message with what 888 to the handler, but only while
     * sensor_flag and stretch_flag differ.
     */
    public class OrientationSensorListener implements SensorEventListener {
        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;
        public static final int ORIENTATION_UNKNOWN = -1;
        private Handler rotateHandler;

        public OrientationSensorListener(Handler handler) {
            rotateHandler = handler;
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public void onSensorChanged(SensorEvent event) {

            int orientation = ORIENTATION_UNKNOWN;
            if (sensor_flag != stretch_flag) {
                float X = -event.values[_DATA_X];
                float Y = -event.values[_DATA_Y];
                float Z = -event.values[_DATA_Z];
                // The angle is computed only when the horizontal part of gravity is at least half
                // the vertical part (X² + Y² ≥ Z²/4). A device lying nearly flat keeps -1.
                float magnitude = X * X + Y * Y;
                if (magnitude * 4 >= Z * Z) {
                    float OneEightyOverPi = 57.29577957855f;
                    // OneEightyOverPi turns radians into degrees, and the loops normalize the
                    // result into 0..359. For example, raw x 9.8 and y 0 give X -9.8, atan2(0,
                    // -9.8) = 180, and 90 - 180 = -90, which becomes 270.
                    float angle = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                    orientation = 90 - Math.round(angle);
                    while (orientation >= 360) {
                        orientation -= 360;
                    }
                    while (orientation < 0) {
                        orientation += 360;
                    }
                }
                if (rotateHandler != null) {
                    rotateHandler.obtainMessage(888, orientation, 0).sendToTarget();
                }
            }
        }
    }

    /**
     * Updates sensor_flag from the tilt and registers listener on sm whenever the new value
     * matches stretch_flag.
     */
    public class OrientationSensorListener2 implements SensorEventListener {
        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;
        public static final int ORIENTATION_UNKNOWN = -1;

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public void onSensorChanged(SensorEvent event) {
            int orientation = ORIENTATION_UNKNOWN;
            float X = -event.values[_DATA_X];
            float Y = -event.values[_DATA_Y];
            float Z = -event.values[_DATA_Z];
            float magnitude = X * X + Y * Y;
            if (magnitude * 4 >= Z * Z) {
                float OneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                orientation = 90 - Math.round(angle);
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }

            // Above 225 and below 315 sets false; above 315, or strictly between 0 and 45, sets
            // true. Exactly 0, 45 or 315, anything from 45 to 225, and -1 leave the flag
            // unchanged. Upright portrait computes 0 and changes nothing.
            if (orientation > 225 && orientation < 315) {
                sensor_flag = false;
            } else if ((orientation > 315 && orientation < 360)
                    || (orientation > 0 && orientation < 45)) {
                sensor_flag = true;
            }

            if (stretch_flag == sensor_flag) {
                System.out.println("激活");
                sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }

    }

    /**
     * Stops playback when the system-dialog-close reason is homekey or recentapps; a null reason
     * does nothing.
     */
    public class HomeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("homekey")) {
                        mVideoView.stopPlayback();
                    } else if (reason.equals("recentapps")) {
                        mVideoView.stopPlayback();
                    }
                }
            }
        }
    }
}
