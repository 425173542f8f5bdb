/*
 * Shows the user's viewing history in two tabs, videos as type "1" and listening albums as type
 * "2", each a horizontal list inside its own refresh layout. Pulling from the left edge reloads
 * page 1 and pulling from the right loads the next page. getHistory sends the page counter for its
 * type and either replaces or appends the adapter's rows. Tapping a row opens the matching player
 * or album page, while tapping a child view asks for confirmation and then deletes through
 * deleteHistory. The tabs share pageSize and historyList but keep separate page counters.
 */
package com.priladex.kbb.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.demo.importer.media.WrapContentGridLayoutManager;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.dialog.DeleteHistoryDialog;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.ui.fenxiao.activity.NoviceGuideVideoPlayActivity;
import com.priladex.kbb.ui.listen.activity.ListenListActivity;
import com.priladex.kbb.ui.my.adapter.HistoryListenerAdapter;
import com.priladex.kbb.ui.my.adapter.HistoryVideoAdapter;
import com.priladex.kbb.ui.my.bean.HistoryListBean;
import com.priladex.kbb.utils.HistoryDeleteDialog;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

public class HistoryActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.histoty_radio_video)
    AppCompatRadioButton videoRadio;
    @BindView(R.id.histoty_radio_listener)
    AppCompatRadioButton listenRadio;
    @BindView(R.id.histoty_video_recycler)
    RecyclerView videoRecycler;
    @BindView(R.id.history_listener_recycler)
    RecyclerView listenerRecycler;
    @BindView(R.id.history_video_refresh)
    HorizontalRefreshLayout videoRefresh;
    @BindView(R.id.history_music_refresh)
    HorizontalRefreshLayout musicRefresh;
    @BindView(R.id.history_bottom_img)
    View bottomView;

    HistoryVideoAdapter videoAdapter;
    HistoryListenerAdapter listenerAdapter;

    /**
     * Page counters start at 1 and are reset to 1 by a left pull; a right pull raises them before
     * the request is sent.
     */
    int videoPage = 1;
    int musicPage = 1;
    /**
     * Sent as pagesize for both types.
     */
    int pageSize = 10;
    /**
     * Reassigned by every successful response, whichever tab it belongs to.
     */
    List<HistoryListBean> historyList = new ArrayList<>();

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        initRefresh();
        initRecyclerView();
        // Both buttons share one listener, which reacts only to the button that becomes checked.
        videoRadio.setOnCheckedChangeListener(this);
        listenRadio.setOnCheckedChangeListener(this);
    }

    private void initRefresh() {
        // 0: left header, 1: right header
        videoRefresh.setRefreshHeader(new LoadingRefreshHeader(HistoryActivity.this), 0);
        videoRefresh.setRefreshHeader(new LoadingRefreshHeader(HistoryActivity.this), 1);
        videoRefresh.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                videoPage = 1;
                // A new list is used, so the adapter's list is never cleared under it; setNewData
                // resets the rows once the page is back to 1.
                historyList = new ArrayList<>();
                getHistory("1");

            }

            @Override
            public void onRightRefreshing() {
                // The page advances before the request, so if it fails the next right pull asks
                // for the page after it.
                videoPage += 1;
                getHistory("1");
            }
        });

        musicRefresh.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                musicPage = 1;
                historyList = new ArrayList<>();
                getHistory("2");
            }

            @Override
            public void onRightRefreshing() {
                musicPage += 1;
                getHistory("2");
            }
        });
        musicRefresh.setRefreshHeader(new LoadingRefreshHeader(HistoryActivity.this), 0);
        musicRefresh.setRefreshHeader(new LoadingRefreshHeader(HistoryActivity.this), 1);



    }

    private void initRecyclerView() {
        // Video items are laid out in two horizontal rows, while the listening list uses one.
        videoRecycler.setLayoutManager(new WrapContentGridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        // Adapters start without data; the empty view shows until initData fills them or when a
        // replacing result is empty.
        videoAdapter = new HistoryVideoAdapter(0, null);
        videoAdapter.setOnItemChildClickListener(this);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.history_empty_view, null));
        videoRecycler.setAdapter(videoAdapter);
        listenerAdapter = new HistoryListenerAdapter(0, null);
        listenerAdapter.setOnItemClickListener(this);
        listenerAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.history_empty_view, null));
        listenerAdapter.setOnItemChildClickListener(this);
        listenerRecycler.setLayoutManager(new WrapContentGridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        listenerRecycler.setAdapter(listenerAdapter);
    }

    @Override
    public void initData() {
        // Both tabs load at start, so switching tabs needs no request.
        getHistory("1");
        getHistory("2");
    }

    @OnClick({R.id.collection_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collection_back:
                finish();
                break;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button being unchecked also fires, and ignoring it keeps it from undoing the change
        // just made.
        if (isChecked) {
            if (buttonView == videoRadio) {
                videoRadio.setBackgroundResource(R.drawable.shape_history_video);
                listenRadio.setBackgroundResource(R.drawable.shape_history_listen);
                videoRefresh.setVisibility(View.VISIBLE);
                musicRefresh.setVisibility(View.GONE);
                // The bottom view is shown only with the listening tab.
                bottomView.setVisibility(View.GONE);
            } else {
                listenRadio.setBackgroundResource(R.drawable.shape_history_video);
                videoRadio.setBackgroundResource(R.drawable.shape_history_listen);
                musicRefresh.setVisibility(View.VISIBLE);
                videoRefresh.setVisibility(View.GONE);
                bottomView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        HistoryDeleteDialog dialog = new HistoryDeleteDialog(HistoryActivity.this);
        // The dialog names the row from whichever adapter was clicked: the video name for videos,
        // the album name for listening.
        dialog.setDeleteName(adapter == videoAdapter ? videoAdapter.getData().get(position).getVideo_name() : listenerAdapter.getData().get(position).getName());
        dialog.setOnDeleteBtnClickListener(new HistoryDeleteDialog.OnDeleteBtnClickListener() {
            @Override
            public void onDelete() {
                // The position captured at click time is the one deleted when the user confirms.
                deleteHistory(adapter, position);
            }
        });
        dialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == videoAdapter) {
            Intent intent = new Intent(HistoryActivity.this, DoubleTeacherVideoPlayActivity.class);
            intent.putExtra("videoId", videoAdapter.getData().get(position).getKindergarten_video_id());
            // These checks stack onto one intent. For example, a double-teacher item with business
            // type 4 gets videoId, source, apiType 3 and the catalogue id, which is set to that
            // same video id.
            if(videoAdapter.getData().get(position).getIs_double_teacher() == 1){
                intent.putExtra("source", "DoubleTeacherWeekActivity");
            }
            if (videoAdapter.getData().get(position).getBusiness_type() == 4) {
                intent.putExtra("apiType", 3);
                intent.putExtra("kindergarten_gang_course_catalogue_id", videoAdapter.getData().get(position).getKindergarten_video_id());
            }
            // Type 5 opens a different player with only the video id and returns, so the intent
            // built above is never started.
            if(videoAdapter.getData().get(position).getBusiness_type() == 5){
                startActivity(new Intent(HistoryActivity.this,NoviceGuideVideoPlayActivity.class).putExtra("user_seo_video_id",videoAdapter.getData().get(position).getKindergarten_video_id()));
                return;
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent(HistoryActivity.this, ListenListActivity.class);
            intent.putExtra("album_id", listenerAdapter.getData().get(position).getAlbum_id());
            intent.putExtra("album_name", listenerAdapter.getData().get(position).getName());
            startActivity(intent);
        }
    }

    public void getHistory(final String type) {
        String url = "https://api.example/user/getHistoryList";
        OkGo.<LzyResponse<List<HistoryListBean>>>post(url)
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("pagesize", pageSize + "")
                .params("page", type.equals("1") ? videoPage : musicPage)
                .params("type", type)
                .execute(new DialogCallback<LzyResponse<List<HistoryListBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HistoryListBean>>> response) {
                        historyList = response.body().data;
                        if (type.equals("1")) {
                            // Page 1 replaces the rows, so a left pull shows only fresh data;
                            // later pages are appended.
                            if (videoPage == 1) {
                                videoAdapter.setNewData(historyList);
                            } else {
                                videoAdapter.addData(historyList);
                            }

                            // Only the visible layout is told to stop its refresh indicator.
                            if (videoRefresh.getVisibility() == View.VISIBLE) {
                                videoRefresh.onRefreshComplete();
                            }

                            // Taken together, the tests hold only for an empty page, so for videos
                            // the toast shows whenever a page comes back empty, page 1 included.
                            if (historyList.size() < pageSize && historyList.size() == 0) {
                                ToastUtils.showTextToastShort(HistoryActivity.this, "无更多数据");
                            }
                        } else if (type.equals("2")) {
                            if (musicPage == 1) {
                                listenerAdapter.setNewData(historyList);
                            } else {
                                listenerAdapter.addData(historyList);
                            }

                            if (musicRefresh.getVisibility() == View.VISIBLE) {
                                musicRefresh.onRefreshComplete();
                            }

                            // For listening the toast needs an empty page past page 1, so an empty
                            // first load shows only the empty view.
                            if (historyList.size() < pageSize && musicPage != 1 && historyList.size() == 0) {
                                ToastUtils.showTextToastShort(HistoryActivity.this, "无更多数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HistoryListBean>>> response) {
                        super.onError(response);
                        // On failure the indicator of the requested type is stopped, again only if
                        // its layout is visible.
                        if (type.equals("1") && videoRefresh.getVisibility() == View.VISIBLE) {
                            videoRefresh.onRefreshComplete();
                        } else if (type.equals("2") && musicRefresh.getVisibility() == View.VISIBLE) {
                            musicRefresh.onRefreshComplete();
                        }
                    }
                });
    }

    public void deleteHistory(final BaseQuickAdapter adapter, final int position) {

        // The id is read before the request from the adapter passed in, so it matches the row the
        // dialog named.
        int history_id = (adapter == videoAdapter ? videoAdapter.getData().get(position) : listenerAdapter.getData().get(position)).getHistory_id();

        String url = "https://api.example/user/delHistory";
        OkGo.<LzyResponse<Object>>post(url)
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("history_id", history_id)
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The row is removed by the saved position only once the server confirms;
                        // on error it stays.
                        adapter.remove(position);
                        DeleteHistoryDialog dialog = new DeleteHistoryDialog();
                        dialog.show(getSupportFragmentManager(), "");
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity so their callbacks do not touch views
        // after it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_history;
    }
}
