// Stand-in for the Qiniu PLDroid player SDK (com.pili.pldroid.player), a native video engine that can't run here:
// the shared engine of PLVideoView and PLVideoTextureView. It decodes nothing; it keeps the source, state, position
// and duration, reports the first frame and then advances the position on a main-thread tick (that clock is
// standin.media.PlayClock, shared with the Aliyun player view).
package com.pili.pldroid.player.widget;

import android.content.Context;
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

import java.util.HashMap;

import standin.media.PlayClock;

abstract class StandInPlayerView extends FrameLayout implements IMediaController.MediaPlayerControl {
    private final PlayClock clock = new PlayClock(0) {
        @Override
        protected void onCompletion() {
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        }

        @Override
        protected void onProgress(long position) {
            if (audioFrameListener != null) {
                audioFrameListener.onAudioFrameAvailable(new byte[0], 0, 44100, 2, 16, position);
            }
            if (videoFrameListener != null) {
                videoFrameListener.onVideoFrameAvailable(new byte[0], 0, getWidth(), getHeight(), 0, position);
            }
        }
    };

    private String path;
    private boolean rendered;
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
        boolean wasPlaying = clock.isPlaying();
        path = videoPath;
        rendered = false;
        long duration = PlayClock.readDuration(videoPath);
        int start = options == null ? 0 : options.getInteger(AVOptions.KEY_START_POSITION, 0);
        clock.load(duration, Math.max(0, Math.min(duration, start)));
        if (wasPlaying) {
            start();
        }
    }

    @Override
    public void start() {
        if (TextUtils.isEmpty(path)) {
            // no source yet: like the SDK's view, it starts once a path is set
            clock.markPlaying();
            return;
        }
        if (clock.isPlaying()) {
            return;
        }
        clock.play();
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
    }

    @Override
    public void pause() {
        clock.pause();
    }

    public void stopPlayback() {
        clock.pause();
        clock.seekTo(0);
        rendered = false;
    }

    @Override
    public void seekTo(long pos) {
        clock.seekTo(pos);
    }

    @Override
    public long getCurrentPosition() {
        return clock.position();
    }

    @Override
    public long getDuration() {
        return clock.duration();
    }

    @Override
    public boolean isPlaying() {
        return clock.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Always 100 in this stub because nothing is buffered; the SDK reports the share of the
        // stream it has actually buffered.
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
        meta.put("duration", String.valueOf(clock.duration()));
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
        // Only stored and never read here, so nothing is scaled; the SDK resizes the rendered
        // video to this ratio.
        aspectRatio = ratio;
    }

    public void setDisplayOrientation(int degree) {
        // Only stored and returned here; the SDK rotates the rendered picture by this angle.
        displayOrientation = degree;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public void setLooping(boolean loop) {
        clock.setLooping(loop);
    }

    /** Speed as numerator in the high 16 bits over denominator in the low 16 bits (0x00010001 = 1x). */
    public void setPlaySpeed(int playSpeed) {
        int num = playSpeed >>> 16;
        int den = playSpeed & 0xFFFF;
        if (num > 0 && den > 0) {
            clock.setSpeed(num / (float) den);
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

    /**
     * Stored but never called in this stub, so a path that cannot be opened reports no error,
     * unlike the SDK.
     */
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
        clock.attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        clock.detach();
        super.onDetachedFromWindow();
    }

    private void postInfo(final int what, final int extra) {
        clock.post(new Runnable() {
            @Override
            public void run() {
                if (infoListener != null) {
                    infoListener.onInfo(what, extra);
                }
            }
        });
    }
}
