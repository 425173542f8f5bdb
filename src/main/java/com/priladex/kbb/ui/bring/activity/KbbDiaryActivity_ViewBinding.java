/*
 * Binds the diary screen's two view fields by id from a source view and nulls them on unbind,
 * after which the base binding releases its own part.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class KbbDiaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KbbDiaryActivity target;

  @UiThread
  public KbbDiaryActivity_ViewBinding(KbbDiaryActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KbbDiaryActivity_ViewBinding(KbbDiaryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws when an id is missing or its view is not a RelativeLayout, so the layout must declare
    // both views with that class.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KbbDiaryActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;

    // Own fields are cleared before the base class runs its unbind.
    super.unbind();
  }
}
