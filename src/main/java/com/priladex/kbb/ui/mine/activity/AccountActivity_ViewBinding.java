/*
 * Binds AccountActivity's eight annotated view fields through Butter Knife and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root. Each lookup throws an exception naming the field if
 * the id is absent or its view is of another type. The layout must therefore contain all eight ids
 * with matching view classes.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class AccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.ll_change_phone_num = Utils.findRequiredViewAsType(source, R.id.ll_change_phone_num, "field 'll_change_phone_num'", LinearLayout.class);
    target.ll_change_password = Utils.findRequiredViewAsType(source, R.id.ll_change_password, "field 'll_change_password'", LinearLayout.class);
    target.ll_logout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'll_logout'", LinearLayout.class);
    target.tv_account_phone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tv_account_phone'", TextView.class);
    target.tv_is_bind = Utils.findRequiredViewAsType(source, R.id.tv_is_bind, "field 'tv_is_bind'", TextView.class);
    target.ll_is_bind = Utils.findRequiredViewAsType(source, R.id.ll_is_bind, "field 'll_is_bind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // Unbinding twice throws. this.target is nulled first, so the second call sees null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.ll_change_phone_num = null;
    target.ll_change_password = null;
    target.ll_logout = null;
    target.tv_account_phone = null;
    target.tv_is_bind = null;
    target.ll_is_bind = null;

    // Base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
