/*
 * Binds ChangePasswordDetailActivity's six annotated views for ButterKnife: the status container,
 * back bar, confirm button, visibility toggle, its icon and the password field. The constructors
 * let the base binding handle the inherited views first, then assign each field by resource id.
 * unbind nulls them, refuses a second call and then lets the base binding release its part.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ClearEditText;

public class ChangePasswordDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePasswordDetailActivity target;

  @UiThread
  public ChangePasswordDetailActivity_ViewBinding(ChangePasswordDetailActivity target) {
    // With only the activity given, the root searched is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordDetailActivity_ViewBinding(ChangePasswordDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view type
    // differs.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_changeh_ps_sure = Utils.findRequiredViewAsType(source, R.id.tv_changeh_ps_sure, "field 'tv_changeh_ps_sure'", TextView.class);
    target.ll_show_ps = Utils.findRequiredViewAsType(source, R.id.ll_show_ps, "field 'll_show_ps'", LinearLayout.class);
    target.iv_ps = Utils.findRequiredViewAsType(source, R.id.iv_ps, "field 'iv_ps'", ImageView.class);
    target.ed_new_ps = Utils.findRequiredViewAsType(source, R.id.ed_new_ps, "field 'ed_new_ps'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    ChangePasswordDetailActivity target = this.target;
    // Clearing target on the first call makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the activity's view fields are null.
    target.statusView = null;
    target.rl_back = null;
    target.tv_changeh_ps_sure = null;
    target.ll_show_ps = null;
    target.iv_ps = null;
    target.ed_new_ps = null;

    super.unbind();
  }
}
