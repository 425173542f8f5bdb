// Stand-in for the Aliyun VOD player SDK and its player-view module (com.aliyun.vodplayer*, com.alivc.player), a
// cloud video engine that can't run here: the player view decodes nothing. It keeps the source (a VOD id or a
// URL/file), state, position and duration; start reports the first frame and then advances the position on a main-
// thread tick up to the duration (a local file's length when it can be read, else 60 s), where it reports
// completion or, with circle play, starts over (that clock is standin.media.PlayClock, shared with PLDroid's views).
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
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

import java.util.HashMap;
import java.util.Map;

import standin.media.PlayClock;

public class AliyunVodPlayerView extends RelativeLayout {
    public enum Theme {
        Black
    }

    public interface OnSeekStartListener {
        void onSeekStart();
    }

    private final PlayClock clock = new PlayClock(PlayClock.DEFAULT_DURATION_MS) {
        @Override
        protected void onCompletion() {
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        }
    };

    private ImageView playPic;
    private TextView tipView;
    private String source;
    private boolean firstFrameShown;
    private boolean resumeOnResume;
    private boolean autoPlay;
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

    /**
     * The theme is ignored here, so nothing changes; the real view recolours its controls to match
     * the chosen theme.
     */
    public void setTheme(Theme theme) {
    }

    /**
     * All arguments are ignored here and nothing is cached, whereas the real view saves played
     * media under saveDir within the given duration and size limits.
     */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    public void setAutoPlay(boolean auto) {
        autoPlay = auto;
    }

    public void setCirclePlay(boolean circle) {
        clock.setLooping(circle);
    }

    /**
     * This does nothing here; the real call turns on the native player's logging.
     */
    public void enableNativeLog() {
    }

    public void setVidSts(AliyunVidSts vidSts) {
        String vid = vidSts == null ? null : vidSts.getVid();
        prepare(TextUtils.isEmpty(vid) ? null : "vid:" + vid, PlayClock.DEFAULT_DURATION_MS);
    }

    public void setLocalSource(AliyunLocalSource localSource) {
        String url = localSource == null ? null : localSource.getSource();
        prepare(TextUtils.isEmpty(url) ? null : url, PlayClock.readDuration(url));
    }

    private void prepare(String newSource, long newDuration) {
        clock.load(newDuration, 0);
        firstFrameShown = false;
        source = newSource;
        tipView.setVisibility(View.GONE);
        if (autoPlay) {
            start();
        }
    }

    public void start() {
        if (source == null || clock.isPlaying()) {
            return;
        }
        clock.play();
        tipView.setVisibility(View.GONE);
        if (!firstFrameShown) {
            firstFrameShown = true;
            clock.post(new Runnable() {
                @Override
                public void run() {
                    if (firstFrameListener != null) {
                        firstFrameListener.onFirstFrameStart();
                    }
                }
            });
        }
    }

    public void pause() {
        clock.pause();
    }

    public void reset() {
        pause();
        source = null;
        clock.seekTo(0);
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
        if (clock.isPlaying()) {
            pause();
            resumeOnResume = true;
            clock.post(new Runnable() {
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
        clock.clear();
        firstFrameListener = null;
        completionListener = null;
        stoppedListener = null;
    }

    public boolean isPlaying() {
        return clock.isPlaying();
    }

    public long getCurrentPosition() {
        return clock.position();
    }

    public long getDuration() {
        return clock.duration();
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
        // The values are fixed at zero here, where the real view reports the measured time of each
        // of these player start-up stages.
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
        clock.attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        clock.detach();
        super.onDetachedFromWindow();
    }
}
