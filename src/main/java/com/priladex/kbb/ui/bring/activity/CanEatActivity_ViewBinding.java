/*
 * Binds the three views that CanEatActivity marks with @BindView to the views with matching ids,
 * and releases them again. The one-argument constructor searches from the activity window's decor
 * view. The two-argument one looks up each id under the given root and fails if a view is missing
 * or is of another type. unbind clears the fields so the activity no longer holds the views.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class CanEatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CanEatActivity target;

  @UiThread
  public CanEatActivity_ViewBinding(CanEatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanEatActivity_ViewBinding(CanEatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CanEatActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
