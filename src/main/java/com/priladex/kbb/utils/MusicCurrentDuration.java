/*
 * Immutable event carrying one int position value, set in the constructor and read through
 * getMessage.
 */
package com.priladex.kbb.utils;

/**
 * EventBus 事件：音频当前播放位置（毫秒），播放服务定时发出
 */
public class MusicCurrentDuration {

    private final int message;

    public MusicCurrentDuration(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
