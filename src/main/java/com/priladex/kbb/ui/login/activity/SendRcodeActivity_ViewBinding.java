/*
 * Binds the seven view fields of a SendRcodeActivity to views found by id under a root view, and
 * unbind sets them back to null.
 */
package com.priladex.kbb.ui.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ClearEditText;

public class SendRcodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendRcodeActivity target;

  @UiThread
  public SendRcodeActivity_ViewBinding(SendRcodeActivity target) {
    // When no root is given, the window's decor view is used as the root, so the content view must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRcodeActivity_ViewBinding(SendRcodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup needs the view to exist and to be of the given type, and the quoted field name
    // appears in the failure message. btn_next is bound as a TextView.
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    SendRcodeActivity target = this.target;
    // Calling unbind twice throws; target is cleared before the fields so a repeat call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_next = null;
    target.statusView = null;
    target.rl_back = null;
    target.tv_back = null;
    target.tv_phone = null;
    target.tv_get_code = null;
    target.ed_code = null;

    // The base binding is released after this class's fields.
    super.unbind();
  }
}
