/*
 * Shows an album's track list and plays its tracks through one shared MediaPlayer. initData reads
 * the intent extras and asks the presenter for the album; getBabyListenListDetailSuccess then
 * fills musicList, list (track URLs) and songnamelist (track names), three parallel lists that
 * currIndex indexes together. Clicking an item, the play/previous/next buttons and onCompletion
 * each choose an index according to music_type, reset and load the player, and submit this
 * activity's run() to the single-thread executor. run() pushes playback position to both seek bars
 * and, through hander, to the time labels. The code sets currState to PAUSE while a track plays
 * and to START after pause(), and it toggles between the list layout ll_ui1 and the player layout
 * ll_ui2.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.adapter.MusicAdapter;
import com.priladex.kbb.ui.bring.bean.ListenDetailBean;
import com.priladex.kbb.ui.bring.bean.music;
import com.priladex.kbb.ui.bring.contract.BabyListenListDetailContract;
import com.priladex.kbb.ui.bring.presenter.BabyListenListDetailPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * run() from Runnable is the progress loop handed to es; the MediaPlayer callbacks and the SeekBar
 * listener are registered on this instance in initMediaPlay and setListener.
 */
public class BabyListenListDetailActivity extends BaseActivity implements Runnable, View.OnClickListener, BabyListenListDetailContract.View, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, SeekBar.OnSeekBarChangeListener {
    private RelativeLayout rl_back;
    private LinearLayout ll_play_last;
    private LinearLayout ll_play;
    private LinearLayout ll_play_next;
    private LinearLayout ll_play_type;
    private ImageView iv_type;
    private ImageView iv_music_play1;
    private LinearLayout ll_play_last1;
    private LinearLayout ll_play_next1;
    private LinearLayout ll_comment;
    private FrameLayout fl_round;
    private ImageView iv_special;
    private ImageView iv_music_auto;
    private RecyclerView mRecyclerView;
    private MusicAdapter mAdapter;
    private BabyListenListDetailPresenter mPresenter;
    /**
     * Replaced wholesale by the album's list in getBabyListenListDetailSuccess, so any reference
     * held elsewhere to the earlier list goes stale; the adapter receives the new one through
     * setNewData.
     */
    private List<music> musicList = new ArrayList<>();
    private SeekBar seekBar;
    private TextView textView_total_time;
    private TextView textView1_total_time;
    private ImageView iv_play;
    private String album_id;
    private MediaPlayer mp;
    /**
     * URL of the track last chosen by start(); it keeps its value between calls and is only
     * reassigned when the bounds and empty checks in start() pass.
     */
    String SongPath;
    /**
     * Shared index into musicList, list and songnamelist, so those three lists must keep the same
     * order and length.
     */
    private int currIndex = 0; // 当前歌曲索引
    private TextView textView_curr_time;
    private TextView textView1_curr_time;
    private TextView tv_time_set; // 播放歌手和时间
    /**
     * Volatile because the UI thread clears it (back button, onDestroy) while the executor thread
     * reads it as the progress loop's condition.
     */
    private volatile boolean flag = true;
    private TextView tv_title;
    private TextView baby_views;
    private TextView baby_name;
    private TextView tv_song_name;
    private TextView tv_music_detail_auther;
    private TextView tv_music_detail_name;
    private SeekBar seekBar1;
    private String album_music_id;
    private LinearLayout ll_ui1;
    private LinearLayout ll_ui2;
    private RelativeLayout rl_music_back;
    /**
     * IDLE holds only until the first playback; from then on currState alternates between PAUSE
     * and START.
     */
    private static final int IDLE = 0;
    /**
     * Assigned whenever a track starts or resumes (start, reStart and the random and single-track
     * branches), so PAUSE here means audio is playing.
     */
    private static final int PAUSE = 1;
    /**
     * Assigned only by pause(), so START here means playback is paused and the next play tap
     * resumes it.
     */
    private static final int START = 2;
    private int currState = IDLE;// 当前播放状态
    /**
     * Runs progress tasks one at a time in submission order, so a newly submitted run() begins
     * only after the earlier one has returned.
     */
    private ExecutorService es = Executors.newSingleThreadExecutor();
    private String type;
    private TextView tv_ji;
    private TextView tv_play;
    private String name;
    private TextView iv_baby_name;
    private ImageView iv_baby_img;
    private ImageView iv_bg;
    private String view;
    private RotateAnimation animation;
    private TextView item_listseit;
    private AnimationDrawable anim; // 动画播放对象
    /**
     * The ll_play_type button cycles this value 0 → 1 → 2 → 0, and initMusicType mirrors it in
     * iv_type.
     */
    private int music_type = 0;  //0为顺序，1为随机，2为单曲循环
    private static final int CURR_TIME_VALUE = 1; // 当前播放时间
    /**
     * Click debounce: a guarded click is acted on only if more than MIN_CLICK_DELAY_TIME
     * milliseconds have passed since lastClickTime, and acting on it stores the new time.
     */
    private long currentTime;
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 500;
    private RelativeLayout statusView;
    private ImageView iv_share;
    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    /**
     * Name passed to the adapter as the highlighted row; pause() clears the highlight and
     * reStart() restores it from this field.
     */
    private String replay_name;
    /**
     * Built on the UI thread with the no-argument constructor, so it handles messages on that
     * thread's looper; run() posts formatted times here because the executor thread may not set
     * TextView text directly.
     */
    private Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CURR_TIME_VALUE:
                    // The views are looked up again on every message before the text from msg.obj
                    // is written to both current-time labels.
                    textView_curr_time = (TextView) findViewById(R.id.textView_curr_time);
                    textView1_curr_time = (TextView) findViewById(R.id.textView1_curr_time);
                    tv_time_set = (TextView) findViewById(R.id.tv_time_set);
                    textView_curr_time.setText(msg.obj.toString());
                    textView1_curr_time.setText(msg.obj.toString());
                    MediaPlayer player = mp;
                    break;
            }
        }
    };
    private View view_music;
    /**
     * Track URLs in musicList order; null until album data arrives, which is why start(), next()
     * and onCompletion check it for null first.
     */
    private List<String> list;
    /**
     * Track names in the same order as list, read by the same index when tv_song_name is filled.
     */
    private List<String> songnamelist;
    private FrameLayout rl_bg;

    @Override
    public int getContentLayout() {
        return R.layout.act_baby_listen_detail;
    }

    @Override
    public void initData() {
        // All values come from the launching intent; "type" is read with equals, so this code
        // expects that extra to be present.
        album_id = getIntent().getStringExtra("album_id");
        album_music_id = getIntent().getStringExtra("album_music_id");
        name = getIntent().getStringExtra("name");
        view = getIntent().getStringExtra("views");
        type = getIntent().getStringExtra("type");
        // A type of "1" opens the activity directly on the player layout instead of the list.
        if (type.equals("1")) {
            ll_ui1.setVisibility(View.GONE);
            ll_ui2.setVisibility(View.VISIBLE);
        }
        // The play count is shown only when the "views" extra is non-empty; otherwise baby_views
        // keeps its layout text.
        if (!TextUtils.isEmpty(view)) {
            baby_views.setText(view + "次播放");
        }
        tv_title.setText(name);
        baby_name.setText(name);
        // The dialog is dismissed in the presenter callbacks: success, showError, onRetry or
        // logout.
        showLoadingDialog();
        mPresenter.getBabyListenListDetail(album_id);
    }

    @Override
    public void
    bindView(View view, Bundle savedInstanceState) {
        // View lookup must run before setListener and the adapter setup, which use the fields
        // findView assigns.
        findView();
        addStatusView(statusView);
        setListener();
        initShare();
        // The presenter is attached to this view here and detached in onDestroy.
        mPresenter = new BabyListenListDetailPresenter();
        mPresenter.attachView(this);
        musicList = new ArrayList<>();
        mAdapter = new MusicAdapter(musicList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Compares against the shared lastClickTime used by the button clicks in onClick.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    clickItem(position);
                    // Written after clickItem so the author label matches the newly chosen track.
                    tv_time_set.setText(musicList.get(position).getAuthor());
                }


            }
        });
        // Header inflated once and kept; addTuiJianTitleHeaderView attaches it when data arrives,
        // and item_listseit inside it shows the track count.
        view_music = View.inflate(this, R.layout.item_music, null);
        item_listseit = (TextView) view_music.findViewById(R.id.item_listseit);

        // The rotation animation and the MediaPlayer must exist before any start() call, and both
        // are created here during binding.
        initAnim();
        initMediaPlay();
        // At this point currState is still IDLE, so these two calls only set the idle icons and
        // never touch the player.
        initTypePlayBottom();
        initPlayDetailButton();
        initMusicType();
    }

    /**
     * Makes the clicked row current: switches to the player layout, fills the title, play-count
     * and author labels from that track, highlights it in the adapter, and then start() plays it.
     */
    private void clickItem(int position) {
        currIndex = position;
        ll_ui1.setVisibility(View.GONE);
        ll_ui2.setVisibility(View.VISIBLE);
        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_music_detail_stop));
        tv_title.setText(musicList.get(currIndex).getName());
        baby_views.setText(musicList.get(currIndex).getView() + "次播放");
        baby_name.setText(musicList.get(currIndex).getName());
        tv_music_detail_name.setText(musicList.get(currIndex).getName());
        tv_music_detail_auther.setText("— " + musicList.get(currIndex).getAuthor() + " —");
        // Kept so reStart() can re-highlight this row after a pause.
        replay_name = musicList.get(position).getName();
        mAdapter.setShowName(musicList.get(position).getName());
        mAdapter.notifyDataSetChanged();
        start();
    }

    private void findView() {
        textView_curr_time = (TextView) findViewById(R.id.textView_curr_time);
        textView1_curr_time = (TextView) findViewById(R.id.textView1_curr_time);
        tv_time_set = (TextView) findViewById(R.id.tv_time_set);
        tv_song_name = (TextView) findViewById(R.id.tv_song_name);

        baby_name = (TextView) findViewById(R.id.baby_name);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar1 = (SeekBar) findViewById(R.id.seekBar1);
        iv_type = (ImageView) findViewById(R.id.iv_type);
        ll_play_type = (LinearLayout) findViewById(R.id.ll_play_type);
        textView_total_time = (TextView) findViewById(R.id.textView_total_time);
        textView1_total_time = (TextView) findViewById(R.id.textView1_total_time);
        iv_play = (ImageView) findViewById(R.id.iv_play);
        ll_play_next = (LinearLayout) findViewById(R.id.ll_play_next);
        ll_play_next1 = (LinearLayout) findViewById(R.id.ll_play_next1);
        ll_play = (LinearLayout) findViewById(R.id.ll_play);
        ll_play_last = (LinearLayout) findViewById(R.id.ll_play_last);
        ll_play_last1 = (LinearLayout) findViewById(R.id.ll_play_last1);
        iv_music_play1 = (ImageView) findViewById(R.id.iv_music_play1);
        iv_special = (ImageView) findViewById(R.id.iv_special);
        iv_music_auto = (ImageView) findViewById(R.id.iv_music_auto);

        tv_music_detail_auther = (TextView) findViewById(R.id.tv_music_detail_auther);
        tv_music_detail_name = (TextView) findViewById(R.id.tv_music_detail_name);
        ll_comment = (LinearLayout) findViewById(R.id.ll_comment);
        rl_music_back = (RelativeLayout) findViewById(R.id.rl_music_back);

        ll_ui2 = (LinearLayout) findViewById(R.id.ll_ui2);
        ll_ui1 = (LinearLayout) findViewById(R.id.ll_ui1);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        tv_ji = (TextView) findViewById(R.id.tv_ji);
        tv_play = (TextView) findViewById(R.id.tv_play);
        iv_bg = (ImageView) findViewById(R.id.iv_bg);
        iv_baby_name = (TextView) findViewById(R.id.iv_baby_name);

        rl_bg = (FrameLayout) findViewById(R.id.rl_bg);
        tv_title = ((TextView) findViewById(R.id.tv_title));

        baby_views = ((TextView) findViewById(R.id.baby_views));
        iv_baby_img = (ImageView) findViewById(R.id.iv_baby_img);

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        statusView = (RelativeLayout) findViewById(R.id.fragment_container);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        fl_round = (FrameLayout) findViewById(R.id.fl_round);

    }

    /**
     * Any value other than 0, 1 or 2 leaves the icon unchanged.
     */
    private void initMusicType() {
        if (music_type == 0) {
            iv_type.setBackground(getResources().getDrawable(R.drawable.ic_shunxu));
        } else if (music_type == 1) {
            iv_type.setBackground(getResources().getDrawable(R.drawable.ic_suiji));
        } else if (music_type == 2) {
            iv_type.setBackground(getResources().getDrawable(R.drawable.ic_danqu));
        }
    }

    /**
     * Sets the detail play button from currState; the PAUSE branch (playing) pauses, and the START
     * branch (paused) resumes. Its single call site in bindView runs while currState is still
     * IDLE, so only the icon changes there.
     */
    private void initPlayDetailButton() {
        // 初始化暂停控制播放按钮界面
        if (currState == IDLE) {
            iv_play.setBackground(getResources().getDrawable(R.drawable.ic_music_detail_stop));
        } else if (currState == PAUSE) {
            iv_play.setBackground(getResources().getDrawable(R.drawable.ic_music_play));
            iv_special.clearAnimation();
            fl_round.clearAnimation();
            pause();
        } else if (currState == START) {
            reStart();
            iv_play.setBackground(getResources().getDrawable(R.drawable.ic_music_detail_stop));

        }
    }

    /**
     * Toggle for the bottom-bar play button, also used by the iv_music_play1 click: with PAUSE
     * (playing) it pauses, with START (paused) it resumes, and with IDLE it only sets the icon.
     */
    private void initTypePlayBottom() {
        // 初始化暂停控制播放按钮界面
        if (currState == IDLE) {
            iv_music_play1.setBackground(getResources().getDrawable(R.drawable.ic_music_stop));
        } else if (currState == PAUSE) {
            iv_music_play1.setBackground(getResources().getDrawable(R.drawable.ic_play_big));
            pause();
        } else if (currState == START) {
            reStart();
            iv_music_play1.setBackground(getResources().getDrawable(R.drawable.ic_music_stop));
        }
    }

    /**
     * One player serves the whole activity and is reused through reset(); onDestroy releases it
     * and sets the field to null.
     */
    private void initMediaPlay() {
        mp = new MediaPlayer();
        mp.setOnCompletionListener(this); // 设置音乐播放完成时的监听器
        mp.setOnErrorListener(this); // 设置音乐播放失败时的监听器
    }

    private void initAnim() {
        // 旋转动画
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画时间
        animation.setDuration(20000);

        // 设置动画结束后，保留结束状态
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.RESTART);//重新开始
        animation.setRepeatCount(Animation.INFINITE);//无限重复
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
        rl_music_back.setOnClickListener(this);
        iv_music_play1.setOnClickListener(this);
        ll_play.setOnClickListener(this);
        ll_play_last.setOnClickListener(this);
        ll_play_last1.setOnClickListener(this);
        ll_play_next.setOnClickListener(this);
        ll_play_next1.setOnClickListener(this);
        ll_play_type.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar1.setOnSeekBarChangeListener(this);
    }

    /**
     * Either shows the list (no album_music_id extra) or opens the player on the track whose id
     * matches that extra and plays it at once; a null bean shows the failed state.
     */
    @Override
    public void getBabyListenListDetailSuccess(ListenDetailBean listenDetailBean) {
        hideLoadingDialog();
        if (listenDetailBean == null) {
            showFaild();
        } else {
            GlideUtil.LoadImageCircle(this, listenDetailBean.getLogo(), iv_music_auto);
            GlideUtil.LoadImageCircle(this, listenDetailBean.getLogo(), iv_special);
            GlideUtil.LoadImageBitmapQieJiao11(this, 10, listenDetailBean.getLogo(), iv_baby_img);
            // Placed before the branch so both paths get the count header, added at most once.
            addTuiJianTitleHeaderView();
            if (TextUtils.isEmpty(album_music_id)) {
                rl_bg.setVisibility(View.VISIBLE);
                GlideUtil.LoadImageBitmapQieJiao11(this, 10, listenDetailBean.getLogo(), iv_baby_img);
                iv_baby_name.setText(listenDetailBean.getDesc());
                tv_play.setText(listenDetailBean.getViews());
                tv_ji.setText(listenDetailBean.getEpisodes());
                // Both branches take the bean's track list as the new shared musicList.
                musicList = listenDetailBean.getMusic();
                if (musicList.size() == 0) {
                    showEmpty();
                } else {
                    // The URL and name lists are rebuilt fresh from the bean on each success,
                    // keeping them index-aligned with musicList.
                    list = new ArrayList<>();
                    songnamelist = new ArrayList<>();
                    for (int i = 0; i < listenDetailBean.getMusic().size(); i++) {
                        list.add(listenDetailBean.getMusic().get(i).getMusic_url());
                        songnamelist.add(listenDetailBean.getMusic().get(i).getName());
                    }
                    mAdapter.setNewData(musicList);
                    showSuccess();
                }
                // For a 12-track album this shows "(12)"; an empty album shows "(0)".
                item_listseit.setText("(" + listenDetailBean.getMusic().size() + ")");
            } else {
                ll_ui1.setVisibility(View.GONE);
                ll_ui2.setVisibility(View.VISIBLE);

                musicList = listenDetailBean.getMusic();
                if (musicList.size() == 0) {
                    showEmpty();
                    // An empty list rather than null makes later calls reach their size checks and
                    // show the empty-list toast.
                    list = new ArrayList<>();
                    return;
                } else {
                    mAdapter.setNewData(musicList);
                    showSuccess();
                    list = new ArrayList<>();
                    songnamelist = new ArrayList<>();
                    for (int i = 0; i < listenDetailBean.getMusic().size(); i++) {
                        list.add(listenDetailBean.getMusic().get(i).getMusic_url());
                        songnamelist.add(listenDetailBean.getMusic().get(i).getName());
                        // No break, so with duplicate ids the last match wins; ids [a, b, c] with
                        // album_music_id b give currIndex 1, and no match leaves currIndex at its
                        // current value, 0 on first load.
                        if (listenDetailBean.getMusic().get(i).getAlbum_music_id().equals(album_music_id)) {
                            currIndex = i;
                        }
                    }

                }
                iv_play.setBackground(getResources().getDrawable(R.drawable.ic_music_detail_stop));
                tv_title.setText(musicList.get(currIndex).getName());
                baby_views.setText(musicList.get(currIndex).getView() + "次播放");
                baby_name.setText(musicList.get(currIndex).getName());
                tv_music_detail_name.setText(musicList.get(currIndex).getName());
                tv_music_detail_auther.setText(musicList.get(currIndex).getAuthor());
                replay_name = musicList.get(currIndex).getName();
                mAdapter.setShowName(musicList.get(currIndex).getName());
                mAdapter.notifyDataSetChanged();
                // Autoplay of the preselected track; the same label and highlight steps as
                // clickItem run before it.
                start();
            }
        }
    }

    /**
     * The view-count result is only logged; nothing on screen depends on it.
     */
    @Override
    public void addMusicViewSuccess(String result) {
        Logger.e("addMusicView", result);
    }


    private void addTuiJianTitleHeaderView() {
        if (mAdapter.getHeaderLayoutCount() == 0) {
            // The count check keeps repeated successful loads from stacking the same header view
            // again.
            mAdapter.addHeaderView(view_music);
        }
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Stores false under the first-login key, then opens the login screen; this activity stays
        // on the back stack.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // Any presenter error only dismisses the dialog and shows the message as a short toast.
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Detaching first keeps presenter callbacks that arrive late from reaching this destroyed
        // view.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mp != null) {
            // stop() throws IllegalStateException if the player was never prepared; both paths
            // clear flag so the progress loop leaves its while loop.
            try {
                mp.stop();
                flag = false;
            } catch (IllegalStateException e) {
                flag = false;
            }
            if (mp != null) {
                // Setting the field to null lets the null checks in start(), pause(), reStart()
                // and next() skip the released player.
                mp.release();
                mp = null;
            }

        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Every case except rl_music_back goes through the debounce on lastClickTime.
        switch (v.getId()) {
            case R.id.rl_back:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Clearing flag before finish stops the progress loop from updating the views
                    // of a closing activity.
                    flag = false;
                    finish();
                }
                break;
            case R.id.iv_share:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    mShareAction.open();
                }
                break;
            case R.id.ll_play_last1:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    last();
                }
                break;

            case R.id.iv_music_play1:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Toggles play and pause from the bottom bar using the same currState branches
                    // as initTypePlayBottom.
                    initTypePlayBottom();
                }
                break;
            case R.id.ll_play_next1:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    next();
                }
                break;
            // Returns from the player layout to the list and syncs the bottom bar to currState:
            // PAUSE (playing) restarts the cover rotation and shows the stop icon, while IDLE or
            // START (paused) clear it and show the play icon.
            case R.id.rl_music_back:
                if (currState == IDLE) {
                    if (iv_special != null) {
                        iv_special.clearAnimation();
                    }
                    iv_music_play1.setBackground(getResources().getDrawable(R.drawable.ic_play_big));
                } else if (currState == PAUSE) {
                    if (iv_special != null) {
                        initAnim();
                        iv_special.startAnimation(animation);
                    }
                    iv_music_play1.setBackground(getResources().getDrawable(R.drawable.ic_music_stop));
                } else if (currState == START) {
                    if (iv_special != null) {
                        iv_special.clearAnimation();
                    }
                    iv_music_play1.setBackground(getResources().getDrawable(R.drawable.ic_play_big));
                }

                ll_ui2.setVisibility(View.GONE);
                ll_ui1.setVisibility(View.VISIBLE);
                ll_comment.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_play_type:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Example: a tap when music_type is 2 sets it to 0 and shows the sequential
                    // icon.
                    if (music_type == 0) {
                        music_type = 1;
                        initMusicType();
                    } else if (music_type == 1) {
                        music_type = 2;
                        initMusicType();
                    } else if (music_type == 2) {
                        music_type = 0;
                        initMusicType();
                    }
                }
                break;
            case R.id.ll_play:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // IDLE plays the current track, PAUSE (currently playing) pauses, and START
                    // (currently paused) resumes from the same position.
                    switch (currState) {
                        case IDLE: // 如果当前状态是未播放状态
                            start();
                            break;
                        case PAUSE: // 如果当前状态是播放状态
                            pause(); // 调用pause()方法
                            iv_play.setBackground(getResources().getDrawable(R.drawable.ic_music_play));
                            iv_music_play1.setBackground(getResources().getDrawable(R.drawable.ic_play_big));
                            break;
                        case START: // 如果当前状态是暂停状态
                            reStart(); // 调用reStart()方法
                            iv_play.setBackground(getResources().getDrawable(R.drawable.ic_music_detail_stop));
                            break;
                    }
                }
                break;
            case R.id.ll_play_last:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    last();
                }
                break;
            case R.id.ll_play_next:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    next();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Previous-track logic: sequential mode steps back one and stops at index 0; random mode picks
     * any index, possibly the current one; single-track mode replays the current index. The random
     * and single branches prepare synchronously on the UI thread, while the sequential branch goes
     * through start() and prepareAsync.
     */
    private void last() {

        if (music_type == 0) {
            // With currIndex 0 this shows a toast and returns, leaving the current track and state
            // as they are.
            if (currIndex - 1 < 0) {
                T.showTextToastShort(this, "当前已经是第一首歌曲了");
                return;
            }
            currIndex -= 1;
            start();
            tv_title.setText(musicList.get(currIndex).getName());
            baby_views.setText(musicList.get(currIndex).getView() + "次播放");
            baby_name.setText(musicList.get(currIndex).getName());
            tv_music_detail_name.setText("——  " + musicList.get(currIndex).getName() + "  ——");
            tv_music_detail_auther.setText(musicList.get(currIndex).getAuthor());
            replay_name = musicList.get(currIndex).getName();
            mAdapter.setShowName(musicList.get(currIndex).getName());
            mAdapter.notifyDataSetChanged();
        } else if (music_type == 1) {
            if (list == null || list.size() <= 0) {
                T.showTextToastShort(this, "播放列表为空");
                return;
            }
            // 创建一个随机数对象
            Random random = new Random();
            // 随机获取一个大小在数组范围内的随机数
            int s = random.nextInt(list.size());
            String songPath = list.get(s);
            // An empty URL returns before currIndex or the player change, so the current track
            // keeps playing.
            if (TextUtils.isEmpty(songPath)) {
                return;
            }
            tv_song_name.setText(songnamelist.get(s));
            tv_time_set.setText(musicList.get(s).getAuthor());
            currIndex = s;
            if (fl_round != null) {
                initAnim();
                fl_round.startAnimation(animation);
            }
            // setDataSource is only allowed in the player's idle state, and reset() brings it
            // there from playing, paused or completed.
            mp.reset(); // 重置多媒体
            try {
                mp.setDataSource(songPath); // 为多媒体对象设置播放音乐的数据源
                mp.prepare(); // 准备播放音乐
                mp.start(); // 开始播放音乐
                initSeekBar();

                // A new progress task is queued; it runs after any earlier one returns, because es
                // has a single thread.
                es.execute(this);
                // Marks the player as playing in this activity's convention.
                currState = PAUSE;
            } catch (IOException e) {
                e.printStackTrace();
            }
            tv_title.setText(musicList.get(currIndex).getName());
            baby_views.setText(musicList.get(currIndex).getView() + "次播放");
            baby_name.setText(musicList.get(currIndex).getName());
            tv_music_detail_name.setText(musicList.get(s).getName());
            tv_music_detail_auther.setText(musicList.get(s).getAuthor());
            replay_name = musicList.get(s).getName();
            mAdapter.setShowName(musicList.get(s).getName());
            mAdapter.notifyDataSetChanged();

        } else if (music_type == 2) {
            if (list == null || list.size() <= 0) {
                T.showTextToastShort(this, "播放列表为空");
                return;
            }
            String songPath = list.get(currIndex);
            if (TextUtils.isEmpty(songPath)) {
                return;
            }
            tv_song_name.setText(songnamelist.get(currIndex));
            tv_time_set.setText(musicList.get(currIndex).getAuthor());
            if (fl_round != null) {
                initAnim();
                fl_round.startAnimation(animation);
            }
            mp.reset(); // 重置多媒体
            try {
                mp.setDataSource(songPath); // 为多媒体对象设置播放音乐的数据源
                mp.prepare(); // 准备播放音乐
                mp.start(); // 开始播放音乐
                initSeekBar();

                es.execute(this);
                currState = PAUSE;
            } catch (IOException e) {
                e.printStackTrace();
            }
            tv_title.setText(musicList.get(currIndex).getName());
            baby_views.setText(musicList.get(currIndex).getView() + "次播放");
            baby_name.setText(musicList.get(currIndex).getName());
            tv_music_detail_name.setText(musicList.get(currIndex).getName());
            tv_music_detail_auther.setText(musicList.get(currIndex).getAuthor());
            replay_name = musicList.get(currIndex).getName();
            mAdapter.setShowName(musicList.get(currIndex).getName());
            mAdapter.notifyDataSetChanged();

        }
        // Reached only when no branch returned early; the button shows the playing icon.
        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_music_detail_stop));

    }

    /**
     * Next-track logic mirroring last(); when list is null, the whole selection is skipped and
     * only the button icon changes.
     */
    private void next() {
        if (list != null) {
            if (music_type == 0) {
                // Example: with 3 tracks and currIndex 2, 2 + 1 >= 3, so a toast shows and
                // playback is unchanged.
                if (currIndex + 1 >= list.size()) {
                    T.showTextToastShort(this, "当前已经是最后一首歌曲了");
                    return;
                }
                currIndex += 1;
                // start() resolves the URL from the already incremented currIndex.
                start();

                tv_title.setText(musicList.get(currIndex).getName());
                baby_views.setText(musicList.get(currIndex).getView() + "次播放");
                baby_name.setText(musicList.get(currIndex).getName());
                tv_music_detail_name.setText(musicList.get(currIndex).getName());
                tv_music_detail_auther.setText(musicList.get(currIndex).getAuthor());
                replay_name = musicList.get(currIndex).getName();
                mAdapter.setShowName(musicList.get(currIndex).getName());
                mAdapter.notifyDataSetChanged();
            } else if (music_type == 1) {
                if (list == null || list.size() <= 0) {
                    T.showTextToastShort(this, "播放列表为空");
                    return;
                }
                Random random = new Random();
                int s = random.nextInt(list.size());
                String songPath = list.get(s);
                if (TextUtils.isEmpty(songPath)) {
                    return;
                }
                tv_song_name.setText(songnamelist.get(s));
                tv_time_set.setText(musicList.get(s).getAuthor());
                currIndex = s;
                if (fl_round != null) {
                    initAnim();
                    fl_round.startAnimation(animation);
                }
                if (mp != null) {
                    mp.reset(); // 重置多媒体
                }
                try {
                    mp.setDataSource(songPath); // 为多媒体对象设置播放音乐的数据源
                    mp.prepare(); // 准备播放音乐
                    mp.start(); // 开始播放音乐
                    initSeekBar();
                    es.execute(this);
                    currState = PAUSE;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                tv_title.setText(musicList.get(currIndex).getName());
                baby_views.setText(musicList.get(currIndex).getView() + "次播放");
                baby_name.setText(musicList.get(currIndex).getName());
                tv_music_detail_name.setText(musicList.get(s).getName());
                tv_music_detail_auther.setText(musicList.get(s).getAuthor());
                replay_name = musicList.get(s).getName();
                mAdapter.setShowName(musicList.get(s).getName());
                mAdapter.notifyDataSetChanged();

            } else if (music_type == 2) {
                if (list == null || list.size() <= 0) {
                    T.showTextToastShort(this, "播放列表为空");
                    return;
                }
                String songPath = list.get(currIndex);
                if (TextUtils.isEmpty(songPath)) {
                    return;
                }
                tv_song_name.setText(songnamelist.get(currIndex));
                tv_time_set.setText(musicList.get(currIndex).getAuthor());
                if (fl_round != null) {
                    initAnim();
                    fl_round.startAnimation(animation);
                }
                if (mp != null) {
                    mp.reset(); // 重置多媒体
                }
                try {
                    mp.setDataSource(songPath); // 为多媒体对象设置播放音乐的数据源
                    mp.prepare(); // 准备播放音乐
                    mp.start(); // 开始播放音乐
                    initSeekBar();
                    es.execute(this);
                    currState = PAUSE;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                tv_title.setText(musicList.get(currIndex).getName());
                baby_views.setText(musicList.get(currIndex).getView() + "次播放");
                baby_name.setText(musicList.get(currIndex).getName());
                tv_music_detail_name.setText(musicList.get(currIndex).getName());
                tv_music_detail_auther.setText(musicList.get(currIndex).getAuthor());
                replay_name = musicList.get(currIndex).getName();
                mAdapter.setShowName(musicList.get(currIndex).getName());
                mAdapter.notifyDataSetChanged();

            }
        }
        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_music_detail_stop));
    }

    /**
     * Plays list[currIndex]: it updates the song and author labels, starts both cover rotations,
     * then resets the player and prepares it asynchronously; playback, seek-bar setup and the
     * progress task begin in onPrepared. A play-count report for the current track is sent
     * afterwards.
     */
    private void start() {
        if (list != null) {
            // The bounds check guards currIndex against a list shorter than expected; when it
            // fails, SongPath keeps its earlier value.
            if (list.size() > 0 && currIndex < list.size()) {
                SongPath = list.get(currIndex);
                if (TextUtils.isEmpty(SongPath)) {
                    return;
                }
                tv_song_name = (TextView) findViewById(R.id.tv_song_name);
                tv_song_name.setText(songnamelist.get(currIndex));
                tv_time_set.setText(musicList.get(currIndex).getAuthor());
                if (fl_round != null) {
                    // The helper thread only posts back to the UI thread, so startAnimation still
                    // runs on the main thread.
                    new Thread() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initAnim();
                                    fl_round.startAnimation(animation);
                                }
                            });
                        }
                    }.start();
                }
                if (iv_special != null) {
                    new Thread() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initAnim();
                                    iv_special.startAnimation(animation);
                                }
                            });
                        }
                    }.start();
                }
            }
            if (mp != null) {
                try {
                    mp.reset(); // 重置多媒体
                    mp.setDataSource(SongPath); // 为多媒体对象设置播放音乐的数据源
                    // The listener removes itself when it fires, so it acts once for this start()
                    // call.
                    mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer player) {
                            player.setOnPreparedListener(null);
                            player.start(); // 开始播放音乐
                            initSeekBar();
                            es.execute(BabyListenListDetailActivity.this);
                        }
                    });
                    // prepareAsync returns at once; the track starts later in onPrepared, keeping
                    // network loading off the UI thread.
                    mp.prepareAsync(); // 准备播放音乐
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // currState is set to playing right away, before preparation finishes, so a play
                // tap during loading takes the pause branch.
                currState = PAUSE;
            }
        } else {
            T.showTextToastShort(this, "播放列表为空");
            return;
        }
        //提交热度
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.addMusicView(musicList.get(currIndex).getAlbum_music_id());
                    }
                });
            }
        }.start();
    }

    /**
     * Both seek bars use the track duration in milliseconds as their range and start at 0, so
     * run() can pass getCurrentPosition directly; a 185000 ms track shows "03:05" as the total.
     */
    private void initSeekBar() {
        seekBar.setMax(mp.getDuration()); // 设置进度条的最大值
        seekBar.setProgress(0); // 设置进度条的当前值
        textView_total_time.setText(toTime(mp.getDuration()));
        seekBar1.setMax(mp.getDuration()); // 设置进度条的最大值
        seekBar1.setProgress(0); // 设置进度条的当前值
        textView1_total_time.setText(toTime(mp.getDuration()));
    }

    private String toTime(int time) {

        // Example: 185000 ms gives minute 3 and second 5, formatted as "03:05"; minutes are not
        // capped at two digits, so 6000000 ms gives "100:00".
        int minute = time / 1000 / 60;
        int second = time / 1000 % 60;

        String strMinute = null;
        String strSecond = null;
        if (minute < 10) // 如果时间<10
        {
            strMinute = "0" + minute; // 在前面加个0
        } else {
            strMinute = minute + "";
        }
        if (second < 10) // 如果时间<10
        {
            strSecond = "0" + second; // 在前面加个0
        } else {
            strSecond = second + "";
        }

        return strMinute + ":" + strSecond;
    }

    /**
     * Pauses in place and marks the state START (paused); it stops both rotations and clears the
     * adapter highlight by passing an empty name.
     */
    private void pause() {
        if (mp != null) {
            mp.pause(); // 暂停
        }
        currState = START; // 设置当前为暂停状态
        iv_special.clearAnimation();
        fl_round.clearAnimation();
        //item前面的动画
        mAdapter.setShowName("");
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Resumes from the paused position and marks PAUSE (playing); callers such as the ll_play case
     * replace the iv_play background set here with their own icon afterwards.
     */
    private void reStart() {
        if (mp != null) {
            mp.start(); // 开始播放
        }
        iv_play.setBackground(getResources().getDrawable(R.drawable.ic_shop));
        currState = PAUSE; // 设置当前为播放状态
        if (fl_round != null) {
            initAnim();
            fl_round.startAnimation(animation);
        }
        if (iv_special != null) {
            initAnim();
            iv_special.startAnimation(animation);
        }
        //item前面的动画
        mAdapter.setShowName(replay_name);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (list == null) {
            return;
        }
        if (music_type == 0) {
            if (list == null) {
                return;
            }
            if (list.size() <= 0) {
                T.showTextToastShort(this, "播放列表为空");
                return;
            }
            // Example: with 4 tracks and currIndex 3, 3 + 1 >= 4, so this shows the toast and
            // returns.
            if (currIndex + 1 >= list.size()) {
                T.showTextToastShort(this, "当前已经是最后一首歌曲了");
                fl_round.clearAnimation();
                return;
            }
            currIndex += 1;
            start();
            tv_title.setText(musicList.get(currIndex).getName());
            baby_views.setText(musicList.get(currIndex).getView() + "次播放");
            baby_name.setText(musicList.get(currIndex).getName());
            tv_music_detail_name.setText(musicList.get(currIndex).getName());
            tv_music_detail_auther.setText(musicList.get(currIndex).getAuthor());
            mAdapter.setShowName(musicList.get(currIndex).getName());
            mAdapter.notifyDataSetChanged();
        } else if (music_type == 1) {
            if (list.size() <= 0) {
                T.showTextToastShort(this, "播放列表为空");
                return;
            }
            // 创建一个随机数对象
            Random random = new Random();
            // 随机获取一个大小在数组范围内的随机数
            int s = random.nextInt(list.size());
            String songPath = list.get(s);
            if (TextUtils.isEmpty(songPath)) {
                return;
            }
            tv_song_name.setText(songnamelist.get(s));
            tv_time_set.setText(musicList.get(s).getAuthor());
            currIndex = s;
            if (fl_round != null) {
                initAnim();
                fl_round.startAnimation(animation);
            }
            if (mp != null) {
                mp.reset(); // 重置多媒体
            }
            try {
                mp.setDataSource(songPath); // 为多媒体对象设置播放音乐的数据源
                // Synchronous prepare here blocks the UI thread until the random track is ready.
                mp.prepare(); // 准备播放音乐
                mp.start(); // 开始播放音乐
                initSeekBar();

                es.execute(this);
                currState = PAUSE;
            } catch (IOException e) {
                e.printStackTrace();
            }
            tv_title.setText(musicList.get(currIndex).getName());
            baby_views.setText(musicList.get(currIndex).getView() + "次播放");
            baby_name.setText(musicList.get(currIndex).getName());
            tv_music_detail_name.setText(musicList.get(s).getName());
            tv_music_detail_auther.setText(musicList.get(s).getAuthor());
            mAdapter.setShowName(musicList.get(s).getName());
            mAdapter.notifyDataSetChanged();
        } else if (music_type == 2) {
            if (list.size() <= 0) {
                T.showTextToastShort(this, "播放列表为空");
                return;
            }
            String songPath = list.get(currIndex);
            if (TextUtils.isEmpty(songPath)) {
                return;
            }
            tv_song_name.setText(songnamelist.get(currIndex));
            tv_time_set.setText(musicList.get(currIndex).getAuthor());
            if (fl_round != null) {
                initAnim();
                fl_round.startAnimation(animation);
            }
            if (mp != null) {
                mp.reset(); // 重置多媒体
            }
            try {
                mp.setDataSource(songPath); // 为多媒体对象设置播放音乐的数据源
                mp.prepare(); // 准备播放音乐
                mp.start(); // 开始播放音乐
                initSeekBar();

                es.execute(this);
                currState = PAUSE;
            } catch (IOException e) {
                e.printStackTrace();
            }
            tv_title.setText(musicList.get(currIndex).getName());
            baby_views.setText(musicList.get(currIndex).getView() + "次播放");
            baby_name.setText(musicList.get(currIndex).getName());
            tv_music_detail_name.setText(musicList.get(currIndex).getName());
            tv_music_detail_auther.setText(musicList.get(currIndex).getAuthor());
            mAdapter.setShowName(musicList.get(currIndex).getName());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // 音乐播放失败的处理代码
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { // 进度条的变化事件
        // Only user drags seek the player; the setProgress calls from run() report fromUser false,
        // so they do not feed back into seekTo.
        if (fromUser) {
            mp.seekTo(progress); // 设置音乐为当前播放进度
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void run() {
        seekBar = (SeekBar) this.findViewById(R.id.seekBar);
        seekBar1 = (SeekBar) this.findViewById(R.id.seekBar1);
        // Setting flag to true here re-arms a loop that back or onDestroy stopped earlier.
        flag = true;
        // The local copy keeps reading the same player object even after onDestroy sets the field
        // to null.
        MediaPlayer player = mp;
        if (player != null) {
            try {
                while (flag) {
                    // The max comes from initSeekBar, so the loop stops once the position reaches
                    // the track duration.
                    if (player.getCurrentPosition() < seekBar1.getMax())
                    {
                        seekBar.setProgress(player.getCurrentPosition());
                        seekBar1.setProgress(player.getCurrentPosition());
                        Message msg = hander.obtainMessage(CURR_TIME_VALUE, toTime(player.getCurrentPosition()));
                        hander.sendMessage(msg);
                        try {
                            // A 100 ms sleep gives about ten progress updates per second.
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        flag = false;

                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Builds the share board with the WEIXIN and WEIXIN_CIRCLE platforms. Its click callback
     * shares a web page whose URL is the constant prefix followed by the current track's
     * album_music_id, with the track name as description and a bundled thumbnail; the copy buttons
     * only toast, and SMS shares fixed text.
     */
    private void initShare() {
        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_copy")) {
                            Toast.makeText(BabyListenListDetailActivity.this, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("umeng_sharebutton_copyurl")) {
                            Toast.makeText(BabyListenListDetailActivity.this, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else if (share_media == SHARE_MEDIA.SMS) {

                            new ShareAction(BabyListenListDetailActivity.this).withText("来自分享面板标题")
                                    .setPlatform(share_media).setCallback(mShareListener)
                                    .share();
                        } else {
                            // currIndex at click time picks the shared track, so this shares the
                            // currently selected song.
                            UMWeb web = new UMWeb(Constant.KBB_GUANFANG_MUSIC + musicList.get(currIndex).getAlbum_music_id());
                            web.setTitle("乐听宝贝");//标题
                            web.setDescription(musicList.get(currIndex).getName());//描述
                            UMImage umImage = new UMImage(BabyListenListDetailActivity.this, R.drawable.music_share);
                            web.setThumb(umImage);  //缩略图
                            new ShareAction(BabyListenListDetailActivity.this).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        }
                    }
                });
    }

    /**
     * 自定义分享监听器
     */
    private static class CustomShareListener implements UMShareListener {

        /**
         * A weak reference lets the activity be collected even if the share SDK still holds this
         * listener; get() returns null once it is gone.
         */
        private WeakReference<BabyListenListDetailActivity> mActivity;

        private CustomShareListener(BabyListenListDetailActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE is matched by enum name and gets the saved-to-favourites toast
            // instead of the share-success one.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // The success toast is shown for every platform except the ones listed here.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    //分享成功
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // As in onResult, the listed platforms get no failure toast; for the others the
            // throwable's message is also logged when present.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                //分享失败的时候，记得检查一下自己相关APP是否集成和接入正确
                Toast.makeText(mActivity.get(), platform + " 分享失败啦" + "，请检查是否安装相关APP", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    com.umeng.socialize.utils.Log.d("throw", "throw:" + t.getMessage());
                }
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            // Cancellation toasts for every platform, with no exclusions.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so UMShareAPI can finish a share flow that went through another app
        // and deliver its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the open share board when the configuration changes.
        mShareAction.close();
    }
}
