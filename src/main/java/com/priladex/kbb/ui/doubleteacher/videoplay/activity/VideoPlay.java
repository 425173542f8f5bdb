/*
 * Plays one fixed video in a texture view and restarts it when it completes. Touch drags on the
 * video control seeking, music volume or window brightness. Audio frame callbacks from the player
 * move the progress bar, and they send a Handler message that updates the elapsed and total time
 * labels. The first scroll after touch-down picks a gesture kind and stores it in GESTURE_FLAG.
 * The touch listener clears that kind and hides the overlays when the finger lifts. Registration
 * with EventBus in onCreate is paired with unregistration in onDestroy, and subscribed events seek
 * the player.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.doubleteacher.videoplay.base.MessageEvent;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.Logger;
import com.priladex.kbb.utils.DensityUtil;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlay extends BaseActivity {

    @BindView(R.id.VideoView)
    PLVideoTextureView myvideoview;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.progessbar)
    SeekBar progessbar;
    @BindView(R.id.jieshu)
    TextView mCurrentTime;
    @BindView(R.id.kaishi)
    TextView mEndTime;

    // 调整音量
    private int currentVolume;
    /**
     * Read once in bindView from STREAM_MUSIC; serves as the upper bound when raising volume and
     * as the divisor of the shown percentage.
     */
    private int maxVolume;
    private AudioManager mAM;

    // 滑动屏幕
    private GestureDetector mGestureDetector;
    /**
     * Set true in onDown and cleared at the end of every onScroll, so only the first scroll event
     * of a touch can choose a gesture kind; if that event has not moved 30 px from the start, no
     * kind is chosen for the whole touch.
     */
    private boolean firstScroll = false;
    /**
     * 播放窗口的宽高
     */
    private int playerWidth, playerHeight;
    /**
     * 亮度 0~1
     */
    private float mBrightness = -1f;
    /**
     * 手势标志 默认为0
     */
    private int GESTURE_FLAG = 0;
    /**
     * 滑动步长
     */
    private static final float STEP_PROGRESS = 2f;// 设定进度滑动时的步长，避免每次滑动都改变，导致改变过快
    /**
     * Both step sizes are in dp and are converted to pixels on each use; a scroll event must move
     * at least this far to count as one step.
     */
    private static final float STEP_VOLUME = 2f;// 协调音量滑动时的步长，避免每次滑动都改变，导致改变过快
    /**
     * 手势滑动标志
     */
    private static final int GESTURE_MODIFY_PROGRESS = 1;
    private static final int GESTURE_MODIFY_VOLUME = 2;
    private static final int GESTURE_MODIFY_BRIGHT = 3;
    /**
     * 调整手势界面
     */
    @BindView(R.id.gesture_progress_layout)
    RelativeLayout gesture_progress_layout;
    @BindView(R.id.gesture_iv_progress)
    ImageView gesture_iv_progress;
    @BindView(R.id.geture_tv_progress_time)
    TextView geture_tv_progress_time;
    @BindView(R.id.gesture_volume_layout)
    RelativeLayout gesture_volume_layout;
    @BindView(R.id.gesture_iv_player_volume)
    ImageView gesture_iv_player_volume;
    @BindView(R.id.geture_tv_volume_percentage)
    TextView geture_tv_volume_percentage;
    @BindView(R.id.gesture_bright_layout)
    RelativeLayout gesture_bright_layout;
    @BindView(R.id.gesture_iv_player_bright)
    ImageView gesture_iv_player_bright;
    @BindView(R.id.geture_tv_bright_percentage)
    TextView geture_tv_bright_percentage;
    /**
     * 视频基本信息
     */
    private int duration;

    /**
     * Used both for the first load and for the reload after completion, so playback loops on the
     * same source.
     */
    private static final String URL = "http://cdn.media.example/video.mp4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.test;
    }

    @Override
    public void initData() {

    }

    /**
     * Reads the volume range before any gesture can use it, and sets the player source before
     * start() is called further down.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mAM = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC);// 获取系统最大音量
        currentVolume = mAM.getStreamVolume(AudioManager.STREAM_MUSIC); // 获取当前值

        rl_root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the root size is captured once; playerWidth and
                // playerHeight stay 0 until this first layout pass.
                rl_root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                playerWidth = rl_root.getWidth();
                playerHeight = rl_root.getHeight();
            }
        });


        myvideoview.setVideoPath(URL);

        if (progessbar != null) {
            if (progessbar instanceof SeekBar) {
                SeekBar seeker = (SeekBar) progessbar;
                seeker.setOnSeekBarChangeListener(mSeekListener);
                seeker.setThumbOffset(1);
            }
            // Progress is in thousandths of the duration, e.g. position 45000 of duration 90000
            // gives 500.
            progessbar.setMax(1000);
        }

        //播放器视频帧回调
        myvideoview.setOnVideoFrameListener(new PLOnVideoFrameListener() {
            @Override
            public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
                Logger.i("onVideoFrameAvailable", "onVideoFrameAvailable: " + size +
                        ", " + width + " x " + height + ", i420, " + ts);
            }
        });

        //播放器音频帧回调
        myvideoview.setOnAudioFrameListener(new PLOnAudioFrameListener() {
            @Override
            public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long ts) {


                // The duration is refreshed on each audio frame; setProgress and the time labels
                // rely on this field being current.
                duration = (int) myvideoview.getDuration();
                // The frame timestamp serves as the playback position in the same unit as the
                // duration.
                setProgress((Long) ts);

                if (mEndTime != null && mCurrentTime != null) {
                    // The label text is set by mHandler; it is created in a field initializer, so
                    // it handles messages on the thread that built the activity.
                    Message msg = new Message();
                    Bundle b = new Bundle();
                    b.putLong("ts", ts);
                    msg.what = 1;
                    msg.setData(b);
                    mHandler.sendMessage(msg);

                }

            }
        });
        myvideoview.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                myvideoview.setVideoPath(URL);
                myvideoview.start();
            }
        });

        myvideoview.start();


        // The detector only classifies motion; the touch listener below feeds it every event and
        // does the finger-up cleanup itself.
        mGestureDetector = new GestureDetector(new MyGestureDetectoe());

        myvideoview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Logger.d("onTouch", "onTouch" + mGestureDetector.onTouchEvent(event));
                mGestureDetector.onTouchEvent(event);
                // 手指移开屏幕后的操作
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Resetting the flag and the brightness marker makes the next touch choose its
                    // gesture and read its base brightness afresh.
                    GESTURE_FLAG = 0;// 手指移开屏幕后，取消手势标记
                    mBrightness = -1f;
                    gesture_volume_layout.setVisibility(View.GONE);
                    gesture_bright_layout.setVisibility(View.GONE);
                    gesture_progress_layout.setVisibility(View.GONE);
                }
                // Returning true keeps the move and up events of this touch coming to this
                // listener.
                return true;
            }
        });


    }

    /**
     * 如果EventBus本类有注册事件，就必须重写此函数
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent event) {
        // The seek target is the event's integer plus 23000, e.g. 5000 seeks to 28000, run on a
        // new thread.
        final int adjustTime = event.getIntParameter();
        long currenttime = duration * progessbar.getProgress() / 1000;
        String text = generateTime(currenttime);
        new Thread(new Runnable() {
            @Override
            public void run() {
                myvideoview.seekTo(adjustTime + 23000);
            }
        }).start();
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    private class MyGestureDetectoe implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            firstScroll = true;// 设定是触摸屏幕后第一次Scroll的标志
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        /**
         * 手指在屏幕上滑动的时候调用 e1代表最初接触屏幕的位置，e2代表滑动之后的位置
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {


            // e1 is the touch-down event, so these are the gesture's start coordinates, fixed for
            // the whole drag.
            final float mOldX = e1.getX(), mOldY = e1.getY();
            int y = (int) e2.getY();// 得到手指的坐标
            Logger.d("mOld", "mOldX : " + ((int) e2.getX() - e1.getX()));


            // Requires the finger to be more than 30 px from its start on either axis, e.g. a move
            // of 31 px right qualifies, but 20 px right and 20 px down does not.
            if (((int) e2.getX() - e1.getX() > 30 || (int) e2.getX() - e1.getX() < -30 ||
                    (int) e2.getY() - e1.getY() < -30 || (int) e2.getY() - e1.getY() > 30) && firstScroll) {

                // 以触摸屏幕后第一次滑动为标准，避免在屏幕上操作切换混乱
                if (Math.abs(distanceX) >= Math.abs(distanceY)) {// 滑动时在x轴上的位移大于y轴，为大方向滑动（快进快退）
                    gesture_progress_layout.setVisibility(View.VISIBLE);
                    gesture_volume_layout.setVisibility(View.GONE);
                    gesture_bright_layout.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
                } else {
                    // 以最初起始位置为判断,如果在屏幕左侧五分之二，则为调节亮度，否则为调节音量
                    if (mOldX > playerWidth * 2.0 / 5) {
                        Logger.d("mOldX", "mOldX" + mOldX + "playerWidth" + playerWidth);
                        gesture_volume_layout.setVisibility(View.VISIBLE);
                        gesture_bright_layout.setVisibility(View.GONE);
                        gesture_progress_layout.setVisibility(View.GONE);
                        GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
                    } else if (mOldX < playerWidth * 2.0 / 5) {
                        gesture_bright_layout.setVisibility(View.VISIBLE);
                        gesture_volume_layout.setVisibility(View.GONE);
                        gesture_progress_layout.setVisibility(View.GONE);
                        GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
                    }
                }
            }
            // This dispatch runs on every scroll event, including the one that just chose the
            // kind.
            if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
                if (Math.abs(distanceX) > Math.abs(distanceY)) {// 防止在垂直方向滑动的时候出现滑动屏幕的情况
                    // The preview offset is the total horizontal drag in pixels times 150 ms, e.g.
                    // 100 px right shows 15000 ms ahead; it only updates labels, while the actual
                    // seek happens in onFling.
                    int seekbar = ((int) e2.getX() - (int) e1.getX()) * 150;
                    float forX = e2.getX(), beginForX = e1.getX();
                    // distanceX=lastScrollPositionX-currentScrollPositionX，因此为正时是快退，为负时是快进
                    if (distanceX >= DensityUtil.dip2px(VideoPlay.this, STEP_PROGRESS)) {// 快退，用步长控制改变速度，可微调
                        forX = e2.getX();
                        beginForX = e1.getX();
                        gesture_iv_progress.setImageResource(R.drawable.souhu_player_backward);
                    } else if (distanceX <= -DensityUtil.dip2px(VideoPlay.this, STEP_PROGRESS)) {// 快进
                        gesture_iv_progress.setImageResource(R.drawable.souhu_player_forward);
                    }

                    mCurrentTime.setText(generateTime((int) myvideoview.getCurrentPosition() + seekbar));

                    geture_tv_progress_time.setText(generateTime((int) myvideoview.getCurrentPosition() + seekbar) + "/" + generateTime(duration));

                }
            } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {
                // The volume is re-read on every event, so changes made elsewhere, such as by
                // hardware keys, are the base for the next step.
                currentVolume = mAM.getStreamVolume(AudioManager.STREAM_MUSIC); // 获取当前值
                // 播放音频设置
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    // Each qualifying event moves the volume by exactly one level, however far it
                    // scrolled.
                    if (distanceY >= DensityUtil.dip2px(VideoPlay.this, STEP_VOLUME)) {// 音量调大,注意横屏时的坐标体系,尽管左上角是原点，但是横向向上滑动时distanceY为正
                        if (currentVolume < maxVolume) {// 为避免调节过快，distanceY应大于一个设定值
                            currentVolume++;
                        }
                        gesture_iv_player_volume.setImageResource(R.drawable.souhu_player_volume);
                    } else if (distanceY <= -DensityUtil.dip2px(VideoPlay.this, STEP_VOLUME)) {// 音量调小
                        if (currentVolume > 0) {
                            currentVolume--;
                            if (currentVolume == 0) {// 静音，设定静音独有的图片
                                gesture_iv_player_volume.setImageResource(R.drawable.souhu_player_silence);
                            }
                        }
                    }
                    // Integer percentage, e.g. level 7 of max 15 gives 46%.
                    int percentage = (currentVolume * 100) / maxVolume;
                    geture_tv_volume_percentage.setText(percentage + "%");
                    mAM.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                }
            } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {
                gesture_iv_player_bright.setImageResource(R.drawable.souhu_player_bright);
                // Each brightness gesture reads the window value at its start. A negative value means
                // the window follows the system setting, so it falls back to 0.5.
                if (mBrightness < 0) {
                    mBrightness = getWindow().getAttributes().screenBrightness;
                    if (mBrightness <= 0.00f)
                        mBrightness = 0.50f;
                    // After the fallback above, this only lifts positive values below 0.01 up to
                    // 0.01.
                    if (mBrightness < 0.01f)
                        mBrightness = 0.01f;
                }
                WindowManager.LayoutParams lpa = getWindow().getAttributes();
                // The new brightness is the base value plus the total upward travel since
                // touch-down as a fraction of the player height, e.g. base 0.5 and 300 px up on a
                // 1200 px height gives 0.75; the base stays fixed for the gesture, so the result
                // does not accumulate.
                lpa.screenBrightness = mBrightness + (mOldY - y) / playerHeight;
                if (lpa.screenBrightness > 1.0f) {
                    lpa.screenBrightness = 1.0f;
                } else if (lpa.screenBrightness < 0.01f) {
                    lpa.screenBrightness = 0.01f;
                }
                // Sets the brightness of this window only and leaves the system setting unchanged.
                getWindow().setAttributes(lpa);
                geture_tv_bright_percentage.setText((int) (lpa.screenBrightness * 100) + "%");
            }
            firstScroll = false;
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {


        }

        /**
         * 滑动的时候，快速移动松手后触发
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Toast.makeText(VideoPlay.this, "onFling", Toast.LENGTH_SHORT).show();
            Logger.d("onFlingLYQ", "e2 :" + e2.getX() + "   e1 : " + e1.getX());
            // Only a drag already classified as progress leads to a seek; other flings are
            // ignored.
            if (GESTURE_FLAG != GESTURE_MODIFY_PROGRESS) {
                return false;
            }
            // Uses the same 150 ms per pixel scale as the preview in onScroll, e.g. 200 px left
            // seeks 30000 ms back from the current position, on a new thread.
            final int x = ((int) e2.getX() - (int) e1.getX()) * 150;
            new Thread(new Runnable() {
                @Override
                public void run() {
                     long l = myvideoview.getCurrentPosition();
                    Logger.d("DisplayOrientation", "getCurrentPosition : " +  l );
                    myvideoview.seekTo( l+ x);
                }
            }).start();

            return false;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so that events stop arriving after destruction.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 更新进度条
     */
    private void setProgress(Long position) {
        long pos = myvideoview.getCurrentPosition();
        Logger.d("getDisplayOrientation", "" + myvideoview.getDisplayOrientation());
        // Skips the update until a positive duration is known, which also avoids dividing by zero.
        if (progessbar != null && duration > 0) {
            if (position >0) {
                // Example: position 30000 with duration 120000 gives 250.
                long newpos = 1000L * position / duration;
                Logger.d("position", "position : " + position + "   pos : " + newpos);
                progessbar.setProgress((int) newpos);
            }

        }
    }


    /**
     * 进度条变化事件
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {

        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (!fromuser)
                return;

            // Converts thousandths back to the duration's unit, e.g. progress 250 of duration
            // 90000 gives 22500; run() is called directly, so the seek happens on the thread
            // delivering the callback.
            final long newposition = (long) duration * progress / 1000;
            new Runnable() {
                @Override
                public void run() {
                    myvideoview.seekTo(newposition);
                }
            }.run();
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            Logger.d("onStopTrackingTouch", bar.getProgress() + "");

        }
    };

    private Runnable mLastSeekBarRunnable;
    /**
     * Handles only what == 1, which is the message posted from the audio frame callback with the
     * timestamp under "ts".
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mEndTime != null) {
                    mEndTime.setText(generateTime(duration));
                }
                //播放进度条的刷新
                if (mCurrentTime != null) {
                    mCurrentTime.setText(generateTime(msg.getData().getLong("ts", 0)));
                }
            }


        }
    };


    /**
     * Formats a millisecond value as mm:ss, or hh:mm:ss once it reaches an hour, e.g. 65000 gives
     * 01:05 and 3725000 gives 01:02:05; minutes wrap at 60.
     */
    private static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString()
                : String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }
}
