/*
 * Connects ForgerpassSetPassActivity's password field, eye checkbox, submit button and back row to
 * its layout, and clears them on unbind.
 */
package com.priladex.kbb.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ForgerpassSetPassActivity_ViewBinding implements Unbinder {
  private ForgerpassSetPassActivity target;

  @UiThread
  public ForgerpassSetPassActivity_ViewBinding(ForgerpassSetPassActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgerpassSetPassActivity_ViewBinding(ForgerpassSetPassActivity target, View source) {
    this.target = target;

    // A required lookup: if the id is missing or the view is not a RelativeLayout, ButterKnife
    // throws and names rl_back.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // iv_eye must be a CheckBox, because the activity attaches an OnCheckedChangeListener to it.
    target.iv_eye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'iv_eye'", CheckBox.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgerpassSetPassActivity target = this.target;
    // Unbinding a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four views are dropped so the activity no longer references them.
    target.rl_back = null;
    target.et_password = null;
    target.iv_eye = null;
    target.tv_login = null;
  }
}
