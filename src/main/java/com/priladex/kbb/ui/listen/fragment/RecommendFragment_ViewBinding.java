/*
 * Attaches RecommendFragment's two recyclers to views in the inflated layout and clears them on
 * unbind.
 */
package com.priladex.kbb.ui.listen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a RecyclerView; the quoted text
    // names the field in that error.
    target.todaySelectionRecycler = Utils.findRequiredViewAsType(source, R.id.listen_recommend_jx, "field 'todaySelectionRecycler'", RecyclerView.class);
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.listen_recommend_rm, "field 'hotRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind throws because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todaySelectionRecycler = null;
    target.hotRecycler = null;
  }
}
