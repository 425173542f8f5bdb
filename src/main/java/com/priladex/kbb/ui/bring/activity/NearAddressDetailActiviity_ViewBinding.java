/*
 * Binds the status container, back button and city list from the address-detail layout onto
 * NearAddressDetailActiviity and nulls them on unbind. The single-argument constructor searches
 * the activity's decor view, so the content view must already be set. Every lookup is required and
 * throws if the id is missing or the view has another type. Unbinding twice throws.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class NearAddressDetailActiviity_ViewBinding extends BaseActivity_ViewBinding {
  private NearAddressDetailActiviity target;

  @UiThread
  public NearAddressDetailActiviity_ViewBinding(NearAddressDetailActiviity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearAddressDetailActiviity_ViewBinding(NearAddressDetailActiviity target, View source) {
    super(target, source);

    this.target = target;

    // statusView is bound to R.id.fragment_container rather than an id named after the field.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearAddressDetailActiviity target = this.target;
    // The first unbind nulls target, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
