/*
 * Connects ShippingAddressListActivity's annotated fields and its click handler to views found
 * under a root view, and undoes the connection in unbind. The save text and the back icon both
 * call the same onViewClicked, which tells them apart by view id. The one-argument constructor
 * uses the window's decor view as the root, so it must run after the content layout has been set.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ShippingAddressListActivity_ViewBinding implements Unbinder {
  private ShippingAddressListActivity target;

  /**
   * These views are kept so that unbind can still remove their listeners after the target's fields
   * have been cleared.
   */
  private View tvPreservationView;
  private View settingBackView;

  @UiThread
  public ShippingAddressListActivity_ViewBinding(ShippingAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressListActivity_ViewBinding(final ShippingAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot open the editor
    // twice or finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_back, "field 'settingBack' and method 'onViewClicked'");
    target.settingBack = Utils.castView(view, R.id.setting_back, "field 'settingBack'", ImageView.class);
    settingBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressListActivity target = this.target;
    // unbind works only once: target is set to null first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreservation = null;
    target.settingBack = null;
    target.recyclerView = null;

    // Removing the listeners lets the views stop holding a reference to the activity through the
    // anonymous callbacks.
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
    settingBackView.setOnClickListener(null);
    settingBackView = null;
  }
}
