/*
 * Plays one item from a list passed in the launching intent by remote control. initData reads the
 * "datas" list and "index", registers a receiver for the HistoryAudioService state actions, and
 * starts CollectionAudioService with that same list and index. Button presses send the plain
 * action strings below as broadcasts. Reported state comes back as broadcasts, which update
 * `state`, the play icon and the spinning CD. Total length and current position arrive as EventBus
 * events, and a seek released by the user goes back out as an EventBus event. EventBus is
 * registered in onCreate, the receiver in initData, and both are removed in onDestroy.
 */
package com.priladex.kbb.ui.my.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.my.service.CollectionAudioService;
import com.priladex.kbb.ui.my.service.HistoryAudioService;
import com.priladex.kbb.utils.AudioTimeUtils;
import com.priladex.kbb.utils.DialogToast;
import com.priladex.kbb.utils.MusicCurrentDuration;
import com.priladex.kbb.utils.MusicDuration;
import com.priladex.kbb.utils.MusicSeekDuration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Player screen for a list of audio items (MediaTestBean); playback runs in CollectionAudioService, and this
 * screen only sends commands as broadcasts and shows the state the service reports back.
 */
public class HistoryAudioActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.history_audio_play_btn)
    ImageView startBtn;
    @BindView(R.id.history_audio_play_left)
    ImageView lastView;
    @BindView(R.id.history_audio_play_right)
    ImageView nextView;
    @BindView(R.id.history_audio_music_duration)
    TextView durationView;
    @BindView(R.id.history_audio_play_name)
    TextView audioNameView;
    @BindView(R.id.history_audio_progress_bar)
    AppCompatSeekBar progressView;
    @BindView(R.id.history_audio_current_duration)
    TextView currentDurationView;
    @BindView(R.id.history_audio_play_cd)
    ImageView cdView;
    @BindView(R.id.history_audio_play_type)
    ImageView playTypeView;
    /**
     * List from the launching intent; item names are read from it by index on start and on each
     * resetPlay broadcast.
     */
    ArrayList<MediaTestBean.DataBean> datas;
    /**
     * Current item position, first taken from the intent and then only from resetPlay broadcasts;
     * onClick compares it with 0 and with the last index to block previous and next.
     */
    private int index;
    AudioBroadCastReceiver receiver;
    /**
     * Sent as implicit broadcasts with no target package, so every registered receiver for these
     * action names gets them.
     */
    public static String startAction = "start";  //播放广播
    public static String pauseAction = "pause";  //暂停广播
    public static String lastAction = "last";  //上一首广播
    public static String nextAction = "next";  //下一首广播
    /**
     * The value travels in the "playType" extra and is 1, 2 or 3.
     */
    public static String playTypeAction = "playType";  //播放模式切换广播携带一个数据
    private ObjectAnimator animator;
    /**
     * False until the first playing broadcast; after that the animator is resumed from its paused
     * angle rather than restarted at 0.
     */
    private boolean animatorRestart = false;
    private int playType = 1;//播放模式，1为顺序播放，2为单曲循环，3为随机播放

    @Override
    public int getContentLayout() {
        return R.layout.activity_history_audio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String errorInfo) {

    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        progressView.setOnSeekBarChangeListener(this);


        // Spins the CD a full turn every 10 s at constant speed (36 degrees per second),
        // restarting at 0 after each turn and never stopping on its own.
        animator = ObjectAnimator.ofFloat(cdView, "rotation", 0f, 360f);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void initData() {
        //注册广播接收器
        receiver = new AudioBroadCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(HistoryAudioService.playing);
        filter.addAction(HistoryAudioService.pausing);
        filter.addAction(HistoryAudioService.playEnd);
        filter.addAction(HistoryAudioService.resetPlay);
        // Registered here and unregistered in onDestroy.
        registerReceiver(receiver, filter);
        datas = getIntent().getParcelableArrayListExtra("datas");
        // Defaults to 0 when the extra is missing; an index outside datas makes the next line
        // throw.
        index = getIntent().getIntExtra("index", 0);
        audioNameView.setText(datas.get(index).getName());
        Intent intent = new Intent(HistoryAudioActivity.this, CollectionAudioService.class);
        intent.putExtra("index", index);
        intent.putParcelableArrayListExtra("datas", datas);
        // Playback itself is left to the service, which gets the full list and the starting index.
        startService(intent);
    }

    /**
     * 1 means playing, 0 paused; it changes only when a state broadcast arrives, never on a click,
     * so the button sends whichever command opposes the last reported state. Starting at 1 makes
     * the first press send pause.
     */
    int state = 1;

    @OnClick({R.id.history_audio_play_back, R.id.history_audio_play_btn, R.id.history_audio_play_left, R.id.history_audio_play_right, R.id.history_audio_play_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.history_audio_play_back:
                finish();
                break;
            case R.id.history_audio_play_btn:
                if (state == 1) {
                    sendBroadcast(new Intent(pauseAction));
                } else {
                    sendBroadcast(new Intent(startAction));
                }
                break;
            case R.id.history_audio_play_left:
                // With 5 items, index 0 shows the "first song" toast and index 4 shows the "last
                // song" toast on next; otherwise a command is sent and the bar is zeroed at once,
                // while the name waits for resetPlay.
                if (index == 0) {
                    Toast.makeText(this, "第一首歌", Toast.LENGTH_SHORT).show();
                } else {
                    sendBroadcast(new Intent(lastAction));
                    progressView.setProgress(0);
                }
                break;
            case R.id.history_audio_play_right:

                if (index == datas.size() - 1) {
                    Toast.makeText(this, "最后一首歌啦", Toast.LENGTH_SHORT).show();
                } else {
                    sendBroadcast(new Intent(nextAction));
                    progressView.setProgress(0);
                }
                break;
            case R.id.history_audio_play_type:
                // Cycles 1 to 2 (loop icon), 2 to 3 (random icon), 3 back to 1 (order icon); each
                // step shows the new mode in a DialogToast and broadcasts it. No other value is
                // ever assigned, so the three branches cover every case.
                if (playType == 1) {
                    playType++;
                    playTypeView.setImageResource(R.drawable.play_for_loop);
                    new DialogToast(this, playType).show();
                    Intent intent = new Intent(playTypeAction);
                    intent.putExtra("playType", playType);
                    sendBroadcast(intent);
                } else if (playType == 2) {
                    playType++;
                    playTypeView.setImageResource(R.drawable.play_fro_random);
                    new DialogToast(this, playType).show();
                    Intent intent = new Intent(playTypeAction);
                    intent.putExtra("playType", playType);
                    sendBroadcast(intent);
                } else if (playType == 3) {
                    playType = 1;
                    playTypeView.setImageResource(R.drawable.play_for_order);
                    new DialogToast(this, playType).show();
                    Intent intent = new Intent(playTypeAction);
                    intent.putExtra("playType", playType);
                    sendBroadcast(intent);
                }
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //getProgress可以获取seekBar当前进度
        currentDurationView.setText(AudioTimeUtils.getTile(seekBar.getProgress()));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The new position is posted only on release; it uses the same units as MusicDuration
        // because that event sets the bar's maximum.
        EventBus.getDefault().post(new MusicSeekDuration(seekBar.getProgress()));
    }

    class AudioBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //暂停播放状态
            if (HistoryAudioService.pausing.equals(intent.getAction())) {
                // Pausing the animator keeps the CD at its current angle, so a later resume
                // continues from there.
                state = 0;
                startBtn.setImageResource(R.drawable.audio_play_pause);
                animator.pause();
            } else if (HistoryAudioService.playing.equals(intent.getAction())) {
                state = 1;
                startBtn.setImageResource(R.drawable.audio_play_start);
                // The first playing report starts the spin from 0; later ones resume it.
                if (animatorRestart) {
                    animator.resume();
                } else {
                    animator.start();
                    animatorRestart = true;
                }
            } else if (HistoryAudioService.playEnd.equals(intent.getAction())) {
                //播放结束时不做处理
            } else if (HistoryAudioService.resetPlay.equals(intent.getAction())) {
                //切换曲目时更新名称并重置进度
                index = intent.getIntExtra("index", 0);
                // The index comes from the broadcast's "index" extra (0 if absent), so the name
                // shown follows the service's choice rather than the last button pressed.
                audioNameView.setText(datas.get(index).getName());
                progressView.setProgress(0);
                currentDurationView.setText("00:00");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping both subscriptions keeps broadcasts and events from reaching views of a
        // destroyed activity.
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicDuration message) {
        // Sets both the total-time label and the bar's maximum, so positions from
        // onCurrentDuration and seeks are measured against this length.
        durationView.setText(AudioTimeUtils.getTile(message.getMessage()));
        progressView.setMax(message.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentDuration(MusicCurrentDuration message) {
        // ThreadMode.MAIN delivers on the main thread, so views can be changed directly here.
        progressView.setProgress(message.getMessage());
        currentDurationView.setText(AudioTimeUtils.getTile(message.getMessage()));
    }
}
