/*
 * Binds the four views that CanEatListActivity marks with @BindView, including the title text, to
 * the views with matching ids, and later releases them. The one-argument constructor starts the
 * search from the window's decor view, and the two-argument form looks up under the given root. A
 * missing view or a view of another type makes the lookup fail. unbind nulls each field and then
 * lets the base class release its own bindings.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class CanEatListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CanEatListActivity target;

  @UiThread
  public CanEatListActivity_ViewBinding(CanEatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanEatListActivity_ViewBinding(CanEatListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CanEatListActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;
    target.tv_title = null;

    super.unbind();
  }
}
