package com.priladex.kbb.event;

/**
 * EventBus 事件：隐藏底部栏
 */
public class BottomGoneEvent {
}
