/*
 * Connects a Fragment1 instance to the views of its inflated layout and later disconnects them.
 * The constructor lets the base binding bind its own fields first, then looks up each Fragment1
 * view field by resource id in the source view and assigns it with the declared widget class.
 * unbind works in the opposite order: it clears the Fragment1 fields first and calls the base
 * unbind last. The source view must contain every listed id, and unbind can succeed only once.
 */
package com.priladex.kbb.ui.baby.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;
import com.priladex.kbb.widget.ImageCountView;
import com.priladex.kbb.widget.NoScrollGridView;

public class Fragment1_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields are filled in; unbind sets it back to null, and that null is how a
   * repeated unbind is detected.
   */
  private Fragment1 target;

  /**
   * Annotated to run on the main thread because it reads the view hierarchy under source. Every
   * lookup is required: if an id is missing from source, or the view found is not of the given
   * class, the call throws and the fragment is left only partly bound. The quoted "field '...'"
   * text names the field in that error message.
   */
  @UiThread
  public Fragment1_ViewBinding(Fragment1 target, View source) {
    // Runs the base binding before any field here is touched, so a lookup failure in the base
    // aborts construction before this class changes the fragment.
    super(target, source);

    this.target = target;

    // Field names and ids differ here: vp is read from home_vp and indicator from home_indicator.
    // If the layout ids change, these lookups must follow the new ids.
    target.vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'vp'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'indicator'", ImageCountView.class);
    target.rl_vp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
    target.ll_index = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'll_index'", LinearLayout.class);
    target.ll_hd = Utils.findRequiredViewAsType(source, R.id.ll_hd, "field 'll_hd'", LinearLayout.class);
    target.ll_xt = Utils.findRequiredViewAsType(source, R.id.ll_xt, "field 'll_xt'", LinearLayout.class);
    target.ll_ss = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
    target.ll_yx = Utils.findRequiredViewAsType(source, R.id.ll_yx, "field 'll_yx'", LinearLayout.class);
    target.ll_fl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'll_fl'", LinearLayout.class);
    target.sv_scroll = Utils.findRequiredViewAsType(source, R.id.sv_scroll, "field 'sv_scroll'", ScrollView.class);
    target.beiyun_byzn = Utils.findRequiredViewAsType(source, R.id.beiyun_byzn, "field 'beiyun_byzn'", ListView.class);
    target.beiyun_byzn_ll = Utils.findRequiredViewAsType(source, R.id.beiyun_byzn_ll, "field 'beiyun_byzn_ll'", LinearLayout.class);
    target.beiyun_yyss = Utils.findRequiredViewAsType(source, R.id.beiyun_yyss, "field 'beiyun_yyss'", NoScrollGridView.class);
    target.beiyun_yyss_ll = Utils.findRequiredViewAsType(source, R.id.beiyun_yyss_ll, "field 'beiyun_yyss_ll'", LinearLayout.class);
    target.yyss_adv = Utils.findRequiredViewAsType(source, R.id.yyss_adv, "field 'yyss_adv'", ImageView.class);
    target.byzn_more = Utils.findRequiredViewAsType(source, R.id.byzn_more, "field 'byzn_more'", LinearLayout.class);
    target.yyss_more = Utils.findRequiredViewAsType(source, R.id.yyss_more, "field 'yyss_more'", LinearLayout.class);
    target.activity_banner_img = Utils.findRequiredViewAsType(source, R.id.activity_banner_img, "field 'activity_banner_img'", ImageView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.no_onwifi = Utils.findRequiredViewAsType(source, R.id.no_onwifi, "field 'no_onwifi'", LinearLayout.class);
    target.main_ll = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'main_ll'", LinearLayout.class);
    target.no_wifi_txt = Utils.findRequiredViewAsType(source, R.id.no_wifi_txt, "field 'no_wifi_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the views are released.
    Fragment1 target = this.target;
    // A second call finds null here and throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 22 fields the constructor assigned, in the same order, so the fragment keeps
    // no references into the old view hierarchy.
    target.vp = null;
    target.indicator = null;
    target.rl_vp = null;
    target.ll_index = null;
    target.ll_hd = null;
    target.ll_xt = null;
    target.ll_ss = null;
    target.ll_yx = null;
    target.ll_fl = null;
    target.sv_scroll = null;
    target.beiyun_byzn = null;
    target.beiyun_byzn_ll = null;
    target.beiyun_yyss = null;
    target.beiyun_yyss_ll = null;
    target.yyss_adv = null;
    target.byzn_more = null;
    target.yyss_more = null;
    target.activity_banner_img = null;
    target.ll_action = null;
    target.no_onwifi = null;
    target.main_ll = null;
    target.no_wifi_txt = null;

    // Called last, the reverse of the constructor, where super ran first; the base then clears the
    // fields it bound.
    super.unbind();
  }
}
