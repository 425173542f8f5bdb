/*
 * Connects ListenListActivity's annotated view fields and its click handler to a layout. The
 * constructor looks up each id under source, casts it to the field's type and assigns it to the
 * activity. For the seven clickable ids it also installs a DebouncingOnClickListener that forwards
 * to target.onClick. unbind reverses this by clearing the fields and the listeners.
 */
package com.priladex.kbb.ui.listen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ListenListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call fail instead of running twice.
   */
  private ListenListActivity target;

  /**
   * Clickable views are kept here so unbind can clear their listeners after the activity's fields
   * are nulled; listen_list_back has no field, so backBtnView is its only reference.
   */
  private View startBtnView;
  private View lastBtnView;
  private View nextBtnView;
  private View playTypeBtnView;
  private View shareBtnView;
  private View collectionBtnView;
  private View backBtnView;

  @UiThread
  public ListenListActivity_ViewBinding(ListenListActivity target) {
    // With no source given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenListActivity_ViewBinding(final ListenListActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent, and the description string, naming the field and method, goes
    // into the error message.
    view = Utils.findRequiredView(source, R.id.audio_play_btn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.audio_play_btn, "field 'startBtn'", ImageView.class);
    startBtnView = view;
    // Repeated fast taps are debounced before target.onClick receives the clicked view, which it
    // switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_play_left, "field 'lastView' and method 'onClick'");
    target.lastView = Utils.castView(view, R.id.audio_play_left, "field 'lastView'", ImageView.class);
    lastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_play_right, "field 'nextView' and method 'onClick'");
    target.nextView = Utils.castView(view, R.id.audio_play_right, "field 'nextView'", ImageView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handling are found and cast in a single call.
    target.durationView = Utils.findRequiredViewAsType(source, R.id.audio_music_duration, "field 'durationView'", TextView.class);
    target.audioNameView = Utils.findRequiredViewAsType(source, R.id.listen_list_name, "field 'audioNameView'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.audio_progress_bar, "field 'progressView'", AppCompatSeekBar.class);
    target.currentDurationView = Utils.findRequiredViewAsType(source, R.id.audio_current_duration, "field 'currentDurationView'", TextView.class);
    target.cdView = Utils.findRequiredView(source, R.id.audio_play_cd_layout, "field 'cdView'");
    target.cdImage = Utils.findRequiredViewAsType(source, R.id.audio_play_cd, "field 'cdImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_play_type, "field 'playTypeView' and method 'onClick'");
    target.playTypeView = Utils.castView(view, R.id.audio_play_type, "field 'playTypeView'", ImageView.class);
    playTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.listen_list_recycler, "field 'listRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.audio_share_btn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.audio_share_btn, "field 'shareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.listenListView = Utils.findRequiredView(source, R.id.listen_list_recycler_group, "field 'listenListView'");
    view = Utils.findRequiredView(source, R.id.listen_collection_view, "field 'collectionView' and method 'onClick'");
    target.collectionView = Utils.castView(view, R.id.listen_collection_view, "field 'collectionView'", ImageView.class);
    collectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_frequency_null = Utils.findRequiredViewAsType(source, R.id.iv_frequency_null, "field 'iv_frequency_null'", ImageView.class);
    // The back button is bound only for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.listen_list_back, "method 'onClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenListActivity target = this.target;
    // A second unbind call fails here before anything is cleared.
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
    target.cdImage = null;
    target.playTypeView = null;
    target.listRecycler = null;
    target.shareBtn = null;
    target.listenListView = null;
    target.collectionView = null;
    target.iv_frequency_null = null;

    // Removing the listeners drops the views' hold on the activity through the anonymous classes
    // that captured target.
    startBtnView.setOnClickListener(null);
    startBtnView = null;
    lastBtnView.setOnClickListener(null);
    lastBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    playTypeBtnView.setOnClickListener(null);
    playTypeBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    collectionBtnView.setOnClickListener(null);
    collectionBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
