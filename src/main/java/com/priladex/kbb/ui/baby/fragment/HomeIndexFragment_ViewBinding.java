/*
 * Binds the single SDSlidingPlayView with id spv_content to HomeIndexFragment.mSpvAd after the
 * base binding has run. On unbind it clears that field before releasing the base part, and
 * unbinding twice throws.
 */
package com.priladex.kbb.ui.baby.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;
import com.priladex.kbb.widget.fwView.SDSlidingPlayView;

public class HomeIndexFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeIndexFragment target;

  @UiThread
  public HomeIndexFragment_ViewBinding(HomeIndexFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSpvAd = Utils.findRequiredViewAsType(source, R.id.spv_content, "field 'mSpvAd'", SDSlidingPlayView.class);
  }

  @Override
  public void unbind() {
    HomeIndexFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise clear a fragment that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpvAd = null;

    super.unbind();
  }
}
