/*
 * Plays a list of music tracks in a started service, using the same load, prepare, start and
 * report flow as the collection player. Controls arrive as broadcasts that use
 * ListenListActivity's action strings, and one extra action jumps straight to an index. Next wraps
 * to the start of the list. A separate "AudioShareDialog" broadcast pauses playback. Each time a
 * source is set, the track's album_music_id is posted to the server as a play count, with the
 * logged-in member id and token as headers. There is no prepared flag, so resuming in
 * onStartCommand depends only on the URL matching.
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
import android.widget.Toast;

import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.listen.activity.ListenListActivity;
import com.priladex.kbb.ui.listen.bean.ListenPlayBean;
import com.priladex.kbb.utils.AudioShareDialog;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.MusicCurrentDuration;
import com.priladex.kbb.utils.MusicDuration;
import com.priladex.kbb.utils.MusicSeekDuration;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryAudioService extends Service implements MediaPlayer.OnCompletionListener {
    public static final String SESSION_TAG = "mMusic";

    public static String resetPlay = "resetPlay";
    public static String playing = "isPlaying";
    public static String pausing = "isPausing";
    public static String playEnd = "playEnd";
    PlayBroadCastReceiver receiver;
    public MediaPlayer mediaPlayer;
    private int totalTime;

    List<ListenPlayBean.MusicBean> datas;
    int playIndex = 0;
    String currentUrl;
    /**
     * Updated together with currentUrl before every resetPlayMedia, so the play count is posted
     * for the track being loaded.
     */
    private int album_music_id;
    /**
     * 1 plays the next track, 2 repeats the current one and 3 picks a random one, as handled in
     * onCompletion.
     */
    private int type = 1;
    private AudioShareDialog mAudioShareDialog;

    /**
     * Posts the current position every 1000 ms by scheduling message 291 again, from onCreate
     * until onDestroy removes it.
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
        mediaPlayer.setOnCompletionListener(this);
        createTimer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        receiver = new PlayBroadCastReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(ListenListActivity.startAction);
        filter2.addAction(ListenListActivity.lastAction);
        filter2.addAction(ListenListActivity.nextAction);
        filter2.addAction(ListenListActivity.pauseAction);
        filter2.addAction(ListenListActivity.playTypeAction);
        filter2.addAction("com.kbb.close_meidiaplayer");
        // ListenListActivity.playIndex is used here as an action string; the receiver handles it
        // by calling the playIndex method with the "index" extra.
        filter2.addAction(ListenListActivity.playIndex);
        registerReceiver(receiver, filter2);

        // A second receiver that listens only for the share dialog's broadcast.
        mBroadcastReceiver = new DialogBroadcastReceiver();
        IntentFilter filter = new IntentFilter("AudioShareDialog");
        registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        playIndex = intent.getIntExtra("index", 0);
        datas = intent.getParcelableArrayListExtra("datas");
        // On the first start currentUrl is null, so equals returns false and the track is loaded.
        // After that the same URL resumes playback even if its preparation has not finished.
        if (datas.get(playIndex).getMusic_url().equals(currentUrl)) {
            sendBroadcast(new Intent(playing));
            int total = mediaPlayer.getDuration();
            EventBus.getDefault().post(new MusicDuration(total));
            mediaPlayer.start();
        } else {
            currentUrl = datas.get(playIndex).getMusic_url();
            album_music_id = datas.get(playIndex).getAlbum_music_id();
            resetPlayMedia();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void createTimer() {
        handler.sendEmptyMessageDelayed(291, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        unregisterReceiver(mBroadcastReceiver);
        // Cancels any play-count request still pending, since each one is tagged with this
        // service.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        mediaPlayer.release();
        handler.removeMessages(291);
    }

    public void startPlayer() {

        // After a failed setDataSource the player is idle, and prepareAsync then throws
        // IllegalStateException, which is caught here.
        try {
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    totalTime = mediaPlayer.getDuration();
                    EventBus.getDefault().post(new MusicDuration(totalTime));
                    sendBroadcast(new Intent(playing));
                    mediaPlayer.start();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void pausePlayer() {
        mediaPlayer.pause();
        sendBroadcast(new Intent(pausing));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicSeekDuration musicSeekBar) {
        mediaPlayer.seekTo(musicSeekBar.getMessage());
    }

    public void playLast() {
        // At index 0 it only shows a toast; otherwise it steps back one track and loads it.
        if (playIndex == 0) {
            Toast.makeText(this, "第一首歌", Toast.LENGTH_SHORT).show();
            return;
        }
        playIndex = playIndex - 1;
        currentUrl = datas.get(playIndex).getMusic_url();
        album_music_id = datas.get(playIndex).getAlbum_music_id();
        resetPlayMedia();
    }


    /**
     * Does nothing before any list has arrived. At the last index it wraps: with 3 tracks, index 2
     * becomes 0.
     */
    public void playNext() {
        if (datas != null) {
            if (playIndex == datas.size() - 1) {
                playIndex = 0;
            } else {
                playIndex = playIndex + 1;
            }
            currentUrl = datas.get(playIndex).getMusic_url();
            album_music_id = datas.get(playIndex).getAlbum_music_id();
            resetPlayMedia();
        }
    }

    /**
     * Used by the jump-to-index broadcast; the index is taken as given and datas.get throws if it
     * is out of range.
     */
    public void playIndex(int index) {
        playIndex = index;
        currentUrl = datas.get(playIndex).getMusic_url();
        album_music_id = datas.get(playIndex).getAlbum_music_id();
        resetPlayMedia();
    }

    /**
     * Unlike the collection player, this calls startPlayer even when setDataSource fails. The play
     * count and the resetPlay broadcast are sent only after setDataSource succeeds.
     */
    public void resetPlayMedia() {
        if (mediaPlayer != null) {

            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(currentUrl);
            //添加播放次数
            addMusicPlayCount();
            Intent intent = new Intent(resetPlay);
            intent.putExtra("index", playIndex);
            sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
            pausePlayer();
            ToastUtils.showShort(this, "网络不太好");
        }
        startPlayer();

    }

    /**
     * 监听分享弹框广播
     */
    public DialogBroadcastReceiver mBroadcastReceiver;

    /**
     * Pauses playback and broadcasts isPausing whenever the share dialog sends its action.
     */
    public class DialogBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Compared by value with the literal action string.
            if ("AudioShareDialog".equals(intent.getAction())) {
                pausePlayer();
            }
        }
    }

    class PlayBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions are compared by value with the strings the activity declares.
            if (ListenListActivity.startAction.equals(intent.getAction())) {
                mediaPlayer.start();
                sendBroadcast(new Intent(playing));
            } else if (ListenListActivity.pauseAction.equals(intent.getAction())) {
                pausePlayer();
            } else if (ListenListActivity.lastAction.equals(intent.getAction())) {
                playLast();
            } else if (ListenListActivity.nextAction.equals(intent.getAction())) {
                playNext();
            } else if (ListenListActivity.playTypeAction.equals(intent.getAction())) {
                // A missing playType extra falls back to mode 1.
                type = intent.getIntExtra("playType", 1);
            } else if ("com.kbb.close_meidiaplayer".equals(intent.getAction())) {
                stopSelf();
            } else if (ListenListActivity.playIndex.equals(intent.getAction())) {
                // A missing index extra jumps to track 0.
                int index = intent.getIntExtra("index", 0);
                playIndex(index);
            }
        }
    }

    /**
     * 音频播放结束时候的音频重启
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        sendBroadcast(new Intent(playEnd));

        // Mode 1 wraps through playNext, so playback continues in a loop over the list.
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
                currentUrl = datas.get(playIndex).getMusic_url();
                album_music_id = datas.get(playIndex).getAlbum_music_id();
                resetPlayMedia();
                break;
        }
    }

    /**
     * 播放音频接口
     */
    private void addMusicPlayCount() {
        // Sends album_music_id as a form parameter, with the member id and token from the
        // logged-in user as headers. The request is tagged with this service so onDestroy can
        // cancel it. onSuccess ignores the response and onError only passes it on to JsonCallback.
        OkGo.<LzyResponse<Object>>post("https://api.audio-service.example/music/addPlayCount")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("album_music_id", album_music_id)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {

                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                    }
                });
    }
}
