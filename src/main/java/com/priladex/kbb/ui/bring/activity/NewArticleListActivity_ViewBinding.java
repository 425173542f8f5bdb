/*
 * Binds NewArticleListActivity's list, back button and status container fields to views found by
 * id, searching the activity's decor view when no source view is given, and releases them on
 * unbind. findRequiredViewAsType throws if an id is missing or has the wrong view type. unbind
 * throws if it is called a second time; otherwise it nulls the three fields before unbinding the
 * base class.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class NewArticleListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewArticleListActivity target;

  @UiThread
  public NewArticleListActivity_ViewBinding(NewArticleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewArticleListActivity_ViewBinding(NewArticleListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewArticleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_back = null;
    target.statusView = null;

    super.unbind();
  }
}
