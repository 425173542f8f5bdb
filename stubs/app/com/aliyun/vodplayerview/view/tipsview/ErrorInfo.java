// Stand-in for the Aliyun VOD player SDK and its player-view module (com.aliyun.vodplayer*, com.alivc.player), a
// cloud video engine that can't run here: the error states of the tips view.
package com.aliyun.vodplayerview.view.tipsview;

public enum ErrorInfo {
    Normal,
    UnConnectInternet
}
