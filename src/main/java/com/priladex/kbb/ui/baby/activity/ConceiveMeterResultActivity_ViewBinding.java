/*
 * Binds the conceive meter result screen's views into the activity's fields, and clears them on
 * unbind. With only the activity given, the window decor view is the lookup root. The three text
 * views filled from intent extras are bound here, so they are non-null before the activity uses
 * them.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class ConceiveMeterResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between binding and unbind; unbind uses it to detect a repeated call.
   */
  private ConceiveMeterResultActivity target;

  @UiThread
  public ConceiveMeterResultActivity_ViewBinding(ConceiveMeterResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConceiveMeterResultActivity_ViewBinding(ConceiveMeterResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // The status view field uses the id fragment_container.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_zhishu = Utils.findRequiredViewAsType(source, R.id.tv_zhishu, "field 'tv_zhishu'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  public void unbind() {
    ConceiveMeterResultActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.tv_num = null;
    target.tv_zhishu = null;
    target.tv_add = null;

    // The base class clears its bindings only after this class's fields are nulled.
    super.unbind();
  }
}
