/*
 * Finds the WebView and progress bar in PresidentClassWeb's layout and stores them in its fields.
 * unbind clears them exactly once.
 */
package com.priladex.kbb.ui.doubleteacher.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class PresidentClassWeb_ViewBinding implements Unbinder {
  private PresidentClassWeb target;

  @UiThread
  public PresidentClassWeb_ViewBinding(PresidentClassWeb target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresidentClassWeb_ViewBinding(PresidentClassWeb target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
    target.wb_presodent = Utils.findRequiredViewAsType(source, R.id.wb_presodent, "field 'wb_presodent'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresidentClassWeb target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_presodent = null;
    target.mProgressBar = null;
  }
}
