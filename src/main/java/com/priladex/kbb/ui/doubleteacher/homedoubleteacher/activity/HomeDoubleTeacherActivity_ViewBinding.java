/*
 * Connects a HomeDoubleTeacherActivity to its layout. The constructor looks up each required view
 * by id under the source view and writes typed references into the activity's fields. It also
 * attaches debounced click listeners to three views, and all of them forward to the activity's
 * single onClick. The views that carry listeners are also kept in this object so unbind can detach
 * the listeners and drop every reference. unbind may run only once after construction.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class HomeDoubleTeacherActivity_ViewBinding implements Unbinder {
  private HomeDoubleTeacherActivity target;

  private View rlBackView;

  private View goToGardenView;

  /**
   * iv_ss_classify has no activity field, so this reference is the only way unbind can reach it to
   * remove its listener.
   */
  private View ivSsClassifyView;

  @UiThread
  public HomeDoubleTeacherActivity_ViewBinding(HomeDoubleTeacherActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDoubleTeacherActivity_ViewBinding(final HomeDoubleTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // Debounced so a rapid double tap reaches onClick once; the three views share one onClick,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mPrincicpal = Utils.findRequiredViewAsType(source, R.id.princicpal_horizontal_layout, "field 'mPrincicpal'", HorizontalRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.go_to_garden, "field 'go_to_garden' and method 'onClick'");
    target.go_to_garden = Utils.castView(view, R.id.go_to_garden, "field 'go_to_garden'", TextView.class);
    goToGardenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ss_classify, "method 'onClick'");
    ivSsClassifyView = view;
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
    HomeDoubleTeacherActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.mPrincicpal = null;
    target.go_to_garden = null;

    // The listeners are removed as well, because each anonymous listener captures the activity and
    // would keep it reachable through the view.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    goToGardenView.setOnClickListener(null);
    goToGardenView = null;
    ivSsClassifyView.setOnClickListener(null);
    ivSsClassifyView = null;
  }
}
