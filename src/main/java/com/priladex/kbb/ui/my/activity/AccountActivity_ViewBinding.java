/*
 * Wires AccountActivity to its layout. The three text views are assigned to the activity's fields.
 * Four clickable views (back, the bind-WEIXIN row, change-phone and change-password) get
 * DebouncingOnClickListeners that all call the same onClick, which tells them apart by view id.
 * Those four views are kept only in this class so that unbind can remove their listeners. unbind
 * also nulls the activity's fields and makes any later call throw.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View backView;

  private View manageBindWxView;

  private View changePhoneView;

  private View changePwdView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Searches from the window's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    target.bindWxView = Utils.findRequiredViewAsType(source, R.id.account_bind_wx_view, "field 'bindWxView'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.change_phone_text, "field 'phoneText'", TextView.class);
    target.wxStatus = Utils.findRequiredViewAsType(source, R.id.account_wx_status, "field 'wxStatus'", TextView.class);
    // The description names only the method, because these views have no field in the activity.
    // findRequiredView throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.account_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_manager_bind_wx, "method 'onClick'");
    manageBindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_to_change_phone, "method 'onClick'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_to_change_pwd, "method 'onClick'");
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // target is cleared before the fields, so a repeat call hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindWxView = null;
    target.phoneText = null;
    target.wxStatus = null;

    backView.setOnClickListener(null);
    backView = null;
    manageBindWxView.setOnClickListener(null);
    manageBindWxView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
  }
}
