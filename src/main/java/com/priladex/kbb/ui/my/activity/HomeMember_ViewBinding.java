/*
 * Butter Knife binding for HomeMember. The constructor looks up each annotated view by id in the
 * source view and assigns it to the matching HomeMember field; unbind sets those fields back to
 * null. The one-argument constructor uses the activity's window decor view as the source, so it
 * must be called after the content view is set.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class HomeMember_ViewBinding implements Unbinder {
  private HomeMember target;

  @UiThread
  public HomeMember_ViewBinding(HomeMember target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMember_ViewBinding(HomeMember target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type; the
    // quoted string names the field in that error message.
    target.rl_backL = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_backL'", RelativeLayout.class);
    target.tv_synchronization_baby = Utils.findRequiredViewAsType(source, R.id.tv_synchronization_baby, "field 'tv_synchronization_baby'", TextView.class);
    target.tv_hp_ranking = Utils.findRequiredViewAsType(source, R.id.tv_hp_ranking, "field 'tv_hp_ranking'", TextView.class);
    target.bt_admin = Utils.findRequiredViewAsType(source, R.id.bt_admin, "field 'bt_admin'", Button.class);
    target.bt_delete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'bt_delete'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_set_home, "field 'recyclerview'", RecyclerView.class);
    target.rl_select_delete = Utils.findRequiredViewAsType(source, R.id.rl_select_delete, "field 'rl_select_delete'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.iv_week, "field 'titleView'", TextView.class);
    target.adminView = Utils.findRequiredViewAsType(source, R.id.admin_family_view, "field 'adminView'", TextView.class);
    // adminLayout is declared as a plain View, so this lookup needs no type cast.
    target.adminLayout = Utils.findRequiredView(source, R.id.admin_layout, "field 'adminLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMember target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_backL = null;
    target.tv_synchronization_baby = null;
    target.tv_hp_ranking = null;
    target.bt_admin = null;
    target.bt_delete = null;
    target.recyclerview = null;
    target.rl_select_delete = null;
    target.titleView = null;
    target.adminView = null;
    target.adminLayout = null;
  }
}
