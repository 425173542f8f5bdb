/*
 * Connects the dialog's annotated fields to the views in the inflated layout and clears them
 * again. The constructor looks up each id in source and assigns it, checked against the expected
 * type; the lookup fails if a required view is missing or has another type. unbind clears target
 * first, so a second call throws instead of clearing twice.
 */
package com.priladex.kbb.ui.my.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class HomeInviteAddDialog_ViewBinding implements Unbinder {
  private HomeInviteAddDialog target;

  @UiThread
  public HomeInviteAddDialog_ViewBinding(HomeInviteAddDialog target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.ll_2weima = Utils.findRequiredViewAsType(source, R.id.ll_2weima, "field 'll_2weima'", LinearLayout.class);
    target.iv_bt_2weima = Utils.findRequiredViewAsType(source, R.id.iv_bt_2weima, "field 'iv_bt_2weima'", ImageView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
    // The add_2weima view is bound to the field named llcode; the id and the field name differ, so
    // both must be changed together.
    target.llcode = Utils.findRequiredViewAsType(source, R.id.add_2weima, "field 'llcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInviteAddDialog target = this.target;
    // target is nulled before the fields are cleared, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.ll_view = null;
    target.ll_2weima = null;
    target.iv_bt_2weima = null;
    target.tv_text = null;
    target.ll_weixin = null;
    target.llcode = null;
  }
}
