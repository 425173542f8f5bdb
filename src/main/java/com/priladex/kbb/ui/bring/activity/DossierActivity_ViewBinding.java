/*
 * Binds the status container, the back button and the RecyclerView of DossierActivity to the views
 * with matching ids, and releases them. The one-argument constructor starts from the window's
 * decor view, and the two-argument one searches the given root. A missing view or a view of
 * another type makes the lookup fail. unbind nulls the three fields and then calls the base
 * unbind.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class DossierActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DossierActivity target;

  @UiThread
  public DossierActivity_ViewBinding(DossierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DossierActivity_ViewBinding(DossierActivity target, View source) {
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DossierActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
