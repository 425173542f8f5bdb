/*
 * Callback contract through which the screen-casting helper reports numeric state codes, each with
 * a payload whose type depends on the code, plus human-readable status text.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.listener;

/**
 * @Description: 投屏状态回调，由 LelinkHelper 在主线程回调
 * 状态码：1 搜索到设备，2 连接失败，3 设备列表更新（无设备），10 连接成功，11 设备离线，12 断开连接，
 * 20 开始播放，21 暂停，22 播放完成，23 投屏结束，24 seek 完成，25 进度更新（long[]{总长度, 当前进度}，秒），
 * 26 播放错误，27 开始加载
 */
public interface IUIUpdateListener {

    void onUpdateState(int stateCode, Object data);

    void onUpdateText(String msg);
}
