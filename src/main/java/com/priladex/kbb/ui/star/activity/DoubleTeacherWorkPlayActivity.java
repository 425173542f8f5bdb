/*
 * Shows one planet's works as full-screen pages of videos, one video per page, in a vertical
 * pager. A single AliyunVodPlayerView is moved into whichever page is selected and played there,
 * and a comment panel supports top-level comments and replies, paging, deletion, likes, follows
 * and sharing. bindView reads planet_id and builds the lists and the player, and initData fetches
 * the first page of videos. After that, PagerLayoutManager callbacks drive the screen:
 * onInitComplete and onPageSelected call startPlay and getCommentList, and onPageRelease calls
 * stopPlay and cancels requests. mCurrentPosition indexes both the adapter data and the view
 * holders, and by_user_id decides whether a submit posts a comment or a reply.
 */
package com.priladex.kbb.ui.star.activity;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.dialog.StarVideoShareDialog;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.star.adapter.DoubleTeacherVideoAdapter;
import com.priladex.kbb.ui.star.adapter.VideoCommentAdapter;
import com.priladex.kbb.ui.star.bean.StarCommentBean;
import com.priladex.kbb.ui.star.bean.VideoBean;
import com.priladex.kbb.ui.star.bean.VideoPlayAuthBean;
import com.priladex.kbb.utils.AttentionSuccessAnimUtils;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ScreenListener;
import com.priladex.kbb.utils.ShareUtils;
import com.priladex.kbb.utils.SoftKeyBoardListener;
import com.priladex.kbb.utils.ToastUtils;
import com.priladex.kbb.widget.PagerLayoutManager;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.bytedance.common.utility.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 双师作品播放
 */

public class DoubleTeacherWorkPlayActivity extends BaseActivity implements RecyclerView.OnChildAttachStateChangeListener, PagerLayoutManager.OnViewPagerListener, DoubleTeacherVideoAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, VideoCommentAdapter.OnItemChildAdapterClickListener, BaseQuickAdapter.OnItemLongClickListener, VideoCommentAdapter.OnItemChildAdapterLongClickListener, SwipeRefreshLayout.OnRefreshListener, VideoCommentAdapter.OnLoadCommentListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Pager of videos. Per-page views are fetched with findViewHolderForLayoutPosition, so they
     * exist only for rows that are currently laid out.
     */
    @BindView(R.id.video_recycler)
    RecyclerView videoRecycler;
    @BindView(R.id.star_video__list_refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Holds the current video's top-level comments; its adapter's load-more callback is
     * onLoadMoreRequested.
     */
    @BindView(R.id.star_video_comment_recycler)
    RecyclerView commentRecycler;
    /**
     * Source text for both comment and reply submissions. Its hint names the reply target after a
     * comment or reply is tapped, and is reset to the default hint after each submit or page
     * change.
     */
    @BindView(R.id.star_comment_edit)
    TextView commentEdit;
    /**
     * Comment panel, shown by the comment button on a video and hidden by the close button or a
     * page change.
     */
    @BindView(R.id.star_comment_view)
    View commentView;
    @BindView(R.id.star_comment_num)
    TextView commentNumView;
    /**
     * Input bar that is shifted up by keyboardOffset pixels while the soft keyboard is shown.
     */
    @BindView(R.id.star_comment_layout)
    View inputView;
    /**
     * The one player instance for the whole screen. startPlay reparents it into the selected
     * page's item view, and stopPlay detaches it again.
     */
    private AliyunVodPlayerView aliyunVodPlayerView;
    /**
     * 1-based page number for requestVideoList. Page 1 replaces the adapter data; any higher page
     * appends to it.
     */
    private int video_page = 1;
    /**
     * Read from the launching intent, with -1 when the extra is absent, and sent with every video
     * list request.
     */
    private int planet_id;
    private int video_page_size = 10;

    private PagerLayoutManager layoutManager;
    private DoubleTeacherVideoAdapter adapter;
    private int commentPage = 1;//评论列表的一级评论页码
    private int commentPageSize = 10;//评论列表的一级评论每页条数
    /**
     * Holds the most recent comment list request; getCommentList reassigns it on each call.
     */
    private PostRequest<LzyResponse<List<StarCommentBean>>> commentBeanPostRequest;
    private VideoCommentAdapter commentAdapter;
    /**
     * Comment count of the current video, kept as a decimal string. mHandler and
     * refreshCommentCount parse it with Integer.valueOf, so it must stay numeric or empty.
     */
    private String countNum;
    /**
     * Accumulates every video page after the first, so requestVideoList can hand the adapter the
     * full list together with the index where the new rows start.
     */
    private List<VideoBean> videos = new ArrayList<>();

    private ScreenListener screenListener;//屏幕状态监听广播
    private int childCommentPage = 1;//评论列表的二级评论页码
    private int childCommentPageSize = 10;//评论列表的二级评论每页条数
    private int childCommentPosition = -1;//二级评论页码所属的一级评论位置
    /**
     * Once a comment has been added or deleted, the comment button shows the size of the loaded
     * comment list instead of the server count. onRefresh clears it.
     */
    private boolean isChange = false;
    /**
     * Last top-level comment returned by the setComment call. Its comment_count becomes the new
     * countNum.
     */
    private StarCommentBean starCommentBean = new StarCommentBean();
    /**
     * Time of the last accepted video action. All four actions share it, so a share tap within a
     * second of a like tap is ignored.
     */
    private long lastClickTime = 0;
    /**
     * Debounce window in milliseconds. With the last accepted tap at 5000, a tap at 5800 gives
     * 800, which is not greater than 1000, so it is dropped; a tap at 6001 is accepted.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    /**
     * Tag for the play-auth and comment-list requests. onPageRelease cancels them by this tag, so
     * a late response cannot attach the player to a page that is no longer current or fill in
     * stale comments. Other requests are tagged with the activity and are cancelled only in
     * onDestroy.
     */
    Object requestTag = new Object();
    /**
     * Index of the selected video in adapter data. Starts at 0 and is set by onInitComplete and
     * onPageSelected.
     */
    private int mCurrentPosition;
    /**
     * Set to the released index by onPageRelease and to -1 by onInitComplete. onPageSelected uses
     * it to tell a real return to a released page from a repeat callback for the page already
     * playing.
     */
    private int mLastStopPosition;
    /**
     * 0 means the submit button posts a top-level comment. Any other value is the user being
     * replied to, under the comment at by_user_index. It is reset to 0 after a reply succeeds and
     * on every hideSoftInput call.
     */
    int by_user_id = 0;
    int by_user_index = -1;
    /**
     * Mirrors keyboard visibility as reported by ImmersionBar. Callers check it before calling
     * colseWindows.
     */
    private boolean closeKey;
    /**
     * Pixel size of the dp_17 dimension, computed in onCreate before the keyboard listener can
     * fire.
     */
    private int keyboardOffset;
    /**
     * Created on the main thread, so messages run on the UI thread. Message 1 is sent after a
     * top-level comment is deleted.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Lowers countNum by one without going below zero: "5" becomes "4" and "0" stays "0".
            // The panel label then shows the number of loaded comments, while the page counter
            // shows countNum.
            if (msg.what == 1) {
                isChange = true;
                if (!TextUtils.isEmpty(countNum)) {
                    if (Integer.valueOf(countNum) > 0) {
                        countNum = (Integer.valueOf(countNum) - 1) + "";
                    } else {
                        countNum = "0";
                    }

                }

                commentNumView.setText(commentAdapter.getData().size() + "条评论");
                DoubleTeacherVideoAdapter.VideoViewHolder videoViewHolder = (DoubleTeacherVideoAdapter.VideoViewHolder) videoRecycler.findViewHolderForLayoutPosition(mCurrentPosition);
                videoViewHolder.pinglunNum.setText(countNum);
            }
        }
    };

    /**
     * Handles the back, close-panel and submit buttons bound by ButterKnife.
     */
    @OnClick({R.id.star_main_back, R.id.star_comment_submit_btn, R.id.comment_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.star_main_back:
                finish();
                break;
            // Closing the panel clears the draft and restores the default hint. It hides the
            // keyboard only if closeKey says the keyboard is shown.
            case R.id.comment_close:
                commentEdit.setText("");
                commentEdit.setHint("宝宝需要你的评论");
                commentView.setVisibility(View.GONE);
                if (closeKey) {

                    colseWindows();
                }


                break;
            // Empty text shows a toast and sends nothing. Otherwise by_user_id picks the request:
            // 0 posts a top-level comment on the current video, and any other value posts a reply
            // under the comment at by_user_index.
            case R.id.star_comment_submit_btn:
                if (TextUtils.isEmpty(commentEdit.getText())) {
                    ToastUtils.showTextToastShort(DoubleTeacherWorkPlayActivity.this, "评论内容不能为空");
                } else {
                    if (by_user_id == 0) {
                        addCommentList(mCurrentPosition);
                    } else {
                        addCommentChild(by_user_index);
                    }
                }
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_double_teacher_player;
    }

    /**
     * Registers a keyboard listener that moves inputView between 0 and -keyboardOffset. The 10 ms
     * animations make the move nearly instant.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyboardOffset = getResources().getDimensionPixelOffset(R.dimen.dp_17);

        new SoftKeyBoardListener(this);
        // 软键盘弹出/收起时上下移动输入栏
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ObjectAnimator animation = ObjectAnimator.ofFloat(inputView, "translationY", 0, -keyboardOffset);
                animation.setDuration(10);
                animation.start();
            }

            @Override
            public void keyBoardHide(int height) {
                ObjectAnimator animation = ObjectAnimator.ofFloat(inputView, "translationY", -keyboardOffset, 0);
                animation.setDuration(10);
                animation.start();
            }
        });
    }

    /**
     * planet_id is read before anything else because requestVideoList, called later from initData,
     * sends it. The lists and the player are built here so they exist before the first response
     * arrives.
     */
    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        planet_id = getIntent().getIntExtra("planet_id", -1);

        initVideoList();
        initVideoView();
        screenListener();
    }

    /**
     * Stops the player when the screen turns off and restarts it after unlock. onDestroy
     * unregisters this listener.
     */
    private void screenListener() {
        screenListener = new ScreenListener(this);
        screenListener.begin(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {
                if (aliyunVodPlayerView != null) {
                    aliyunVodPlayerView.onStop();
                }
                aliyunVodPlayerView.showPlayPic();
            }

            @Override
            public void onUserPresent() {
                //屏幕解锁
                if (aliyunVodPlayerView != null) {           //判断播放视频播放控件存在
                    aliyunVodPlayerView.start();
                }
                aliyunVodPlayerView.hidePlayPic();
            }
        });
    }

    /**
     * The video adapter starts with no data; requestVideoList fills it later. This activity is the
     * listener for child views, paging, clicks, long clicks, reply loading and comment load-more.
     */
    private void initVideoList() {

        refreshLayout.setOnRefreshListener(this);
        adapter = new DoubleTeacherVideoAdapter(null);
        adapter.setOnItemChildClickListener(this);
        //控制切换效果
        layoutManager = new PagerLayoutManager(this);
        videoRecycler.addOnChildAttachStateChangeListener(this);
        videoRecycler.setNestedScrollingEnabled(false);
        videoRecycler.setLayoutManager(layoutManager);
        videoRecycler.setAdapter(adapter);
        // The pager listener delivers onInitComplete, onPageSelected and onPageRelease, which
        // drive all playback.
        layoutManager.setOnViewPagerListener(this);


        // Comment adapter with no data at first. The load-more listener is bound to
        // commentRecycler, so scrolling to its end calls onLoadMoreRequested.
        commentAdapter = new VideoCommentAdapter(R.layout.item_star_comment, null);
        commentAdapter.setOnLoadMoreListener(this, commentRecycler);
        commentAdapter.setOnLoadCommentListener(this);
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setOnItemLongClickListener(this);
        commentAdapter.setOnItemChildAdapterClickListener(this);
        commentAdapter.setOnItemChildAdapterLongClickListener(this);
        commentRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentRecycler.setAdapter(commentAdapter);
    }

    /**
     * Configures the shared player once. Videos are cached under the external storage root, up to
     * 3600 seconds of video and 300 MB. Playback loops, and autoplay is on, so startPlay only
     * supplies a source and never calls start.
     */
    private void initVideoView() {
        aliyunVodPlayerView = new AliyunVodPlayerView(this);
        //屏幕常亮
        aliyunVodPlayerView.setKeepScreenOn(true);
        //缓存
        String sdDir = null;
        sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String savePath = sdDir + "/test_save_cache";
        //播放器开启/关闭缓存功能
        aliyunVodPlayerView.setPlayingCache(true, savePath /* 缓存视频文件的目录*/, 60 * 60 /*缓存视频时长 单位是S*/, 300 /*缓存的文件大小 单位是MB*/);
        //是否循环播放
        aliyunVodPlayerView.setCirclePlay(true);
        //设置主题
        aliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Black);
        //设置自动播放
        aliyunVodPlayerView.setAutoPlay(true);
        //打开调试
        aliyunVodPlayerView.enableNativeLog();
    }

    /**
     * Reports keyboard show and hide into closeKey with resize input mode, then requests the first
     * page of videos.
     */
    @Override
    public void initData() {
        ImmersionBar.with(this).
                keyboardEnable(true).
                keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).setOnKeyboardListener(new OnKeyboardListener() {    // SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被缩小大小，这样就会多出屏幕底部的部分用来显示软键盘
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (isPopup) {
                    closeKey = true;
                } else {
                    closeKey = false;
                }
            }
        }).init();
        requestVideoList();

    }

    /**
     * Fetches one page of the planet's videos with the logged-in user's id and token as headers.
     * The request is tagged with the activity, so onPageRelease does not cancel it.
     */
    private void requestVideoList() {
        OkGo.<LzyResponse<List<VideoBean>>>post("https://api.service.example/planet/getVideoList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_id", planet_id)
                .params("planet_type", 1)
                .params("page", video_page)
                .params("pagesize", video_page_size)
                .execute(new DialogCallback<LzyResponse<List<VideoBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<VideoBean>>> response) {
                        // Stops the pull-to-refresh spinner on every successful response.
                        refreshLayout.setRefreshing(false);
                        List<VideoBean> list = response.body().data;

                        // Page 1 replaces the adapter data. Later pages are appended to videos,
                        // and the old size is the insert index: with 10 rows loaded and 10 more
                        // returned, position is 10 and videos grows to 20.
                        if (video_page == 1) {
                            videos.addAll(list);
                            adapter.setNewData(list);

                        } else {
                            if (adapter != null) {

                                int position = adapter.getData().size();
                                videos.addAll(list);
                                adapter.setData(videos, position);

                            }
                        }
                    }
                });
    }

    /**
     * Runs once the pager has first laid out its pages. It uses the first visible index if there
     * is one, otherwise it keeps mCurrentPosition. Setting mLastStopPosition to -1 makes a later
     * onPageSelected for the same index return early instead of starting the video twice.
     */
    @Override
    public void onInitComplete() {
        int index = layoutManager.findFirstVisibleItemPosition();
        if (index != -1) {
            mCurrentPosition = index;
        }
        startPlay(mCurrentPosition);
        getCommentList(mCurrentPosition);
        mLastStopPosition = -1;

    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {

    }

    /**
     * onPause and onStop both stop the player, and onResume resumes it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.onStop();
        }
    }

    /**
     * Looks up the video id and the page's view holder before the request, so the response acts on
     * the page that was selected when startPlay was called. The request is tagged with requestTag,
     * so releasing that page cancels it.
     */
    private void startPlay(int position) {
        final String vid = adapter.getData().get(position).getPlanet_aliyun_video_id();
        final DoubleTeacherVideoAdapter.VideoViewHolder videoViewHolder = (DoubleTeacherVideoAdapter.VideoViewHolder) videoRecycler.findViewHolderForLayoutPosition(position);
        OkGo.<LzyResponse<VideoPlayAuthBean>>post("https://api.service.example/planet/getVideoPlayAuth")
                .tag(requestTag)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_aliyun_video_id", vid)
                .execute(new JsonCallback<LzyResponse<VideoPlayAuthBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response) {
                        // Builds an STS source from the server-issued credentials and the video
                        // id. The current playback is stopped before the new source is set.
                        VideoPlayAuthBean videoPlayAuthBean = response.body().data;
                        final String video_id = vid;
                        String accessKeyId = videoPlayAuthBean.getAccessKeyId();
                        String accessKeySecret = videoPlayAuthBean.getAccessKeySecret();
                        String securityToken = videoPlayAuthBean.getSecurityToken();
                        AliyunVidSts alivcVidSts = new AliyunVidSts();
                        alivcVidSts.setVid(video_id);
                        alivcVidSts.setAcId(accessKeyId);
                        alivcVidSts.setAkSceret(accessKeySecret);
                        alivcVidSts.setSecurityToken(securityToken);

                        aliyunVodPlayerView.onStop();
                        //刷新sts地址
                        aliyunVodPlayerView.setVidSts(alivcVidSts);

                        //首帧渲染后显示播放器并隐藏封面
                        aliyunVodPlayerView.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
                            @Override
                            public void onFirstFrameStart() {
                                aliyunVodPlayerView.setVisibility(View.VISIBLE);

                                videoViewHolder.thumb.setVisibility(View.GONE);
                            }
                        });

                        // A View can have only one parent, so the player is removed from the page
                        // it last played in before being added here. Index 0 places it under the
                        // item's other children, which draw over it.
                        ViewGroup parent = (ViewGroup) videoViewHolder.itemView;
                        ViewParent viewParent = aliyunVodPlayerView.getParent();
                        if (viewParent != null) {
                            ViewGroup viewGroup = (ViewGroup) viewParent;
                            viewGroup.removeView(aliyunVodPlayerView);
                        }
                        parent.addView(aliyunVodPlayerView, 0);
                    }
                });
    }

    /**
     * Runs when a page leaves the screen. The comment list is cleared and pending auth and comment
     * requests are cancelled for every released page. Playback is stopped only when the released
     * page is the current one.
     */
    @Override
    public void onPageRelease(boolean isNext, int position) {
        Log.e("onPageRelease", "onPageRelease");
        commentAdapter.removeAllData();
        OkGo.getInstance().cancelTag(requestTag);
        if (mCurrentPosition == position) {
            // Recording the released index lets onPageSelected restart this page if the user
            // swipes back to it.
            mLastStopPosition = position;

            stopPlay();
            // Shows the cover again when the holder is still laid out, so the page looks correct
            // after the player is detached.
            DoubleTeacherVideoAdapter.VideoViewHolder videoViewHolder = (DoubleTeacherVideoAdapter.VideoViewHolder) videoRecycler.findViewHolderForLayoutPosition(position);
            if (videoViewHolder != null) {
                videoViewHolder.thumb.setVisibility(View.VISIBLE);
            }
            commentEdit.setText("");
            commentEdit.setHint("宝宝需要你的评论");
            OkGo.getInstance().cancelTag(requestTag);


        }

    }

    /**
     * Ignores a repeat selection of the page already playing. After onInitComplete, selecting 0
     * with mLastStopPosition at -1 returns here, but selecting 0 after it was released with
     * mLastStopPosition 0 continues.
     */
    @Override
    public void onPageSelected(int position, boolean isBottom) {
        Log.e("onPageRelease", "onPageSelected");
        if (mCurrentPosition == position && mLastStopPosition != position) {
            return;
        }
        // The panel and draft are reset before the new video starts, and the keyboard is hidden if
        // it is showing.
        commentEdit.setText("");
        commentEdit.setHint("宝宝需要你的评论");
        commentView.setVisibility(View.GONE);
        if (closeKey) {
            colseWindows();
        }
        startPlay(position);
        // The top-level comment page goes back to 1. The reply page goes to 0 because
        // onLoadComment increments it before each request.
        commentPage = 1;
        childCommentPage = 0;
        commentAdapter.getData().clear();
        commentNumView.setText("");
        // mCurrentPosition is updated after startPlay, which takes the index directly, and before
        // getCommentList and the holder lookups below, which read it.
        mCurrentPosition = position;
        getCommentList(mCurrentPosition);
        // countNum holds the bare count; the "条评论" suffix is added only for display.
        countNum = adapter.getData().get(mCurrentPosition).getPlanet_comment_count() + "";
        Logger.e("count6===>", countNum + "条评论");
        commentNumView.setText(countNum + "条评论");
        // Selecting the last loaded video prefetches the next page. With 10 videos loaded,
        // selecting index 9 raises video_page to 2 and appends the result.
        if (mCurrentPosition == adapter.getData().size() - 1) {
            video_page++;
            requestVideoList();
        }
        DoubleTeacherVideoAdapter.VideoViewHolder videoViewHolder = (DoubleTeacherVideoAdapter.VideoViewHolder) videoRecycler.findViewHolderForLayoutPosition(mCurrentPosition);
        // The follow button is hidden when the user already follows the author or the video is the
        // user's own. refreshCurrentAttention then applies the follow state again, except on the
        // user's own videos.
        if (adapter.getData().get(mCurrentPosition).getIs_attention() == 1 || adapter.getData().get(mCurrentPosition).getIsMe() == 1) {
            videoViewHolder.collection.setVisibility(View.GONE);
        } else {
            videoViewHolder.collection.setVisibility(View.VISIBLE);
        }
        refreshCurrentAttention(adapter.getData().get(position).getIs_attention());
        aliyunVodPlayerView.hidePlayPic();
    }

    /**
     * Detaches the player only when its parent is a FrameLayout, then stops, resets and hides it.
     * startPlay's first-frame listener makes it visible again.
     */
    private void stopPlay() {

        ViewParent viewParent = aliyunVodPlayerView.getParent();
        if (viewParent != null && viewParent instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) viewParent;
            frameLayout.removeView(aliyunVodPlayerView);
        }
        //stop时清空屏幕
        aliyunVodPlayerView.onStop();
        aliyunVodPlayerView.reset();
        aliyunVodPlayerView.setVisibility(View.GONE);
    }


    /**
     * Loads page commentPage of top-level comments for the video at position. It is tagged with
     * requestTag, so a page release cancels it.
     */
    public void getCommentList(int position) {
        commentBeanPostRequest = OkGo.post("https://api.service.example/planet/getCommentList");
        commentBeanPostRequest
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
                        // Page 1 replaces the list. Later pages append and finish the load-more
                        // spinner.
                        if (commentPage == 1) {

                            commentAdapter.setNewData(list);

                        } else {
                            commentAdapter.addData(list);
                            commentAdapter.loadMoreComplete();
                        }
                        // A short page ends paging. With page size 10, a reply of 7 stops
                        // load-more. A reply of exactly 10 allows one more request, and if that
                        // returns 0 rows, paging ends then.
                        if (list.size() < commentPageSize) {
                            commentAdapter.loadMoreEnd(true);
                        }
                    }
                });
    }


    /**
     * Handles taps on a video page's buttons. Each action goes through the shared one-second
     * debounce on lastClickTime.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            // Opens the comment panel. Before any local add or delete it shows the server's count;
            // after one, it shows how many comments are loaded.
            case R.id.item_star_pinglun_view:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    commentView.setVisibility(View.VISIBLE);

                    if (!isChange) {
                        countNum = "" + adapter.getData().get(position).getPlanet_comment_count();
                        commentNumView.setText(countNum + "条评论");
                    } else {
                        countNum = "" + commentAdapter.getData().size();
                        commentNumView.setText(countNum + "条评论");
                    }
                    Logger.e("count1===>", countNum + "条评论");


                }

                break;
            // Sharing is allowed only for works with planet_status 1. The link is built from
            // planet_id, and the cover and description are the image, title and text. Dialog type
            // 0 shares to WEIXIN, and any other type shares to WEIXIN_CIRCLE.
            case R.id.item_star_share:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    if (adapter.getData().get(position).getPlanet_status() != 1) {
                        ToastUtils.showTextToastShort(this, "审核通过才可以分享哦");
                        return;
                    }
                    final String url = "https://api.service.example//page/videoShare?planet_id=" + adapter.getData().get(position).getPlanet_id();
                    final String imgUrl = adapter.getData().get(position).getPlanet_video_image();
                    final String shareName = adapter.getData().get(position).getPlanet_video_description();
                    StarVideoShareDialog shareDialog = new StarVideoShareDialog();
                    shareDialog.setOnShareClickListener(new StarVideoShareDialog.OnShareClickListener() {
                        @Override
                        public void onShareClick(int type) {
                            if (type == 0) {
                                ShareUtils.shareWeb(DoubleTeacherWorkPlayActivity.this, url, shareName, shareName, imgUrl, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
                            } else {
                                ShareUtils.shareWeb(DoubleTeacherWorkPlayActivity.this, url, shareName, shareName, imgUrl, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);

                            }
                        }
                    });
                    shareDialog.show(getSupportFragmentManager(), "");
                }
                break;
            // Opens the author's profile screen. The user id is passed as a string, together with
            // the nickname.
            case R.id.item_star_video_avatar:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(this, StarFriendsActivity.class);
                    intent.putExtra("user_id", "" + adapter.getData().get(position).getUser_id());
                    intent.putExtra("nick_name", adapter.getData().get(position).getNickname());
                    startActivity(intent);
                }
                break;
            case R.id.item_star_dianzan_view:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    dianzan(position);
                }
                break;
        }
    }

    /**
     * Follows the current video's author. On success it swaps in the followed icon, plays the
     * success animation and marks every loaded video by that author as followed.
     */
    public void addAttention() {
        final int user_id = adapter.getData().get(mCurrentPosition).getUser_id();
        OkGo.<LzyResponse<Object>>post("https://api.service.example/planet/attentionAction")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("by_user_id", user_id)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        DoubleTeacherVideoAdapter.VideoViewHolder vh = (DoubleTeacherVideoAdapter.VideoViewHolder) videoRecycler.findViewHolderForAdapterPosition(mCurrentPosition);
                        vh.collection.setImageResource((R.drawable.attention_success));
                        AttentionSuccessAnimUtils.startAnim(DoubleTeacherWorkPlayActivity.this, vh.collection);
                        refreshAttention(user_id, 1);

                    }
                });
    }

    /**
     * Linear scan over all loaded videos, so other works by the same author show the right follow
     * state when they are selected later.
     */
    public void refreshAttention(int user_id, int is_attention) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getUser_id() == user_id) {
                adapter.getData().get(i).setIs_attention(is_attention);
            }
        }
    }

    /**
     * Posts the draft as a top-level comment on the video at position. On success the returned
     * comment goes to the end of the loaded list. The keyboard is hidden, which also resets
     * by_user_id, and the draft is cleared.
     */
    public void addCommentList(final int position) {
        OkGo.<LzyResponse<StarCommentBean>>post("https://api.service.example//planet/setComment")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_id", adapter.getData().get(position).getPlanet_id())
                .params("content", commentEdit.getText().toString())
                .execute(new JsonCallback<LzyResponse<StarCommentBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StarCommentBean>> response) {
                        starCommentBean = response.body().data;

                        commentAdapter.getData().add(starCommentBean);
                        commentAdapter.notifyDataSetChanged();
                        hideSoftInput();
                        commentEdit.setText("");
                        commentEdit.setHint("宝宝需要你的评论");
                        // The server's comment_count becomes countNum. It updates the panel label
                        // and the page counter, and refreshCommentCount stores it in the video
                        // data so the value survives rebinding.
                        isChange = true;
                        countNum = starCommentBean.getComment_count() + "";
                        commentNumView.setText(starCommentBean.getComment_count() + "条评论");
                        DoubleTeacherVideoAdapter.VideoViewHolder videoViewHolder = (DoubleTeacherVideoAdapter.VideoViewHolder) videoRecycler.findViewHolderForLayoutPosition(mCurrentPosition);
                        videoViewHolder.pinglunNum.setText(countNum);
                        Logger.e("count2===>", starCommentBean.getComment_count() + "条评论");
                        refreshCommentCount(countNum, position);
                    }
                });
    }

    /**
     * Posts the draft as a reply under the comment at position, addressed to by_user_id. On
     * success the reply is appended to that comment's reply list. Resetting by_user_id to 0 makes
     * the next submit a top-level comment again.
     */
    public void addCommentChild(final int position) {
        commentAdapter.getData().get(position).getPlanet_comment_id();

        OkGo.<LzyResponse<StarCommentBean.ChildCommentListBean>>post("https://api.service.example/planet/setCommentChild")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_comment_id", commentAdapter.getData().get(position).getPlanet_comment_id())
                .params("content", commentEdit.getText().toString())
                .params("by_user_id", by_user_id + "")
                .execute(new JsonCallback<LzyResponse<StarCommentBean.ChildCommentListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StarCommentBean.ChildCommentListBean>> response) {
                        StarCommentBean.ChildCommentListBean bean = response.body().data;
                        commentAdapter.getData().get(position).getChild_comment_list().add(bean);
                        commentAdapter.notifyDataSetChanged();
                        hideSoftInput();
                        commentEdit.setText("");
                        commentEdit.setHint("宝宝需要你的评论");
                        by_user_id = 0;

                    }
                });
    }

    /**
     * Hides the keyboard only when a focused view with a window token exists. by_user_id is reset
     * to 0 on every call, even when there is nothing to hide.
     */
    private void hideSoftInput() {
        View view = getCurrentFocus();
        if (view != null) {
            if (view.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        by_user_id = 0;
    }

    /**
     * toggleSoftInput flips the keyboard rather than forcing it open, so the result depends on
     * whether the keyboard is already showing.
     */
    private void showInputMethod(final Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        commentEdit.requestFocus();
    }


    /**
     * A tap on a top-level comment makes its author the reply target and names them in the hint.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String hint = "回复：" + commentAdapter.getData().get(position).getNickname();
        commentEdit.setHint(hint);
        by_user_index = position;
        by_user_id = commentAdapter.getData().get(position).getUser_id();
        showInputMethod(this);

    }

    /**
     * A tap on a reply keeps the reply under its parent comment, so by_user_index is the parent's
     * index. The reply's user id comes as a string and is parsed to an int here.
     */
    @Override
    public void onItemChildAdapterClick(int parentPosition, int childPosition) {
        String hint = "回复：" + commentAdapter.getData().get(parentPosition).getChild_comment_list().get(childPosition).getNickname();
        commentEdit.setHint(hint);
        by_user_index = parentPosition;
        // by_user_id is the tapped reply's author, whom the hint names.
        by_user_id = Integer.parseInt(commentAdapter.getData().get(parentPosition).getChild_comment_list().get(childPosition).getUser_id());
        showInputMethod(this);
    }

    /**
     * Offers deletion only when the comment's author is the logged-in user. Both ids are turned
     * into strings before comparing, and false is returned so the long click is not consumed.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (("" + commentAdapter.getData().get(position).getUser_id()).equals("" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())) {
            showDeleteCommentDialog(position);
        }
        return false;
    }

    /**
     * Applies the same author check to a reply before offering to delete it.
     */
    @Override
    public void onItemChildAdapterLongClick(int parentPosition, int childPosition) {
        if (("" + commentAdapter.getData().get(parentPosition).getChild_comment_list().get(childPosition).getUser_id()).equals("" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())) {
            showDeleteChildCommentDialog(parentPosition, childPosition);
        }
    }

    /**
     * The confirm action is wired to the negative button. The neutral button has no listener and
     * only closes the dialog.
     */
    public void showDeleteCommentDialog(final int position) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("评论删除")
                .setMessage("是否删除这条评论？")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteComment(position);
                        dialog.dismiss();
                    }
                }).setNeutralButton("取消", null).create();
        dialog.show();
    }

    /**
     * Reply deletion uses the same dialog layout, carrying both the parent and the reply index
     * into deleteChildComment.
     */
    public void showDeleteChildCommentDialog(final int groupPosition, final int childPosition) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("评论回复")
                .setMessage("是否删除这条回复？")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteChildComment(groupPosition, childPosition);
                        dialog.dismiss();
                    }
                }).setNeutralButton("取消", null).create();
        dialog.show();
    }

    /**
     * Deletes the top-level comment at position by its planet_comment_id. On success it removes
     * the row and sends message 1 so mHandler updates the counts, then hides the keyboard if it is
     * showing.
     */
    public void deleteComment(final int position) {
        OkGo.<LzyResponse<Object>>post("https://api.service.example/planet/deleteComment")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_comment_id", commentAdapter.getData().get(position).getPlanet_comment_id())
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        commentAdapter.remove(position);
                        mHandler.sendEmptyMessage(1);
                        if (closeKey) {
                            colseWindows();
                        }

                    }
                });
    }

    /**
     * Deletes one reply by its own id. On success it removes the reply from its parent's list and
     * sets the panel label to the number of loaded top-level comments.
     */
    public void deleteChildComment(final int groupPosition, final int childPosition) {
        OkGo.<LzyResponse<Object>>post("https://api.service.example/planet/deleteCommentChild")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_child_comment_id", commentAdapter.getData().get(groupPosition).getChild_comment_list().get(childPosition).getPlanet_child_comment_id())
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        commentAdapter.getData().get(groupPosition).getChild_comment_list().remove(childPosition);
                        commentAdapter.notifyDataSetChanged();
                        commentNumView.setText(commentAdapter.getData().size() + "条评论");
                        Logger.e("count4===>", commentAdapter.getData().size() + "条评论");

                        commentAdapter.notifyItemChanged(groupPosition);
                    }
                });
    }

    /**
     * Sends the like request with the current video's planet_id. On success refreshDianzan flips
     * the local like state.
     */
    public void dianzan(final int position) {
        OkGo.<LzyResponse<Object>>post("https://api.service.example/planet/videoZan")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_id", adapter.getData().get(mCurrentPosition).getPlanet_id())
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(final Response<LzyResponse<Object>> response) {
                        refreshDianzan(position);
                    }

                });
    }

    /**
     * Toggles the like locally. A liked video with 12 likes becomes unliked with 11, and an
     * unliked one with 12 becomes liked with 13. The icon and counter are updated on the current
     * page's holder.
     */
    private void refreshDianzan(final int position) {
        DoubleTeacherVideoAdapter.VideoViewHolder videoViewHolder = (DoubleTeacherVideoAdapter.VideoViewHolder) videoRecycler.findViewHolderForLayoutPosition(mCurrentPosition);

        int is_zan = adapter.getData().get(position).getIs_zan();//0是未点赞 1是已点赞
        int planet_zan_count = adapter.getData().get(position).getPlanet_zan_count();
        if (is_zan == 1) {
            planet_zan_count -= 1;
            adapter.getData().get(position).setIs_zan(0);
            adapter.getData().get(position).setPlanet_zan_count(planet_zan_count);
            videoViewHolder.dianzanView.setImageResource(R.drawable.star_dianzan);
        } else {
            planet_zan_count += 1;
            adapter.getData().get(position).setIs_zan(1);
            videoViewHolder.dianzanView.setImageResource(R.drawable.star_is_dianzan);

        }
        adapter.getData().get(position).setPlanet_zan_count(planet_zan_count);
        videoViewHolder.dianzanNum.setText(planet_zan_count + "");
    }


    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
    }

    /**
     * Stores the count on the video at position when it is non-empty. It writes the text to the
     * current page's counter and rebinds all rows.
     */
    public void refreshCommentCount(String commentCount, int position) {
        if (!TextUtils.isEmpty(commentCount))
            adapter.getData().get(position).setPlanet_comment_count(Integer.valueOf(commentCount));
        DoubleTeacherVideoAdapter.VideoViewHolder videoViewHolder = (DoubleTeacherVideoAdapter.VideoViewHolder) videoRecycler.findViewHolderForLayoutPosition(mCurrentPosition);
        videoViewHolder.pinglunNum.setText(commentCount);
        Logger.e("count5===>", commentCount + "条评论");
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops the shared player without detaching or resetting it.
     */
    public void stopVideo() {
        aliyunVodPlayerView.onStop();
    }

    /**
     * Pull-to-refresh clears isChange and raises video_page before requesting. The response
     * therefore takes the append branch of requestVideoList.
     */
    @Override
    public void onRefresh() {
        isChange = false;
        video_page++;
        requestVideoList();

    }


    /**
     * Loads replies for one comment. Type 2 only resets the reply page counter. Otherwise,
     * switching to a different comment resets the counter, then it is incremented: expanding
     * comment 3 asks for page 1, expanding it again asks for page 2, and then comment 5 asks for
     * page 1.
     */
    @Override
    public void onLoadComment(final int position, int type) {
        if (type == 2) {
            childCommentPage = 0;
            return;
        } else {
            if (position != childCommentPosition) {
                childCommentPage = 0;
                childCommentPosition = position;
            }
            childCommentPage++;
            OkGo.<LzyResponse<List<StarCommentBean.ChildCommentListBean>>>post("https://api.service.example/planet/getCommentChildList")
                    .tag(this)
                    .params("planet_comment_id", commentAdapter.getData().get(position).getPlanet_comment_id())
                    .params("page", childCommentPage)
                    .params("pagesize", childCommentPageSize)
                    .execute(new JsonCallback<LzyResponse<List<StarCommentBean.ChildCommentListBean>>>() {
                        @Override
                        public void onSuccess(final Response<LzyResponse<List<StarCommentBean.ChildCommentListBean>>> response) {
                            // A page-1 response replaces the comment's reply list instead of
                            // appending, so replies already in the list are not shown twice.
                            if (childCommentPage == 1) {
                                commentAdapter.getData().get(position).getChild_comment_list().clear();
                            }
                            commentAdapter.getData().get(position).getChild_comment_list().addAll(response.body().data);
                            commentAdapter.notifyDataSetChanged();

                        }
                    });
        }


    }

    /**
     * Load-more on the comment list asks for the next page for the current video.
     */
    @Override
    public void onLoadMoreRequested() {
        commentPage++;
        getCommentList(mCurrentPosition);
    }

    /**
     * Does nothing for the user's own videos. Otherwise 0 shows the follow button with the add
     * icon, and any other value hides it with the followed icon set.
     */
    private void refreshCurrentAttention(int is_attention) {
        if (adapter.getData().get(mCurrentPosition).getIsMe() == 1) {
            return;
        }
        DoubleTeacherVideoAdapter.VideoViewHolder videoViewHolder = (DoubleTeacherVideoAdapter.VideoViewHolder) videoRecycler.findViewHolderForLayoutPosition(mCurrentPosition);
        if (is_attention == 0) {
            videoViewHolder.collection.setVisibility(View.VISIBLE);
            videoViewHolder.collection.setImageResource(R.drawable.add_guanzhu);
        } else {
            videoViewHolder.collection.setVisibility(View.GONE);
            videoViewHolder.collection.setImageResource(R.drawable.attention_success);
        }


    }

    /**
     * Hides the keyboard using the focused view's window token. Callers check closeKey before
     * calling it.
     */
    private void colseWindows() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * On the "refresh_attention" action, it reads a user id string and a follow flag, with 0 if
     * the flag is absent. It updates every loaded video by that user and the current page's follow
     * button.
     */
    class RefreshAttentionBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refresh_attention")) {
                String user_id = intent.getStringExtra("user_id");
                int is_attention = intent.getIntExtra("attention", 0);
                refreshAttention(Integer.parseInt(user_id), is_attention);
                refreshCurrentAttention(is_attention);

            }
        }
    }

    /**
     * Unregisters the screen listener and stops and destroys the player. It then cancels every
     * request tagged with the activity, while requestTag requests are cancelled in onPageRelease.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (screenListener != null) screenListener.unregisterListener();
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.onStop();
            aliyunVodPlayerView.onDestroy();
        }
        commentEdit.setText("");
        commentEdit.setHint("宝宝需要你的评论");
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }


}
