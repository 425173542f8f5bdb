// Stand-in for the Aliyun VOD player SDK and its player-view module (com.aliyun.vodplayer*, com.alivc.player), a
// cloud video engine that can't run here: the player view decodes nothing. It keeps the source (a VOD id or a
// URL/file), state, position and duration; start reports the first frame and then advances the position on a main-
// thread tick up to the duration (a local file's length when it can be read, else 60 s), where it reports
// completion or, with circle play, starts over.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AliyunVodPlayerView extends RelativeLayout {
    private static final long DEFAULT_DURATION_MS = 60000;
    private static final long TICK_MS = 500;

    public enum Theme {
        Black
    }

    public interface OnSeekStartListener {
        void onSeekStart();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    private ImageView playPic;
    private TextView tipView;
    private String source;
    private long position;
    private long duration = DEFAULT_DURATION_MS;
    private boolean playing;
    private boolean firstFrameShown;
    private boolean resumeOnResume;
    private boolean autoPlay;
    private boolean circlePlay;
    private IAliyunVodPlayer.OnFirstFrameStartListener firstFrameListener;
    private IAliyunVodPlayer.OnCompletionListener completionListener;
    private IAliyunVodPlayer.OnStoppedListener stoppedListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
        init(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        playPic = new ImageView(context);
        playPic.setImageResource(android.R.drawable.ic_media_play);
        playPic.setVisibility(View.GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(playPic, lp);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setGravity(Gravity.CENTER);
        tipView.setVisibility(View.GONE);
        LayoutParams tp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(tipView, tp);
    }

    public void setTheme(Theme theme) {
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    public void setAutoPlay(boolean auto) {
        autoPlay = auto;
    }

    public void setCirclePlay(boolean circle) {
        circlePlay = circle;
    }

    public void enableNativeLog() {
    }

    public void setVidSts(AliyunVidSts vidSts) {
        String vid = vidSts == null ? null : vidSts.getVid();
        prepare(TextUtils.isEmpty(vid) ? null : "vid:" + vid, DEFAULT_DURATION_MS);
    }

    public void setLocalSource(AliyunLocalSource localSource) {
        String url = localSource == null ? null : localSource.getSource();
        prepare(TextUtils.isEmpty(url) ? null : url, readDuration(url));
    }

    private void prepare(String newSource, long newDuration) {
        handler.removeCallbacks(tick);
        playing = false;
        firstFrameShown = false;
        source = newSource;
        duration = newDuration;
        position = 0;
        tipView.setVisibility(View.GONE);
        if (autoPlay) {
            start();
        }
    }

    public void start() {
        if (source == null || playing) {
            return;
        }
        if (position >= duration) {
            position = 0;
        }
        playing = true;
        tipView.setVisibility(View.GONE);
        if (!firstFrameShown) {
            firstFrameShown = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (firstFrameListener != null) {
                        firstFrameListener.onFirstFrameStart();
                    }
                }
            });
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void reset() {
        pause();
        source = null;
        position = 0;
        firstFrameShown = false;
        resumeOnResume = false;
    }

    public void onResume() {
        if (resumeOnResume) {
            resumeOnResume = false;
            start();
        }
    }

    public void onStop() {
        if (playing) {
            pause();
            resumeOnResume = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (stoppedListener != null) {
                        stoppedListener.onStopped();
                    }
                }
            });
        }
    }

    public void onDestroy() {
        reset();
        handler.removeCallbacksAndMessages(null);
        firstFrameListener = null;
        completionListener = null;
        stoppedListener = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public void showPlayPic() {
        playPic.setVisibility(View.VISIBLE);
    }

    public void hidePlayPic() {
        playPic.setVisibility(View.GONE);
    }

    public void updateScreenShow() {
        requestLayout();
    }

    public void showErrorTipView(int errorCode, int errorEvent, String errorMsg) {
        pause();
        tipView.setText(errorMsg);
        tipView.setVisibility(View.VISIBLE);
    }

    public Map<String, String> getAllDebugInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("create_player", "0");
        info.put("open-url", "0");
        info.put("find-stream", "0");
        info.put("open-stream", "0");
        return info;
    }

    /** Keys are left to the hosting activity (true lets it handle back and the rest). */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener l) {
        firstFrameListener = l;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    /** Never called: the stand-in has no seek bar of its own. */
    public void setOnSeekCompleteListener(IAliyunVodPlayer.OnSeekCompleteListener l) {
    }

    public void setOnStoppedListener(IAliyunVodPlayer.OnStoppedListener l) {
        stoppedListener = l;
    }

    /** Never called: stand-in sources do not expire. */
    public void setOnUrlTimeExpiredListener(IAliyunVodPlayer.OnUrlTimeExpiredListener l) {
    }

    /** Never called: the stand-in has no seek bar of its own. */
    public void setOnSeekStartListener(OnSeekStartListener l) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        position += TICK_MS;
        if (position >= duration) {
            if (circlePlay) {
                position = 0;
            } else {
                position = duration;
                playing = false;
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
                return;
            }
        }
        handler.postDelayed(tick, TICK_MS);
    }

    private static long readDuration(String url) {
        if (url == null) {
            return DEFAULT_DURATION_MS;
        }
        String file = url.startsWith("file://") ? url.substring(7) : url;
        if (!file.startsWith("/") || !new File(file).isFile()) {
            return DEFAULT_DURATION_MS;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long d = ms == null ? 0 : Long.parseLong(ms.trim());
            return d > 0 ? d : DEFAULT_DURATION_MS;
        } catch (Throwable e) {
            return DEFAULT_DURATION_MS;
        } finally {
            try {
                retriever.release();
            } catch (Throwable ignored) {
                // nothing to free
            }
        }
    }
}
