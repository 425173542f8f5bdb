/*
 * Binds WeekDetailFragment's mRecyclerView from R.id.mRecyclerView through ButterKnife and nulls
 * it again on unbind, after the base fragment's bindings.
 */
package com.priladex.kbb.ui.bring.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;

public class WeekDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WeekDetailFragment target;

  @UiThread
  public WeekDetailFragment_ViewBinding(WeekDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeekDetailFragment target = this.target;
    // unbind may run only once: target is cleared before the field, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
