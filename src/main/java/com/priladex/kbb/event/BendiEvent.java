package com.priladex.kbb.event;

/**
 * EventBus 事件：本地上传视频
 */
public class BendiEvent {
}
