/*
 * Connects ForgerpassSetPhoneActivity's phone field, next button and back row to its layout, and
 * nulls them on unbind.
 */
package com.priladex.kbb.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ForgerpassSetPhoneActivity_ViewBinding implements Unbinder {
  private ForgerpassSetPhoneActivity target;

  @UiThread
  public ForgerpassSetPhoneActivity_ViewBinding(ForgerpassSetPhoneActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgerpassSetPhoneActivity_ViewBinding(ForgerpassSetPhoneActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // The view is found by R.id.ed_phone and must be an EditText, or ButterKnife throws and names
    // ed_phone.
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgerpassSetPhoneActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.rl_back = null;
    target.ed_phone = null;
    target.tv_login = null;
  }
}
