/*
 * Connects WeekRecipeActivity's status container, back button, ViewPager and TabLayout fields to
 * the views with matching ids, and clears them on unbind. The one-argument constructor searches
 * the activity window's decor view. The two-argument form uses the given root view after the base
 * binding has done its own lookups.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class WeekRecipeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WeekRecipeActivity target;

  @UiThread
  public WeekRecipeActivity_ViewBinding(WeekRecipeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekRecipeActivity_ViewBinding(WeekRecipeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
    // type, fails here rather than later.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    WeekRecipeActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mViewpager = null;
    target.mTablayout = null;

    // Fields are cleared before the base binding releases its own views.
    super.unbind();
  }
}
