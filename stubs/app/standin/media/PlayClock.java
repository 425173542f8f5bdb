// Shared by the stand-ins for the Aliyun VOD player view (com.aliyun.vodplayerview.widget.AliyunVodPlayerView) and
// the Qiniu PLDroid player views (com.pili.pldroid.player.widget), video engines that can't run here: the play
// position of a source that is decoded nowhere. Playing advances the position on a main-thread tick up to the
// duration (a local file's length when it can be read, else 60 s), where it reports completion or, looping, starts
// over. The player view's own posts go through the same main-thread handler.
package standin.media;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public abstract class PlayClock {
    public static final long DEFAULT_DURATION_MS = 60000;
    public static final long TICK_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    private long position;
    private long duration;
    private boolean playing;
    private boolean looping;
    private float speed = 1f;

    protected PlayClock(long duration) {
        this.duration = duration;
    }

    /** Played to the end (not looping): playing has stopped. */
    protected abstract void onCompletion();

    /** After each tick that goes on playing, at the new position. */
    protected void onProgress(long position) {
    }

    /** A new source: stopped, with its duration and start position. */
    public void load(long newDuration, long startPosition) {
        handler.removeCallbacks(tick);
        playing = false;
        duration = newDuration;
        position = startPosition;
    }

    /** Plays from the position (from the start when at the end). */
    public void play() {
        if (position >= duration) {
            position = 0;
        }
        playing = true;
        schedule();
    }

    /** Counts as playing without ticking yet (a player that starts once it has a source). */
    public void markPlaying() {
        playing = true;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void seekTo(long pos) {
        position = Math.max(0, Math.min(duration, pos));
    }

    public boolean isPlaying() {
        return playing;
    }

    public long position() {
        return position;
    }

    public long duration() {
        return duration;
    }

    public void setLooping(boolean loop) {
        looping = loop;
    }

    public void setSpeed(float playSpeed) {
        speed = playSpeed;
    }

    public void post(Runnable r) {
        handler.post(r);
    }

    /** Drops the tick and every post. */
    public void clear() {
        handler.removeCallbacksAndMessages(null);
    }

    /** The view's onAttachedToWindow: a playing clock ticks again. */
    public void attach() {
        if (playing) {
            schedule();
        }
    }

    /** The view's onDetachedFromWindow: no tick while detached. */
    public void detach() {
        handler.removeCallbacks(tick);
    }

    private void schedule() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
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
                onCompletion();
                return;
            }
        }
        onProgress(position);
        if (playing) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    /** Length of a readable local file (a path or file:// URL), else the plain duration. */
    public static long readDuration(String source) {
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
