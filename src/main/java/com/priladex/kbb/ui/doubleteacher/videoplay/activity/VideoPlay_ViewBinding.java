/*
 * Assigns each view field of the activity from the view with its id in a root view, and clears
 * those fields again on unbind. The single-argument constructor uses the window's decor view as
 * the root. Each lookup requires a view with that id and type to exist, and Butter Knife's Utils
 * throws otherwise.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class VideoPlay_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as already cleared.
   */
  private VideoPlay target;

  @UiThread
  public VideoPlay_ViewBinding(VideoPlay target) {
    // The decor view is the window's top-level view, so ids anywhere in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlay_ViewBinding(VideoPlay target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when a lookup fails.
    target.myvideoview = Utils.findRequiredViewAsType(source, R.id.VideoView, "field 'myvideoview'", PLVideoTextureView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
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
    // The ids are paired as shown: jieshu goes to mCurrentTime and kaishi goes to mEndTime.
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.jieshu, "field 'mCurrentTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.kaishi, "field 'mEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlay target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // After this, code in the activity that touches these fields sees null, which the handler and
    // setProgress null checks in the activity cover for the fields they read.
    target.myvideoview = null;
    target.rl_root = null;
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
  }
}
