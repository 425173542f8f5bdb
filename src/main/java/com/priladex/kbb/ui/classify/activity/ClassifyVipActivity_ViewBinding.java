/*
 * Binds ClassifyVipActivity's WebView and ProgressBar fields to views found by id, using
 * ButterKnife's Unbinder contract. The one-argument constructor searches the activity window's
 * decor view, while the two-argument one searches any given root. unbind clears the fields and the
 * stored target, so a second call throws.
 */
package com.priladex.kbb.ui.classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ClassifyVipActivity_ViewBinding implements Unbinder {
  private ClassifyVipActivity target;

  @UiThread
  public ClassifyVipActivity_ViewBinding(ClassifyVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyVipActivity_ViewBinding(ClassifyVipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view found is not of
    // the given class.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.mProgressBar = null;
  }
}
