/*
 * Plays one user's works one per page in a vertical pager, starting from the cached list and the
 * requested position. On each page selection, the single shared player view fetches play
 * credentials and is then moved into that page's item view. mCurrentPosition connects the parts:
 * onPageSelected sets it, onPageRelease resets it to -1, and late play-auth callbacks are dropped
 * unless their position still matches it. Selecting the last page requests the next page of works
 * and appends it to the adapter's list. The comment sheet always belongs to the current page and
 * is cleared on every page change.
 */
package com.priladex.kbb.ui.star.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.priladex.kbb.R;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.dialog.StarVideoShareDialog;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.star.adapter.StarMyWorkAdapter;
import com.priladex.kbb.ui.star.adapter.VideoCommentAdapter;
import com.priladex.kbb.ui.star.bean.StarCommentBean;
import com.priladex.kbb.ui.star.bean.VideoBean;
import com.priladex.kbb.ui.star.bean.VideoPlayAuthBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ShareUtils;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.PagerLayoutManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.litepal.LitePal;

import java.util.List;

/**
 * 作品播放：上下翻页播放某个用户的星球作品
 * 列表由上一页（我的星球 / 星友主页）存入本地 LitePal，extras: user_id 作品所属用户，index 从第几个开始，page 已加载到第几页
 */
public class StarMyWorkActivity extends BaseStarWorksActivity implements View.OnClickListener, PagerLayoutManager.OnViewPagerListener,
        StarMyWorkAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, VideoCommentAdapter.OnLoadCommentListener,
        SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView videoRecycler;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView commentRecycler;
    private TextView commentEdit;
    private View commentView;
    private TextView commentNumView;
    private AliyunVodPlayerView aliyunVodPlayerView;
    private PagerLayoutManager layoutManager;
    private StarMyWorkAdapter adapter;
    private VideoCommentAdapter commentAdapter;
    /**
     * Tag shared by the play-auth and first-level comment requests, so they can be cancelled
     * together when the playing page is released or the activity is destroyed. Like, comment-post
     * and reply requests are tagged with the activity instead.
     */
    private Object requestTag = new Object();
    /**
     * Start position from the intent; onInitComplete also falls back to it when the layout manager
     * reports no visible item yet.
     */
    private int index;
    /**
     * Set false once a fetched page of works is shorter than video_page_size; both last-page
     * selection and pull-to-refresh check it before requesting more.
     */
    private boolean hasMore = true;
    /**
     * Position whose video is loading or playing, or -1 when none; posting comments and comment
     * load-more act only while it is 0 or more.
     */
    private int mCurrentPosition = -1;
    /**
     * 1-based page of first-level comments: page 1 replaces the list, later pages append to it.
     */
    private int commentPage = 1;
    private int commentPageSize = 10;
    /**
     * Reply page already loaded for childCommentBean; 0 means none, so the next expand requests
     * page 1.
     */
    private int childCommentPage = 0;
    /**
     * Comment whose replies childCommentPage counts. It is compared by reference, so expanding a
     * different comment restarts paging at 1.
     */
    private StarCommentBean childCommentBean;

    @Override
    public int getContentLayout() {
        return R.layout.act_double_teacher_player;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The user_id extra may arrive as a String or a number, so it is read as an Object and
        // stringified; missing extras or key give an empty string.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("user_id");
        user_id = id == null ? "" : String.valueOf(id);
        index = getIntent().getIntExtra("index", 0);
        // onPageSelected and onRefresh both increment this before requesting, so the first fetch
        // from this screen asks for the page after the caller's last one.
        video_page = getIntent().getIntExtra("page", 1);
        videoRecycler = (RecyclerView) findViewById(R.id.video_recycler);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.star_video__list_refresh);
        commentRecycler = (RecyclerView) findViewById(R.id.star_video_comment_recycler);
        commentEdit = (TextView) findViewById(R.id.star_comment_edit);
        commentView = findViewById(R.id.star_comment_view);
        commentNumView = (TextView) findViewById(R.id.star_comment_num);
        findViewById(R.id.star_main_back).setOnClickListener(this);
        findViewById(R.id.comment_close).setOnClickListener(this);
        findViewById(R.id.star_comment_submit_btn).setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);

        //本地缓存的作品列表
        List<VideoBean> videos = LitePal.findAll(VideoBean.class);
        // The adapter is seeded with every cached VideoBean in table order; an empty table leaves
        // the pager blank, and initData then shows a toast.
        adapter = new StarMyWorkAdapter(videos);
        adapter.setOnItemChildClickListener(this);
        layoutManager = new PagerLayoutManager(this);
        layoutManager.setOnViewPagerListener(this);
        videoRecycler.setLayoutManager(layoutManager);
        videoRecycler.setAdapter(adapter);
        // Index 0 needs no scroll, and an index outside the cached list is ignored, so the pager
        // starts at the top.
        if (index > 0 && index < videos.size()) {
            videoRecycler.scrollToPosition(index);
        }

        // The comment list starts with no data; load-more calls onLoadMoreRequested when the list
        // scrolls to its end.
        commentAdapter = new VideoCommentAdapter(R.layout.item_star_comment, null);
        commentAdapter.setOnLoadMoreListener(this, commentRecycler);
        commentAdapter.setOnLoadCommentListener(this);
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        commentRecycler.setAdapter(commentAdapter);

        // One player view is created once and reparented into whichever page is current. Circle
        // play loops the video, and auto play starts it as soon as a source is set.
        aliyunVodPlayerView = new AliyunVodPlayerView(this);
        aliyunVodPlayerView.setKeepScreenOn(true);
        aliyunVodPlayerView.setCirclePlay(true);
        aliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Black);
        aliyunVodPlayerView.setAutoPlay(true);
    }

    @Override
    public void initData() {
        if (adapter.getData().isEmpty()) {
            ToastUtils.showTextToastShort(this, "暂无作品");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.star_main_back:
                finish();
                break;
            case R.id.comment_close:
                // Closing the sheet also discards the draft, so reopening starts empty.
                commentEdit.setText("");
                commentView.setVisibility(View.GONE);
                hideSoftInput();
                break;
            case R.id.star_comment_submit_btn:
                // Blank text is refused with a toast; text with no current page (mCurrentPosition
                // -1) is silently not sent.
                if (TextUtils.isEmpty(commentEdit.getText())) {
                    ToastUtils.showTextToastShort(this, "评论内容不能为空");
                } else if (mCurrentPosition >= 0) {
                    addComment(mCurrentPosition);
                }
                break;
        }
    }

    @Override
    public void onInitComplete() {
        // Runs once the pager has laid out its first page. That page, or index when nothing is
        // visible yet, is treated as the first selection so playback starts without a scroll.
        int first = layoutManager.findFirstVisibleItemPosition();
        onPageSelected(first == -1 ? index : first, false);
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // Only releasing the playing page tears down: pending play-auth and comment requests are
        // cancelled, the player is detached and reset, and the cover is shown again. Releasing any
        // other page is ignored.
        if (mCurrentPosition == position) {
            OkGo.getInstance().cancelTag(requestTag);
            stopPlay();
            StarMyWorkAdapter.VideoViewHolder holder = (StarMyWorkAdapter.VideoViewHolder) videoRecycler.findViewHolderForLayoutPosition(position);
            if (holder != null) {
                holder.thumb.setVisibility(View.VISIBLE);
            }
            mCurrentPosition = -1;
        }
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Re-selecting the same page, or a position outside the data (such as -1 from an empty
        // pager), returns early so the player is not restarted.
        if (position == mCurrentPosition || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        mCurrentPosition = position;
        // The sheet, draft and comment list belong to the previous video and are cleared before
        // the new one starts.
        commentView.setVisibility(View.GONE);
        commentEdit.setText("");
        commentAdapter.removeAllData();
        commentPage = 1;
        startPlay(position);
        //翻到最后一个时加载下一页
        if (position == adapter.getData().size() - 1 && hasMore) {
            video_page++;
            requestVideoList();
        }
    }

    private void startPlay(int position) {
        // Fetches STS credentials for the item's Aliyun video id. On success it configures the
        // shared player with them and inserts it at index 0 of the item view, beneath the item's
        // other children.
        final String vid = adapter.getData().get(position).getPlanet_aliyun_video_id();
        final int playPosition = position;
        OkGo.<LzyResponse<VideoPlayAuthBean>>post("http://java.api.service.example/planet/getVideoPlayAuth")
                .tag(requestTag)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_aliyun_video_id", vid)
                .execute(new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                        final StarMyWorkAdapter.VideoViewHolder holder = (StarMyWorkAdapter.VideoViewHolder) videoRecycler.findViewHolderForLayoutPosition(playPosition);
                        // The response is dropped if the user has already moved to another page,
                        // or if the item view for that position is not currently laid out.
                        if (holder == null || playPosition != mCurrentPosition) {
                            return;
                        }
                        VideoPlayAuthBean auth = response.body().data;
                        AliyunVidSts vidSts = new AliyunVidSts();
                        vidSts.setVid(vid);
                        vidSts.setAcId(auth.getAccessKeyId());
                        vidSts.setAkSceret(auth.getAccessKeySecret());
                        vidSts.setSecurityToken(auth.getSecurityToken());
                        // The player is stopped before the new source is set, so the previous
                        // video ends before auto play starts this one.
                        aliyunVodPlayerView.onStop();
                        aliyunVodPlayerView.setVidSts(vidSts);
                        //首帧渲染后显示播放器并隐藏封面
                        aliyunVodPlayerView.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
                            @Override
                            public void onFirstFrameStart() {
                                aliyunVodPlayerView.setVisibility(View.VISIBLE);
                                holder.thumb.setVisibility(View.GONE);
                            }
                        });
                        // A view can have only one parent, so the player is removed from the
                        // previous page's item before it is added here.
                        ViewParent parent = aliyunVodPlayerView.getParent();
                        if (parent != null) {
                            ((ViewGroup) parent).removeView(aliyunVodPlayerView);
                        }
                        ((ViewGroup) holder.itemView).addView(aliyunVodPlayerView, 0);
                    }
                });
    }

    private void stopPlay() {
        // Detaches, stops and resets the player. It stays hidden until the next first-frame
        // callback makes it visible again over the cover.
        ViewParent parent = aliyunVodPlayerView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(aliyunVodPlayerView);
        }
        aliyunVodPlayerView.onStop();
        aliyunVodPlayerView.reset();
        aliyunVodPlayerView.setVisibility(View.GONE);
    }

    //下一页作品，追加到列表
    private void requestVideoList() {
        // Both callers increment video_page first, so every response here is treated as the
        // following page and appended.
        postVideoList().execute(new JsonCallback<LzyResponse<List<VideoBean>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoBean>>> response) {
                refreshLayout.setRefreshing(false);
                List<VideoBean> data = response.body().data;
                // A short page ends paging. For example, with video_page_size 10 and 7 items
                // returned, hasMore becomes false and later selections and pulls stop requesting.
                hasMore = data.size() >= video_page_size;
                // start is the old size. It is passed to setData with the grown list, marking the
                // first appended position.
                int start = adapter.getData().size();
                adapter.getData().addAll(data);
                adapter.setData(adapter.getData(), start);
            }

            @Override
            public void onError(Response<LzyResponse<List<VideoBean>>> response) {
                super.onError(response);
                // On failure only the spinner stops; video_page keeps its incremented value and
                // hasMore is unchanged.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        //下拉时若还有下一页就接着加载
        if (hasMore) {
            video_page++;
            requestVideoList();
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(View view, final int position) {
        switch (view.getId()) {
            case R.id.item_star_pinglun_view:
                // Opening comments shows the count stored on the item and always reloads from page
                // 1.
                commentView.setVisibility(View.VISIBLE);
                commentNumView.setText(adapter.getData().get(position).getPlanet_comment_count() + "条评论");
                commentPage = 1;
                getCommentList(position);
                break;
            case R.id.item_star_dianzan_view:
                dianzan(position);
                break;
            case R.id.item_star_video_add_collection:
                addAttention(position);
                break;
            case R.id.item_star_video_avatar: {
                VideoBean bean = adapter.getData().get(position);
                // Both ids are turned into strings before comparing, so tapping one's own avatar
                // does nothing whatever form the ids take.
                if (TextUtils.equals("" + bean.getUser_id(), "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())) {
                    return;
                }
                Intent intent = new Intent(this, StarFriendsActivity.class);
                intent.putExtra("user_id", "" + bean.getUser_id());
                intent.putExtra("nick_name", bean.getNickname());
                startActivity(intent);
                break;
            }
            case R.id.item_star_share: {
                VideoBean bean = adapter.getData().get(position);
                // Only works with planet_status 1 can be shared; any other status shows a toast
                // instead of the dialog.
                if (bean.getPlanet_status() != 1) {
                    ToastUtils.showTextToastShort(this, "审核通过才可以分享哦");
                    return;
                }
                final String url = "http://app-api.example//page/videoShare?planet_id=" + bean.getPlanet_id();
                final String imgUrl = bean.getPlanet_video_image();
                final String shareName = bean.getPlanet_video_description();
                StarVideoShareDialog dialog = new StarVideoShareDialog();
                dialog.setOnShareClickListener(new StarVideoShareDialog.OnShareClickListener() {
                    @Override
                    public void onShareClick(int type) {
                        // Dialog type 0 shares to a WeChat friend and any other type to Moments;
                        // the description is used as both the title and the text.
                        ShareUtils.shareWeb(StarMyWorkActivity.this, url, shareName, shareName, imgUrl, R.drawable.ic_launcher,
                                type == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
            }
        }
    }

    //点赞/取消点赞
    private void dianzan(final int position) {
        OkGo.<LzyResponse<Object>>post("http://java.api.service.example/planet/videoZan")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_id", adapter.getData().get(position).getPlanet_id())
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Like state and count are flipped locally only after the request
                        // succeeds. For example, is_zan 0 with count 5 becomes 1 and 6, and is_zan
                        // 1 with count 6 becomes 0 and 5.
                        VideoBean bean = adapter.getData().get(position);
                        boolean zan = bean.getIs_zan() != 1;
                        bean.setIs_zan(zan ? 1 : 0);
                        bean.setPlanet_zan_count(bean.getPlanet_zan_count() + (zan ? 1 : -1));
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    //关注作者
    private void addAttention(final int position) {
        final int by_user_id = adapter.getData().get(position).getUser_id();
        postAttention("" + by_user_id).execute(new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // Every loaded work by the same author is marked as followed, not just the tapped
                // one, so other pages of that author show the same state.
                for (VideoBean bean : adapter.getData()) {
                    if (bean.getUser_id() == by_user_id) {
                        bean.setIs_attention(1);
                    }
                }
                adapter.notifyDataSetChanged();
                sendAttentionChanged("" + by_user_id, 1);
            }
        });
    }

    //一级评论列表
    private void getCommentList(int position) {
        OkGo.<LzyResponse<List<StarCommentBean>>>post("http://java.api.service.example/planet/getCommentList")
                .tag(requestTag)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_id", adapter.getData().get(position).getPlanet_id())
                .params("page", commentPage)
                .params("pagesize", commentPageSize)
                .execute(new JsonCallback<LzyResponse<List<StarCommentBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<StarCommentBean>>> response) {
                        List<StarCommentBean> list = response.body().data;
                        // Page 1 (a new video or a reopened sheet) replaces the list, and pages
                        // from load-more append to it.
                        if (commentPage == 1) {
                            commentAdapter.setNewData(list);
                        } else {
                            commentAdapter.addData(list);
                        }
                        commentAdapter.loadMoreComplete();
                        // A page shorter than commentPageSize ends load-more. For example, 4
                        // results with pagesize 10 calls loadMoreEnd(true), which hides the end
                        // footer.
                        if (list.size() < commentPageSize) {
                            commentAdapter.loadMoreEnd(true);
                        }
                    }
                });
    }

    private void addComment(final int position) {
        OkGo.<LzyResponse<StarCommentBean>>post("http://java.api.service.example//planet/setComment")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_id", adapter.getData().get(position).getPlanet_id())
                .params("content", commentEdit.getText().toString())
                .execute(new JsonCallback<LzyResponse<StarCommentBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StarCommentBean>> response) {
                        StarCommentBean bean = response.body().data;
                        // The new comment is appended to the end of the loaded list. The server's
                        // comment_count then updates both the sheet header and the work's stored
                        // count.
                        commentAdapter.addData(bean);
                        commentEdit.setText("");
                        hideSoftInput();
                        commentNumView.setText(bean.getComment_count() + "条评论");
                        adapter.getData().get(position).setPlanet_comment_count(bean.getComment_count());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more pages only the current video's comments; when there is no current page, the
        // request is skipped.
        if (mCurrentPosition >= 0) {
            commentPage++;
            getCommentList(mCurrentPosition);
        }
    }

    /**
     * 展开更多回复（type 1）；type 2 为收起，只重置页码
     */
    @Override
    public void onLoadComment(final int position, int type) {
        if (type == 2) {
            childCommentPage = 0;
            return;
        }
        StarCommentBean commentBean = commentAdapter.getData().get(position);
        if (commentBean != childCommentBean) {
            childCommentBean = commentBean;
            childCommentPage = 0;
        }
        // The page is captured before the asynchronous call, so the callback knows whether to
        // replace (page 1) or append, even if another expand changes childCommentPage meanwhile.
        childCommentPage++;
        final int page = childCommentPage;
        OkGo.<LzyResponse<List<StarCommentBean.ChildCommentListBean>>>post("http://java.api.service.example/planet/getCommentChildList")
                .tag(this)
                .params("planet_comment_id", commentAdapter.getData().get(position).getPlanet_comment_id())
                .params("page", page)
                .params("pagesize", 10)
                .execute(new JsonCallback<LzyResponse<List<StarCommentBean.ChildCommentListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<StarCommentBean.ChildCommentListBean>>> response) {
                        if (page == 1) {
                            // Page 1 replaces the replies that came with the comment from the
                            // first-level list; later pages append to them.
                            commentAdapter.getData().get(position).getChild_comment_list().clear();
                        }
                        commentAdapter.getData().get(position).getChild_comment_list().addAll(response.body().data);
                        commentAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void hideSoftInput() {
        View view = getCurrentFocus();
        // This needs a focused view with a window token; without one, the keyboard is left as it
        // is.
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume resumes the player here, while onPause stops it rather than pausing it.
        aliyunVodPlayerView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        aliyunVodPlayerView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        aliyunVodPlayerView.onStop();
        aliyunVodPlayerView.onDestroy();
        // Cancels outstanding play-auth and comment requests so their callbacks do not run against
        // the destroyed views.
        OkGo.getInstance().cancelTag(requestTag);
    }
}
