/*
 * Connects both ClassifyHomeDialog buttons to its onClick through debouncing listeners and removes
 * them on unbind. The constructor looks up each view by id, throwing if it is missing, and keeps
 * the views so unbind can clear their listeners.
 */
package com.priladex.kbb.ui.classify.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ClassifyHomeDialog_ViewBinding implements Unbinder {
  private ClassifyHomeDialog target;

  private View btnView;
  private View closeView;

  @UiThread
  public ClassifyHomeDialog_ViewBinding(final ClassifyHomeDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method in the exception thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.classify_home_dialog_btn, "method 'onClick'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_home_dialog_close, "method 'onClick'");
    closeView = view;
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
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnView.setOnClickListener(null);
    btnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
