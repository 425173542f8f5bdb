/*
 * Binds UserAgreementActivity's status container and back button to their fields by id, and nulls
 * them in unbind. The one-argument constructor looks the views up in the activity's decor view,
 * and a second unbind throws IllegalStateException.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class UserAgreementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserAgreementActivity target;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or it is not a RelativeLayout.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    // Guards against clearing twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;

    super.unbind();
  }
}
