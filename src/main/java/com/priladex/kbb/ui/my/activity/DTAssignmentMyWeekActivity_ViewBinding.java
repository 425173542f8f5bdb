/*
 * Wires six views of DTAssignmentMyWeekActivity to its fields by resource id and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root, so both run the same lookups. The class name label is
 * taken from dt_ass_my_class_name.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class DTAssignmentMyWeekActivity_ViewBinding implements Unbinder {
  private DTAssignmentMyWeekActivity target;

  @UiThread
  public DTAssignmentMyWeekActivity_ViewBinding(DTAssignmentMyWeekActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DTAssignmentMyWeekActivity_ViewBinding(DTAssignmentMyWeekActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent under source or the
    // view is of another type, so the layout must hold all six ids.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", LinearLayout.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_weeks = Utils.findRequiredViewAsType(source, R.id.tv_weeks, "field 'tv_weeks'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ass_passby_week_tablayout, "field 'tabLayout'", TabLayout.class);
    target.classView = Utils.findRequiredViewAsType(source, R.id.dt_ass_my_class_name, "field 'classView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DTAssignmentMyWeekActivity target = this.target;
    // Unbind works only once: target is nulled before the fields, so a second call throws rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_week = null;
    target.tv_weeks = null;
    target.mRecyclerview = null;
    target.tabLayout = null;
    target.classView = null;
  }
}
