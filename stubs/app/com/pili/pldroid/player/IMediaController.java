// Stand-in for the Qiniu PLDroid player SDK (com.pili.pldroid.player), a native video engine that can't run here:
// the controller contract that the app's own MediaController views implement. The player view hands itself over as
// the MediaPlayerControl and as the anchor view when the controller is set.
package com.pili.pldroid.player;

import android.view.View;

public interface IMediaController {
    void setMediaPlayer(MediaPlayerControl player);

    void show();

    void show(int timeout);

    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);

    void setAnchorView(View view);

    interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();
    }
}
