/*
 * Immutable wrapper carrying one int duration value, set once in the constructor.
 */
package com.priladex.kbb.utils;

/**
 * EventBus 事件：音频总时长（毫秒），播放服务发出
 */
public class MusicDuration {

    private final int message;

    public MusicDuration(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
