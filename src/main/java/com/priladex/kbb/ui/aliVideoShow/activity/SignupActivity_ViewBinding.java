/*
 * Looks up the six views of SignupActivity's layout by id, stores them in its fields and clears
 * them again on unbind. Each lookup fails at once if the id is absent or the view has another
 * type, and unbind may be called only once.
 */
package com.priladex.kbb.ui.aliVideoShow.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ClearEditText;

public class SignupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignupActivity target;

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target) {
    // Searches the activity's decor view, which holds its whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.name_etx = Utils.findRequiredViewAsType(source, R.id.name_etx, "field 'name_etx'", ClearEditText.class);
    target.telephone_etx = Utils.findRequiredViewAsType(source, R.id.telephone_etx, "field 'telephone_etx'", ClearEditText.class);
    target.signup_ok = Utils.findRequiredViewAsType(source, R.id.signup_ok, "field 'signup_ok'", TextView.class);
    target.signup_name = Utils.findRequiredViewAsType(source, R.id.signup_name, "field 'signup_name'", TextView.class);
    target.tv_name_show = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tv_name_show'", TextView.class);
  }

  @Override
  public void unbind() {
    SignupActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.name_etx = null;
    target.telephone_etx = null;
    target.signup_ok = null;
    target.signup_name = null;
    target.tv_name_show = null;

    super.unbind();
  }
}
