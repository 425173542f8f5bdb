/*
 * ButterKnife binding that, when created, finds the list, the refresh layout and the empty-state
 * view in the fragment's root view and assigns them to the fragment's fields. unbind clears those
 * fields again, and super handles BaseFragment's own bindings.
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

public class MyAttentionDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyAttentionDetailFragment target;

  @UiThread
  public MyAttentionDetailFragment_ViewBinding(MyAttentionDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the layout lacks the id or
    // the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.on_data = Utils.findRequiredViewAsType(source, R.id.on_data, "field 'on_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAttentionDetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refresh_layout = null;
    target.on_data = null;

    super.unbind();
  }
}
