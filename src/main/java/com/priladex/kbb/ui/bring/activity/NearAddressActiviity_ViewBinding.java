/*
 * Binds four views from the near-address screen's layout onto fields of NearAddressActiviity and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view. The other constructor takes any root view and looks up each id under it. A binding can be
 * unbound only once.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class NearAddressActiviity_ViewBinding extends BaseActivity_ViewBinding {
  private NearAddressActiviity target;

  @UiThread
  public NearAddressActiviity_ViewBinding(NearAddressActiviity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearAddressActiviity_ViewBinding(NearAddressActiviity target, View source) {
    super(target, source);

    this.target = target;

    // statusView is taken from R.id.fragment_container, not from an id matching its name. Each
    // findRequiredViewAsType call throws if the id is absent under source or the view has another
    // type.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
  }

  @Override
  public void unbind() {
    NearAddressActiviity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;
    target.tv_location = null;

    // This class's own fields are cleared first, then the base binding clears the fields it bound.
    super.unbind();
  }
}
