/*
 * Binds the same six fields of DTAssignmentPassByWeekActivity that its @BindView annotations list,
 * finding each view under a root by id, and nulls them on unbind. The class label here comes from
 * homework_list_class, so the activity's layout must contain that id rather than the one the
 * my-week binding uses.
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

public class DTAssignmentPassByWeekActivity_ViewBinding implements Unbinder {
  private DTAssignmentPassByWeekActivity target;

  @UiThread
  public DTAssignmentPassByWeekActivity_ViewBinding(DTAssignmentPassByWeekActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DTAssignmentPassByWeekActivity_ViewBinding(DTAssignmentPassByWeekActivity target,
      View source) {
    this.target = target;

    // Lookups run in field order. The first id missing from source, or bound to a view of another
    // type, throws and leaves the later fields unset.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", LinearLayout.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_weeks = Utils.findRequiredViewAsType(source, R.id.tv_weeks, "field 'tv_weeks'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ass_passby_week_tablayout, "field 'tabLayout'", TabLayout.class);
    target.classView = Utils.findRequiredViewAsType(source, R.id.homework_list_class, "field 'classView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DTAssignmentPassByWeekActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently succeeding.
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
