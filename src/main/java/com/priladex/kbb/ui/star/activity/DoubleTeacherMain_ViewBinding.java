/*
 * Binds four annotated views of DoubleTeacherMain from a root view, and clears them again on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.priladex.kbb.ui.star.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class DoubleTeacherMain_ViewBinding implements Unbinder {
  private DoubleTeacherMain target;

  @UiThread
  public DoubleTeacherMain_ViewBinding(DoubleTeacherMain target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleTeacherMain_ViewBinding(DoubleTeacherMain target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type.
    target.iv_douteacher = Utils.findRequiredViewAsType(source, R.id.iv_douteacher, "field 'iv_douteacher'", ImageView.class);
    target.iv_youxiao = Utils.findRequiredViewAsType(source, R.id.iv_youxiao, "field 'iv_youxiao'", ImageView.class);
    target.tv_join = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tv_join'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleTeacherMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_douteacher = null;
    target.iv_youxiao = null;
    target.tv_join = null;
    target.tv_title = null;
  }
}
