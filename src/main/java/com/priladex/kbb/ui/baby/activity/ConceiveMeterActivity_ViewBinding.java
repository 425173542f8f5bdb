/*
 * Binds the conceive meter input screen's views into the activity's fields, and clears them again
 * on unbind. The one-argument constructor uses the activity's window decor view as the root, so
 * every lookup searches the whole window layout. Each lookup must find a view of the stated type,
 * or binding fails at construction.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ClearEditText;

public class ConceiveMeterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can null the activity's fields; set to null once unbinding starts.
   */
  private ConceiveMeterActivity target;

  @UiThread
  public ConceiveMeterActivity_ViewBinding(ConceiveMeterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConceiveMeterActivity_ViewBinding(ConceiveMeterActivity target, View source) {
    // The base binding handles the base activity's views before this class binds its own.
    super(target, source);

    this.target = target;

    // The status view is found by the id fragment_container, not by an id matching the field name.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
    target.ed_heigh = Utils.findRequiredViewAsType(source, R.id.ed_heigh, "field 'ed_heigh'", ClearEditText.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    ConceiveMeterActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.btn_login = null;
    target.ed_heigh = null;
    target.ed_weight = null;

    // This class clears its own fields before the base class clears the ones it bound.
    super.unbind();
  }
}
