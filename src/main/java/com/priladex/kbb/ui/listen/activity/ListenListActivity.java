/*
 * Shows one album's track list with player controls, and keeps them in step with a playback
 * service that it never calls directly. bindView reads the album id and name, and initData
 * registers a receiver, then loads the album detail. That load fills the list and starts
 * HistoryAudioService with the tracks and a start index, so bindView has to run before initData.
 * User actions go out as broadcasts using the action strings below, and seeks go out as EventBus
 * posts. Play, pause and track changes come back as broadcasts, and times come back as EventBus
 * events. index, listenDatas, state and datas are shared by the click handlers, the receiver and
 * the network callbacks.
 */
package com.priladex.kbb.ui.listen.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.dialog.CurrencyDialog;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.listen.adapter.ListenListAdapter;
import com.priladex.kbb.ui.listen.bean.ListenPlayBean;
import com.priladex.kbb.ui.my.service.HistoryAudioService;
import com.priladex.kbb.utils.AudioShareDialogff4675;
import com.priladex.kbb.utils.AudioTimeUtils;
import com.priladex.kbb.utils.DialogToast;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.MusicCurrentDuration;
import com.priladex.kbb.utils.MusicDuration;
import com.priladex.kbb.utils.MusicSeekDuration;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 听力播放列表
 */

public class ListenListActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Action strings this screen broadcasts to ask for playback changes; the intents name no
     * component, so any receiver registered for the same string gets them.
     */
    public  static String startAction = "start";
    public  static String pauseAction = "pause";
    public  static String nextAction = "next";
    public  static String lastAction = "last";
    /**
     * playIndex is the action name for jumping to a track, while the track position travels in the
     * separate extra "index"; playTypeAction carries the new mode in the extra "playType".
     */
    public  static String playIndex = "playIndex";
    public static String playTypeAction = "playType";
    /**
     * musicImgUrl and musicName stay null until the first resetPlay broadcast fills them, and they
     * are only read by the share dialog.
     */
    private String musicImgUrl;
    private String musicName;
    @BindView(R.id.audio_play_btn)
    ImageView startBtn;
    @BindView(R.id.audio_play_left)
    ImageView lastView;
    @BindView(R.id.audio_play_right)
    ImageView nextView;
    @BindView(R.id.audio_music_duration)
    TextView durationView;
    @BindView(R.id.listen_list_name)
    TextView audioNameView;
    @BindView(R.id.audio_progress_bar)
    AppCompatSeekBar progressView;
    @BindView(R.id.audio_current_duration)
    TextView currentDurationView;
    @BindView(R.id.audio_play_cd_layout)
    View cdView;
    @BindView(R.id.audio_play_cd)
    ImageView cdImage;
    @BindView(R.id.audio_play_type)
    ImageView playTypeView;
    @BindView(R.id.listen_list_recycler)
    RecyclerView listRecycler;
    @BindView(R.id.audio_share_btn)
    ImageView shareBtn;
    @BindView(R.id.listen_list_recycler_group)
    View listenListView;
    @BindView(R.id.listen_collection_view)
        ImageView collectionView;
    /**
     * Rotates cdView while audio plays; it is built in bindView but only started by the first
     * playing broadcast.
     */
    private ObjectAnimator animator;

    /**
     * Stays false until the first playing broadcast, then stays true so later playing broadcasts
     * resume the paused rotation at its current angle instead of restarting from 0 degrees.
     */
    private boolean animatorRestart = false;
    /**
     * Becomes non-null once the album loads with at least one track, and the share button uses
     * that as its check that data exists.
     */
    private String url;
    /**
     * onClick cycles this 1, 2, 3, then back to 1, and broadcasts each new value.
     */
    private int playType = 1;//播放类型 1：顺序 2：循环 3：随机播放

    ListenListAdapter listenListAdapter;
    List<ListenPlayBean.MusicBean> listenDatas = new ArrayList<>();
    /**
     * Kept so the previous mode popup can be dismissed before a new one is shown, which stops them
     * stacking on repeated taps.
     */
    DialogToast dialogToast;
    @BindView(R.id.iv_frequency_null)
    ImageView iv_frequency_null;
    /**
     * 1 means playing and 0 means paused; only the receiver changes it, so the play button flips
     * its meaning only after the service confirms the change.
     */
    int state=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onEvent and onCurrentDuration to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_listen_list;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing; both network requests send this id.
        album_id = getIntent().getIntExtra("album_id", 0);
        album_name = getIntent().getStringExtra("album_name");
        audioNameView.setText(album_name);
        progressView.setOnSeekBarChangeListener(this);

        // One full turn every 10 seconds at constant speed, repeating without end.
        animator = ObjectAnimator.ofFloat(cdView, "rotation", 0f, 360f);
        //设置周期
        animator.setDuration(10 * 1000);
        //匀速运动动画效果
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String error) {

    }

    AudioBroadCastReceiver receiver;

    @Override
    public void initData() {
        receiver = new AudioBroadCastReceiver();

        IntentFilter intentFilter = new IntentFilter();
        // Listens for the four service states; the same receiver is unregistered in onDestroy.
        intentFilter.addAction(HistoryAudioService.playing);
        intentFilter.addAction(HistoryAudioService.pausing);
        intentFilter.addAction(HistoryAudioService.playEnd);
        intentFilter.addAction(HistoryAudioService.resetPlay);
        this.registerReceiver(receiver, intentFilter);

        initRecycler();
        // Read before getAlbumDetail so it can be passed to the service; a missing extra means the
        // first track.
        index = getIntent().getIntExtra("index", 0);

        getAlbumDetail();
    }

    private void initRecycler() {
        listRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with no data; getAlbumDetail supplies the list through setNewData.
        listenListAdapter = new ListenListAdapter(R.layout.item_listen_list, null);
        listenListAdapter.setOnItemClickListener(this);
        listRecycler.setAdapter(listenListAdapter);
    }

    @OnClick({R.id.audio_play_btn, R.id.audio_play_left, R.id.audio_play_right, R.id.listen_list_back, R.id.audio_play_type, R.id.audio_share_btn, R.id.listen_collection_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.audio_play_btn:
                // While playing, asks for pause and marks the current row paused; otherwise asks
                // to start and clears the pause mark with -1.
                if (state==1){
                    sendBroadcast(new Intent(pauseAction));
                    listenListAdapter.setPause(index);
                }else{
                    sendBroadcast(new Intent(startAction));
                    listenListAdapter.setPause(-1);
                }

                break;
            case R.id.audio_play_left://上一首
                // At the first track no broadcast is sent and only a toast is shown.
                if (index == 0) {
                    Toast.makeText(this, "第一首歌", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendBroadcast(new Intent(ListenListActivity.lastAction));
                // The bar is reset at once instead of waiting for the service's next position
                // event.
                progressView.setProgress(0);
                break;
            case R.id.audio_play_right://下一首
                sendBroadcast(new Intent(ListenListActivity.nextAction));
                progressView.setProgress(0);
                break;
            case R.id.listen_list_back://退出
                finish();
                break;
            case R.id.audio_play_type://播放类型
                // Example: mode 1 (order) becomes 2 with the loop icon, 2 becomes 3 with the
                // random icon, and 3 wraps to 1 with the order icon; each branch replaces the
                // popup and broadcasts the new mode.
                if (playType == 1) {
                    playType++;
                    playTypeView.setImageResource(R.drawable.music_for_loop);
                    if (dialogToast != null) {
                        dialogToast.dissmis();
                    }
                    dialogToast = new DialogToast(this, playType);
                    dialogToast.show();
                    Intent intent = new Intent(playTypeAction);
                    intent.putExtra("playType", playType);
                    ListenListActivity.this.sendBroadcast(intent);

                } else if (playType == 2) {
                    if (dialogToast != null) {
                        dialogToast.dissmis();
                    }
                    playType++;
                    playTypeView.setImageResource(R.drawable.music_for_random);

                    dialogToast = new DialogToast(this, playType);
                    dialogToast.show();
                    Intent intent = new Intent(playTypeAction);
                    intent.putExtra("playType", playType);
                    ListenListActivity.this.sendBroadcast(intent);

                } else if (playType == 3) {
                    if (dialogToast != null) {
                        dialogToast.dissmis();
                    }

                    playType = 1;
                    playTypeView.setImageResource(R.drawable.music_for_order);

                    dialogToast = new DialogToast(this, playType);
                    dialogToast.show();
                    Intent intent = new Intent(playTypeAction);
                    intent.putExtra("playType", playType);
                    ListenListActivity.this.sendBroadcast(intent);
                }

                break;
            case R.id.audio_share_btn://分享
                // Shows a toast and stops when no track URL is known yet; otherwise opens the share
                // dialog, which reads listenDatas at index.
                if (url == null) {
                    ToastUtils.showTextToastShort(this, "暂无数据");
                    return;
                }
                AudioShareDialogff4675 audioShareDialog=new AudioShareDialogff4675(this,this);
                // The share target is the album_music_id of the track at index.
                audioShareDialog.setUrl(listenDatas.get(index).getAlbum_music_id());
                audioShareDialog.setMusicName(musicName);
                audioShareDialog.setMusicImgUrl(musicImgUrl);
                audioShareDialog.show();
                break;

            case R.id.listen_collection_view://收藏
                collection();
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Shows the time at the thumb when a drag begins; onProgressChanged is empty, so the label
        // does not follow the drag.
        currentDurationView.setText(AudioTimeUtils.getTile(seekBar.getProgress()));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek is sent only when the thumb is released; progress uses the same units as
        // MusicDuration, because onEvent sets the bar's max from that value.
        EventBus.getDefault().post(new MusicSeekDuration(seekBar.getProgress()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is highlighted at once, but index is left unchanged here; it moves only when the
        // service answers with resetPlay.
        listenListAdapter.setPlayIndex(position);
        Intent intent = new Intent(playIndex);
        intent.putExtra("index", position);
        sendBroadcast(intent);
    }

    int album_id;
    String album_name;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations, broadcasts a close request for the media player, and cancels
        // requests tagged with this activity so their callbacks do not touch views after destroy.
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        sendBroadcast(new Intent("com.kbb.close_meidiaplayer"));
        OkGo.getInstance().cancelTag(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicDuration duration) {
        // The total length becomes the seek bar's max and is formatted by AudioTimeUtils.getTile
        // for the label.
        durationView.setText(AudioTimeUtils.getTile(duration.getMessage()));
        progressView.setMax(duration.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentDuration(MusicCurrentDuration duration) {
        // Position updates move the bar and the elapsed-time label together.
        progressView.setProgress(duration.getMessage());
        currentDurationView.setText(AudioTimeUtils.getTile(duration.getMessage()));

    }

    private int index;

    /**
     * Turns the service's state broadcasts into UI state: the play icon, the state flag, the
     * rotation, and the current row.
     */
    class AudioBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions are compared by value with the service constants.
            if (HistoryAudioService.pausing.equals(intent.getAction())) {
                // Paused: state 0 makes the next play-button tap send start, and the rotation
                // freezes in place.
                state=0;
                startBtn.setImageResource(R.drawable.music_play_pause);
                animator.pause();
            } else if (HistoryAudioService.playing.equals(intent.getAction())) {
                state=1;
                startBtn.setImageResource(R.drawable.music_play_start);
                if (animatorRestart) {
                    animator.resume();
                } else {
                    animator.start();
                    animatorRestart = true;
                }


            } else if (HistoryAudioService.playEnd.equals(intent.getAction())) {

            } else if (HistoryAudioService.resetPlay.equals(intent.getAction())) {
                // The reported index is clamped to the last row; for example, with 5 tracks, an
                // index of 7 becomes 4.
                index = intent.getIntExtra("index", 0);

                if (index >= listenDatas.size()) {
                    index = listenDatas.size() - 1;
                }
                // Caches the new track's url, name and cover for the share dialog, and resets both
                // time labels and the bar to zero.
                url = listenDatas.get(index).getMusic_url();
                musicName = listenDatas.get(index).getName();
                musicImgUrl = listenDatas.get(index).getImg_url();
                durationView.setText("00:00");
                progressView.setProgress(0);
                Glide.with(ListenListActivity.this).load(listenDatas.get(index).getImg_url()).into(cdImage);
                currentDurationView.setText("00:00");

                // Clears any pause mark and flags only the new index as playing, so exactly one
                // row shows as current.
                listenListAdapter.setPause(-1);
                for (int i = 0; i < listenDatas.size(); i++) {
                    listenDatas.get(i).setPlaying(index == i);
                    listenListAdapter.notifyDataSetChanged();
                }
            }


        }
    }


    private void getAlbumDetail() {
        // Tagged with this activity so onDestroy can cancel it; the member id and token headers
        // come from the logged-in user's info.
        PostRequest request = OkGo.<LzyResponse<ListenPlayBean>>post("https://api.example/music/getAlbumDetail")
                .tag(this);
        request.headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken());
        request.params("album_id", album_id)
                .execute(new DialogCallback<LzyResponse<ListenPlayBean>>(ListenListActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ListenPlayBean>> response) {
                        collectionView.setVisibility(View.VISIBLE);
                        // Kept in a field because collection() later flips its isCollect flag.
                        datas = response.body().data;
                        if (datas == null) {
                            // With no data, the empty-state image shows and the collect button is
                            // hidden.
                            iv_frequency_null.setVisibility(View.VISIBLE);
                            collectionView.setVisibility(View.GONE);
                            return;
                        } else {
                            listRecycler.setVisibility(View.VISIBLE);
                        }

                        listenDatas = datas.getMusic();
                        collectionView.setImageResource(datas.getIsCollect() == 1 ? R.drawable.listen_is_collection_img : R.drawable.listen_collection_img);
                        if (listenDatas.size() > 0) {
                            // The first track is flagged playing and its url cached before the
                            // list is shown.
                            url = listenDatas.get(0).getMusic_url();
                            listenDatas.get(0).setPlaying(true);
                            listenListAdapter.setNewData(listenDatas);
                            Intent intent = new Intent(ListenListActivity.this, HistoryAudioService.class);
                            intent.putExtra("index", index);
                            // The cast needs getMusic to return an ArrayList whose items are
                            // Parcelable; the service gets both the full list and the start index.
                            intent.putParcelableArrayListExtra("datas", (ArrayList<? extends Parcelable>) listenDatas);
                            startService(intent);
                        } else {
                            // With an empty album, all playback controls and the list are hidden
                            // and a toast is shown.
                            startBtn.setVisibility(View.GONE);
                            lastView.setVisibility(View.GONE);
                            nextView.setVisibility(View.GONE);
                            progressView.setVisibility(View.GONE);
                            durationView.setVisibility(View.GONE);
                            currentDurationView.setVisibility(View.GONE);
                            playTypeView.setVisibility(View.GONE);
                            shareBtn.setVisibility(View.GONE);
                            listenListView.setVisibility(View.GONE);
                            ToastUtils.showTextToastShort(ListenListActivity.this, "暂无音频");
                        }


                    }

                    @Override
                    public void onError(Response<LzyResponse<ListenPlayBean>> response) {
                        // super.onError runs DialogCallback's own error handling first, then the
                        // playback controls and list are hidden.
                        super.onError(response);
                        startBtn.setVisibility(View.GONE);
                        lastView.setVisibility(View.GONE);
                        nextView.setVisibility(View.GONE);
                        progressView.setVisibility(View.GONE);
                        durationView.setVisibility(View.GONE);
                        currentDurationView.setVisibility(View.GONE);
                        playTypeView.setVisibility(View.GONE);
                        shareBtn.setVisibility(View.GONE);
                        listenListView.setVisibility(View.GONE);
                    }
                });
    }

    private void collection() {
        PostRequest request = OkGo.<LzyResponse<Object>>post("https://api.example/music/setCollect")
                .tag(this);
        request.headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken());
        request.params("album_id", album_id)
                .execute(new DialogCallback<LzyResponse<Object>>(ListenListActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The response body is not read; any success just flips the local flag
                        // between 1 and 0 and redraws the icon to match.
                        datas.setIsCollect(datas.getIsCollect() == 1 ? 0 : 1);
                        collectionView.setImageResource(datas.getIsCollect() == 1 ? R.drawable.listen_is_collection_img : R.drawable.listen_collection_img);
                        if (datas.getIsCollect() == 1){
                            cancelCollec(1);
                        }else{
                            cancelCollec(0);
                        }

                        // Broadcasts "refresh_collection" after each change of the collect flag.
                        sendBroadcast(new Intent("refresh_collection"));
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {

                    }
                });
    }

    /**
     * type 1 (just collected) shows the collect image, and any other value shows the success
     * image.
     */
    private void cancelCollec(int type) {
        if (type==1) {
            new CurrencyDialog().setImageResourse(R.drawable.leove_hear_collect_in).show(getSupportFragmentManager(), "");
        }
        else{
            new CurrencyDialog().setImageResourse(R.drawable.success_img).show(getSupportFragmentManager(), "");
        }
    }

    ListenPlayBean datas;
}
