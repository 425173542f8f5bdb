/*
 * Connects ClassifyTeacherDetailsDialog's recyclerView field and its close button to views in the
 * dialog. Button clicks pass through a debouncing listener to the dialog's onClick. unbind undoes
 * all of this and may run only once; a second call throws IllegalStateException.
 */
package com.priladex.kbb.ui.classify.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ClassifyTeacherDetailsDialog_ViewBinding implements Unbinder {
  private ClassifyTeacherDetailsDialog target;

  private View view7f0901fa;

  @UiThread
  public ClassifyTeacherDetailsDialog_ViewBinding(ClassifyTeacherDetailsDialog target) {
    // With no source view given, the lookups run against the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyTeacherDetailsDialog_ViewBinding(final ClassifyTeacherDetailsDialog target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_classify_teacher_details_recycler, "field 'recyclerView'", RecyclerView.class);
    // The button is kept in a field so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.dialog_classify_teacher_btn, "method 'onClick'");
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyTeacherDetailsDialog target = this.target;
    // target also serves as the bound flag: null means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
  }
}
