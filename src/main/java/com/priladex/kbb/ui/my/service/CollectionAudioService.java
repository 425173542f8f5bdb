/*
 * Plays a list of audio tracks in a started service. onStartCommand takes the list and an index.
 * resetPlayMedia loads that URL, and startPlayer prepares it asynchronously and starts playback
 * once it is ready. Play, pause, previous, next, mode and close commands arrive as broadcasts that
 * use HistoryAudioActivity's action strings, and seeks arrive as EventBus events. The service
 * reports its state with its own broadcasts and posts the duration and, once a second, the current
 * position over EventBus. playIndex, currentUrl, prepared and type are shared by all these paths,
 * and onCompletion uses type to choose what plays next.
 */
package com.priladex.kbb.ui.my.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.priladex.kbb.ui.my.activity.HistoryAudioActivity;
import com.priladex.kbb.ui.my.activity.MediaTestBean;
import com.priladex.kbb.utils.MusicCurrentDuration;
import com.priladex.kbb.utils.MusicDuration;
import com.priladex.kbb.utils.MusicSeekDuration;
import com.priladex.kbb.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionAudioService extends Service implements MediaPlayer.OnCompletionListener {
    public static final String SESSION_TAG = "mMusic";

    /**
     * Outgoing broadcast actions; a screen must register for these exact values. resetPlay carries
     * the new index in the "index" extra.
     */
    public static String resetPlay = "resetPlay";
    public static String playing = "isPlaying";
    public static String pausing = "isPausing";
    public static String playEnd = "playEnd";
    PlayBroadCastReceiver receiver;
    public MediaPlayer mediaPlayer;
    private int totalTime;
    List<MediaTestBean.DataBean> datas;
    int playIndex = 0;
    String currentUrl;
    /**
     * True only from onPrepared until the next reset, so onStartCommand resumes without reloading
     * only when the same URL is fully prepared.
     */
    private boolean prepared;
    /**
     * Play mode read by onCompletion: 1 plays the next track, 2 repeats the current one, 3 picks a
     * random one. Close sets 0, which matches no case, so completion then only broadcasts playEnd.
     */
    private int type = 1;

    /**
     * Message 291 schedules itself again every 1000 ms, so the position is posted once a second
     * from onCreate until onDestroy removes the message, including while paused.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    EventBus.getDefault().post(new MusicCurrentDuration(mediaPlayer.getCurrentPosition()));
                    sendEmptyMessageDelayed(291, 1000);
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        mediaPlayer = new MediaPlayer();
        // The close action is also what HistoryAudioService stops itself on, so starting this
        // player signals the other player to stop.
        sendBroadcast(new Intent("com.kbb.close_meidiaplayer"));
        mediaPlayer.setOnCompletionListener(this);
        createTimer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        receiver = new PlayBroadCastReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(HistoryAudioActivity.startAction);
        filter2.addAction(HistoryAudioActivity.lastAction);
        filter2.addAction(HistoryAudioActivity.nextAction);
        filter2.addAction(HistoryAudioActivity.pauseAction);
        filter2.addAction(HistoryAudioActivity.playTypeAction);
        filter2.addAction("com.kbb.close_meidiaplayer");
        registerReceiver(receiver, filter2);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // The index defaults to 0. datas must be present and the index must be in range, or
        // datas.get throws.
        playIndex = intent.getIntExtra("index", 0);
        datas = intent.getParcelableArrayListExtra("datas");
        // Same URL as the one already prepared means resume without re-preparing; the duration is
        // re-posted so a reopened screen can draw its seek bar.
        if (prepared && datas.get(playIndex).getUrl().equals(currentUrl)) {
            sendBroadcast(new Intent(playing));
            int total = mediaPlayer.getDuration();
            EventBus.getDefault().post(new MusicDuration(total));
            mediaPlayer.start();
        } else {
            currentUrl = datas.get(playIndex).getUrl();
            resetPlayMedia();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Schedules only the first tick; the handler schedules each later one.
     */
    private void createTimer() {
        handler.sendEmptyMessageDelayed(291, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        mediaPlayer.release();
        handler.removeMessages(291);
        // Mode 0 leaves onCompletion with no case to run.
        type = 0;
        Log.e("next", "end");
    }

    /**
     * When preparation finishes, onPrepared sets prepared, posts the duration, broadcasts
     * isPlaying and then starts playback.
     */
    public void startPlayer() {
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                totalTime = mediaPlayer.getDuration();
                EventBus.getDefault().post(new MusicDuration(totalTime));
                sendBroadcast(new Intent(playing));
                mediaPlayer.start();
            }
        });
    }

    public void pausePlayer() {
        mediaPlayer.pause();
        sendBroadcast(new Intent(pausing));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicSeekDuration musicSeekBar) {
        // The event's value goes to seekTo, which takes a position in milliseconds.
        mediaPlayer.seekTo(musicSeekBar.getMessage());
    }

    /**
     * Steps back one track, e.g. index 2 becomes 1. At index 0 it shows a toast and the current
     * track keeps playing.
     */
    public void playLast() {
        if (playIndex == 0) {
            Toast.makeText(this, "第一首歌", Toast.LENGTH_SHORT).show();
            return;
        }
        playIndex = playIndex - 1;
        currentUrl = datas.get(playIndex).getUrl();
        resetPlayMedia();
    }


    public void playNext() {
        // No wrap-around: with 5 tracks, index 4 only shows a toast, so in mode 1 playback stops
        // after the last track.
        if (playIndex == datas.size() - 1) {
            Toast.makeText(this, "最后一首歌啦", Toast.LENGTH_SHORT).show();
            return;
        }
        playIndex = playIndex + 1;
        currentUrl = datas.get(playIndex).getUrl();
        resetPlayMedia();
    }

    /**
     * reset returns the player to idle and prepared goes false before the new source is set. The
     * resetPlay broadcast tells listeners which index is now loading.
     */
    public void resetPlayMedia() {
        mediaPlayer.reset();
        prepared = false;
        try {
            mediaPlayer.setDataSource(currentUrl);
            Intent intent = new Intent(resetPlay);
            intent.putExtra("index", playIndex);
            sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed setDataSource the player is in the idle state, so startPlayer below
            // is skipped.
            sendBroadcast(new Intent(pausing));
            ToastUtils.showShort(this, "网络不太好");
            return;
        }
        startPlayer();

    }

    class PlayBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions are compared by value with the strings the activity declares.
            if (HistoryAudioActivity.startAction.equals(intent.getAction())) {
                mediaPlayer.start();
                sendBroadcast(new Intent(playing));
            } else if (HistoryAudioActivity.pauseAction.equals(intent.getAction())) {
                pausePlayer();
            } else if (HistoryAudioActivity.lastAction.equals(intent.getAction())) {
                playLast();
            } else if (HistoryAudioActivity.nextAction.equals(intent.getAction())) {
                Log.e("playNext", "playNext");
                playNext();
            } else if (HistoryAudioActivity.playTypeAction.equals(intent.getAction())) {
                // A missing playType extra falls back to mode 1.
                type = intent.getIntExtra("playType", 1);
                Log.e("next0", type + "");
            } else if ("com.kbb.close_meidiaplayer".equals(intent.getAction())) {
                type = 0;
                // stopSelf leads to onDestroy, which releases the player and unregisters the
                // receivers.
                stopSelf();
            }
        }
    }

    /**
     * 音频播放结束时候的音频重启
     */
    @Override
    public void onCompletion(MediaPlayer mp) {

        Log.e("playNext", type + "");

        sendBroadcast(new Intent(playEnd));

        switch (type) {
            case 1:
                //顺序播放
                playNext();
                break;
            case 2:
                //单曲播放
                resetPlayMedia();
                break;
            case 3:
                //随机播放
                playIndex = (int) (Math.random() * datas.size());
                currentUrl = datas.get(playIndex).getUrl();
                resetPlayMedia();
                break;
        }
    }
}
