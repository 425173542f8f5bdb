/*
 * Unbinder for BaseFragment, which has no bound views. It keeps the target, clears it on unbind
 * and throws when unbind is called again.
 */
package com.priladex.kbb.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * BaseFragment 自身没有绑定的控件；子类的 ViewBinding 继承它
 */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
