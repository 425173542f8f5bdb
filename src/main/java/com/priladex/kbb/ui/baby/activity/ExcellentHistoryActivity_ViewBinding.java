/*
 * Binds ExcellentHistoryActivity's annotated view fields to views looked up by id under a root
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Butterknife's findRequiredViewAsType throws when an id is missing or
 * the view has another type, so the layout ids and field types must agree.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class ExcellentHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExcellentHistoryActivity target;

  @UiThread
  public ExcellentHistoryActivity_ViewBinding(ExcellentHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcellentHistoryActivity_ViewBinding(ExcellentHistoryActivity target, View source) {
    // The base class binds its own fields first, from the same root.
    super(target, source);

    this.target = target;

    // Each lookup names the field in its error message, so a failed bind points to the exact
    // field.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_edit_type = Utils.findRequiredViewAsType(source, R.id.tv_edit_type, "field 'tv_edit_type'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    ExcellentHistoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, which marks this binding as used up.
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;
    target.tv_edit_type = null;
    target.tvEdit = null;
    target.ll_edit = null;
    target.ll_all = null;
    target.ll_delete = null;
    target.tv_all = null;
    target.tv_delete = null;

    // The base class unbinds last, after this class's fields are cleared.
    super.unbind();
  }
}
