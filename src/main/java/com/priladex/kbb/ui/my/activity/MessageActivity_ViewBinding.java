/*
 * Binds MessageActivity's layout views into its fields and connects four clickable views to its
 * onClick, then undoes all of it in unbind. The constructor looks up each view under the given
 * source root. It fails at once if a required id is missing or has the wrong type. It keeps the
 * clickable views in its own fields so that unbind can later detach their listeners. unbind may
 * run only once, and afterwards the activity's view fields are null.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * These views are held here, apart from the target's fields, so unbind can clear their
   * listeners; backView has no target field because only its click is bound.
   */
  private View cancelView;
  private View deleteView;
  private View messageManagerView;
  private View backView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The search starts from the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.messsage_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Every listener forwards to the single target.onClick, which must tell the sources apart by
    // view id; the debouncing base drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.message_cancel, "field 'cancel' and method 'onClick'");
    target.cancel = view;
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_deletel, "field 'delete' and method 'onClick'");
    target.delete = view;
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.message_check_all, "field 'checkAll'", AppCompatCheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_list_refrsh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rl_mian = Utils.findRequiredViewAsType(source, R.id.rl_mian, "field 'rl_mian'", RelativeLayout.class);
    target.rl_collect_null = Utils.findRequiredViewAsType(source, R.id.rl_collect_null, "field 'rl_collect_null'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.message_manager, "field 'message_manager' and method 'onClick'");
    // The view is found once and then cast to Button, so one lookup serves both the field and the
    // listener.
    target.message_manager = Utils.castView(view, R.id.message_manager, "field 'message_manager'", Button.class);
    messageManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_back, "method 'onClick'");
    backView = view;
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
    MessageActivity target = this.target;
    // Because target is cleared first, a second unbind fails with this exception rather than
    // reaching the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cancel = null;
    target.delete = null;
    target.checkAll = null;
    target.title = null;
    target.refreshLayout = null;
    target.rl_mian = null;
    target.rl_collect_null = null;
    target.message_manager = null;

    // Detaching the listeners drops the anonymous listeners, which hold references to the
    // activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    messageManagerView.setOnClickListener(null);
    messageManagerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
