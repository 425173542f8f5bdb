/*
 * Binds the conceive record screen's status view, back button and recycler view into the
 * activity's fields, and clears them on unbind. Without an explicit root, the lookup uses the
 * window decor view. Missing or mistyped views fail binding immediately.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class ConceiveRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared at the start of unbind so a repeated call can be detected.
   */
  private ConceiveRecordActivity target;

  @UiThread
  public ConceiveRecordActivity_ViewBinding(ConceiveRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConceiveRecordActivity_ViewBinding(ConceiveRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConceiveRecordActivity target = this.target;
    // Calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;

    // The base bindings are cleared last.
    super.unbind();
  }
}
