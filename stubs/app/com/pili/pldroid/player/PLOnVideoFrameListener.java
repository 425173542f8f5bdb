// Stand-in for the Qiniu PLDroid player SDK (com.pili.pldroid.player), a native video engine that can't run here:
// the stand-in calls it on every playback tick with an empty frame and the position as ts.
package com.pili.pldroid.player;

public interface PLOnVideoFrameListener {
    void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts);
}
