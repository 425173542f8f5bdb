/*
 * Looks up seven views into DoubleTeacherWorkPlayActivity fields and wires three clickable views
 * to the target's onClick. unbind reverses both steps. The clickable views are held in fields so
 * their listeners can be removed later. A second unbind throws IllegalStateException because the
 * target is cleared on the first call.
 */
package com.priladex.kbb.ui.star.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class DoubleTeacherWorkPlayActivity_ViewBinding implements Unbinder {
  private DoubleTeacherWorkPlayActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View commentCloseView;
  private View commentSubmitView;
  private View mainBackView;

  @UiThread
  public DoubleTeacherWorkPlayActivity_ViewBinding(DoubleTeacherWorkPlayActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleTeacherWorkPlayActivity_ViewBinding(final DoubleTeacherWorkPlayActivity target,
      View source) {
    this.target = target;

    target.videoRecycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'videoRecycler'", RecyclerView.class);
    target.commentRecycler = Utils.findRequiredViewAsType(source, R.id.star_video_comment_recycler, "field 'commentRecycler'", RecyclerView.class);
    // commentView and inputView are plain View lookups with no type check. The other fields are
    // cast to the declared type and fail if the view does not match.
    target.commentView = Utils.findRequiredView(source, R.id.star_comment_view, "field 'commentView'");
    target.commentNumView = Utils.findRequiredViewAsType(source, R.id.star_comment_num, "field 'commentNumView'", TextView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.star_comment_edit, "field 'commentEdit'", TextView.class);
    target.inputView = Utils.findRequiredView(source, R.id.star_comment_layout, "field 'inputView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.star_video__list_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.comment_close, "method 'onClick'");
    commentCloseView = view;
    // Each debouncing listener drops a click that comes too soon after another one. All three pass
    // the clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_comment_submit_btn, "method 'onClick'");
    commentSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_main_back, "method 'onClick'");
    mainBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleTeacherWorkPlayActivity target = this.target;
    // The local copy lets the fields be cleared after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRecycler = null;
    target.commentRecycler = null;
    target.commentView = null;
    target.commentNumView = null;
    target.commentEdit = null;
    target.inputView = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the target after unbinding.
    commentCloseView.setOnClickListener(null);
    commentCloseView = null;
    commentSubmitView.setOnClickListener(null);
    commentSubmitView = null;
    mainBackView.setOnClickListener(null);
    mainBackView = null;
  }
}
