/*
 * Wires PresidentClassDialog's three buttons (share to chat, share to moments, close) to its
 * onClick and clears them again in unbind. Each view is looked up as required, so a layout that
 * lacks one of the ids fails when binding starts, not on the first click.
 */
package com.priladex.kbb.ui.doubleteacher.main.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class PresidentClassDialog_ViewBinding implements Unbinder {
  private PresidentClassDialog target;

  /**
   * Each field keeps one bound button so unbind can detach its listener later.
   */
  private View view7f0905c9;

  private View view7f0905c7;

  private View view7f0905c3;

  @UiThread
  public PresidentClassDialog_ViewBinding(PresidentClassDialog target, View source) {
    this.target = target;

View view;
    view = Utils.findRequiredView(source, R.id.share_we_chat, "method 'onClick'");
    view7f0905c9 = view;
    // The debouncing listener drops taps that arrive too soon after another bound click, so a
    // double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pengyouquan, "method 'onClick'");
    view7f0905c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_dialog_close, "method 'onClick'");
    view7f0905c3 = view;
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
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed and its reference cleared, so the views no longer point back at the
    // dialog.
    view7f0905c9.setOnClickListener(null);
    view7f0905c9 = null;
    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
    view7f0905c3.setOnClickListener(null);
    view7f0905c3 = null;
  }
}
