/*
 * Connects ForgerpassGetCodeActivity's annotated view fields to the views in its layout, and
 * clears them again on unbind. Either constructor finds all five views at once, and unbind nulls
 * them so the activity no longer holds them.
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

public class ForgerpassGetCodeActivity_ViewBinding implements Unbinder {
  private ForgerpassGetCodeActivity target;

  @UiThread
  public ForgerpassGetCodeActivity_ViewBinding(ForgerpassGetCodeActivity target) {
    // With no root given, the window's decor view is used, so the layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgerpassGetCodeActivity_ViewBinding(ForgerpassGetCodeActivity target, View source) {
    this.target = target;

    // The lookup is required: a missing id or a view of a different type makes ButterKnife throw,
    // which names the field in its message.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgerpassGetCodeActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that was assigned in the constructor is nulled here.
    target.tv_phone = null;
    target.tv_login = null;
    target.tv_getcode = null;
    target.et_code = null;
    target.rl_back = null;
  }
}
