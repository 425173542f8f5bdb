package com.priladex.kbb.event;

/**
 * EventBus 事件：刷新在家学列表
 */
public class StudyAtHomeEvent {
}
