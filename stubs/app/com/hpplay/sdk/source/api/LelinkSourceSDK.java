// Stand-in for the Lebo (LeLink) screen-projection SDK (com.hpplay.*), casting to a TV receiver that isn't here:
// the SDK entry point that the app's LelinkHelper drives. Browsing finds no receiver unless a test adds one with
// addTestDevice; connecting to a test receiver succeeds. A pushed media "plays" on the receiver: it reports loading
// and start, then a position update every second up to a fixed 60 s duration, then completion. Every callback is
// posted on the main thread.
package com.hpplay.sdk.source.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    public static final int MEDIA_TYPE_AUDIO = 101;
    public static final int MEDIA_TYPE_VIDEO = 102;
    public static final int MEDIA_TYPE_IMAGE = 103;

    private static final long DURATION_S = 60;
    private static final List<LelinkServiceInfo> TEST_DEVICES = new ArrayList<>();
    private static LelinkSourceSDK instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LelinkServiceInfo> connected = new ArrayList<>();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private String url;
    private boolean playing;
    private long position;
    private int volume = 50;

    private LelinkSourceSDK() {
    }

    public static synchronized LelinkSourceSDK getInstance() {
        // This stub needs no bindSdk step. The real SDK must be bound with app credentials before
        // it can browse or connect.
        if (instance == null) {
            instance = new LelinkSourceSDK();
        }
        return instance;
    }

    /** Test hook: makes a receiver with this name visible to browsing. */
    public static synchronized LelinkServiceInfo addTestDevice(String name) {
        LelinkServiceInfo info = new LelinkServiceInfo(name, "test-receiver-" + (TEST_DEVICES.size() + 1));
        TEST_DEVICES.add(info);
        return info;
    }

    /** Test hook: forgets the test receivers and drops any connection and playback. */
    public static synchronized void clearTestDevices() {
        TEST_DEVICES.clear();
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance.connected.clear();
            instance.playing = false;
            instance.url = null;
        }
    }

    public void setBrowseResultListener(IBrowseListener l) {
        browseListener = l;
    }

    public void startBrowse() {
        final List<LelinkServiceInfo> found;
        synchronized (LelinkSourceSDK.class) {
            found = new ArrayList<>(TEST_DEVICES);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (browseListener != null) {
                    browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, found);
                }
            }
        });
    }

    /**
     * This stub does nothing here because startBrowse reports only once. The real SDK keeps
     * searching the network and reporting new receivers until it is stopped.
     */
    public void stopBrowse() {
    }

    public void setConnectListener(IConnectListener l) {
        connectListener = l;
    }

    public void connect(final LelinkServiceInfo info) {
        final boolean known;
        synchronized (LelinkSourceSDK.class) {
            known = info != null && TEST_DEVICES.contains(info);
        }
        if (known && !connected.contains(info)) {
            connected.add(info);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connectListener == null) {
                    return;
                }
                if (known) {
                    connectListener.onConnect(info, 1);
                } else {
                    connectListener.onDisconnect(info, IConnectListener.CONNECT_ERROR_FAILED, 0);
                }
            }
        });
    }

    public void disConnect(final LelinkServiceInfo info) {
        if (!connected.remove(info)) {
            return;
        }
        if (connected.isEmpty() && url != null) {
            stopPlay();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connectListener != null) {
                    connectListener.onDisconnect(info, IConnectListener.CONNECT_INFO_DISCONNECT, 0);
                }
            }
        });
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>(connected);
    }

    public void setPlayListener(ILelinkPlayerListener l) {
        playListener = l;
    }

    /**
     * This stub ignores mediaType, so audio, video and images all run the same timeline. The real
     * SDK passes the type on to the receiver.
     */
    public void startPlayMedia(String mediaUrl, int mediaType) {
        handler.removeCallbacks(tick);
        if (connected.isEmpty() || TextUtils.isEmpty(mediaUrl)) {
            final int what = connected.isEmpty()
                    ? ILelinkPlayerListener.ERROR_NOT_CONNECTED : ILelinkPlayerListener.ERROR_BAD_URL;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (playListener != null) {
                        playListener.onError(what, 0);
                    }
                }
            });
            return;
        }
        url = mediaUrl;
        position = 0;
        playing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playListener != null) {
                    playListener.onLoading();
                    playListener.onStart();
                }
            }
        });
        handler.postDelayed(tick, 1000);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacks(tick);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playListener != null) {
                    playListener.onPause();
                }
            }
        });
    }

    public void resume() {
        if (playing || url == null) {
            return;
        }
        playing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playListener != null) {
                    playListener.onStart();
                }
            }
        });
        handler.postDelayed(tick, 1000);
    }

    public void stopPlay() {
        if (url == null) {
            return;
        }
        url = null;
        playing = false;
        position = 0;
        handler.removeCallbacks(tick);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playListener != null) {
                    playListener.onStop();
                }
            }
        });
    }

    /** Seeks to a position in seconds. */
    public void seekTo(int seconds) {
        if (url == null) {
            return;
        }
        position = Math.max(0, Math.min(DURATION_S, seconds));
        final int at = (int) position;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playListener != null) {
                    playListener.onSeekComplete(at);
                }
            }
        });
    }

    /** Sets the receiver's volume in percent (0 to 100). */
    public void setVolume(int percent) {
        volume = Math.max(0, Math.min(100, percent));
        final float v = volume / 100f;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playListener != null) {
                    playListener.onVolumeChanged(v);
                }
            }
        });
    }

    public void addVolume() {
        setVolume(volume + 10);
    }

    public void subVolume() {
        setVolume(volume - 10);
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        position++;
        if (playListener != null) {
            playListener.onPositionUpdate(DURATION_S, Math.min(position, DURATION_S));
        }
        if (position >= DURATION_S) {
            playing = false;
            url = null;
            if (playListener != null) {
                playListener.onCompletion();
            }
            return;
        }
        handler.postDelayed(tick, 1000);
    }
}
