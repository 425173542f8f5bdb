/*
 * Wires the FoodActivity view fields to views found under a root view, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root and passes it to
 * the two-argument constructor. That constructor lets the base binding do its own wiring first,
 * then assigns thirteen fields. unbind nulls the same thirteen fields and then calls the base
 * unbind, so a binding can be released only once.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ImageCountView;

public class FoodActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FoodActivity target;

  @UiThread
  public FoodActivity_ViewBinding(FoodActivity target) {
    // The decor view is the root of the whole window, so each id below is searched through
    // whatever content the activity has already set on its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodActivity_ViewBinding(FoodActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error. Note that statusView is found by the fragment_container
    // id, not by an id of its own name.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'vp'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'indicator'", ImageCountView.class);
    target.rl_vp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
    target.ll_tuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'll_tuijian'", LinearLayout.class);
    target.hsv_grid = Utils.findRequiredViewAsType(source, R.id.hsv_grid, "field 'hsv_grid'", HorizontalScrollView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_yingyang = Utils.findRequiredViewAsType(source, R.id.ll_yingyang, "field 'll_yingyang'", LinearLayout.class);
    target.cv_eat = Utils.findRequiredViewAsType(source, R.id.cv_eat, "field 'cv_eat'", CardView.class);
    target.cv_mami = Utils.findRequiredViewAsType(source, R.id.cv_mami, "field 'cv_mami'", CardView.class);
    target.cv_baby = Utils.findRequiredViewAsType(source, R.id.cv_baby, "field 'cv_baby'", CardView.class);
  }

  @Override
  public void unbind() {
    FoodActivity target = this.target;
    // The target is read and then nulled before its fields are cleared, so a second unbind call
    // finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.vp = null;
    target.indicator = null;
    target.rl_vp = null;
    target.ll_tuijian = null;
    target.hsv_grid = null;
    target.grid = null;
    target.mRecyclerView = null;
    target.ll_yingyang = null;
    target.cv_eat = null;
    target.cv_mami = null;
    target.cv_baby = null;

    // The base unbind runs only after this class has released its own fields.
    super.unbind();
  }
}
