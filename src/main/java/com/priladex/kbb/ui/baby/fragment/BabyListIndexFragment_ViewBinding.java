package com.priladex.kbb.ui.baby.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;
import com.priladex.kbb.widget.fwView.SDSlidingPlayView;

/**
 * Binds mSpvAd on creation and clears it on unbind, so the field is null once unbind has run.
 */
public class BabyListIndexFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BabyListIndexFragment target;

  @UiThread
  public BabyListIndexFragment_ViewBinding(BabyListIndexFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mSpvAd = Utils.findRequiredViewAsType(source, R.id.spv_content, "field 'mSpvAd'", SDSlidingPlayView.class);
  }

  @Override
  public void unbind() {
    BabyListIndexFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpvAd = null;

    super.unbind();
  }
}
