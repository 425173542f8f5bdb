// Stand-in for the Lebo (LeLink) screen-projection SDK (com.hpplay.*), casting to a TV receiver that isn't here:
// playback callbacks of the receiver; positions and durations are in seconds.
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    int ERROR_NOT_CONNECTED = 210000;
    int ERROR_BAD_URL = 210001;

    void onLoading();

    void onStart();

    void onPause();

    void onCompletion();

    void onStop();

    void onSeekComplete(int position);

    void onError(int what, int extra);

    void onVolumeChanged(float percent);

    void onPositionUpdate(long duration, long position);
}
