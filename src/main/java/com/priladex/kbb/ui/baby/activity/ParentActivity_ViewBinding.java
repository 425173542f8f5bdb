/*
 * Binds each view field of a ParentActivity to its view in the layout by resource id, and clears
 * those fields again. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Both run the base binding first, then look up each
 * required view and cast it to the field's type. unbind nulls this class's fields before handing
 * over to the base unbind.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ImageCountView;

public class ParentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private ParentActivity target;

  @UiThread
  public ParentActivity_ViewBinding(ParentActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentActivity_ViewBinding(ParentActivity target, View source) {
    // The base binding runs first, so fields it owns are bound before this subclass's own fields.
    super(target, source);

    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with the quoted field description if the id is
    // missing or the view has another type, so a layout change surfaces here at bind time.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_vp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'vp'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'indicator'", ImageCountView.class);
    target.ll_index = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'll_index'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_histroy = Utils.findRequiredViewAsType(source, R.id.rl_histroy, "field 'rl_histroy'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.mscroll = Utils.findRequiredViewAsType(source, R.id.mscroll, "field 'mscroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ParentActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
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
    target.recyclerView = null;
    target.mscroll = null;

    // The base unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
