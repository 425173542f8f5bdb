/*
 * Bottom control bar for a PLDroid video view with play/pause, elapsed and total time, a seek bar
 * scaled 0 to 1000, a speed popup and a full-screen button. It attaches itself under the anchor
 * view's FrameLayout parent and toggles when the anchor is tapped. While shown, it refreshes
 * progress every 500 ms on the main thread and hides itself after a timeout. Showing and hiding
 * also flip the divider view and, inside VideoDetailActivity, the title bar. The first start of
 * each video id reports one view through the presenter's getAddView.
 */
package com.priladex.kbb.ui.baby.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.presenter.VideoDetailPresenter;

import java.util.Locale;

/**
 * 优学园视频的播放控制条：播放/暂停、进度、倍速、全屏
 */
public class MediaController extends FrameLayout implements IMediaController {

    /**
     * Auto-hide delay in milliseconds.
     */
    private static final int DEFAULT_TIMEOUT = 3000;

    /**
     * 倍速弹窗，全屏切换时关掉
     */
    private static PopupWindow sSpeedWindow;

    protected Context mContext;
    private VideoDetailPresenter mPresenter;
    protected MediaPlayerControl mPlayer;
    private View mVideoXian;
    private OnClickSpeedAdjustListener mSpeedListener;
    private String mVideoId;
    /**
     * True once the current video id has been counted; getvid resets it.
     */
    private boolean mCounted;
    /**
     * Guards show and hide so the progress loop is started only once per showing.
     */
    private boolean mShowing;

    private TextView tv_play;
    private TextView tv_current;
    private TextView tv_duration;
    private SeekBar seekbar;

    /**
     * Bound to the main looper so the posted runnables may touch views.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mShowing) {
                // Re-posts itself only while showing, and hide also removes any pending run, so
                // the loop stops once the bar is hidden.
                mHandler.postDelayed(this, 500);
            }
        }
    };

    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }

    public MediaController(Context context, VideoDetailPresenter presenter) {
        this(context, presenter, R.layout.baby_media_controller);
    }

    /**
     * layout 里要有 mc_play、mc_current、mc_duration、mc_seekbar、mc_speed、mc_full
     */
    protected MediaController(Context context, VideoDetailPresenter presenter, int layoutId) {
        super(context);
        mContext = context;
        mPresenter = presenter;
        View view = LayoutInflater.from(context).inflate(layoutId, this, true);
        tv_play = (TextView) view.findViewById(R.id.mc_play);
        tv_current = (TextView) view.findViewById(R.id.mc_current);
        tv_duration = (TextView) view.findViewById(R.id.mc_duration);
        seekbar = (SeekBar) view.findViewById(R.id.mc_seekbar);
        tv_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        view.findViewById(R.id.mc_speed).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpeedWindow(v);
            }
        });
        view.findViewById(R.id.mc_full).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFull();
            }
        });
        // Progress is kept in thousandths of the duration: with a 200000 ms video, dragging to 250
        // seeks to 50000 ms.
        seekbar.setMax(1000);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null) {
                    mPlayer.seekTo(mPlayer.getDuration() * progress / 1000);
                    updateProgress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Holding the thumb cancels auto-hide; releasing it restarts the timer.
                mHandler.removeCallbacks(mHideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                show(DEFAULT_TIMEOUT);
            }
        });
        // Starts hidden until show is called.
        setVisibility(GONE);
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener listener) {
        mSpeedListener = listener;
    }

    /**
     * 播放器和视频下方的分割线
     */
    public void getview(PLVideoTextureView videoView, View video_xian) {
        // Only the divider is kept; show hides it and hide restores it.
        mVideoXian = video_xian;
    }

    /**
     * 换视频；第一次播放时记一次播放量
     */
    public void getvid(String videoId) {
        // A new id re-arms the one-time view count.
        mVideoId = videoId;
        mCounted = false;
        updateProgress();
    }

    /**
     * 当前播放位置 "分:秒"
     */
    public String duantime() {
        // Reads as 00:00 before a player is set.
        long pos = mPlayer == null ? 0 : mPlayer.getCurrentPosition();
        return format(pos);
    }

    /**
     * 点全屏按钮
     */
    protected void onClickFull() {
        // Does nothing when hosted by any other context.
        if (mContext instanceof VideoDetailActivity) {
            ((VideoDetailActivity) mContext).getget();
        }
    }

    /**
     * 控制条显示（1）/隐藏（0）时，播放页的标题栏跟着显示/隐藏
     */
    protected void showTop(int top) {
        if (mContext instanceof VideoDetailActivity) {
            ((VideoDetailActivity) mContext).gettop(top);
        }
    }

    /**
     * 倍速弹窗里的快速一档
     */
    protected String fasterSpeed() {
        // Only the label is set here; the rate actually applied is up to the listener's
        // onClickFaster.
        return "1.5X";
    }

    /**
     * 关掉倍速弹窗
     */
    public static void diswin() {
        // Static, so any caller can close the popup of whichever controller opened it; the
        // reference is always dropped, even when nothing is showing.
        if (sSpeedWindow != null && sSpeedWindow.isShowing()) {
            sSpeedWindow.dismiss();
        }
        sSpeedWindow = null;
    }

    protected void togglePlay() {
        if (mPlayer == null) {
            return;
        }
        // Pausing keeps the bar up for the timeout; resuming goes through startPlay so the view
        // count can fire.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            updateProgress();
            show(DEFAULT_TIMEOUT);
        } else {
            startPlay();
        }
    }

    protected void startPlay() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.start();
        // Counts at most once per getvid call, and only when an id and a presenter exist.
        if (!mCounted && mVideoId != null && mPresenter != null) {
            mCounted = true;
            mPresenter.getAddView(mVideoId);
        }
        updateProgress();
        show(DEFAULT_TIMEOUT);
    }

    private void showSpeedWindow(View anchor) {
        // Closes any earlier popup first. Auto-hide is then cancelled so the bar stays while the
        // user chooses, and picking an item restarts the timer.
        diswin();
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xCC000000);
        addSpeedItem(content, "1.0X", 0);
        addSpeedItem(content, fasterSpeed(), 1);
        addSpeedItem(content, "0.5X", 2);
        // The focusable popup closes on an outside touch without a choice. In that case the bar
        // stays up until it is tapped or shown again.
        sSpeedWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sSpeedWindow.setOutsideTouchable(true);
        sSpeedWindow.showAsDropDown(anchor);
        mHandler.removeCallbacks(mHideRunnable);
    }

    private void addSpeedItem(LinearLayout content, final String text, final int which) {
        TextView item = new TextView(mContext);
        item.setText(text);
        item.setTextColor(0xFFFFFFFF);
        item.setPadding(30, 15, 30, 15);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSpeedListener != null) {
                    // Slot 0 is normal, 1 is faster and 2 is slower, matching the order in which
                    // showSpeedWindow adds them.
                    if (which == 0) {
                        mSpeedListener.onClickNormal();
                    } else if (which == 1) {
                        mSpeedListener.onClickFaster();
                    } else {
                        mSpeedListener.onClickSlower();
                    }
                }
                ((TextView) findViewById(R.id.mc_speed)).setText(text);
                diswin();
                show(DEFAULT_TIMEOUT);
            }
        });
        content.addView(item);
    }

    private void updateProgress() {
        if (mPlayer == null) {
            return;
        }
        long pos = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        tv_current.setText(format(pos));
        tv_duration.setText(format(duration));
        // Thousandths of the duration: 30000 of 120000 ms gives 250. A zero or unknown duration
        // gives 0 and avoids dividing by zero.
        seekbar.setProgress(duration > 0 ? (int) (pos * 1000 / duration) : 0);
        tv_play.setText(mPlayer.isPlaying() ? "暂停" : "播放");
    }

    private static String format(long ms) {
        // Minutes are not wrapped into hours: 125000 ms shows 02:05 and 3725000 ms shows 62:05.
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        updateProgress();
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    @Override
    public void show(int timeout) {
        // Visibility, the divider, the title bar and the progress loop change only on the
        // hidden-to-shown step. Every call resets the hide timer, and a timeout of 0 or less keeps
        // the bar up.
        if (!mShowing) {
            mShowing = true;
            setVisibility(VISIBLE);
            if (mVideoXian != null) {
                mVideoXian.setVisibility(GONE);
            }
            showTop(1);
            mHandler.post(mProgressRunnable);
        }
        mHandler.removeCallbacks(mHideRunnable);
        if (timeout > 0) {
            mHandler.postDelayed(mHideRunnable, timeout);
        }
    }

    @Override
    public void hide() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        mHandler.removeCallbacks(mHideRunnable);
        mHandler.removeCallbacks(mProgressRunnable);
        setVisibility(GONE);
        if (mVideoXian != null) {
            mVideoXian.setVisibility(VISIBLE);
        }
        showTop(0);
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the play button and seek bar follow; the speed and full-screen buttons stay
        // clickable.
        super.setEnabled(enabled);
        tv_play.setEnabled(enabled);
        seekbar.setEnabled(enabled);
    }

    /**
     * 控制条放在播放器所在的布局底部，点播放器显示/隐藏
     */
    @Override
    public void setAnchorView(View view) {
        // Detaches from any earlier parent before re-adding.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (view.getParent() instanceof FrameLayout) {
            // Any controller already under this parent is removed, walking backward so a removal
            // never shifts the indices still to visit.
            FrameLayout parent = (FrameLayout) view.getParent();
            //换视频时会新建控制条，去掉旧的
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                if (parent.getChildAt(i) instanceof MediaController) {
                    parent.removeViewAt(i);
                }
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            parent.addView(this, lp);
        }
        // The tap toggle is set even when the parent is not a FrameLayout; in that case the bar is
        // never added to the screen.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowing) {
                    hide();
                } else {
                    show(DEFAULT_TIMEOUT);
                }
            }
        });
    }
}
