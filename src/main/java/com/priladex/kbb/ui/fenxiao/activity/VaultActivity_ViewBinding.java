/*
 * Connects VaultActivity to its layout. The constructor finds each required view in a source view
 * and stores it in the matching field of the activity. It also gives four clickable views
 * listeners that forward to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the source, so the content layout must already be set. unbind reverses all of this
 * exactly once, clearing the fields and listeners.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class VaultActivity_ViewBinding implements Unbinder {
  private VaultActivity target;

  /**
   * The clickable views are kept so unbind can later remove their listeners.
   */
  private View view7f0901a9;

  private View view7f0905bf;

  private View view7f0906b0;

  private View view7f0906b3;

  @UiThread
  public VaultActivity_ViewBinding(VaultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VaultActivity_ViewBinding(final VaultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has a different type. The text
    // names the field for that error.
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_pic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_deposit_money = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'tv_deposit_money'", TextView.class);
    target.tv_left_money = Utils.findRequiredViewAsType(source, R.id.tv_left_money, "field 'tv_left_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classify_list_back, "method 'onClick'");
    view7f0901a9 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_classify_to_input_code, "method 'onClick'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit, "method 'onClick'");
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit_message, "method 'onClick'");
    view7f0906b3 = view;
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
    VaultActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_money = null;
    target.tv_pic = null;
    target.tv_name = null;
    target.tv_deposit_money = null;
    target.tv_left_money = null;

    // Removes the listeners before dropping the references, so the views stop holding anonymous
    // listeners that point back at the activity.
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f0906b3.setOnClickListener(null);
    view7f0906b3 = null;
  }
}
