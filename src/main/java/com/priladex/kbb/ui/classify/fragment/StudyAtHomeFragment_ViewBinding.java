/*
 * Assigns StudyAtHomeFragment's four view fields (two arrows, the banner pager and the list) from
 * the fragment's root view. It fails with an error naming the field if a view is missing or has
 * the wrong type. unbind sets all four fields back to null and throws IllegalStateException if it
 * is called a second time.
 */
package com.priladex.kbb.ui.classify.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.widget.CustomScrollViewPager;

public class StudyAtHomeFragment_ViewBinding implements Unbinder {
  private StudyAtHomeFragment target;

  @UiThread
  public StudyAtHomeFragment_ViewBinding(StudyAtHomeFragment target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.vpAd = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'vpAd'", CustomScrollViewPager.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyAtHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released, so any later unbind call hits the
    // check above.
    this.target = null;

    target.ivLeft = null;
    target.vpAd = null;
    target.ivRight = null;
    target.recyclerView = null;
  }
}
