/*
 * Wraps the Lelink source SDK singleton. The constructor registers three internal listeners, for
 * browse results, connection changes and playback events. Public methods pass commands such as
 * browse, connect, play, pause, seek and volume straight to the SDK. Every SDK callback is
 * translated into one of the STATE_* codes, plus a text message where useful, and delivered to the
 * single IUIUpdateListener set by the current screen. Connection callbacks are also forwarded
 * unchanged to an optional activity IConnectListener, and browse results are cached in mInfos.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.utils;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.priladex.kbb.ui.doubleteacher.videoplay.listener.IUIUpdateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐联投屏 SDK 的封装，由 MyApp 持有一个：搜索设备、连接、推送网络视频、播放控制，
 * 结果通过 IUIUpdateListener 的状态码回调给当前页面
 */
public class LelinkHelper {

    private static final String TAG = "LelinkHelper";

    public static final int STATE_SEARCH_SUCCESS = 1;
    public static final int STATE_CONNECT_FAILURE = 2;
    public static final int STATE_SEARCH_NO_RESULT = 3;
    public static final int STATE_CONNECT_SUCCESS = 10;
    public static final int STATE_DISCONNECT = 12;
    public static final int STATE_PLAY = 20;
    public static final int STATE_PAUSE = 21;
    public static final int STATE_COMPLETION = 22;
    public static final int STATE_STOP = 23;
    public static final int STATE_SEEK = 24;
    public static final int STATE_POSITION_UPDATE = 25;
    public static final int STATE_PLAY_ERROR = 26;
    public static final int STATE_LOADING = 27;

    private final LelinkSourceSDK mSDK;
    /**
     * Replaced wholesale on every browse callback, so it holds only the latest result.
     */
    private final List<LelinkServiceInfo> mInfos = new ArrayList<>();
    /**
     * Holds one UI listener at a time; setting a new one replaces the old, and null silences all
     * state and text callbacks.
     */
    private IUIUpdateListener mUIUpdateListener;
    /**
     * Receives the raw connect and disconnect callbacks after the UI listener has been told.
     */
    private IConnectListener mActivityConnectListener;

    public LelinkHelper() {
        mSDK = LelinkSourceSDK.getInstance();
        mSDK.setBrowseResultListener(mBrowseListener);
        mSDK.setConnectListener(mConnectListener);
        mSDK.setPlayListener(mPlayerListener);
    }

    public void setUIUpdateListener(IUIUpdateListener listener) {
        mUIUpdateListener = listener;
    }

    public void setActivityConenctListener(IConnectListener listener) {
        mActivityConnectListener = listener;
    }

    /**
     * 搜索设备，type 0 为全部协议
     */
    public void browse(int type) {
        Logger.d(TAG, "browse type:" + type);
        mSDK.startBrowse();
    }

    /**
     * 停止搜索设备（较早版本的投屏页 ui.DoubleTeacher.projectionScreen.TouScreenActivity 回到前台时调用）
     */
    public void stopBrowse() {
        Logger.d(TAG, "stopBrowse");
        mSDK.stopBrowse();
    }

    /**
     * 最近一次搜索到的设备
     */
    public List<LelinkServiceInfo> getInfos() {
        // Returns a copy, so the caller's list is unaffected by later browse results and cannot
        // change the cache.
        return new ArrayList<>(mInfos);
    }

    /**
     * 已连接的设备
     */
    public List<LelinkServiceInfo> getConnectInfos() {
        return mSDK.getConnectInfos();
    }

    public void connect(LelinkServiceInfo info) {
        // info must not be null, since its name is read for the log before connecting.
        Logger.d(TAG, "connect:" + info.getName());
        mSDK.connect(info);
    }

    public void disConnect(LelinkServiceInfo info) {
        mSDK.disConnect(info);
    }

    /**
     * 设备是否能播放网络视频，结果以文字回调
     */
    public void canPlayOnlineVideo(LelinkServiceInfo info) {
        // A device counts as capable only if it is online and its browser info map has an entry
        // under key 1. A null device gives false, and an empty name in the message.
        boolean can = info != null && info.isOnLine() && info.getBrowserInfos().containsKey(1);
        updateText((info == null ? "" : info.getName()) + (can ? " 支持播放网络视频" : " 不支持播放网络视频"));
    }

    /**
     * 推送网络视频到已连接的设备
     *
     * @param mediaType 102 视频 / 101 音频
     */
    public void playNetMedia(String url, int mediaType, String screencode) {
        Logger.d(TAG, "playNetMedia:" + url);
        // The outcome arrives later through mPlayerListener as STATE_LOADING, STATE_PLAY or
        // STATE_PLAY_ERROR.
        mSDK.startPlayMedia(url, mediaType);
    }

    public void pause() {
        mSDK.pause();
    }

    public void resume() {
        mSDK.resume();
    }

    public void stop() {
        mSDK.stopPlay();
    }

    /**
     * @param position 秒
     */
    public void seekTo(int position) {
        mSDK.seekTo(position);
    }

    public void setVolume(int percent) {
        mSDK.setVolume(percent);
    }

    public void voulumeUp() {
        mSDK.addVolume();
    }

    public void voulumeDown() {
        mSDK.subVolume();
    }

    /**
     * All state reports pass through here, so with no listener set they are dropped rather than
     * failing.
     */
    private void updateState(int state, Object data) {
        if (mUIUpdateListener != null) {
            mUIUpdateListener.onUpdateState(state, data);
        }
    }

    private void updateText(String msg) {
        if (mUIUpdateListener != null) {
            mUIUpdateListener.onUpdateText(msg);
        }
    }

    private final IBrowseListener mBrowseListener = new IBrowseListener() {
        @Override
        public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
            // Cleared before adding, so a failed or empty browse leaves an empty list instead of
            // the previous devices.
            mInfos.clear();
            if (resultCode == IBrowseListener.BROWSE_SUCCESS && list != null) {
                mInfos.addAll(list);
            }
            updateText("搜索到 " + mInfos.size() + " 台设备");
            // For example, three devices give STATE_SEARCH_SUCCESS; a failure code or a null list
            // gives STATE_SEARCH_NO_RESULT, with the text reporting 0.
            updateState(mInfos.isEmpty() ? STATE_SEARCH_NO_RESULT : STATE_SEARCH_SUCCESS, null);
        }
    };

    private final IConnectListener mConnectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo serviceInfo, int extra) {
            // The device itself is the payload, so the screen can remember which one is connected.
            updateText(serviceInfo.getName() + " 连接成功");
            updateState(STATE_CONNECT_SUCCESS, serviceInfo);
            if (mActivityConnectListener != null) {
                mActivityConnectListener.onConnect(serviceInfo, extra);
            }
        }

        @Override
        public void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra) {
            // Only the SDK's connect-failed code is reported as STATE_CONNECT_FAILURE; every other
            // reason, including a normal disconnect, becomes STATE_DISCONNECT.
            if (what == IConnectListener.CONNECT_ERROR_FAILED) {
                updateText(serviceInfo.getName() + " 连接失败");
                updateState(STATE_CONNECT_FAILURE, serviceInfo);
            } else {
                updateText(serviceInfo.getName() + " 连接断开");
                updateState(STATE_DISCONNECT, serviceInfo);
            }
            if (mActivityConnectListener != null) {
                mActivityConnectListener.onDisconnect(serviceInfo, what, extra);
            }
        }
    };

    private final ILelinkPlayerListener mPlayerListener = new ILelinkPlayerListener() {
        @Override
        public void onLoading() {
            updateState(STATE_LOADING, null);
        }

        @Override
        public void onStart() {
            updateState(STATE_PLAY, null);
        }

        @Override
        public void onPause() {
            updateState(STATE_PAUSE, null);
        }

        @Override
        public void onCompletion() {
            updateState(STATE_COMPLETION, null);
        }

        @Override
        public void onStop() {
            updateState(STATE_STOP, null);
        }

        @Override
        public void onSeekComplete(int position) {
            updateState(STATE_SEEK, position);
        }

        @Override
        public void onError(int what, int extra) {
            // Errors reach the UI only as STATE_PLAY_ERROR with a text payload, not through
            // onUpdateText; unknown codes show their number.
            String text = what == ILelinkPlayerListener.ERROR_NOT_CONNECTED ? "设备未连接"
                    : what == ILelinkPlayerListener.ERROR_BAD_URL ? "视频地址错误" : "错误 " + what;
            updateState(STATE_PLAY_ERROR, text);
        }

        @Override
        public void onVolumeChanged(float percent) {
            // Volume arrives as a fraction and is truncated, not rounded, e.g. 0.457 shows 45.
            updateText("音量 " + (int) (percent * 100));
        }

        @Override
        public void onPositionUpdate(long duration, long position) {
            // The payload is a two-element array, duration first and position second, which
            // receivers must unpack in that order.
            updateState(STATE_POSITION_UPDATE, new long[]{duration, position});
        }
    };
}
