// Stand-in for the Qiniu PLDroid player SDK (com.pili.pldroid.player), a native video engine that can't run here:
// the shared engine of PLVideoView and PLVideoTextureView. It decodes nothing; it keeps the source, state, position
// and duration, reports the first frame and then advances the position on a main-thread tick.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;

import java.io.File;
import java.util.HashMap;

abstract class StandInPlayerView extends FrameLayout implements IMediaController.MediaPlayerControl {
    static final long DEFAULT_DURATION_MS = 60000;
    static final long TICK_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    private String path;
    private long position;
    private long duration;
    private boolean playing;
    private boolean rendered;
    private boolean looping;
    private float speed = 1f;
    private int aspectRatio;
    private int displayOrientation;
    private AVOptions options;
    private View bufferingIndicator;
    private View coverView;
    private PLOnCompletionListener completionListener;
    private PLOnErrorListener errorListener;
    private PLOnInfoListener infoListener;
    private PLOnAudioFrameListener audioFrameListener;
    private PLOnVideoFrameListener videoFrameListener;

    StandInPlayerView(Context context) {
        super(context);
    }

    StandInPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    StandInPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoPath(String videoPath) {
        handler.removeCallbacks(tick);
        path = videoPath;
        rendered = false;
        duration = readDuration(videoPath);
        int start = options == null ? 0 : options.getInteger(AVOptions.KEY_START_POSITION, 0);
        position = Math.max(0, Math.min(duration, start));
        if (playing) {
            playing = false;
            start();
        }
    }

    @Override
    public void start() {
        if (TextUtils.isEmpty(path)) {
            // no source yet: like the SDK's view, it starts once a path is set
            playing = true;
            return;
        }
        if (playing) {
            return;
        }
        if (position >= duration) {
            position = 0;
        }
        playing = true;
        if (!rendered) {
            rendered = true;
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(View.GONE);
            }
            if (coverView != null) {
                coverView.setVisibility(View.GONE);
            }
            postInfo(PLOnInfoListener.MEDIA_INFO_CONNECTED, 0);
            postInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            postInfo(PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START, 0);
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void stopPlayback() {
        playing = false;
        rendered = false;
        position = 0;
        handler.removeCallbacks(tick);
    }

    @Override
    public void seekTo(long pos) {
        position = Math.max(0, Math.min(duration, pos));
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getBufferPercentage() {
        return 100;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    public HashMap<String, String> getMetadata() {
        HashMap<String, String> meta = new HashMap<>();
        meta.put("source", String.valueOf(path));
        meta.put("duration", String.valueOf(duration));
        return meta;
    }

    public void setAVOptions(AVOptions avOptions) {
        options = avOptions;
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setCoverView(View view) {
        coverView = view;
        if (coverView != null && rendered) {
            coverView.setVisibility(View.GONE);
        }
    }

    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    public void setDisplayOrientation(int degree) {
        displayOrientation = degree;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public void setLooping(boolean loop) {
        looping = loop;
    }

    /** Speed as numerator in the high 16 bits over denominator in the low 16 bits (0x00010001 = 1x). */
    public void setPlaySpeed(int playSpeed) {
        int num = playSpeed >>> 16;
        int den = playSpeed & 0xFFFF;
        if (num > 0 && den > 0) {
            speed = num / (float) den;
        }
    }

    public void setMediaController(IMediaController controller) {
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(true);
        }
    }

    public void setOnCompletionListener(PLOnCompletionListener l) {
        completionListener = l;
    }

    public void setOnErrorListener(PLOnErrorListener l) {
        errorListener = l;
    }

    public void setOnInfoListener(PLOnInfoListener l) {
        infoListener = l;
    }

    public void setOnAudioFrameListener(PLOnAudioFrameListener l) {
        audioFrameListener = l;
    }

    public void setOnVideoFrameListener(PLOnVideoFrameListener l) {
        videoFrameListener = l;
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
        position += (long) (TICK_MS * speed);
        if (position >= duration) {
            if (looping) {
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
        if (audioFrameListener != null) {
            audioFrameListener.onAudioFrameAvailable(new byte[0], 0, 44100, 2, 16, position);
        }
        if (videoFrameListener != null) {
            videoFrameListener.onVideoFrameAvailable(new byte[0], 0, getWidth(), getHeight(), 0, position);
        }
        if (playing) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    private void postInfo(final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (infoListener != null) {
                    infoListener.onInfo(what, extra);
                }
            }
        });
    }

    /** Length of a readable local file, else a fixed plain duration. */
    static long readDuration(String source) {
        if (source == null) {
            return DEFAULT_DURATION_MS;
        }
        String file = source.startsWith("file://") ? source.substring(7) : source;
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
