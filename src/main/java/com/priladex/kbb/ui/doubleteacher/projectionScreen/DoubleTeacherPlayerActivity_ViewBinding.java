/*
 * Copies views from the player screen's layout into the named fields of a
 * DoubleTeacherPlayerActivity, matching each one by resource id, and later sets those fields back
 * to null. The constructor binds the base class's views first and then this activity's own views.
 * unbind clears this class's fields first and the base class's last. One binding object serves one
 * target, and it can be unbound only once.
 */
package com.priladex.kbb.ui.DoubleTeacher.projectionScreen;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.utils.MyScrollView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class DoubleTeacherPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private DoubleTeacherPlayerActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's inflated window.
   */
  @UiThread
  public DoubleTeacherPlayerActivity_ViewBinding(DoubleTeacherPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is missing from source or the view has the
   * wrong class, so a layout change that drops or retypes any of these views fails here, while the
   * activity is being set up.
   */
  @UiThread
  public DoubleTeacherPlayerActivity_ViewBinding(DoubleTeacherPlayerActivity target, View source) {
    // The base binding runs first, so the views shared through BaseActivity_ViewBinding are filled
    // before this activity's own views.
    super(target, source);

    this.target = target;

    // The field name does not match the id here: statusView is taken from the fragment_container
    // view, the same pairing TouScreenActivity uses.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.video_rl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'video_rl'", FrameLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PLVideoTextureView.class);
    target.video_img = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'video_img'", ImageView.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'LoadingView'", LinearLayout.class);
    target.chongbo = Utils.findRequiredViewAsType(source, R.id.chongbo, "field 'chongbo'", LinearLayout.class);
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.video_xian = Utils.findRequiredView(source, R.id.video_xian, "field 'video_xian'");
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", LinearLayout.class);
    target.ll_tou_screen = Utils.findRequiredViewAsType(source, R.id.ll_tou_screen, "field 'll_tou_screen'", LinearLayout.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    // Another case where the field and the id differ: btn_stop is the LinearLayout with the
    // ll_tou_exit id, not a Button.
    target.btn_stop = Utils.findRequiredViewAsType(source, R.id.ll_tou_exit, "field 'btn_stop'", LinearLayout.class);
    target.btn_volume_up = Utils.findRequiredViewAsType(source, R.id.btn_volume_up, "field 'btn_volume_up'", ImageView.class);
    target.btn_volume_down = Utils.findRequiredViewAsType(source, R.id.btn_volume_down, "field 'btn_volume_down'", ImageView.class);
    // The field is named mProgressBar but holds the SeekBar with the seekbar_progress id.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mProgressBar'", SeekBar.class);
    target.bofang_tou = Utils.findRequiredViewAsType(source, R.id.bofang_tou, "field 'bofang_tou'", ImageButton.class);
    target.rl_back_tou = Utils.findRequiredViewAsType(source, R.id.rl_back_tou, "field 'rl_back_tou'", RelativeLayout.class);
    target.ll_change_device = Utils.findRequiredViewAsType(source, R.id.ll_change_device, "field 'll_change_device'", LinearLayout.class);
    target.kaishi = Utils.findRequiredViewAsType(source, R.id.kaishi, "field 'kaishi'", TextView.class);
    target.jieshu = Utils.findRequiredViewAsType(source, R.id.jieshu, "field 'jieshu'", TextView.class);
    target.tv_type_link = Utils.findRequiredViewAsType(source, R.id.tv_type_link, "field 'tv_type_link'", TextView.class);
    target.recycler_teacher_list = Utils.findRequiredViewAsType(source, R.id.recycler_teacher_list, "field 'recycler_teacher_list'", RecyclerView.class);
    target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
    target.recycler_old_list = Utils.findRequiredViewAsType(source, R.id.recycler_old_list, "field 'recycler_old_list'", RecyclerView.class);
    target.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_art = Utils.findRequiredViewAsType(source, R.id.tv_art, "field 'tv_art'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
    // MyScrollView is a project class, so the view with the mscroll id must be declared with that
    // exact class in the layout for the type check to pass.
    target.mscroll = Utils.findRequiredViewAsType(source, R.id.mscroll, "field 'mscroll'", MyScrollView.class);
    target.action_google_img = Utils.findRequiredViewAsType(source, R.id.action_google_img, "field 'action_google_img'", ImageView.class);
    target.action_google = Utils.findRequiredViewAsType(source, R.id.action_google, "field 'action_google'", ImageView.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.ll_bf = Utils.findRequiredViewAsType(source, R.id.ll_bf, "field 'll_bf'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local variable and clears the field before the views are nulled, so a
    // second unbind hits the exception below.
    DoubleTeacherPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null stops the activity from holding views after its layout is gone.
    // Any code that reads these fields after unbind gets null.
    target.statusView = null;
    target.rl_back = null;
    target.tv_title = null;
    target.rl_title = null;
    target.video_rl = null;
    target.mVideoView = null;
    target.video_img = null;
    target.LoadingView = null;
    target.chongbo = null;
    target.video_xian = null;
    target.rl_share = null;
    target.rl_play = null;
    target.ll_tou_screen = null;
    target.tv_url = null;
    target.btn_stop = null;
    target.btn_volume_up = null;
    target.btn_volume_down = null;
    target.mProgressBar = null;
    target.bofang_tou = null;
    target.rl_back_tou = null;
    target.ll_change_device = null;
    target.kaishi = null;
    target.jieshu = null;
    target.tv_type_link = null;
    target.recycler_teacher_list = null;
    target.ll_teacher = null;
    target.recycler_old_list = null;
    target.ll_class = null;
    target.ll_content = null;
    target.tv_class = null;
    target.tv_name = null;
    target.tv_art = null;
    target.tv_view = null;
    target.mscroll = null;
    target.action_google_img = null;
    target.action_google = null;
    target.ll_list = null;
    target.ll_bf = null;

    // The base class's fields are released last, the reverse of the order in which they were
    // bound.
    super.unbind();
  }
}
