/*
 * Binds the fragment's statusView field to the fragment_container view when the fragment's layout
 * is bound, and clears that field again in unbind.
 */
package com.priladex.kbb.ui.baby;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;

public class BabyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BabyFragment target;

  @UiThread
  public BabyFragment_ViewBinding(BabyFragment target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the layout has no view with this id or the
    // view is not a RelativeLayout.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BabyFragment target = this.target;
    // A second call to unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;

    super.unbind();
  }
}
