package com.priladex.kbb.event;

/**
 * EventBus 事件：加入附近幼儿园成功
 */
public class NewByEvent {
}
