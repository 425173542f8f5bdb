/*
 * Attaches ListenFragment's recycler and refresh layout to views found in the inflated layout, and
 * clears them again on unbind.
 */
package com.priladex.kbb.ui.listen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class ListenFragment_ViewBinding implements Unbinder {
  private ListenFragment target;

  @UiThread
  public ListenFragment_ViewBinding(ListenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected type;
    // the quoted field name goes into that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_listen_recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.horizontal_refresh_layout, "field 'refreshLayout'", HorizontalRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
