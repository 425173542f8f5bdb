/*
 * Connects the activity's eight view fields, covering the banner pager, its indicator, the index
 * container and the list, to views found by id under a root view, and clears them on unbind. The
 * one-argument constructor uses the activity window's decor view as the root. Every lookup is
 * required, so a layout lacking any of these ids fails at bind time rather than leaving a null
 * field for the activity's callbacks.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ImageCountView;

public class ExcellentSchoolGardenActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExcellentSchoolGardenActivity target;

  @UiThread
  public ExcellentSchoolGardenActivity_ViewBinding(ExcellentSchoolGardenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcellentSchoolGardenActivity_ViewBinding(ExcellentSchoolGardenActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_vp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
    // The ViewPager found under home_vp is stored in the field vp, and home_indicator goes to
    // indicator.
    target.vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'vp'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'indicator'", ImageCountView.class);
    target.ll_index = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'll_index'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_histroy = Utils.findRequiredViewAsType(source, R.id.rl_histroy, "field 'rl_histroy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExcellentSchoolGardenActivity target = this.target;
    // A second unbind throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.rl_vp = null;
    target.vp = null;
    target.indicator = null;
    target.ll_index = null;
    target.mRecyclerView = null;
    target.rl_histroy = null;

    // The parent's bindings are released only after this activity's fields are nulled.
    super.unbind();
  }
}
