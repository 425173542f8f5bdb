// Stand-in for the Qiniu PLDroid player SDK (com.pili.pldroid.player), a native video engine that can't run here:
// called once the played position reaches the duration.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
