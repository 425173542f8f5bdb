/*
 * Wires MyAssignmentDialog's nine view fields to views found by id under the given root, and
 * unbind later clears them again. The constructor fails fast: each lookup throws if the id is
 * absent or the view has another type, naming the field in the message. After unbind the binding
 * holds no target, so it cannot be used again.
 */
package com.priladex.kbb.ui.doubleteacher.main.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class MyAssignmentDialog_ViewBinding implements Unbinder {
  private MyAssignmentDialog target;

  @UiThread
  public MyAssignmentDialog_ViewBinding(MyAssignmentDialog target, View source) {
    this.target = target;

    // The description string is only used to name the field in the error when the lookup fails.
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_expect = Utils.findRequiredViewAsType(source, R.id.tv_expect, "field 'tv_expect'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mBig_recyclerview = Utils.findRequiredViewAsType(source, R.id.big_recyclerView, "field 'mBig_recyclerview'", RecyclerView.class);
    target.tv_sourceclass = Utils.findRequiredViewAsType(source, R.id.tv_sourceclass, "field 'tv_sourceclass'", TextView.class);
    target.bt_finish = Utils.findRequiredViewAsType(source, R.id.bt_finish, "field 'bt_finish'", Button.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.homework_dialog_avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAssignmentDialog target = this.target;
    // A second unbind call lands here and throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the dialog no longer holds them once its view is
    // gone.
    target.rl_all = null;
    target.tv_name = null;
    target.tv_expect = null;
    target.tv_text = null;
    target.mRecyclerview = null;
    target.mBig_recyclerview = null;
    target.tv_sourceclass = null;
    target.bt_finish = null;
    target.avatar = null;
  }
}
