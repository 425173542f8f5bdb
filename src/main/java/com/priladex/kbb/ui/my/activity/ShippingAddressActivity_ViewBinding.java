/*
 * Connects ShippingAddressActivity's fields and click handlers to views found under a layout root.
 * Each field is looked up by id and type-checked. The four clickable views forward clicks through
 * a debouncing listener to onViewClicked and are also kept here. unbind clears every bound field
 * on the activity, detaches those four listeners, and throws IllegalStateException if called a
 * second time.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. Once it is null, the binding counts as cleared.
   */
  private ShippingAddressActivity target;

  /**
   * These four references exist only so unbind can remove the click listeners set on them.
   */
  private View tvPreservationView;
  private View settingBackView;
  private View deleteView;
  private View defaultAddressView;

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method for that error message. castView then checks the view against the field's type.
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationView = view;
    // DebouncingOnClickListener ignores a click that follows another before it resets. It then
    // passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_back, "field 'settingBack' and method 'onViewClicked'");
    target.settingBack = Utils.castView(view, R.id.setting_back, "field 'settingBack'", ImageView.class);
    settingBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and type-checks in one
    // call.
    target.shippingName = Utils.findRequiredViewAsType(source, R.id.shipping_name, "field 'shippingName'", EditText.class);
    target.myShippingName = Utils.findRequiredViewAsType(source, R.id.my_shipping_name, "field 'myShippingName'", LinearLayout.class);
    target.shippingPhone = Utils.findRequiredViewAsType(source, R.id.shipping_phone, "field 'shippingPhone'", EditText.class);
    target.myShippingPhone = Utils.findRequiredViewAsType(source, R.id.my_shipping_phone, "field 'myShippingPhone'", LinearLayout.class);
    target.shippingRegion = Utils.findRequiredViewAsType(source, R.id.shipping_region, "field 'shippingRegion'", TextView.class);
    target.myShippingRegion = Utils.findRequiredViewAsType(source, R.id.my_shipping_region, "field 'myShippingRegion'", LinearLayout.class);
    target.shippingAddress = Utils.findRequiredViewAsType(source, R.id.shipping_address, "field 'shippingAddress'", EditText.class);
    target.myShippingAddress = Utils.findRequiredViewAsType(source, R.id.my_shipping_address, "field 'myShippingAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The plain View field needs no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.default_address, "field 'defaultAddress' and method 'onViewClicked'");
    target.defaultAddress = Utils.castView(view, R.id.default_address, "field 'defaultAddress'", TextView.class);
    defaultAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreservation = null;
    target.settingBack = null;
    target.shippingName = null;
    target.myShippingName = null;
    target.shippingPhone = null;
    target.myShippingPhone = null;
    target.shippingRegion = null;
    target.myShippingRegion = null;
    target.shippingAddress = null;
    target.myShippingAddress = null;
    target.delete = null;
    target.view = null;
    target.defaultAddress = null;

    // Each stored view drops its listener, which holds the activity through the captured target.
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
    settingBackView.setOnClickListener(null);
    settingBackView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    defaultAddressView.setOnClickListener(null);
    defaultAddressView = null;
  }
}
