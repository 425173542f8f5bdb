/*
 * Binds the detail activity's six view fields by id, wires the back button to its onClick, and
 * clears them all again on unbind. Views are looked up under source, which is the window's decor
 * view when only the activity is given.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class PromoteCountDetailActivity_ViewBinding implements Unbinder {
  private PromoteCountDetailActivity target;

  private View view2131296681;

  @UiThread
  public PromoteCountDetailActivity_ViewBinding(PromoteCountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteCountDetailActivity_ViewBinding(final PromoteCountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type, so the
    // layout must contain all six ids.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.classify_list_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mPrincicpal = Utils.findRequiredViewAsType(source, R.id.princicpal_horizontal_layout, "field 'mPrincicpal'", HorizontalRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.classify_list_back, "method 'onClick'");
    view2131296681 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to target.onClick.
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
    PromoteCountDetailActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_count = null;
    target.tv_time = null;
    target.view = null;
    target.recyclerView = null;
    target.mPrincicpal = null;

    // The back view is kept in a field only so its listener can be removed here.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
  }
}
