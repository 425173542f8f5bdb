package com.priladex.kbb.event;

/**
 * EventBus 事件：显示底部栏
 */
public class BottomVisibleEvent {
}
