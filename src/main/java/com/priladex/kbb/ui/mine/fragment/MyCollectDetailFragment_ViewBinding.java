/*
 * ButterKnife binding that, when created, finds the list, the empty-state view and the refresh
 * layout in the fragment's root view and assigns them to the fragment's fields. unbind clears
 * those fields again, and super handles BaseFragment's own bindings.
 */
package com.priladex.kbb.ui.mine.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyCollectDetailFragment target;

  @UiThread
  public MyCollectDetailFragment_ViewBinding(MyCollectDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the layout lacks the id or
    // the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectDetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.no_data = null;
    target.refresh_layout = null;

    super.unbind();
  }
}
