/*
 * Connects ZanListActivity's status container, back button, RecyclerView and title TextView fields
 * to the views with matching ids, and sets them back to null on unbind. The one-argument
 * constructor looks the views up under the activity window's decor view. The two-argument form
 * takes any root view and runs the base binding first.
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

public class ZanListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZanListActivity target;

  @UiThread
  public ZanListActivity_ViewBinding(ZanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZanListActivity_ViewBinding(ZanListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The title view is required as well. A missing id, or a view of another type, makes
    // construction fail here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ZanListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;
    target.tv_title = null;

    // The base binding is released only after this class's fields are cleared.
    super.unbind();
  }
}
