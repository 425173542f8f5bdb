/*
 * Binds five views of the near-kindergarten layout onto NearKindergartenAcitivity and nulls them
 * on unbind. These are the status container, back button, address label, change-address button and
 * list. The one-argument form looks them up under the window's decor view, so the activity's
 * content must be set before it runs. Each lookup is required, and a missing id or a view of
 * another type throws during construction. After unbind the activity's fields are null, so code
 * touching them afterwards gets a NullPointerException.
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

public class NearKindergartenAcitivity_ViewBinding extends BaseActivity_ViewBinding {
  private NearKindergartenAcitivity target;

  @UiThread
  public NearKindergartenAcitivity_ViewBinding(NearKindergartenAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearKindergartenAcitivity_ViewBinding(NearKindergartenAcitivity target, View source) {
    super(target, source);

    this.target = target;

    // statusView comes from R.id.fragment_container, unlike the other fields whose ids match their
    // names.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_change_address = Utils.findRequiredViewAsType(source, R.id.tv_change_address, "field 'tv_change_address'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearKindergartenAcitivity target = this.target;
    // target is cleared on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.tv_address = null;
    target.tv_change_address = null;
    target.mRecyclerView = null;

    // The base binding is released only after this class has nulled its own five fields.
    super.unbind();
  }
}
