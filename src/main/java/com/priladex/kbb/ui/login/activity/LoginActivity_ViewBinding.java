/*
 * Connects the fourteen @BindView fields of LoginActivity to views in its layout and clears them
 * again later. The one-argument constructor searches the window's decor view, and the two-argument
 * one does the lookups. Each lookup fails if the id is missing or the view has the wrong class.
 * unbind drops the target first and then nulls every field, so a second call throws.
 */
package com.priladex.kbb.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its being null is how a repeated unbind is detected.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's root, so any id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The quoted field description goes into the error message butterknife raises when the view is
    // missing or has the wrong class.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.iv_eye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'iv_eye'", CheckBox.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.tv_forgerpass = Utils.findRequiredViewAsType(source, R.id.tv_forgerpass, "field 'tv_forgerpass'", TextView.class);
    target.iv_wxlogin = Utils.findRequiredViewAsType(source, R.id.iv_wxlogin, "field 'iv_wxlogin'", ImageView.class);
    target.tv_register_code = Utils.findRequiredViewAsType(source, R.id.tv_register_code, "field 'tv_register_code'", TextView.class);
    target.ll_password = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'll_password'", LinearLayout.class);
    target.ll_user_agreemen = Utils.findRequiredViewAsType(source, R.id.ll_user_agreemen, "field 'll_user_agreemen'", LinearLayout.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Checked before anything is cleared, so a second call throws and leaves the fields alone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the activity from referring to these views after unbinding.
    target.rl_back = null;
    target.et_phone = null;
    target.et_password = null;
    target.iv_eye = null;
    target.tv_login = null;
    target.tv_register = null;
    target.tv_forgerpass = null;
    target.iv_wxlogin = null;
    target.tv_register_code = null;
    target.ll_password = null;
    target.ll_user_agreemen = null;
    target.ll_code = null;
    target.tv_getcode = null;
    target.et_code = null;
  }
}
