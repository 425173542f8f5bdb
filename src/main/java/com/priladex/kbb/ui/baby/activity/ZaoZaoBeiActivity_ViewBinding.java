/*
 * Binds ten views of the ZaoZaoBeiActivity layout into the activity's @BindView fields and nulls
 * them again on unbind. Each lookup is required and typed, so a missing id or a view of the wrong
 * class makes construction throw. unbind may run only once, after which target stays null.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class ZaoZaoBeiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; this is the value a second unbind call checks.
   */
  private ZaoZaoBeiActivity target;

  @UiThread
  public ZaoZaoBeiActivity_ViewBinding(ZaoZaoBeiActivity target) {
    // Searches the window's decor view, so the activity's content must already contain these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZaoZaoBeiActivity_ViewBinding(ZaoZaoBeiActivity target, View source) {
    // The base binding completes before any field of this activity is assigned.
    super(target, source);

    this.target = target;

    // The status area is found under the fragment_container id, the same id the video detail
    // binding uses for its statusView.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_baby_date = Utils.findRequiredViewAsType(source, R.id.tv_baby_date, "field 'tv_baby_date'", TextView.class);
    target.zaozaobei_edittext = Utils.findRequiredViewAsType(source, R.id.zaozaobei_edittext, "field 'zaozaobei_edittext'", EditText.class);
    target.zaozaobei_ok = Utils.findRequiredViewAsType(source, R.id.zaozaobei_ok, "field 'zaozaobei_ok'", TextView.class);
    target.data_one = Utils.findRequiredViewAsType(source, R.id.data_one, "field 'data_one'", TextView.class);
    target.data_tew = Utils.findRequiredViewAsType(source, R.id.data_tew, "field 'data_tew'", TextView.class);
    target.nodate_ll = Utils.findRequiredViewAsType(source, R.id.nodate_ll, "field 'nodate_ll'", LinearLayout.class);
    target.date_ll = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'date_ll'", LinearLayout.class);
    target.mReplayRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mReplayRelativeLayout, "field 'mReplayRelativeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZaoZaoBeiActivity target = this.target;
    // Unbinding twice throws here rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first; the local copy is what the following lines write through.
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.tv_baby_date = null;
    target.zaozaobei_edittext = null;
    target.zaozaobei_ok = null;
    target.data_one = null;
    target.data_tew = null;
    target.nodate_ll = null;
    target.date_ll = null;
    target.mReplayRelativeLayout = null;

    // Base bindings are released after this class's own fields.
    super.unbind();
  }
}
