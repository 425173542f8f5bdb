/*
 * Connects the ten views used by KindergartenHomeFragment to the inflated layout and releases them
 * again. The constructor binds the base fields, then looks up each id in source with
 * findRequiredViewAsType, which fails, naming the field, when a view is missing or has the wrong
 * type. unbind refuses to run twice, nulls every field and then calls the base unbind. A view
 * added to the fragment needs a lookup here and a matching null in unbind.
 */
package com.priladex.kbb.ui.bring;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;

public class KindergartenHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor. A null value means unbind has already run.
   */
  private KindergartenHomeFragment target;

  @UiThread
  public KindergartenHomeFragment_ViewBinding(KindergartenHomeFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Uses the same fragment_container id as BringFragment for the status view.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // btn_add is bound as a TextView, so the layout view with that id must be a TextView or a
    // subclass of it.
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.tv_near = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'tv_near'", TextView.class);
    // no_onwifi, main_ll and the two text views after them come from the same layout, and each
    // lookup fails if the id is absent.
    target.no_onwifi = Utils.findRequiredViewAsType(source, R.id.no_onwifi, "field 'no_onwifi'", LinearLayout.class);
    target.main_ll = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'main_ll'", LinearLayout.class);
    target.no_wifi_txt = Utils.findRequiredViewAsType(source, R.id.no_wifi_txt, "field 'no_wifi_txt'", TextView.class);
    target.kindergarten_txt = Utils.findRequiredViewAsType(source, R.id.kindergarten_txt, "field 'kindergarten_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    KindergartenHomeFragment target = this.target;
    // Prevents a second unbind from nulling fields on a fragment that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The base unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
