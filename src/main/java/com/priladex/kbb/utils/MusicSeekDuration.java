/*
 * Immutable wrapper for one int seek target, fixed at construction and read through getMessage.
 */
package com.priladex.kbb.utils;

/**
 * EventBus 事件：拖动进度条后的目标位置（毫秒），播放服务收到后 seekTo
 */
public class MusicSeekDuration {

    private final int message;

    public MusicSeekDuration(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
