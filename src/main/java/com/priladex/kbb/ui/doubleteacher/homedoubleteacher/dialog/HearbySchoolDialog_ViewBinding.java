/*
 * Generated ButterKnife binding for HearbySchoolDialog. The constructor fills the dialog's close
 * and confirm fields from the inflated view and routes both clicks to its onClick, and unbind
 * reverses this. References to both views are kept so their listeners can be removed later.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class HearbySchoolDialog_ViewBinding implements Unbinder {
  private HearbySchoolDialog target;

  private View deleteCollectionCloseView;

  private View btNotarizeView;

  @UiThread
  public HearbySchoolDialog_ViewBinding(HearbySchoolDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout has no view
    // with this id, and castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.delete_collection_close, "field 'delete_collection_close' and method 'onClick'");
    target.delete_collection_close = Utils.castView(view, R.id.delete_collection_close, "field 'delete_collection_close'", ImageView.class);
    deleteCollectionCloseView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one is
    // processed, so one quick double tap cannot fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_notarize, "field 'bt_notarize' and method 'onClick'");
    target.bt_notarize = Utils.castView(view, R.id.bt_notarize, "field 'bt_notarize'", Button.class);
    btNotarizeView = view;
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
    HearbySchoolDialog target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete_collection_close = null;
    target.bt_notarize = null;

    // Detaching the listeners stops the views from referring to the dialog after unbinding.
    deleteCollectionCloseView.setOnClickListener(null);
    deleteCollectionCloseView = null;
    btNotarizeView.setOnClickListener(null);
    btNotarizeView = null;
  }
}
