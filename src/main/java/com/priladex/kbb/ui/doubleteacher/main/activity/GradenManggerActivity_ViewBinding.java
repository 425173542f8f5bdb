/*
 * Connects GradenManggerActivity's layout to its fields and click handler. The constructor looks
 * up each view by id and stores the two rows in the activity's fields. It gives all three views a
 * debouncing listener that forwards to the activity's single onClick. unbind reverses this exactly
 * once.
 */
package com.priladex.kbb.ui.doubleteacher.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class GradenManggerActivity_ViewBinding implements Unbinder {
  private GradenManggerActivity target;

  /**
   * These view references are kept only so that unbind can detach the listeners after the
   * activity's fields are cleared.
   */
  private View viewLlTou;

  private View viewLlMangger;

  private View viewLlBack;

  @UiThread
  public GradenManggerActivity_ViewBinding(GradenManggerActivity target) {
    // With no explicit root, the views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradenManggerActivity_ViewBinding(final GradenManggerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string is used
    // only to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_tou, "field 'll_tou' and method 'onClick'");
    target.ll_tou = Utils.castView(view, R.id.ll_tou, "field 'll_tou'", LinearLayout.class);
    viewLlTou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mangger, "field 'll_mangger' and method 'onClick'");
    target.ll_mangger = Utils.castView(view, R.id.ll_mangger, "field 'll_mangger'", LinearLayout.class);
    viewLlMangger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is looked up only to attach a listener. It has no field on the activity, so
    // unbind has nothing to null for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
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
    GradenManggerActivity target = this.target;
    // A second call throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tou = null;
    target.ll_mangger = null;

    viewLlTou.setOnClickListener(null);
    viewLlTou = null;
    viewLlMangger.setOnClickListener(null);
    viewLlMangger = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
