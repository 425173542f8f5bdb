/*
 * Connects a DoubleTeacherVideoPlayActivity to the views of its inflated layout and later releases
 * them. The constructor looks up each resource id under a root view and stores that view, cast to
 * its declared type, in the matching field of the activity. unbind then nulls those same fields
 * and drops the reference to the activity. The two classes share state only through the activity's
 * fields, so the binding must be built after the layout is in place, and unbind can run only once.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.pili.pldroid.player.widget.PLVideoView;

/**
 * Implements Unbinder so callers can hold the binding through that interface and release the views
 * by calling unbind.
 */
public class DoubleTeacherVideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. The constructor sets it and unbind clears it, and
   * unbind uses the cleared value to detect a second call.
   */
  private DoubleTeacherVideoPlayActivity target;

  @UiThread
  public DoubleTeacherVideoPlayActivity_ViewBinding(DoubleTeacherVideoPlayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise none of the ids below can be found and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the lookups can search any inflated hierarchy that contains these
   * ids, not only the activity window.
   */
  @UiThread
  public DoubleTeacherVideoPlayActivity_ViewBinding(DoubleTeacherVideoPlayActivity target, View source) {
    // Kept so that unbind can later null the same fields on the same activity.
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // if the view found is not of the given class. A layout change that removes or retypes any of
    // these views therefore fails at bind time, rather than later with a null or a bad cast.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_tv = Utils.findRequiredViewAsType(source, R.id.iv_tv, "field 'iv_tv'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.iv_assignment = Utils.findRequiredViewAsType(source, R.id.iv_assignment, "field 'iv_assignment'", ImageView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    // Here the field name and the id differ. The quoted string carries the field name, so an error
    // points at the Java field and not at the id.
    target.mPLVideoTextureView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mPLVideoTextureView'", PLVideoView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_praise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'll_praise'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.video_drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    // closeDrawer and view are fetched without a class argument, so any View subclass at these ids
    // is accepted.
    target.closeDrawer = Utils.findRequiredView(source, R.id.close_drawer, "field 'closeDrawer'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ib_video_bofang = Utils.findRequiredViewAsType(source, R.id.ib_video_bofang, "field 'ib_video_bofang'", ImageView.class);
    target.tv_video_name = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tv_video_name'", TextView.class);
    target.ll_assignment = Utils.findRequiredViewAsType(source, R.id.ll_assignment, "field 'll_assignment'", LinearLayout.class);
    target.chongbo = Utils.findRequiredViewAsType(source, R.id.chongbo, "field 'chongbo'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    target.im_teacher_title = Utils.findRequiredViewAsType(source, R.id.im_teacher_title, "field 'im_teacher_title'", ImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rl_tv = Utils.findRequiredViewAsType(source, R.id.rl_tv, "field 'rl_tv'", RelativeLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    target.rl_drawer_back = Utils.findRequiredViewAsType(source, R.id.rl_drawer_back, "field 'rl_drawer_back'", RelativeLayout.class);
    target.rl_drawer_tv_back = Utils.findRequiredViewAsType(source, R.id.rl_drawer_tv_back, "field 'rl_drawer_tv_back'", RelativeLayout.class);
    target.iv_tv_close_drawer = Utils.findRequiredViewAsType(source, R.id.iv_tv_close_drawer, "field 'iv_tv_close_drawer'", ImageView.class);
    target.recycler_browse = Utils.findRequiredViewAsType(source, R.id.recycler_browse, "field 'recycler_browse'", RecyclerView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.video_touping = Utils.findRequiredViewAsType(source, R.id.video_touping, "field 'video_touping'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    target.tv_type_link = Utils.findRequiredViewAsType(source, R.id.tv_type_link, "field 'tv_type_link'", TextView.class);
    target.ll_change_device = Utils.findRequiredViewAsType(source, R.id.ll_change_device, "field 'll_change_device'", LinearLayout.class);
    // The field does not follow the id here: btn_stop receives the view at ll_tou_exit, and that
    // view must be a LinearLayout.
    target.btn_stop = Utils.findRequiredViewAsType(source, R.id.ll_tou_exit, "field 'btn_stop'", LinearLayout.class);
    target.btn_volume_up = Utils.findRequiredViewAsType(source, R.id.btn_volume_up, "field 'btn_volume_up'", ImageView.class);
    target.btn_volume_down = Utils.findRequiredViewAsType(source, R.id.btn_volume_down, "field 'btn_volume_down'", ImageView.class);
    target.bofang_tou = Utils.findRequiredViewAsType(source, R.id.bofang_tou, "field 'bofang_tou'", ImageButton.class);
    target.kaishi = Utils.findRequiredViewAsType(source, R.id.kaishi, "field 'kaishi'", TextView.class);
    target.jieshu = Utils.findRequiredViewAsType(source, R.id.jieshu, "field 'jieshu'", TextView.class);
    // mProgressBar and progessbar are two separate SeekBars bound from different ids, and the
    // layout must contain both.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mProgressBar'", SeekBar.class);
    target.gesture_progress_layout = Utils.findRequiredViewAsType(source, R.id.gesture_progress_layout, "field 'gesture_progress_layout'", RelativeLayout.class);
    target.gesture_volume_layout = Utils.findRequiredViewAsType(source, R.id.gesture_volume_layout, "field 'gesture_volume_layout'", RelativeLayout.class);
    target.gesture_bright_layout = Utils.findRequiredViewAsType(source, R.id.gesture_bright_layout, "field 'gesture_bright_layout'", RelativeLayout.class);
    target.gesture_iv_progress = Utils.findRequiredViewAsType(source, R.id.gesture_iv_progress, "field 'gesture_iv_progress'", ImageView.class);
    target.geture_tv_progress_time = Utils.findRequiredViewAsType(source, R.id.geture_tv_progress_time, "field 'geture_tv_progress_time'", TextView.class);
    target.gesture_iv_player_volume = Utils.findRequiredViewAsType(source, R.id.gesture_iv_player_volume, "field 'gesture_iv_player_volume'", ImageView.class);
    target.geture_tv_volume_percentage = Utils.findRequiredViewAsType(source, R.id.geture_tv_volume_percentage, "field 'geture_tv_volume_percentage'", TextView.class);
    target.gesture_iv_player_bright = Utils.findRequiredViewAsType(source, R.id.gesture_iv_player_bright, "field 'gesture_iv_player_bright'", ImageView.class);
    target.geture_tv_bright_percentage = Utils.findRequiredViewAsType(source, R.id.geture_tv_bright_percentage, "field 'geture_tv_bright_percentage'", TextView.class);
    target.progessbar = Utils.findRequiredViewAsType(source, R.id.progessbar, "field 'progessbar'", SeekBar.class);
    // mCurrentTime and mEndTime take their views from ids whose names do not match the fields, so
    // a rename on either side must keep this exact pairing.
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_video_jieshu, "field 'mCurrentTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.tv_video_kaishi, "field 'mEndTime'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.rl_video_frame = Utils.findRequiredViewAsType(source, R.id.rl_video_frame, "field 'rl_video_frame'", RelativeLayout.class);
    // Like closeDrawer and view, these two come back as plain View with no type check.
    target.videoLeft = Utils.findRequiredView(source, R.id.dt_video_left, "field 'videoLeft'");
    target.videoRight = Utils.findRequiredView(source, R.id.dt_video_right, "field 'videoRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first, because this.target is nulled before the fields are
    // cleared and the fields must still be reachable.
    DoubleTeacherVideoPlayActivity target = this.target;
    // A second call finds target null and throws, so unbinding twice shows up as an error instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this reference is dropped, the binding no longer keeps the activity reachable, even if
    // a caller keeps the binding itself.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity stops holding
    // views from the old hierarchy. Code that reads these fields after unbind sees null.
    target.rl_back = null;
    target.iv_tv = null;
    target.iv_more = null;
    target.iv_assignment = null;
    target.iv_collect = null;
    target.iv_praise = null;
    target.mPLVideoTextureView = null;
    target.mRecyclerView = null;
    target.ll_praise = null;
    target.drawerLayout = null;
    target.closeDrawer = null;
    target.view = null;
    target.ib_video_bofang = null;
    target.tv_video_name = null;
    target.ll_assignment = null;
    target.chongbo = null;
    target.ll_share = null;
    target.ll_collect = null;
    target.im_teacher_title = null;
    target.tv_teacher_name = null;
    target.tv_content = null;
    target.rl_tv = null;
    target.rl_more = null;
    target.rl_drawer_back = null;
    target.rl_drawer_tv_back = null;
    target.iv_tv_close_drawer = null;
    target.recycler_browse = null;
    target.tv_search = null;
    target.video_touping = null;
    target.rl_main = null;
    target.tv_url = null;
    target.tv_type_link = null;
    target.ll_change_device = null;
    target.btn_stop = null;
    target.btn_volume_up = null;
    target.btn_volume_down = null;
    target.bofang_tou = null;
    target.kaishi = null;
    target.jieshu = null;
    target.mProgressBar = null;
    target.gesture_progress_layout = null;
    target.gesture_volume_layout = null;
    target.gesture_bright_layout = null;
    target.gesture_iv_progress = null;
    target.geture_tv_progress_time = null;
    target.gesture_iv_player_volume = null;
    target.geture_tv_volume_percentage = null;
    target.gesture_iv_player_bright = null;
    target.geture_tv_bright_percentage = null;
    target.progessbar = null;
    target.mCurrentTime = null;
    target.mEndTime = null;
    target.tvWork = null;
    target.rl_video_frame = null;
    target.videoLeft = null;
    // videoRight is the last bound field. Any view added to the constructor needs a matching null
    // here, or the activity keeps a reference to it after unbind.
    target.videoRight = null;
  }
}
