/*
 * Finds UserAgreementActivity's WebView and title under a root view and sends the back icon's
 * clicks to onClick, and unbind clears them. The back icon is wired to a listener but not stored
 * in a field of the activity, so settingBackView is kept only so the listener can be detached
 * later.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View settingBackView;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or of another type, so
    // a layout change shows up at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.agreement_webview, "field 'webView'", WebView.class);
    target.agreement_title = Utils.findRequiredViewAsType(source, R.id.agreement_title, "field 'agreement_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_back, "method 'onClick'");
    settingBackView = view;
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
    UserAgreementActivity target = this.target;
    // A second call to unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.agreement_title = null;

    settingBackView.setOnClickListener(null);
    settingBackView = null;
  }
}
