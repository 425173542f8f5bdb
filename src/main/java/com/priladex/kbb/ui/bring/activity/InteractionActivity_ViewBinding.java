/*
 * Binds seven InteractionActivity fields from a root view that defaults to the window's decor
 * view, after the base binding has run. The fields are the status container, back control, list,
 * avatar, name label, send control and background image. Each lookup fails with an exception
 * naming the field if the id is absent or the view is of another type. unbind releases the target
 * once, clears the same seven fields and then calls the base unbind.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.CircularImage;

public class InteractionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InteractionActivity target;

  @UiThread
  public InteractionActivity_ViewBinding(InteractionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractionActivity_ViewBinding(InteractionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The avatar must be the project's CircularImage widget under iv_baby_img, or this lookup
    // fails.
    target.iv_baby_img = Utils.findRequiredViewAsType(source, R.id.iv_baby_img, "field 'iv_baby_img'", CircularImage.class);
    target.iv_baby_name = Utils.findRequiredViewAsType(source, R.id.iv_baby_name, "field 'iv_baby_name'", TextView.class);
    target.rl_send = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rl_send'", RelativeLayout.class);
    target.iv_interaction_bg = Utils.findRequiredViewAsType(source, R.id.iv_interaction_bg, "field 'iv_interaction_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    InteractionActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws rather than clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;
    target.iv_baby_img = null;
    target.iv_baby_name = null;
    target.rl_send = null;
    target.iv_interaction_bg = null;

    super.unbind();
  }
}
