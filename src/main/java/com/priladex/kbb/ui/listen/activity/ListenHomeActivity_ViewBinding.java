/*
 * Binds ListenHomeActivity's annotated views and its click handler. The constructor finds the tab
 * layout and pager in the source view with type checks through Utils. It routes clicks on
 * listen_back to target.onClick through a DebouncingOnClickListener. unbind clears these
 * references and the listener, and it may be called only once.
 */
package com.priladex.kbb.ui.listen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.widget.CustomScrollViewPager;

public class ListenHomeActivity_ViewBinding implements Unbinder {
  private ListenHomeActivity target;

  private View view2131297287;

  @UiThread
  public ListenHomeActivity_ViewBinding(ListenHomeActivity target) {
    // The one-argument form uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenHomeActivity_ViewBinding(final ListenHomeActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.listen_home_top_tab, "field 'tabLayout'", TabLayout.class);
    target.listenPager = Utils.findRequiredViewAsType(source, R.id.listen_viewpager, "field 'listenPager'", CustomScrollViewPager.class);
    // The back button is kept in view2131297287 so that unbind can remove its click listener
    // later.
    view = Utils.findRequiredView(source, R.id.listen_back, "method 'onClick'");
    view2131297287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenHomeActivity target = this.target;
    // target is cleared on the first unbind, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.listenPager = null;

    view2131297287.setOnClickListener(null);
    view2131297287 = null;
  }
}
