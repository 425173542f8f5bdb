/*
 * Connects SetActivity's view fields to their views by id, and clears them again. The one-argument
 * constructor searches the activity's decor view. The two-argument constructor first runs the base
 * binding, then assigns each field with Utils.findRequiredViewAsType, which throws if a view is
 * missing or has the wrong type. unbind nulls every field, then calls the base unbind.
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

public class SetActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Bound activity; unbind sets it to null, which marks the bindings as cleared.
   */
  private SetActivity target;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each quoted description names the field in the error raised when its view cannot be found.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    target.ll_clear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'll_clear'", LinearLayout.class);
    target.ll_update = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'll_update'", LinearLayout.class);
    target.ll_fildback = Utils.findRequiredViewAsType(source, R.id.ll_fildback, "field 'll_fildback'", LinearLayout.class);
    target.ll_about_us = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'll_about_us'", LinearLayout.class);
    target.ll_use_xy = Utils.findRequiredViewAsType(source, R.id.ll_use_xy, "field 'll_use_xy'", LinearLayout.class);
    target.ll_out_app = Utils.findRequiredViewAsType(source, R.id.ll_out_app, "field 'll_out_app'", LinearLayout.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.ll_set_message = Utils.findRequiredViewAsType(source, R.id.ll_set_message, "field 'll_set_message'", LinearLayout.class);
    target.tv_version1 = Utils.findRequiredViewAsType(source, R.id.tv_version1, "field 'tv_version1'", TextView.class);
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.ll_account = null;
    target.ll_clear = null;
    target.ll_update = null;
    target.ll_fildback = null;
    target.ll_about_us = null;
    target.ll_use_xy = null;
    target.ll_out_app = null;
    target.tv_clear = null;
    target.ll_set_message = null;
    target.tv_version1 = null;

    // The base class's bindings are released after this class's own fields.
    super.unbind();
  }
}
