/*
 * Binds KindergartenAddressDetailActivity's status container, back button and RecyclerView by id,
 * and clears those fields on unbind. The base binding is built before these lookups and released
 * after the fields are cleared.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class KindergartenAddressDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KindergartenAddressDetailActivity target;

  @UiThread
  public KindergartenAddressDetailActivity_ViewBinding(KindergartenAddressDetailActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KindergartenAddressDetailActivity_ViewBinding(KindergartenAddressDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name identifies the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KindergartenAddressDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
