/*
 * Attaches a debouncing click listener on the back control that forwards to the activity's
 * onClick. It keeps the target and the view so that unbind can detach the listener and drop both
 * references.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class DelAccountActivity_ViewBinding implements Unbinder {
  private DelAccountActivity target;

  private View view2131296281;

  @UiThread
  public DelAccountActivity_ViewBinding(DelAccountActivity target) {
    // Looks views up from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelAccountActivity_ViewBinding(final DelAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the view tree. The text names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.account_back, "method 'onClick'");
    view2131296281 = view;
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
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296281.setOnClickListener(null);
    view2131296281 = null;
  }
}
