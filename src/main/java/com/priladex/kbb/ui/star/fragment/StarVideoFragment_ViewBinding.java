/*
 * Connects StarVideoFragment to its layout. The constructor finds the two recyclers, the comment
 * panel views and the refresh layout by id, assigns them to target, and sends clicks from the
 * submit button, the comment close control and the back control to target.onClick through
 * debouncing listeners. unbind must follow the constructor exactly once; it nulls the fields,
 * detaches those listeners and throws if called again.
 */
package com.priladex.kbb.ui.star.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class StarVideoFragment_ViewBinding implements Unbinder {
  private StarVideoFragment target;

  /**
   * These click views are held only so unbind can remove their listeners.
   */
  private View commentBtnClickView;

  private View commentCloseClickView;

  private View backClickView;

  @UiThread
  public StarVideoFragment_ViewBinding(final StarVideoFragment target, View source) {
    this.target = target;

    View view;
    target.videoRecycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'videoRecycler'", RecyclerView.class);
    target.commentRecycler = Utils.findRequiredViewAsType(source, R.id.star_video_comment_recycler, "field 'commentRecycler'", RecyclerView.class);
    // commentView and inputView are found as plain View with no cast, since their fields are typed
    // View.
    target.commentView = Utils.findRequiredView(source, R.id.star_comment_view, "field 'commentView'");
    target.commentNumView = Utils.findRequiredViewAsType(source, R.id.star_comment_num, "field 'commentNumView'", TextView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.star_comment_edit, "field 'commentEdit'", TextView.class);
    // The submit button is a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.star_comment_submit_btn, "field 'commentBtn' and method 'onClick'");
    target.commentBtn = Utils.castView(view, R.id.star_comment_submit_btn, "field 'commentBtn'", Button.class);
    commentBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.star_video__list_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.inputView = Utils.findRequiredView(source, R.id.star_comment_layout, "field 'inputView'");
    // The close and back controls are wired for clicks only and are not stored on target.
    view = Utils.findRequiredView(source, R.id.comment_close, "method 'onClick'");
    commentCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_main_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarVideoFragment target = this.target;
    // Throws on a second call, once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRecycler = null;
    target.commentRecycler = null;
    target.commentView = null;
    target.commentNumView = null;
    target.commentEdit = null;
    target.commentBtn = null;
    target.swipeRefreshLayout = null;
    target.inputView = null;

    // Listeners are detached before the references are dropped, so later clicks do nothing.
    commentBtnClickView.setOnClickListener(null);
    commentBtnClickView = null;
    commentCloseClickView.setOnClickListener(null);
    commentCloseClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
