/*
 * Binds RecipeDetailFragment's mRecyclerView through ButterKnife on top of the base fragment's
 * bindings, and releases it on unbind.
 */
package com.priladex.kbb.ui.bring.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;

public class RecipeDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RecipeDetailFragment target;

  @UiThread
  public RecipeDetailFragment_ViewBinding(RecipeDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    // Looks up mine_recyclerView in the source view; ButterKnife throws if it is missing or is not
    // a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecipeDetailFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
