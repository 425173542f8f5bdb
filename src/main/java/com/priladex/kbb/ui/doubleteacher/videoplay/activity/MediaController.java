/*
 * Builds a bottom-aligned control bar in code: a play/pause image followed by a seek bar that
 * takes the rest of the width. It implements IMediaController so a player can drive it. The player
 * is handed in through setMediaPlayer. show starts a once-a-second progress refresh and schedules
 * an auto-hide, and hide cancels both. The seek bar works on a 0–1000 scale mapped to the player's
 * duration, and mShowing gates the refresh loop so it stops on its own once the bar is hidden.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.priladex.kbb.R;
import com.pili.pldroid.player.IMediaController;

/**
 * 播放控制条：播放 / 暂停和进度，显示一段时间后自动隐藏
 */
public class MediaController extends FrameLayout implements IMediaController {

    /**
     * Milliseconds the bar stays up after show() or a tap before mFadeOut hides it.
     */
    private static final int DEFAULT_TIMEOUT = 3000;

    private MediaPlayerControl mPlayer;
    private final ImageView mPauseButton;
    private final SeekBar mProgress;
    private boolean mShowing;

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Self-rescheduling refresh: it re-posts itself every second while the bar is showing and a
     * player is set, and stops as soon as either is false.
     */
    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            if (mShowing && mPlayer != null) {
                updateProgress();
                postDelayed(this, 1000);
            }
        }
    };

    public MediaController(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mPauseButton = new ImageView(context);
        mPauseButton.setImageResource(R.drawable.ic_play);
        mPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer == null) {
                    return;
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.start();
                }
                // Updates the icon right away and restarts the hide timer, so the bar stays
                // another three seconds after a tap.
                updatePausePlay();
                show(DEFAULT_TIMEOUT);
            }
        });
        mProgress = new SeekBar(context);
        // Progress is in thousandths of the duration, whatever the video's length.
        mProgress.setMax(1000);
        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null) {
                    // Maps the thumb back to player time, e.g. duration 120000 with progress 250
                    // seeks to 30000. Only user drags seek, so updateProgress moving the bar never
                    // loops back into seekTo.
                    mPlayer.seekTo(mPlayer.getDuration() * progress / 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels the auto-hide while dragging so the bar can't vanish under the finger;
                // onStopTrackingTouch restarts it.
                removeCallbacks(mFadeOut);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                show(DEFAULT_TIMEOUT);
            }
        });
        bar.addView(mPauseButton);
        bar.addView(mProgress, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Starts hidden; only show() makes it visible.
        setVisibility(GONE);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        updatePausePlay();
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    @Override
    public void show(int timeout) {
        mShowing = true;
        setVisibility(VISIBLE);
        updatePausePlay();
        // Removing before posting ensures repeated show calls never run two refresh loops at once.
        removeCallbacks(mShowProgress);
        post(mShowProgress);
        removeCallbacks(mFadeOut);
        // A timeout of 0 or less keeps the bar up until hide() is called.
        if (timeout > 0) {
            postDelayed(mFadeOut, timeout);
        }
    }

    @Override
    public void hide() {
        mShowing = false;
        setVisibility(GONE);
        removeCallbacks(mShowProgress);
        removeCallbacks(mFadeOut);
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mPauseButton.setEnabled(enabled);
        mProgress.setEnabled(enabled);
    }

    @Override
    public void setAnchorView(View view) {
        // Attaches itself to the anchor at most once, filling it; a non-ViewGroup anchor, or a
        // controller that already has a parent, is left as it is.
        if (view instanceof ViewGroup && getParent() == null) {
            ((ViewGroup) view).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void updatePausePlay() {
        if (mPlayer != null) {
            mPauseButton.setImageResource(mPlayer.isPlaying() ? R.drawable.ic_stop : R.drawable.ic_play);
        }
    }

    private void updateProgress() {
        long duration = mPlayer.getDuration();
        // Skips the update while the duration is still unknown, avoiding division by zero. The
        // long multiply keeps 1000 × position from overflowing int, e.g. position 45000 of 90000
        // gives 500.
        if (duration > 0) {
            mProgress.setProgress((int) (1000L * mPlayer.getCurrentPosition() / duration));
        }
        // Scales the buffer percentage 0–100 to the 0–1000 range, e.g. 37% gives 370.
        mProgress.setSecondaryProgress(mPlayer.getBufferPercentage() * 10);
    }
}
