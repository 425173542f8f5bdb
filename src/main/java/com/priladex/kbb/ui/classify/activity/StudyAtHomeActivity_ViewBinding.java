/*
 * Connects StudyAtHomeActivity's annotated view fields to views looked up by id and routes clicks
 * on the back image to onViewClicked. The back view is kept in its own field because unbind must
 * later remove its click listener; the other views are only cleared from the activity. Lookups
 * throw if a required id is missing or has the wrong type, and unbind throws when called twice.
 */
package com.priladex.kbb.ui.classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class StudyAtHomeActivity_ViewBinding implements Unbinder {
  private StudyAtHomeActivity target;

  private View classifyListBackView;

  @UiThread
  public StudyAtHomeActivity_ViewBinding(StudyAtHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyAtHomeActivity_ViewBinding(final StudyAtHomeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.classify_list_back, "field 'classifyListBack' and method 'onViewClicked'");
    target.classifyListBack = Utils.castView(view, R.id.classify_list_back, "field 'classifyListBack'", ImageView.class);
    classifyListBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabCourse = Utils.findRequiredViewAsType(source, R.id.tab_course, "field 'tabCourse'", TabLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyAtHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyListBack = null;
    target.title = null;
    target.tabCourse = null;
    target.rlTop = null;
    target.viewPager = null;
    target.ivBottom = null;
    target.ll = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    classifyListBackView.setOnClickListener(null);
    classifyListBackView = null;
  }
}
