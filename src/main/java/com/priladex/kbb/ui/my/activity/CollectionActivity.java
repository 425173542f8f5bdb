/*
 * Keeps two separately paged collection lists, videos and albums, and loads both in initData so
 * switching tabs never waits on a request. Every load goes through getCollection, whether it comes
 * from initData, a left or right pull, onRestart or the broadcast. getCollection reads that type's
 * page counter once to build the request and again when the reply arrives, to decide between
 * replacing and appending. The pull callbacks change the counter before calling getCollection, so
 * the counter always names the page being requested. The receiver lives from bindView to
 * onDestroy, and onDestroy also cancels the requests tagged with this activity.
 */
package com.priladex.kbb.ui.my.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.aliyun.demo.importer.media.WrapContentGridLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.ui.listen.activity.ListenListActivity;
import com.priladex.kbb.ui.my.bean.CollectionListBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;

import java.util.List;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

/**
 * 我的收藏：视频（type "1"）和乐听专辑（type "2"）两个横向分页列表，单选按钮切换；
 * 点视频进入播放页，点专辑进入专辑播放列表。专辑页收藏状态改变时（广播 "refresh_collection"）重新加载专辑
 */
public class CollectionActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Tab buttons; onCheckedChanged compares against videoRadio to tell which one was checked.
     */
    AppCompatRadioButton videoRadio;
    AppCompatRadioButton listenRadio;
    /**
     * One horizontal pull layout per list; only the one matching the checked tab is visible.
     */
    HorizontalRefreshLayout videoRefresh;
    HorizontalRefreshLayout musicRefresh;

    /**
     * Kept as fields so getCollection can pick its target by type and onItemClick can tell which
     * list was tapped.
     */
    BaseQuickAdapter<CollectionListBean, BaseViewHolder> videoAdapter;
    BaseQuickAdapter<CollectionListBean, BaseViewHolder> listenerAdapter;

    /**
     * Next page to request for each list, starting at 1. A right pull increments it before
     * loading; a left pull, onRestart and the broadcast reset it to 1.
     */
    int videoPage = 1;
    int musicPage = 1;
    /**
     * Sent as pagesize for both lists. A later page shorter than this is still appended; only an
     * empty later page triggers the no-more-data toast.
     */
    int pageSize = 10;
    /**
     * Held so onDestroy can unregister the same instance that bindView registered.
     */
    RefreshBroadCastReceiver receiver;

    @Override
    public int getContentLayout() {
        return R.layout.activity_collection;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        videoRadio = findViewById(R.id.collection_radio_video);
        listenRadio = findViewById(R.id.collection_radio_listener);
        videoRefresh = findViewById(R.id.collection_video_refresh);
        musicRefresh = findViewById(R.id.collection_music_refresh);
        findViewById(R.id.collection_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoRadio.setOnCheckedChangeListener(this);
        listenRadio.setOnCheckedChangeListener(this);
        initRefresh();
        initRecyclerView();

        receiver = new RefreshBroadCastReceiver();
        // The filter and the check in onReceive both use refresh_collection, so the two strings
        // must stay identical.
        registerReceiver(receiver, new IntentFilter("refresh_collection"));
    }

    private void initRefresh() {
        // 0: 左侧刷新头, 1: 右侧刷新头
        videoRefresh.setRefreshHeader(new LoadingRefreshHeader(this), 0);
        videoRefresh.setRefreshHeader(new LoadingRefreshHeader(this), 1);
        // A left pull reloads from the first page. A right pull advances the counter first so
        // getCollection asks for the next page: with pages 1 and 2 shown, videoPage becomes 3.
        videoRefresh.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                videoPage = 1;
                getCollection("1");
            }

            @Override
            public void onRightRefreshing() {
                videoPage += 1;
                getCollection("1");
            }
        });
        musicRefresh.setRefreshHeader(new LoadingRefreshHeader(this), 0);
        musicRefresh.setRefreshHeader(new LoadingRefreshHeader(this), 1);
        // Same scheme for the album list, using musicPage and type 2.
        musicRefresh.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                musicPage = 1;
                getCollection("2");
            }

            @Override
            public void onRightRefreshing() {
                musicPage += 1;
                getCollection("2");
            }
        });
    }

    private void initRecyclerView() {
        // One placeholder options object is shared by both adapters' image loads.
        final RequestOptions options = new RequestOptions().placeholder(R.drawable.kbb_empty_img);
        // Created with null data; items arrive later through setNewData or addData in
        // getCollection.
        videoAdapter = new BaseQuickAdapter<CollectionListBean, BaseViewHolder>(R.layout.item_collection, null) {
            @Override
            protected void convert(BaseViewHolder helper, CollectionListBean item) {
                Glide.with(mContext).load(item.getLitpic()).apply(options).into((ImageView) helper.getView(R.id.item_collection_img));
                helper.setText(R.id.item_collection_name, item.getVideo_name())
                        .setText(R.id.item_collection_desc, item.getCategory_name())
                        .setText(R.id.item_collection_count, item.getVideo_play_count() + "次播放");
            }
        };
        videoAdapter.setOnItemClickListener(this);
        // Shown while the adapter holds no items, for example before the first reply or when the
        // first page comes back empty.
        videoAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.history_empty_view, null));
        RecyclerView videoRecycler = findViewById(R.id.collection_video_recycler);
        // Two rows laid out horizontally, so the grid scrolls sideways to match the left and right
        // pulls of the horizontal refresh layout.
        videoRecycler.setLayoutManager(new WrapContentGridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        videoRecycler.setAdapter(videoAdapter);

        listenerAdapter = new BaseQuickAdapter<CollectionListBean, BaseViewHolder>(R.layout.item_collection, null) {
            @Override
            protected void convert(BaseViewHolder helper, CollectionListBean item) {
                Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) helper.getView(R.id.item_collection_img));
                helper.setText(R.id.item_collection_name, item.getName())
                        .setText(R.id.item_collection_desc, item.getDesc())
                        .setText(R.id.item_collection_count, item.getViews() + "次播放 · " + item.getEpisodes() + "集");
            }
        };
        listenerAdapter.setOnItemClickListener(this);
        listenerAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.history_empty_view, null));
        RecyclerView listenerRecycler = findViewById(R.id.collection_listener_recycler);
        // The album list uses a single horizontal row instead of the video list's two.
        listenerRecycler.setLayoutManager(new WrapContentGridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        listenerRecycler.setAdapter(listenerAdapter);
    }

    @Override
    public void initData() {
        // Both types load at start, so flipping the radio buttons later needs no request.
        getCollection("1");
        getCollection("2");
    }

    /**
     * 从播放页回来时重新加载视频（可能已在播放页取消收藏）
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Resetting before the call makes the reply replace the list rather than append to it.
        // Videos uncollected meanwhile disappear, and any later pages already shown are dropped.
        videoPage = 1;
        getCollection("1");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both buttons fire this on a switch, one with false; reacting only to the checked one
        // applies each switch exactly once.
        if (isChecked) {
            boolean video = buttonView == videoRadio;
            videoRadio.setBackgroundResource(video ? R.drawable.shape_history_video : R.drawable.shape_history_listen);
            listenRadio.setBackgroundResource(video ? R.drawable.shape_history_listen : R.drawable.shape_history_video);
            videoRefresh.setVisibility(video ? View.VISIBLE : View.GONE);
            musicRefresh.setVisibility(video ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters share this listener, so the adapter reference decides which screen opens.
        if (adapter == videoAdapter) {
            CollectionListBean item = videoAdapter.getData().get(position);
            Intent intent = new Intent(this, DoubleTeacherVideoPlayActivity.class);
            intent.putExtra("videoId", item.getKindergarten_video_id());
            // Only double-teacher videos get the source extra; other videos open the player
            // without it.
            if (item.getIs_double_teacher() == 1) {
                intent.putExtra("source", "DoubleTeacherWeekActivity");
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ListenListActivity.class);
            intent.putExtra("album_id", listenerAdapter.getData().get(position).getAlbum_id());
            intent.putExtra("album_name", listenerAdapter.getData().get(position).getName());
            startActivity(intent);
        }
    }

    /**
     * 我的收藏列表，type "1" 视频，"2" 专辑；第一页替换列表，之后的页追加
     */
    public void getCollection(final String type) {
        // Captured once so the callback uses the same adapter, counter and refresh layout as the
        // request; any type other than "1" is treated as albums.
        final boolean video = type.equals("1");
        OkGo.<LzyResponse<List<CollectionListBean>>>post("https://api.example/user/getCollectList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("pagesize", pageSize + "")
                .params("page", video ? videoPage : musicPage)
                .params("type", type)
                .execute(new DialogCallback<LzyResponse<List<CollectionListBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CollectionListBean>>> response) {
                        List<CollectionListBean> list = response.body().data;
                        // Chooses the adapter for this type; the refresh layout is chosen the same
                        // way further down.
                        BaseQuickAdapter<CollectionListBean, BaseViewHolder> adapter = video ? videoAdapter : listenerAdapter;
                        // Page 1 replaces the data so a refresh drops stale items. Later pages
                        // append after the items already shown.
                        if ((video ? videoPage : musicPage) == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                            // Only an empty later page is taken as the end of the data; an empty
                            // first page just shows the empty view.
                            if (list.size() == 0) {
                                ToastUtils.showTextToastShort(CollectionActivity.this, "无更多数据");
                            }
                        }
                        (video ? videoRefresh : musicRefresh).onRefreshComplete();
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<CollectionListBean>>> response) {
                        // Ends the pull state on failure too, so the layout does not stay stuck in
                        // its refreshing position.
                        super.onError(response);
                        (video ? videoRefresh : musicRefresh).onRefreshComplete();
                    }
                });
    }

    /**
     * Inner class, so it can reset musicPage and reload the albums directly on the activity.
     */
    class RefreshBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter admits only this one action.
            if ("refresh_collection".equals(intent.getAction())) {
                musicPage = 1;
                getCollection("2");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelTag drops pending requests tagged with this activity, so no reply reaches the
        // adapters after destruction.
        unregisterReceiver(receiver);
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void showError(String msg) {

    }
}
