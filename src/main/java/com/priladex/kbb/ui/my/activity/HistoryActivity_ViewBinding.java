/*
 * Connects a HistoryActivity to the views of its layout and clears that link again in unbind. The
 * one-argument constructor searches the whole window; the two-argument one searches a given root
 * view. The two-argument constructor looks up seven views, assigns them to the activity's fields,
 * and routes clicks on the back control to the activity's onClick. unbind nulls those fields,
 * detaches the click listener, and may run only once per binding.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null as the "already cleared"
   * signal.
   */
  private HistoryActivity target;

  /**
   * Back control kept here so unbind can remove the listener that points at the activity.
   */
  private View view7f0901b8;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws an exception naming the field if the id is absent under
    // source or the view has another type, so a layout mismatch fails here rather than later.
    target.videoRecycler = Utils.findRequiredViewAsType(source, R.id.histoty_video_recycler, "field 'videoRecycler'", RecyclerView.class);
    target.listenerRecycler = Utils.findRequiredViewAsType(source, R.id.history_listener_recycler, "field 'listenerRecycler'", RecyclerView.class);
    target.videoRadio = Utils.findRequiredViewAsType(source, R.id.histoty_radio_video, "field 'videoRadio'", AppCompatRadioButton.class);
    target.listenRadio = Utils.findRequiredViewAsType(source, R.id.histoty_radio_listener, "field 'listenRadio'", AppCompatRadioButton.class);
    target.bottomView = Utils.findRequiredView(source, R.id.history_bottom_img, "field 'bottomView'");
    target.videoRefresh = Utils.findRequiredViewAsType(source, R.id.history_video_refresh, "field 'videoRefresh'", HorizontalRefreshLayout.class);
    target.musicRefresh = Utils.findRequiredViewAsType(source, R.id.history_music_refresh, "field 'musicRefresh'", HorizontalRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.collection_back, "method 'onClick'");
    view7f0901b8 = view;
    // A debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap calls onClick once.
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
    HistoryActivity target = this.target;
    // A second unbind call fails here instead of silently clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRecycler = null;
    target.listenerRecycler = null;
    target.videoRadio = null;
    target.listenRadio = null;
    target.bottomView = null;
    target.videoRefresh = null;
    target.musicRefresh = null;

    // Removing the listener stops the view from keeping a reference to the destroyed activity
    // through the anonymous class.
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
  }
}
