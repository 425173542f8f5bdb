/*
 * Binds the six view fields of a SetNewPasswordActivity to views found by id under a root view,
 * and unbind sets them back to null.
 */
package com.priladex.kbb.ui.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ClearEditText;

public class SetNewPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetNewPasswordActivity target;

  @UiThread
  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target) {
    // When no root is given, the window's decor view is used as the root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type. statusView comes from fragment_container.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.iv_ps = Utils.findRequiredViewAsType(source, R.id.iv_ps, "field 'iv_ps'", ImageView.class);
    target.ed_new_ps = Utils.findRequiredViewAsType(source, R.id.ed_new_ps, "field 'ed_new_ps'", ClearEditText.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    SetNewPasswordActivity target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.tv_back = null;
    target.iv_ps = null;
    target.ed_new_ps = null;
    target.btn_sure = null;

    // The base binding's fields are released after this class's fields.
    super.unbind();
  }
}
