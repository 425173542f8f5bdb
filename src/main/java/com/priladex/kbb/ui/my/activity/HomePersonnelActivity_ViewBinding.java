/*
 * Binds HomePersonnelActivity's annotated view fields to the views in its layout and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root for every
 * lookup. Each lookup finds the view by id and casts it to the field's type, failing at bind time
 * if the view is absent or of another type. unbind sets the target and each bound field to null
 * and refuses a second call.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.widget.CircleImageView;

public class HomePersonnelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomePersonnelActivity target;

  @UiThread
  public HomePersonnelActivity_ViewBinding(HomePersonnelActivity target) {
    // Searches the whole window's view tree, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePersonnelActivity_ViewBinding(HomePersonnelActivity target, View source) {
    this.target = target;

    // The quoted field description is only used in the error thrown when the id is missing or the
    // view has the wrong type.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.bt_home_add = Utils.findRequiredViewAsType(source, R.id.bt_home_add, "field 'bt_home_add'", Button.class);
    target.ci_user_head = Utils.findRequiredViewAsType(source, R.id.ci_user_head, "field 'ci_user_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ci_bb_head = Utils.findRequiredViewAsType(source, R.id.ci_bb_head, "field 'ci_bb_head'", CircleImageView.class);
    target.ci_nn_head = Utils.findRequiredViewAsType(source, R.id.ci_nn_head, "field 'ci_nn_head'", CircleImageView.class);
    target.ci_mm_head = Utils.findRequiredViewAsType(source, R.id.ci_mm_head, "field 'ci_mm_head'", CircleImageView.class);
    target.ci_ll_head = Utils.findRequiredViewAsType(source, R.id.ci_ll_head, "field 'ci_ll_head'", CircleImageView.class);
    target.ci_ly_head = Utils.findRequiredViewAsType(source, R.id.ci_ly_head, "field 'ci_ly_head'", CircleImageView.class);
    target.ci_yy_head = Utils.findRequiredViewAsType(source, R.id.ci_yy_head, "field 'ci_yy_head'", CircleImageView.class);
    target.iv_bb_add = Utils.findRequiredViewAsType(source, R.id.iv_bb_add, "field 'iv_bb_add'", ImageView.class);
    target.iv_mm_add = Utils.findRequiredViewAsType(source, R.id.iv_mm_add, "field 'iv_mm_add'", ImageView.class);
    target.iv_yy_add = Utils.findRequiredViewAsType(source, R.id.iv_yy_add, "field 'iv_yy_add'", ImageView.class);
    target.iv_nn_add = Utils.findRequiredViewAsType(source, R.id.iv_nn_add, "field 'iv_nn_add'", ImageView.class);
    target.iv_ll_add = Utils.findRequiredViewAsType(source, R.id.iv_ll_add, "field 'iv_ll_add'", ImageView.class);
    target.iv_ly_add = Utils.findRequiredViewAsType(source, R.id.iv_ly_add, "field 'iv_ly_add'", ImageView.class);
    target.tv_home_member = Utils.findRequiredViewAsType(source, R.id.tv_home_member, "field 'tv_home_member'", TextView.class);
    target.tv_home_top = Utils.findRequiredViewAsType(source, R.id.tv_home_top, "field 'tv_home_top'", TextView.class);
    // The field name differs from the id: ageView is bound to R.id.family_baby_age.
    target.ageView = Utils.findRequiredViewAsType(source, R.id.family_baby_age, "field 'ageView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePersonnelActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so a failure partway still counts as
    // unbound.
    this.target = null;

    // Setting every field to null drops the activity's references to its views.
    target.rl_back = null;
    target.bt_home_add = null;
    target.ci_user_head = null;
    target.tv_name = null;
    target.ci_bb_head = null;
    target.ci_nn_head = null;
    target.ci_mm_head = null;
    target.ci_ll_head = null;
    target.ci_ly_head = null;
    target.ci_yy_head = null;
    target.iv_bb_add = null;
    target.iv_mm_add = null;
    target.iv_yy_add = null;
    target.iv_nn_add = null;
    target.iv_ll_add = null;
    target.iv_ly_add = null;
    target.tv_home_member = null;
    target.tv_home_top = null;
    target.ageView = null;
  }
}
