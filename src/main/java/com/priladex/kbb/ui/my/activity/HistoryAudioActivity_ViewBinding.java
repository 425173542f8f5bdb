/*
 * Finds the player screen's views inside a root view, stores them in a HistoryAudioActivity's
 * fields, and makes five controls forward clicks to the activity's single onClick, which
 * dispatches on view id. Four of those controls are also fields. Each is looked up once, then
 * cast, so one view object serves both as field and click target. The back control is wired but
 * not stored in the activity. Every clicked view is also kept here so unbind can detach its
 * listener. unbind nulls the nine fields, detaches all five listeners, and may run only once per
 * binding.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class HistoryAudioActivity_ViewBinding implements Unbinder {
  private HistoryAudioActivity target;

  /**
   * One of the five clicked views, kept only so unbind can remove its listener.
   */
  private View view7f090293;

  private View view7f090295;

  private View view7f090297;

  private View view7f090298;

  private View view7f090292;

  @UiThread
  public HistoryAudioActivity_ViewBinding(HistoryAudioActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryAudioActivity_ViewBinding(final HistoryAudioActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view's exception says
    // which one needed it.
    view = Utils.findRequiredView(source, R.id.history_audio_play_btn, "field 'startBtn' and method 'onClick'");
    // Casting the already found view checks its type without a second lookup; a wrong type throws
    // naming the field.
    target.startBtn = Utils.castView(view, R.id.history_audio_play_btn, "field 'startBtn'", ImageView.class);
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_audio_play_left, "field 'lastView' and method 'onClick'");
    target.lastView = Utils.castView(view, R.id.history_audio_play_left, "field 'lastView'", ImageView.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_audio_play_right, "field 'nextView' and method 'onClick'");
    target.nextView = Utils.castView(view, R.id.history_audio_play_right, "field 'nextView'", ImageView.class);
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views only receive data and get no listener.
    target.durationView = Utils.findRequiredViewAsType(source, R.id.history_audio_music_duration, "field 'durationView'", TextView.class);
    target.audioNameView = Utils.findRequiredViewAsType(source, R.id.history_audio_play_name, "field 'audioNameView'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.history_audio_progress_bar, "field 'progressView'", AppCompatSeekBar.class);
    target.currentDurationView = Utils.findRequiredViewAsType(source, R.id.history_audio_current_duration, "field 'currentDurationView'", TextView.class);
    target.cdView = Utils.findRequiredViewAsType(source, R.id.history_audio_play_cd, "field 'cdView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.history_audio_play_type, "field 'playTypeView' and method 'onClick'");
    target.playTypeView = Utils.castView(view, R.id.history_audio_play_type, "field 'playTypeView'", ImageView.class);
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back control exists only as a click target; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.history_audio_play_back, "method 'onClick'");
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAudioActivity target = this.target;
    // A second unbind call throws here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startBtn = null;
    target.lastView = null;
    target.nextView = null;
    target.durationView = null;
    target.audioNameView = null;
    target.progressView = null;
    target.currentDurationView = null;
    target.cdView = null;
    target.playTypeView = null;

    // Each listener holds the activity through the anonymous class, so removing all five releases
    // it from the views.
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
  }
}
