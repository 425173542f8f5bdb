/*
 * Shows a vertically paged feed of videos and plays one at a time through a single
 * AliyunVodPlayerView, which is moved into whichever item is selected. It also hosts a comment
 * panel with replies, likes, follows and sharing for the current video. PagerLayoutManager
 * callbacks drive playback: onInitComplete and onPageSelected call startPlay, and onPageRelease
 * calls stopPlay. All server calls are OkGo POSTs that send the logged-in member id and token
 * headers. Requests tagged with requestTag are cancelled whenever a page is released or the
 * fragment is hidden, and requests tagged with the fragment itself are cancelled in onDestroy. The
 * fields mCurrentPosition, countNum, isChange and by_user_id tie the pager, the comment panel and
 * the submit button together.
 */
package com.priladex.kbb.ui.star.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.dialog.StarVideoShareDialog;
import com.priladex.kbb.event.BottomGoneEvent;
import com.priladex.kbb.event.BottomVisibleEvent;
import com.priladex.kbb.event.MyStarEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.star.activity.StarFriendsActivity;
import com.priladex.kbb.ui.star.adapter.ListVideoAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is itself the listener for the pager, the swipe refresh, the video adapter's child
 * clicks, the comment adapter's clicks, long clicks, load-more and reply loading, so every
 * callback below reads and writes the same fields.
 */
public class StarVideoFragment extends BaseFragment
  implements RecyclerView.OnChildAttachStateChangeListener, PagerLayoutManager.OnViewPagerListener, ListVideoAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, VideoCommentAdapter.OnItemChildAdapterClickListener, BaseQuickAdapter.OnItemLongClickListener, VideoCommentAdapter.OnItemChildAdapterLongClickListener, SwipeRefreshLayout.OnRefreshListener, VideoCommentAdapter.OnLoadCommentListener, BaseQuickAdapter.RequestLoadMoreListener
{
  /**
   * Debounce interval in milliseconds. onClick compares against the literal 1000L, which has the
   * same value.
   */
  private static final int MIN_CLICK_DELAY_TIME = 1000;
  private ListVideoAdapter adapter;
  private AliyunVodPlayerView aliyunVodPlayerView;
  /**
   * True while ImmersionBar reports the soft keyboard as shown. It gates the closeKeyboard calls
   * so the keyboard is only dismissed when it is actually up.
   */
  private boolean closeKey;
  private VideoCommentAdapter commentAdapter;
  /**
   * Holds the most recent comment-list request built by getCommentList. It is replaced on every
   * call.
   */
  private PostRequest<LzyResponse<List<StarCommentBean>>> commentBeanPostRequest;
  @BindView(R.id.star_comment_submit_btn)
  Button commentBtn;
  @BindView(R.id.star_comment_edit)
  TextView commentEdit;
  @BindView(R.id.star_comment_num)
  TextView commentNumView;
  @BindView(R.id.star_video_comment_recycler)
  RecyclerView commentRecycler;
  @BindView(R.id.star_comment_view)
  View commentView;
  /**
   * Comment count of the current video kept as text. It is shown both in the panel header and on
   * the item's own counter, and it may be empty, in which case the handler leaves it untouched.
   */
  private String countNum;
  private long currentTime;
  @BindView(R.id.star_comment_layout)
  View inputView;
  private PagerLayoutManager layoutManager;
  /**
   * Adapter position of the page that is playing and whose comments are shown.
   */
  private int mCurrentPosition;
  /**
   * Position whose playback onPageRelease stopped, or -1 after the initial layout. It lets
   * onPageSelected restart a page even when the position has not changed.
   */
  private int mLastStopPosition;
  private RefreshAttentionBroadcastReceiver receiver;
  /**
   * Pixel value of the dp_17 dimension. The input bar is shifted up by this amount while the
   * keyboard is visible.
   */
  private int keyboardOffset;
  private ScreenListener screenListener;
  @BindView(R.id.star_video__list_refresh)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.video_recycler)
  RecyclerView videoRecycler;
  /**
   * One-based page of the video feed. It goes back to 1 on refresh and advances when the last item
   * is selected.
   */
  private int video_page = 1;
  private int video_page_size = 10;
  /**
   * onStart resumes playback only while this index is 0. It is set from outside through
   * setmActivitySelectIndex.
   */
  private int mActivitySelectIndex = 0;
  /**
   * Last comment returned by the server after posting. Its comment_count becomes the new total.
   */
  private StarCommentBean starCommentBean = new StarCommentBean();
  /**
   * Set when the comment total changed locally, by a post or a delete. While it is set, startPlay
   * shows countNum instead of the count stored in the VideoBean. It is cleared on refresh and in
   * onDestroy.
   */
  private boolean isChange = false;
  /**
   * Accumulates every page of videos. For pages after the first, the whole list is handed back to
   * the adapter.
   */
  private List<VideoBean> videos = new ArrayList();
  private int commentPage = 1;
  private int commentPageSize = 10;
  /**
   * Separate tag for comment-list and play-auth requests, so they can be cancelled on page changes
   * without touching requests tagged with the fragment.
   */
  private Object requestTag = new Object();
  /**
   * Reply target. 0 means submit posts a top-level comment; any other value means submit posts a
   * reply under the comment at by_user_index. hideSoftInput and closeKeyboard reset it to 0.
   */
  private int by_user_id = 0;
  private int by_user_index = -1;
  /**
   * Reply paging starts at 0 because onLoadComment increments it before each request, so the first
   * request asks for page 1.
   */
  private int childCommentPage = 0;
  private int childCommentPageSize = 10;
  /**
   * Index of the comment whose replies are being paged, or -1 if none. Switching to another
   * comment restarts reply paging.
   */
  private int childCommentPosition = -1;
  private long lastClickTime = 0L;
  // Message 1: a comment was deleted, so the shown comment count goes down by one
  private Handler mHandler = new Handler()
  {
    // Runs on the main thread. Example: countNum "5" becomes "4", and "0" stays "0", so the total
    // never goes below zero.
    @Override
    public void handleMessage(Message message)
    {
      if (message.what == 1)
      {
        // Marking the count as changed makes startPlay keep showing the decremented value instead
        // of the stale count in the VideoBean.
        StarVideoFragment.this.isChange = true;
        if (!TextUtils.isEmpty(StarVideoFragment.this.countNum))
        {
          if (Integer.valueOf(StarVideoFragment.this.countNum).intValue() > 0)
            StarVideoFragment.this.countNum = "" + (Integer.valueOf(StarVideoFragment.this.countNum).intValue() - 1);
          else
            StarVideoFragment.this.countNum = "0";
        }
        StarVideoFragment.this.commentNumView.setText(StarVideoFragment.this.countNum + "条评论");
        // The item's own counter is updated as well as the panel header, because the VideoBean
        // count is not changed here.
        ListVideoAdapter.VideoViewHolder holder = (ListVideoAdapter.VideoViewHolder)StarVideoFragment.this.videoRecycler.findViewHolderForLayoutPosition(StarVideoFragment.this.mCurrentPosition);
        if (holder.pinglunNum != null)
          holder.pinglunNum.setText(StarVideoFragment.this.countNum);
      }
    }
  };

  /**
   * Follows the author of the current video. On success it swaps the item's follow icon to the
   * success image, plays the attention animation, and marks every loaded video by that author as
   * followed through refreshAttention(userId, 1).
   */
  public void addAttention()
  {
    // Captured as final so the success callback marks the author that was requested, even if the
    // page changes before the response arrives.
    final int userId = ((VideoBean)this.adapter.getData().get(this.mCurrentPosition)).getUser_id();
    ((PostRequest)((PostRequest)((PostRequest)OkGo.post("http://app-api.example/planet/attentionAction").tag(this)).headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")).headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())).params("by_user_id", userId).execute(new JsonCallback<LzyResponse<Object>>()
    {
      @Override
      public void onSuccess(Response<LzyResponse<Object>> response)
      {
        ListVideoAdapter.VideoViewHolder holder = (ListVideoAdapter.VideoViewHolder)StarVideoFragment.this.videoRecycler.findViewHolderForAdapterPosition(StarVideoFragment.this.mCurrentPosition);
        holder.collection.setImageResource(R.drawable.attention_success);
        AttentionSuccessAnimUtils.startAnim(StarVideoFragment.this.getActivity(), holder.collection);
        StarVideoFragment.this.refreshAttention(userId, 1);
      }
    });
  }

  /**
   * Posts a reply under the comment at group index position, sending that comment's id, the typed
   * text and by_user_id as the person replied to. On success the returned reply is appended to
   * that comment's child list and the input goes back to its default state. A position outside the
   * list throws inside the try and is only logged.
   */
  public void addCommentChild(final int position)
  {
    if (this.commentAdapter != null)
      try
      {
        int planetCommentId = this.commentAdapter.getData().get(position).getPlanet_comment_id();
        ((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkGo.post("http://app-api.example/planet/setCommentChild").tag(this)).headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")).headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())).params("planet_comment_id", planetCommentId)).params("content", this.commentEdit.getText().toString())).params("by_user_id", this.by_user_id + "")).execute(new JsonCallback<LzyResponse<StarCommentBean.ChildCommentListBean>>()
        {
          @Override
          public void onSuccess(Response<LzyResponse<StarCommentBean.ChildCommentListBean>> response)
          {
            StarCommentBean.ChildCommentListBean data = response.body().data;
            StarVideoFragment.this.commentAdapter.getData().get(position).getChild_comment_list().add(data);
            StarVideoFragment.this.commentAdapter.notifyDataSetChanged();
            // hideSoftInput also resets by_user_id, so the next submit is a top-level comment
            // unless another comment is tapped.
            StarVideoFragment.this.hideSoftInput();
            StarVideoFragment.this.commentEdit.setText("");
            StarVideoFragment.this.commentEdit.setHint("宝宝需要你的评论");
            StarVideoFragment.this.by_user_id = 0;
          }
        });
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
  }

  /**
   * Posts a top-level comment on the video at position. On success the returned comment is
   * appended to the panel, and its comment_count is taken as the new total. That total is written
   * into countNum, the header, the VideoBean at mCurrentPosition and the item counter, and
   * isChange is set so later calls to startPlay keep it.
   */
  public void addCommentList(int position)
  {
    ((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkGo.post("http://app-api.example//planet/setComment").tag(this)).headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")).headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())).params("planet_id", ((VideoBean)this.adapter.getData().get(position)).getPlanet_id())).params("content", this.commentEdit.getText().toString())).execute(new JsonCallback<LzyResponse<StarCommentBean>>()
    {
      @Override
      public void onSuccess(Response<LzyResponse<StarCommentBean>> response)
      {
        StarVideoFragment.this.starCommentBean = response.body().data;
        StarVideoFragment.this.commentAdapter.addData(StarVideoFragment.this.starCommentBean);
        StarVideoFragment.this.commentAdapter.notifyDataSetChanged();
        StarVideoFragment.this.hideSoftInput();
        StarVideoFragment.this.commentEdit.setText("");
        StarVideoFragment.this.commentEdit.setHint("宝宝需要你的评论");
        StarVideoFragment.this.isChange = true;
        StarVideoFragment.this.countNum = StarVideoFragment.this.starCommentBean.getComment_count() + "";
        StarVideoFragment.this.commentNumView.setText(StarVideoFragment.this.starCommentBean.getComment_count() + "条评论");
        if (StarVideoFragment.this.adapter != null)
        {
          ((VideoBean)StarVideoFragment.this.adapter.getData().get(StarVideoFragment.this.mCurrentPosition)).setPlanet_comment_count(StarVideoFragment.this.starCommentBean.getComment_count());
          StarVideoFragment.this.adapter.notifyDataSetChanged();
        }
        ListVideoAdapter.VideoViewHolder holder = (ListVideoAdapter.VideoViewHolder)StarVideoFragment.this.videoRecycler.findViewHolderForLayoutPosition(StarVideoFragment.this.mCurrentPosition);
        if (holder.pinglunNum != null)
          holder.pinglunNum.setText(StarVideoFragment.this.countNum);
      }
    });
  }

  /**
   * Hides the keyboard using the decor view's token, so it works even when no view has focus,
   * unlike hideSoftInput. It also cancels reply mode by resetting by_user_id.
   */
  private void closeKeyboard()
  {
    View decorView = getActivity().getWindow().peekDecorView();
    if (decorView != null)
      ((InputMethodManager)getActivity().getSystemService("input_method")).hideSoftInputFromWindow(decorView.getWindowToken(), 0);
    this.by_user_id = 0;
  }

  /**
   * Deletes the reply at childPosition under the comment at groupPosition. On success the reply is
   * removed locally and the header shows that comment's stored comment_count. The video's countNum
   * is not decremented here, unlike in deleteComment.
   */
  public void deleteChildComment(final int groupPosition, final int childPosition)
  {
    ((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkGo.post("http://app-api.example/planet/deleteCommentChild").tag(this)).headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")).headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())).params("planet_child_comment_id", this.commentAdapter.getData().get(groupPosition).getChild_comment_list().get(childPosition).getPlanet_child_comment_id())).execute(new JsonCallback<LzyResponse<Object>>()
    {
      @Override
      public void onSuccess(Response<LzyResponse<Object>> response)
      {
        StarVideoFragment.this.commentAdapter.getData().get(groupPosition).getChild_comment_list().remove(childPosition);
        StarVideoFragment.this.commentAdapter.notifyDataSetChanged();
        StarVideoFragment.this.commentNumView.setText(StarVideoFragment.this.commentAdapter.getData().get(groupPosition).getComment_count() + "条评论");
        StarVideoFragment.this.commentAdapter.notifyItemChanged(groupPosition);
      }
    });
  }

  /**
   * Deletes the top-level comment at position. On success it removes the row, then sends message 1
   * so the handler decrements the shown total. If the keyboard is up, it is closed, which also
   * clears any reply target.
   */
  public void deleteComment(final int position)
  {
    ((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkGo.post("http://app-api.example/planet/deleteComment").tag(this)).headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")).headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())).params("planet_comment_id", this.commentAdapter.getData().get(position).getPlanet_comment_id())).execute(new JsonCallback<LzyResponse<Object>>()
    {
      @Override
      public void onSuccess(Response<LzyResponse<Object>> response)
      {
        StarVideoFragment.this.commentAdapter.remove(position);
        StarVideoFragment.this.mHandler.sendEmptyMessage(1);
        if (StarVideoFragment.this.closeKey)
          StarVideoFragment.this.closeKeyboard();
      }
    });
  }

  /**
   * The request always names the video at mCurrentPosition, while index is only the position whose
   * like state refreshDianzan flips after the server accepts it.
   */
  public void dianzan(final int index)
  {
    ((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkGo.post("http://app-api.example/planet/videoZan").tag(this)).headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")).headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())).params("planet_id", ((VideoBean)this.adapter.getData().get(this.mCurrentPosition)).getPlanet_id())).execute(new JsonCallback<LzyResponse<Object>>()
    {
      @Override
      public void onSuccess(Response<LzyResponse<Object>> response)
      {
        StarVideoFragment.this.refreshDianzan(index);
      }
    });
  }

  /**
   * Loads one page of comments for the video at position. The request is tagged with requestTag so
   * onPageRelease can cancel it. Page 1 replaces the list, and later pages append and finish the
   * load-more spinner. A page with fewer rows than commentPageSize (for example 7 of 10) ends
   * load-more, while a full page of 10 lets onLoadMoreRequested ask for the next one.
   */
  public void getCommentList(int position)
  {
    this.commentBeanPostRequest = OkGo.post("http://app-api.example/planet/getCommentList");
    this.commentBeanPostRequest.tag(this.requestTag).headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "").headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()).params("planet_id", ((VideoBean)this.adapter.getData().get(position)).getPlanet_id()).params("page", this.commentPage).params("pagesize", this.commentPageSize).execute(new JsonCallback<LzyResponse<List<StarCommentBean>>>()
    {
      @Override
      public void onSuccess(Response<LzyResponse<List<StarCommentBean>>> response)
      {
        List<StarCommentBean> data = response.body().data;
        if (StarVideoFragment.this.commentPage == 1)
        {
          StarVideoFragment.this.commentAdapter.setNewData(data);
        }
        else
        {
          StarVideoFragment.this.commentAdapter.addData(data);
          StarVideoFragment.this.commentAdapter.loadMoreComplete();
        }
        if (data.size() < StarVideoFragment.this.commentPageSize)
          StarVideoFragment.this.commentAdapter.loadMoreEnd(true);
      }
    });
  }

  /**
   * Hides the keyboard only if some view has focus and a window token, using the HIDE_NOT_ALWAYS
   * flag (2). It always resets by_user_id, even when nothing was hidden.
   */
  private void hideSoftInput()
  {
    View currentFocus = getActivity().getCurrentFocus();
    if ((currentFocus != null) && (currentFocus.getWindowToken() != null))
    {
      InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService("input_method");
      if (inputMethodManager.isActive())
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
    }
    this.by_user_id = 0;
  }

  /**
   * Both adapters start with null data and are filled by requests later. The comment list uses a
   * vertical (1), non-reversed WrapContentLinearLayoutManager, and load-more is bound to
   * commentRecycler.
   */
  private void initVideoList()
  {
    this.swipeRefreshLayout.setOnRefreshListener(this);
    this.adapter = new ListVideoAdapter(null);
    this.adapter.setOnItemChildClickListener(this);
    this.layoutManager = new PagerLayoutManager(getActivity());
    this.videoRecycler.addOnChildAttachStateChangeListener(this);
    this.videoRecycler.setNestedScrollingEnabled(false);
    this.videoRecycler.setLayoutManager(this.layoutManager);
    this.videoRecycler.setAdapter(this.adapter);
    this.layoutManager.setOnViewPagerListener(this);
    this.commentAdapter = new VideoCommentAdapter(R.layout.item_star_comment, null);
    this.commentAdapter.setOnLoadMoreListener(this, this.commentRecycler);
    this.commentAdapter.setOnLoadCommentListener(this);
    this.commentAdapter.setOnItemClickListener(this);
    this.commentAdapter.setOnItemLongClickListener(this);
    this.commentAdapter.setOnItemChildAdapterClickListener(this);
    this.commentAdapter.setOnItemChildAdapterLongClickListener(this);
    this.commentRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), 1, false));
    this.commentRecycler.setAdapter(this.commentAdapter);
  }

  /**
   * Creates the one player view that is reused for every page. Looping and autoplay are on, so
   * setting a new source in startPlay starts playback, and a finished video repeats. Caching goes
   * to a fixed folder on external storage.
   */
  private void initVideoView()
  {
    this.aliyunVodPlayerView = new AliyunVodPlayerView(getActivity());
    this.aliyunVodPlayerView.setKeepScreenOn(true);
    String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
    this.aliyunVodPlayerView.setPlayingCache(true, cacheDir, 3600, 300L);
    this.aliyunVodPlayerView.setCirclePlay(true);
    this.aliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Black);
    this.aliyunVodPlayerView.setAutoPlay(true);
    this.aliyunVodPlayerView.enableNativeLog();
  }

  /**
   * Stores a parsed count into the VideoBean at position, but writes the text into the holder at
   * mCurrentPosition. An empty count skips the model update and still sets the text. Non-numeric
   * text throws NumberFormatException.
   */
  public void refreshCommentCount(String count, int position)
  {
    if (!TextUtils.isEmpty(count))
      ((VideoBean)this.adapter.getData().get(position)).setPlanet_comment_count(Integer.valueOf(count).intValue());
    ListVideoAdapter.VideoViewHolder holder = (ListVideoAdapter.VideoViewHolder)this.videoRecycler.findViewHolderForLayoutPosition(this.mCurrentPosition);
    if (holder.pinglunNum != null)
      holder.pinglunNum.setText(count);
    this.adapter.notifyDataSetChanged();
  }

  /**
   * Does nothing for the viewer's own video. Attention 0 shows the follow button (VISIBLE, 0) with
   * the add icon. Any other value hides it (GONE, 8) and sets the success icon.
   */
  private void refreshCurrentAttention(int attention)
  {
    if (((VideoBean)this.adapter.getData().get(this.mCurrentPosition)).getIsMe() == 1)
      return;
    ListVideoAdapter.VideoViewHolder holder = (ListVideoAdapter.VideoViewHolder)this.videoRecycler.findViewHolderForLayoutPosition(this.mCurrentPosition);
    holder.collection.setVisibility(attention == 0 ? 0 : 8);
    holder.collection.setImageResource(attention == 0 ? R.drawable.add_guanzhu : R.drawable.attention_success);
  }

  /**
   * Flips the like state locally once the server has accepted it. Example: is_zan 1 with count 12
   * becomes 0 and 11, and is_zan 0 with count 12 becomes 1 and 13. The icon and the number text
   * are updated to match.
   */
  private void refreshDianzan(int position)
  {
    ListVideoAdapter.VideoViewHolder holder = (ListVideoAdapter.VideoViewHolder)this.videoRecycler.findViewHolderForLayoutPosition(this.mCurrentPosition);
    int isZan = ((VideoBean)this.adapter.getData().get(position)).getIs_zan();
    int zanCount = ((VideoBean)this.adapter.getData().get(position)).getPlanet_zan_count();
    if (isZan == 1)
    {
      zanCount--;
      ((VideoBean)this.adapter.getData().get(position)).setIs_zan(0);
      ((VideoBean)this.adapter.getData().get(position)).setPlanet_zan_count(zanCount);
      holder.dianzanView.setImageResource(R.drawable.star_dianzan);
    }
    else
    {
      zanCount++;
      ((VideoBean)this.adapter.getData().get(position)).setIs_zan(1);
      holder.dianzanView.setImageResource(R.drawable.star_is_dianzan);
    }
    ((VideoBean)this.adapter.getData().get(position)).setPlanet_zan_count(zanCount);
    holder.dianzanNum.setText(zanCount + "");
  }

  /**
   * When the screen turns off, playback stops and the play picture is shown. Screen-on and unlock
   * do nothing, so the video stays stopped until the user or a lifecycle callback restarts it.
   */
  private void screenListener()
  {
    this.screenListener = new ScreenListener(getActivity());
    this.screenListener.begin(new ScreenListener.ScreenStateListener()
    {
      @Override
      public void onScreenOff()
      {
        if (StarVideoFragment.this.aliyunVodPlayerView != null)
        {
          StarVideoFragment.this.aliyunVodPlayerView.onStop();
          StarVideoFragment.this.aliyunVodPlayerView.showPlayPic();
        }
      }

      @Override
      public void onScreenOn()
      {
      }

      @Override
      public void onUserPresent()
      {
      }
    });
  }

  /**
   * The confirm action sits on the negative button slot. The neutral cancel button has no
   * listener, so it only dismisses the dialog.
   */
  public void showDeleteChildCommentDialog(final int groupPosition, final int childPosition)
  {
    new AlertDialog.Builder(getActivity()).setTitle("评论回复").setMessage("是否删除这条回复？").setNegativeButton("确定", new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        StarVideoFragment.this.deleteChildComment(groupPosition, childPosition);
        dialog.dismiss();
      }
    }).setNeutralButton("取消", null).create().show();
  }

  /**
   * Same dialog pattern as the reply deletion, but for a top-level comment.
   */
  public void showDeleteCommentDialog(final int position)
  {
    new AlertDialog.Builder(getActivity()).setTitle("评论删除").setMessage("是否删除这条评论？").setNegativeButton("确定", new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        StarVideoFragment.this.deleteComment(position);
        dialog.dismiss();
      }
    }).setNeutralButton("取消", null).create().show();
  }

  /**
   * toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown. Focus is
   * then moved to the comment field so typed text goes there.
   */
  private void showInputMethod(Context context)
  {
    ((InputMethodManager)context.getSystemService("input_method")).toggleSoftInput(0, 2);
    this.commentEdit.requestFocus();
  }

  /**
   * Fetches temporary playback credentials for the video at position and, on success, plays it in
   * the shared player. The holder is looked up before the request, so the first-frame callback
   * hides the thumbnail of the item that was selected when playback began.
   */
  private void startPlay(int position)
  {
    final String vid = ((VideoBean)this.adapter.getData().get(position)).getPlanet_aliyun_video_id();
    final ListVideoAdapter.VideoViewHolder videoViewHolder = (ListVideoAdapter.VideoViewHolder)this.videoRecycler.findViewHolderForLayoutPosition(position);
    // After a local comment change, the count already in countNum is kept; otherwise it is
    // reloaded from the VideoBean.
    if (!this.isChange)
    {
      this.countNum = ("" + ((VideoBean)this.adapter.getData().get(position)).getPlanet_comment_count());
      this.commentNumView.setText(this.countNum + "条评论");
    }
    else
    {
      this.commentNumView.setText(this.countNum + "条评论");
    }
    ((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkGo.post("http://app-api.example/planet/getVideoPlayAuth").tag(this.requestTag)).headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")).headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())).params("planet_aliyun_video_id", vid)).execute(new JsonCallback<LzyResponse<VideoPlayAuthBean>>()
    {
      @Override
      public void onSuccess(Response<LzyResponse<VideoPlayAuthBean>> response)
      {
        VideoPlayAuthBean data = response.body().data;
        String accessKeyId = data.getAccessKeyId();
        String accessKeySecret = data.getAccessKeySecret();
        String securityToken = data.getSecurityToken();
        AliyunVidSts vidSts = new AliyunVidSts();
        vidSts.setVid(vid);
        vidSts.setAcId(accessKeyId);
        vidSts.setAkSceret(accessKeySecret);
        vidSts.setSecurityToken(securityToken);
        // The current playback is stopped before the new source is set, so two videos never play
        // at once.
        StarVideoFragment.this.aliyunVodPlayerView.onStop();
        StarVideoFragment.this.aliyunVodPlayerView.setVidSts(vidSts);
        // The player stays hidden until the first frame renders. At that point the thumbnail is
        // hidden, which avoids a blank frame between videos.
        StarVideoFragment.this.aliyunVodPlayerView.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener()
        {
          @Override
          public void onFirstFrameStart()
          {
            StarVideoFragment.this.aliyunVodPlayerView.setVisibility(0);
            videoViewHolder.thumb.setVisibility(8);
            StarVideoFragment.this.aliyunVodPlayerView.hidePlayPic();
          }
        });
        ViewGroup itemView = (ViewGroup)videoViewHolder.itemView;
        ViewParent parent = StarVideoFragment.this.aliyunVodPlayerView.getParent();
        // A view can have only one parent, so the shared player is detached from the previous item
        // before it is added.
        if (parent != null)
          ((ViewGroup)parent).removeView(StarVideoFragment.this.aliyunVodPlayerView);
        // Index 0 places the player beneath the item's other children, so the overlay controls
        // stay on top.
        itemView.addView(StarVideoFragment.this.aliyunVodPlayerView, 0);
      }
    });
  }

  /**
   * Detaches the player only when its parent is a FrameLayout. It then stops, resets, and hides it
   * (GONE, 8) so it is ready for the next startPlay.
   */
  private void stopPlay()
  {
    ViewParent parent = this.aliyunVodPlayerView.getParent();
    if ((parent != null) && ((parent instanceof FrameLayout)))
      ((FrameLayout)parent).removeView(this.aliyunVodPlayerView);
    this.aliyunVodPlayerView.onStop();
    this.aliyunVodPlayerView.reset();
    this.aliyunVodPlayerView.showPlayPic();
    this.aliyunVodPlayerView.setVisibility(8);
  }

  @Override
  public int getContentLayout()
  {
    return R.layout.fragment_home_play;
  }

  @Override
  public void bindView(View view, Bundle bundle)
  {
    // The list must be set up first, because initVideoView and the later callbacks rely on adapter
    // and layoutManager being set.
    initVideoList();
    initVideoView();
    screenListener();
  }

  @Override
  public void initData()
  {
    // Keyboard mode 16 is SOFT_INPUT_ADJUST_RESIZE. The listener only records whether the keyboard
    // is up in closeKey. The first page of videos is requested after this setup.
    ImmersionBar.with(this).keyboardEnable(true).keyboardEnable(true).keyboardMode(16).setOnKeyboardListener(new OnKeyboardListener()
    {
      @Override
      public void onKeyboardChange(boolean isPopup, int keyboardHeight)
      {
        if (isPopup)
        {
          StarVideoFragment.this.closeKey = true;
          return;
        }
        StarVideoFragment.this.closeKey = false;
      }
    }).init();
    requestVideoList();
  }

  /**
   * Attach and detach events are not used. Playback is driven only by the PagerLayoutManager
   * callbacks.
   */
  @Override
  public void onChildViewAttachedToWindow(@NonNull View view)
  {
  }

  @Override
  public void onChildViewDetachedFromWindow(@NonNull View view)
  {
  }

  /**
   * All three buttons share lastClickTime. Example: a submit accepted at t=5000 ms makes a close
   * tap at t=5600 ms do nothing, because the 600 ms gap is not more than 1000.
   */
  @OnClick({2131296707, 2131297789, 2131297804})
  public void onClick(View view)
  {
    switch (view.getId())
    {
    default:
      return;
    case R.id.star_comment_submit_btn:
      this.currentTime = Calendar.getInstance().getTimeInMillis();
      if (this.currentTime - this.lastClickTime > 1000L)
      {
        this.lastClickTime = this.currentTime;
        if (TextUtils.isEmpty(this.commentEdit.getText()))
        {
          ToastUtils.showTextToastShort(getActivity(), "评论内容不能为空");
          return;
        }
        // A by_user_id of 0 means no reply target was chosen, so the text becomes a top-level
        // comment on the current video. Otherwise it is posted as a reply under the comment at
        // by_user_index.
        if (this.by_user_id == 0)
        {
          addCommentList(this.mCurrentPosition);
          return;
        }
        addCommentChild(this.by_user_index);
        return;
      }
      break;
    // Closing the panel clears the text and any reply target, and shows the bottom bar again
    // through BottomVisibleEvent.
    case R.id.comment_close:
      this.currentTime = Calendar.getInstance().getTimeInMillis();
      if (this.currentTime - this.lastClickTime > 1000L)
      {
        this.lastClickTime = this.currentTime;
        this.commentEdit.setText("");
        this.commentEdit.setHint("宝宝需要你的评论");
        this.commentView.setVisibility(8);
        EventBus.getDefault().post(new BottomVisibleEvent());
        this.by_user_id = 0;
        if (this.closeKey)
          closeKeyboard();
      }
      break;
    case R.id.star_main_back:
      this.currentTime = Calendar.getInstance().getTimeInMillis();
      if (this.currentTime - this.lastClickTime > 1000L)
      {
        this.lastClickTime = this.currentTime;
        getActivity().finish();
      }
      break;
    }
  }

  /**
   * Registrations made here are undone in onDestroy: EventBus and the activity-level receiver for
   * refresh_attention. The soft-keyboard listener moves the input bar up by keyboardOffset when
   * the keyboard shows and back to 0 when it hides, each over 10 ms.
   */
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    EventBus.getDefault().register(this);
    this.receiver = new RefreshAttentionBroadcastReceiver();
    IntentFilter filter = new IntentFilter();
    filter.addAction("refresh_attention");
    getActivity().registerReceiver(this.receiver, filter);
    this.keyboardOffset = getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_17);
    new SoftKeyBoardListener(getActivity());
    SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener()
    {
      @Override
      public void keyBoardHide(int height)
      {
        ObjectAnimator animator = ObjectAnimator.ofFloat(StarVideoFragment.this.inputView, "translationY", new float[] { -StarVideoFragment.this.keyboardOffset, 0.0F });
        animator.setDuration(10L);
        animator.start();
      }

      @Override
      public void keyBoardShow(int height)
      {
        ObjectAnimator animator = ObjectAnimator.ofFloat(StarVideoFragment.this.inputView, "translationY", new float[] { 0.0F, -StarVideoFragment.this.keyboardOffset });
        animator.setDuration(10L);
        animator.start();
      }
    });
  }

  /**
   * Handles taps on a video item's child views. Position is the tapped item, which is the page on
   * screen.
   */
  @Override
  public void onItemClick(View view, int position)
  {
    switch (view.getId())
    {
    // Opening the panel always starts from comment page 1 and hides the bottom bar through
    // BottomGoneEvent.
    case R.id.item_star_pinglun_view:
      this.commentView.setVisibility(0);
      this.commentPage = 1;
      getCommentList(position);
      EventBus.getDefault().post(new BottomGoneEvent());
      break;
    case R.id.item_star_dianzan_view:
      dianzan(position);
      break;
    case R.id.item_star_share:
    {
      // Only videos with planet_status 1 can be shared. Any other status shows a toast and
      // returns.
      if (((VideoBean)this.adapter.getData().get(position)).getPlanet_status() != 1)
      {
        ToastUtils.showTextToastShort(getActivity(), "审核通过才可以分享哦");
        return;
      }
      final String url = "http://app-api.example//page/videoShare?planet_id=" + ((VideoBean)this.adapter.getData().get(position)).getPlanet_id();
      final String imgUrl = ((VideoBean)this.adapter.getData().get(position)).getPlanet_video_image();
      final String shareName = ((VideoBean)this.adapter.getData().get(position)).getPlanet_video_description();
      StarVideoShareDialog dialog = new StarVideoShareDialog();
      dialog.setOnShareClickListener(new StarVideoShareDialog.OnShareClickListener()
      {
        @Override
        public void onShareClick(int type)
        {
          FragmentActivity activity = StarVideoFragment.this.getActivity();
          // Share type 0 goes to the WEIXIN target, and every other type goes to WEIXIN_CIRCLE,
          // both with the same link, title, text and image.
          if (type == 0)
            ShareUtils.shareWeb(activity, url, shareName, shareName, imgUrl, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
          else
            ShareUtils.shareWeb(activity, url, shareName, shareName, imgUrl, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
      });
      dialog.show(getActivity().getSupportFragmentManager(), "");
      break;
    }
    case R.id.item_star_video_add_collection:
      addAttention();
      break;
    case R.id.item_star_video_avatar:
    {
      Intent intent = new Intent(getActivity(), StarFriendsActivity.class);
      // The user id is passed as a String extra, built from the int author id.
      intent.putExtra("user_id", "" + ((VideoBean)this.adapter.getData().get(position)).getUser_id());
      intent.putExtra("nick_name", ((VideoBean)this.adapter.getData().get(position)).getNickname());
      startActivity(intent);
      break;
    }
    default:
      break;
    }
  }

  /**
   * Tapping a top-level comment makes it the reply target. by_user_index holds the comment's row
   * index, and by_user_id holds its author, which switches submit into reply mode.
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int by_user_index)
  {
    String hint = "回复：" + this.commentAdapter.getData().get(by_user_index).getNickname();
    this.commentEdit.setHint(hint);
    this.by_user_index = by_user_index;
    this.by_user_id = this.commentAdapter.getData().get(by_user_index).getUser_id();
    showInputMethod(getActivity());
  }

  /**
   * Replying to a reply still attaches the new reply under the same top-level comment at
   * by_user_index, but names the reply's author as by_user_id. That user id is parsed from a
   * String, and non-numeric text throws NumberFormatException.
   */
  @Override
  public void onItemChildAdapterClick(int by_user_index, int childPosition)
  {
    String hint = "回复：" + this.commentAdapter.getData().get(by_user_index).getChild_comment_list().get(childPosition).getNickname();
    this.commentEdit.setHint(hint);
    this.by_user_index = by_user_index;
    this.by_user_id = Integer.parseInt(this.commentAdapter.getData().get(by_user_index).getChild_comment_list().get(childPosition).getUser_id());
    showInputMethod(getActivity());
  }

  @Override
  public void onItemChildAdapterLongClick(int groupPosition, int childPosition)
  {
    // Ids are compared as strings, so the delete dialog appears only for replies written by the
    // logged-in user.
    if ((this.commentAdapter.getData().get(groupPosition).getChild_comment_list().get(childPosition).getUser_id() + "").equals(LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
      showDeleteChildCommentDialog(groupPosition, childPosition);
  }

  @Override
  public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position)
  {
    // Returning false leaves the long click unconsumed. The dialog appears only for the logged-in
    // user's own comments.
    if ((this.commentAdapter.getData().get(position).getUser_id() + "").equals(LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + ""))
      showDeleteCommentDialog(position);
    return false;
  }

  /**
   * Type 2 only resets reply paging. Otherwise, switching to another comment restarts paging, and
   * the page is incremented before the request. Example: the first load on comment 3 asks for page
   * 1 and replaces its reply list, the next asks for page 2 and appends, and moving to comment 5
   * goes back to page 1.
   */
  @Override
  public void onLoadComment(final int position, int type)
  {
    if (type == 2)
    {
      this.childCommentPage = 0;
      return;
    }
    if (position != this.childCommentPosition)
    {
      this.childCommentPage = 0;
      this.childCommentPosition = position;
    }
    this.childCommentPage += 1;
    ((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkGo.post("http://app-api.example/planet/getCommentChildList").tag(this)).params("planet_comment_id", this.commentAdapter.getData().get(position).getPlanet_comment_id())).params("page", this.childCommentPage)).params("pagesize", this.childCommentPageSize)).execute(new JsonCallback<LzyResponse<List<StarCommentBean.ChildCommentListBean>>>()
    {
      @Override
      public void onSuccess(Response<LzyResponse<List<StarCommentBean.ChildCommentListBean>>> response)
      {
        // The first page clears whatever replies the comment already held, so the loaded page is
        // not shown twice.
        if (StarVideoFragment.this.childCommentPage == 1)
          StarVideoFragment.this.commentAdapter.getData().get(position).getChild_comment_list().clear();
        StarVideoFragment.this.commentAdapter.getData().get(position).getChild_comment_list().addAll(response.body().data);
        StarVideoFragment.this.commentAdapter.notifyDataSetChanged();
      }
    });
  }

  /**
   * Asks for the next page of comments on the current video. getCommentList appends it because
   * commentPage is now above 1.
   */
  @Override
  public void onLoadMoreRequested()
  {
    this.commentPage += 1;
    getCommentList(this.mCurrentPosition);
  }

  /**
   * Runs once the pager's first layout is done. If no item is visible yet (-1), the previous
   * mCurrentPosition is kept. mLastStopPosition is set to -1 so no page counts as released.
   */
  @Override
  public void onInitComplete()
  {
    int firstVisiblePosition = this.layoutManager.findFirstVisibleItemPosition();
    if (firstVisiblePosition != -1)
      this.mCurrentPosition = firstVisiblePosition;
    startPlay(this.mCurrentPosition);
    this.mLastStopPosition = -1;
  }

  /**
   * Every released page clears the comment panel and cancels comment and play-auth requests. Only
   * when the released page is the one playing is playback stopped, its thumbnail shown again, and
   * its position recorded in mLastStopPosition.
   */
  @Override
  public void onPageRelease(boolean isNext, int position)
  {
    this.commentAdapter.removeAllData();
    OkGo.getInstance().cancelTag(this.requestTag);
    if (this.mCurrentPosition == position)
    {
      this.mLastStopPosition = position;
      stopPlay();
      ListVideoAdapter.VideoViewHolder holder = (ListVideoAdapter.VideoViewHolder)this.videoRecycler.findViewHolderForLayoutPosition(position);
      if (holder != null)
        holder.thumb.setVisibility(0);
      this.commentEdit.setText("");
      this.commentEdit.setHint("宝宝需要你的评论");
      OkGo.getInstance().cancelTag(this.requestTag);
    }
  }

  /**
   * Runs for a new position, or for the same position after it was released. Example: dragging
   * page 4 away and letting it settle back releases it with mLastStopPosition 4, so selecting 4
   * restarts it. The comment panel, reply paging and count are reset, and countNum is reloaded
   * from the VideoBean.
   */
  @Override
  public void onPageSelected(int position, boolean isBottom)
  {
    if ((this.mCurrentPosition != position) || (this.mLastStopPosition == position))
    {
      this.commentEdit.setText("");
      this.commentEdit.setHint("宝宝需要你的评论");
      if (this.closeKey)
        closeKeyboard();
      this.commentView.setVisibility(8);
      startPlay(position);
      this.aliyunVodPlayerView.hidePlayPic();
      this.commentPage = 1;
      this.childCommentPage = 0;
      this.commentNumView.setText("");
      this.mCurrentPosition = position;
      this.countNum = (((VideoBean)this.adapter.getData().get(this.mCurrentPosition)).getPlanet_comment_count() + "");
      this.commentNumView.setText(this.countNum + "条评论");
      // Reaching the last item loads the next page
      if (this.mCurrentPosition == this.adapter.getData().size() - 1)
      {
        this.video_page += 1;
        requestVideoList();
      }
      ListVideoAdapter.VideoViewHolder holder = (ListVideoAdapter.VideoViewHolder)this.videoRecycler.findViewHolderForLayoutPosition(this.mCurrentPosition);
      // The follow button stays hidden when the author is already followed or when the video is
      // the viewer's own.
      if ((((VideoBean)this.adapter.getData().get(this.mCurrentPosition)).getIs_attention() == 1) || (((VideoBean)this.adapter.getData().get(this.mCurrentPosition)).getIsMe() == 1))
        holder.collection.setVisibility(8);
      else
        holder.collection.setVisibility(0);
      refreshCurrentAttention(((VideoBean)this.adapter.getData().get(position)).getIs_attention());
      this.aliyunVodPlayerView.hidePlayPic();
    }
  }

  /**
   * While hidden, pending comment and play-auth requests are cancelled and playback stops. Showing
   * the fragment again calls startPlay, which fetches fresh credentials for the current page.
   */
  @Override
  public void onHiddenChanged(boolean hidden)
  {
    super.onHiddenChanged(hidden);
    if (hidden)
    {
      OkGo.getInstance().cancelTag(this.requestTag);
      this.aliyunVodPlayerView.onStop();
      this.aliyunVodPlayerView.showPlayPic();
    }
    else
    {
      startPlay(this.mCurrentPosition);
    }
  }

  /**
   * Pull-to-refresh restarts every pager and clears the accumulated videos, so the page-1 result
   * repopulates both videos and the adapter.
   */
  @Override
  public void onRefresh()
  {
    this.isChange = false;
    this.video_page = 1;
    this.commentPage = 1;
    this.childCommentPage = 0;
    this.videos.clear();
    requestVideoList();
  }

  @Override
  public void onRetry()
  {
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  /**
   * Playback stops rather than pauses whenever the fragment pauses or stops, and the play picture
   * is shown.
   */
  @Override
  public void onPause()
  {
    super.onPause();
    if (this.aliyunVodPlayerView != null)
    {
      this.aliyunVodPlayerView.onStop();
      this.aliyunVodPlayerView.showPlayPic();
    }
  }

  /**
   * Playback resumes only when mActivitySelectIndex is 0.
   */
  @Override
  public void onStart()
  {
    super.onStart();
    if ((this.aliyunVodPlayerView != null) && (this.mActivitySelectIndex == 0))
    {
      this.aliyunVodPlayerView.start();
      this.aliyunVodPlayerView.hidePlayPic();
    }
  }

  @Override
  public void onStop()
  {
    super.onStop();
    if (this.aliyunVodPlayerView != null)
    {
      this.aliyunVodPlayerView.onStop();
      this.aliyunVodPlayerView.showPlayPic();
    }
  }

  /**
   * Another screen's MyStarEvent pauses the current video on the main thread, rather than stopping
   * it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(MyStarEvent event)
  {
    if (this.aliyunVodPlayerView != null)
    {
      this.aliyunVodPlayerView.pause();
      this.aliyunVodPlayerView.showPlayPic();
    }
  }

  /**
   * The screen listener is unregistered, and the comment input and reply target are cleared
   * together with the view.
   */
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    if (this.screenListener != null) this.screenListener.unregisterListener();
    this.by_user_id = 0;
    this.commentEdit.setText("");
    this.commentEdit.setHint("宝宝需要你的评论");
  }

  /**
   * Releases the player and cancels requests tagged with the fragment. It unregisters the receiver
   * and EventBus registered in onCreate.
   */
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.isChange = false;
    this.closeKey = false;
    this.by_user_id = 0;
    if (this.aliyunVodPlayerView != null)
    {
      this.aliyunVodPlayerView.onStop();
      this.aliyunVodPlayerView.onDestroy();
    }
    OkGo.getInstance().cancelTag(this);
    getActivity().unregisterReceiver(this.receiver);
    EventBus.getDefault().unregister(this);
  }

  /**
   * Updates only the models. Every loaded video by userId gets the new attention value. The
   * visible button is changed separately by addAttention or refreshCurrentAttention.
   */
  public void refreshAttention(int userId, int attention)
  {
    for (int i = 0; i < this.adapter.getData().size(); i++)
      if (((VideoBean)this.adapter.getData().get(i)).getUser_id() == userId)
        ((VideoBean)this.adapter.getData().get(i)).setIs_attention(attention);
  }

  /**
   * Loads one page of the feed. Page 1 replaces the adapter data. A later page is appended to
   * videos, and the whole list is passed to setData together with the item count from before the
   * append. Example: with 10 items shown and 10 new ones, setData receives 20 items and 10. The
   * refresh spinner stops on both success and error.
   */
  private void requestVideoList()
  {
    ((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkGo.post("http://app-api.example/planet/getPlanetVideoList").tag(this)).headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")).headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())).params("page", this.video_page)).params("pagesize", this.video_page_size)).execute(new DialogCallback<LzyResponse<List<VideoBean>>>(getActivity())
    {
      @Override
      public void onError(Response<LzyResponse<List<VideoBean>>> response)
      {
        super.onError(response);
        StarVideoFragment.this.swipeRefreshLayout.setRefreshing(false);
      }

      @Override
      public void onSuccess(Response<LzyResponse<List<VideoBean>>> response)
      {
        StarVideoFragment.this.swipeRefreshLayout.setRefreshing(false);
        List<VideoBean> data = response.body().data;
        if (StarVideoFragment.this.video_page == 1)
        {
          StarVideoFragment.this.videos.addAll(data);
          StarVideoFragment.this.adapter.setNewData(data);
          return;
        }
        if (StarVideoFragment.this.adapter != null)
        {
          int size = StarVideoFragment.this.adapter.getData().size();
          StarVideoFragment.this.videos.addAll(data);
          StarVideoFragment.this.adapter.setData(StarVideoFragment.this.videos, size);
        }
      }
    });
  }

  public void setmActivitySelectIndex(int mActivitySelectIndex)
  {
    this.mActivitySelectIndex = mActivitySelectIndex;
  }

  @Override
  public void showError(String message)
  {
  }

  /**
   * Resumes the shared player, refreshes its screen display and hides the play picture.
   */
  public void starVideo()
  {
    if (this.aliyunVodPlayerView != null)
    {
      this.aliyunVodPlayerView.start();
      this.aliyunVodPlayerView.updateScreenShow();
      this.aliyunVodPlayerView.hidePlayPic();
    }
  }

  /**
   * Stops playback without showing the play picture, unlike onPause and onStop.
   */
  public void stopVideo()
  {
    this.aliyunVodPlayerView.onStop();
  }

  /**
   * Receives follow changes made elsewhere through the refresh_attention action. It reads user_id
   * as a String extra and attention as an int that defaults to 0. It updates every matching video
   * model, then the button on the current page.
   */
  class RefreshAttentionBroadcastReceiver extends BroadcastReceiver
  {
    RefreshAttentionBroadcastReceiver()
    {
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
      if (intent.getAction().equals("refresh_attention"))
      {
        String userId = intent.getStringExtra("user_id");
        int attention = intent.getIntExtra("attention", 0);
        StarVideoFragment.this.refreshAttention(Integer.parseInt(userId), attention);
        StarVideoFragment.this.refreshCurrentAttention(attention);
      }
    }
  }
}
