/*
 * Binds the kindergarten screen's ten view fields by id from a source view and nulls them on
 * unbind. The constructor needs the layout to be in place, and unbind may be called once;
 * afterwards the base binding releases its own fields.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class KindergartenActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KindergartenActivity target;

  @UiThread
  public KindergartenActivity_ViewBinding(KindergartenActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KindergartenActivity_ViewBinding(KindergartenActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given class, so layout
    // and field types must match.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // btn_add is typed as a TextView, so the layout view only needs to be a TextView or a
    // subclass.
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.tv_near = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'tv_near'", TextView.class);
    // no_onwifi and main_ll are LinearLayout containers bound next to the two TextViews that
    // follow.
    target.no_onwifi = Utils.findRequiredViewAsType(source, R.id.no_onwifi, "field 'no_onwifi'", LinearLayout.class);
    target.main_ll = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'main_ll'", LinearLayout.class);
    target.no_wifi_txt = Utils.findRequiredViewAsType(source, R.id.no_wifi_txt, "field 'no_wifi_txt'", TextView.class);
    target.kindergarten_txt = Utils.findRequiredViewAsType(source, R.id.kindergarten_txt, "field 'kindergarten_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    KindergartenActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the activity no longer refers to its views.
    target.statusView = null;
    target.rl_back = null;
    target.tv_title = null;
    target.tv_content = null;
    target.btn_add = null;
    target.tv_near = null;
    target.no_onwifi = null;
    target.main_ll = null;
    target.no_wifi_txt = null;
    target.kindergarten_txt = null;

    // Runs last so the base binding clears its part after this class's fields.
    super.unbind();
  }
}
