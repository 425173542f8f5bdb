/*
 * Generated ButterKnife binding for IsInDialog that only attaches click listeners: confirm and
 * back are both routed to the dialog's onClick, and no dialog fields are assigned. The views are
 * kept here so unbind can detach the listeners.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class IsInDialog_ViewBinding implements Unbinder {
  private IsInDialog target;

  private View btNotarizeView;

  private View ivBackView;

  @UiThread
  public IsInDialog_ViewBinding(IsInDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. No cast is needed because only a listener is
    // set.
    view = Utils.findRequiredView(source, R.id.bt_notarize, "method 'onClick'");
    btNotarizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    IsInDialog target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btNotarizeView.setOnClickListener(null);
    btNotarizeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
