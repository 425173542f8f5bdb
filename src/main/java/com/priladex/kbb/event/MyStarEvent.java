package com.priladex.kbb.event;

/**
 * EventBus 事件：刷新我的星球视频列表
 */
public class MyStarEvent {
}
