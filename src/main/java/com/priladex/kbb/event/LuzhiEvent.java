package com.priladex.kbb.event;

/**
 * EventBus 事件：录制视频
 */
public class LuzhiEvent {
}
