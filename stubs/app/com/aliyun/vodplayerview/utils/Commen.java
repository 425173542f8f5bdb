// Stand-in for the Aliyun VOD player SDK and its player-view module (com.aliyun.vodplayer*, com.alivc.player), a
// cloud video engine that can't run here: the module's resource helper; it holds nothing, so releasing it does
// nothing.
package com.aliyun.vodplayerview.utils;

public class Commen {
    public void onDestroy() {
    }
}
