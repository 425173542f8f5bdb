package com.priladex.kbb.ui.DoubleTeacher.projectionScreen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.priladex.kbb.ui.DoubleTeacher.presenter.DoubleTeacherPlayerPresenter;

import java.util.Locale;

/**
 * 双师课堂播放页的播放控制条：播放/暂停、进度、倍速、全屏；
 * 不在 WiFi 下第一次播放时先弹流量提示（DoubleTeacherOnWifiDialog），点继续播放（getok）才开始
 */
public class DoubleTeacherMediaController extends FrameLayout implements IMediaController {

    private static final int DEFAULT_TIMEOUT = 3000;

    /**
     * 当前播放页的控制条，供静态方法使用（播放页每次换视频都会新建一个）
     */
    private static DoubleTeacherMediaController sCurrent;
    /**
     * 倍速弹窗，全屏切换、滑动时关掉
     */
    private static PopupWindow sSpeedWindow;

    private Context mContext;
    private MediaPlayerControl mPlayer;
    private View mVideoXian;
    private OnClickSpeedAdjustListener mSpeedListener;
    private boolean mShowing;
    /**
     * 已经同意用流量播放
     */
    private boolean mMobileOk;
    private DoubleTeacherOnWifiDialog mWifiDialog;

    private TextView tv_play;
    private TextView tv_current;
    private TextView tv_duration;
    private TextView tv_full;
    private SeekBar seekbar;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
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
                mHandler.postDelayed(this, 500);
            }
        }
    };

    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }

    /**
     * 视频详情由播放页的 presenter 取，控制条只管播放
     */
    public DoubleTeacherMediaController(Context context, DoubleTeacherPlayerPresenter presenter) {
        super(context);
        mContext = context;
        sCurrent = this;
        View view = LayoutInflater.from(context).inflate(R.layout.dt_media_controller, this, true);
        tv_play = (TextView) view.findViewById(R.id.mc_play);
        tv_current = (TextView) view.findViewById(R.id.mc_current);
        tv_duration = (TextView) view.findViewById(R.id.mc_duration);
        tv_full = (TextView) view.findViewById(R.id.mc_full);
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
        tv_full.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof DoubleTeacherPlayerActivity) {
                    ((DoubleTeacherPlayerActivity) mContext).getScreen();
                }
            }
        });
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
                mHandler.removeCallbacks(mHideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                show(DEFAULT_TIMEOUT);
            }
        });
        setVisibility(GONE);
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener listener) {
        mSpeedListener = listener;
    }

    /**
     * 播放器和视频下方的分割线
     */
    public void getview(PLVideoTextureView videoView, View video_xian) {
        mVideoXian = video_xian;
    }

    /**
     * 换视频，进度从新视频读
     */
    public void getvid(String videoId) {
        updateProgress();
    }

    /**
     * 当前播放位置 "分:秒"
     */
    public String duantime() {
        long pos = mPlayer == null ? 0 : mPlayer.getCurrentPosition();
        return format(pos);
    }

    /**
     * 关掉倍速弹窗
     */
    public static void diswin() {
        if (sSpeedWindow != null && sSpeedWindow.isShowing()) {
            sSpeedWindow.dismiss();
        }
        sSpeedWindow = null;
    }

    /**
     * 全屏按钮的文字：0 普通布局（可以全屏），1 全屏（可以退出）
     */
    public static void changePlayLogo(int full) {
        if (sCurrent != null) {
            sCurrent.tv_full.setText(full == 1 ? "退出全屏" : "全屏");
        }
    }

    /**
     * 流量提示里点了继续播放
     */
    public static void getok() {
        if (sCurrent == null) {
            return;
        }
        sCurrent.mMobileOk = true;
        if (sCurrent.mWifiDialog != null) {
            sCurrent.mWifiDialog.dismiss();
            sCurrent.mWifiDialog = null;
        }
        sCurrent.startPlay();
    }

    private void togglePlay() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            updateProgress();
            show(DEFAULT_TIMEOUT);
        } else if (!mMobileOk && !isWifi() && mContext instanceof DoubleTeacherPlayerActivity) {
            // 不在 WiFi 下，先问是否用流量播放
            mWifiDialog = new DoubleTeacherOnWifiDialog((DoubleTeacherPlayerActivity) mContext);
            mWifiDialog.show();
        } else {
            startPlay();
        }
    }

    private void startPlay() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.start();
        updateProgress();
        show(DEFAULT_TIMEOUT);
    }

    private boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void showSpeedWindow(View anchor) {
        diswin();
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xCC000000);
        addSpeedItem(content, "1.0X", 0);
        addSpeedItem(content, "2.0X", 1);
        addSpeedItem(content, "0.5X", 2);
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
        seekbar.setProgress(duration > 0 ? (int) (pos * 1000 / duration) : 0);
        tv_play.setText(mPlayer.isPlaying() ? "暂停" : "播放");
    }

    private static String format(long ms) {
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
        if (!mShowing) {
            mShowing = true;
            setVisibility(VISIBLE);
            if (mVideoXian != null) {
                mVideoXian.setVisibility(GONE);
            }
            if (mContext instanceof DoubleTeacherPlayerActivity) {
                ((DoubleTeacherPlayerActivity) mContext).gettop(1);
            }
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
        if (mContext instanceof DoubleTeacherPlayerActivity) {
            ((DoubleTeacherPlayerActivity) mContext).gettop(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacksAndMessages(null);
        if (sCurrent == this) {
            sCurrent = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        tv_play.setEnabled(enabled);
        seekbar.setEnabled(enabled);
    }

    /**
     * 控制条放在播放器所在布局的底部，点播放器显示/隐藏；先显示出来，让用户能点播放
     */
    @Override
    public void setAnchorView(View view) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (view.getParent() instanceof FrameLayout) {
            FrameLayout parent = (FrameLayout) view.getParent();
            //换视频时会新建控制条，去掉旧的
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                if (parent.getChildAt(i) instanceof DoubleTeacherMediaController) {
                    parent.removeViewAt(i);
                }
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            parent.addView(this, lp);
        }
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
        show(0);
    }
}
