package com.priladex.kbb.event;

/**
 * EventBus 事件：二维码已生成，刷新分享页
 */
public class QrbeanEvent {
}
