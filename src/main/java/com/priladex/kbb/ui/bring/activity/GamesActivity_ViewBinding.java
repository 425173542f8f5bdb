/*
 * Binds the two GamesActivity view fields, the status container and the back control, from a root
 * view. The root defaults to the window's decor view, and the binding runs after the base binding
 * has run. unbind clears both fields once and then defers to the base.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class GamesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GamesActivity target;

  @UiThread
  public GamesActivity_ViewBinding(GamesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GamesActivity_ViewBinding(GamesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GamesActivity target = this.target;
    // target was nulled by the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;

    super.unbind();
  }
}
