/*
 * Binds the views of a fragment layout to the fields of Fragment4 and releases them again, using
 * ButterKnife's lookup helper. The constructor first lets BaseFragment_ViewBinding bind its own
 * members. It then resolves thirty-seven view ids in the given source view and stores each one,
 * cast to its declared widget type, in the matching field of the fragment. unbind reverses this:
 * it drops the target, nulls the same fields and lets the base class clear its part last. Each
 * binding instance can be unbound only once.
 */
package com.priladex.kbb.ui.baby.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;
import com.priladex.kbb.widget.ImageCountView;
import com.priladex.kbb.widget.NoScrollGridView;

public class Fragment4_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose fields are filled. It becomes null once unbind has run, and that null is
   * how a second unbind is detected.
   */
  private Fragment4 target;

  /**
   * Must run on the UI thread because it reads the view hierarchy. Every lookup is required: if an
   * id is absent from source, or the view found is not of the stated class, the lookup throws and
   * the fragment is left only partly bound. The quoted string serves only to name the field in
   * that error.
   */
  @UiThread
  public Fragment4_ViewBinding(Fragment4 target, View source) {
    // The base binding runs before any field here is set, so members declared in the base fragment
    // are bound first.
    super(target, source);

    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'vp'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'indicator'", ImageCountView.class);
    target.rl_vp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
    target.ll_index = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'll_index'", LinearLayout.class);
    target.ll_hd = Utils.findRequiredViewAsType(source, R.id.ll_hd, "field 'll_hd'", LinearLayout.class);
    target.ll_xt = Utils.findRequiredViewAsType(source, R.id.ll_xt, "field 'll_xt'", LinearLayout.class);
    target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
    target.ll_ss = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
    target.ll_yx = Utils.findRequiredViewAsType(source, R.id.ll_yx, "field 'll_yx'", LinearLayout.class);
    target.tv_baby_name = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tv_baby_name'", TextView.class);
    target.tv_baby_sign = Utils.findRequiredViewAsType(source, R.id.tv_baby_sign, "field 'tv_baby_sign'", TextView.class);
    target.ll_baby_data = Utils.findRequiredViewAsType(source, R.id.ll_baby_data, "field 'll_baby_data'", LinearLayout.class);
    target.ll_game = Utils.findRequiredViewAsType(source, R.id.ll_game, "field 'll_game'", LinearLayout.class);
    target.ll_fk = Utils.findRequiredViewAsType(source, R.id.ll_fk, "field 'll_fk'", LinearLayout.class);
    target.ll_ss1 = Utils.findRequiredViewAsType(source, R.id.ll_ss1, "field 'll_ss1'", LinearLayout.class);
    target.ll_dd = Utils.findRequiredViewAsType(source, R.id.ll_dd, "field 'll_dd'", LinearLayout.class);
    target.ll_by = Utils.findRequiredViewAsType(source, R.id.ll_by, "field 'll_by'", LinearLayout.class);
    // yxy_grid is bound as the custom NoScrollGridView, so the layout must declare that class, or
    // a subclass of it, under this id.
    target.yxy_grid = Utils.findRequiredViewAsType(source, R.id.yxy_grid, "field 'yxy_grid'", NoScrollGridView.class);
    target.ll_yxy_list = Utils.findRequiredViewAsType(source, R.id.ll_yxy_list, "field 'll_yxy_list'", LinearLayout.class);
    target.ll_yyss_list = Utils.findRequiredViewAsType(source, R.id.ll_yyss_list, "field 'll_yyss_list'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView_babay_listen = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_babay_listen, "field 'mRecyclerView_babay_listen'", RecyclerView.class);
    target.beiyun_byzn_ll = Utils.findRequiredViewAsType(source, R.id.beiyun_byzn_ll, "field 'beiyun_byzn_ll'", LinearLayout.class);
    target.bbxt_more = Utils.findRequiredViewAsType(source, R.id.bbxt_more, "field 'bbxt_more'", LinearLayout.class);
    target.yxy_more = Utils.findRequiredViewAsType(source, R.id.yxy_more, "field 'yxy_more'", LinearLayout.class);
    target.yyss_more = Utils.findRequiredViewAsType(source, R.id.yyss_more, "field 'yyss_more'", LinearLayout.class);
    target.yyss_adv = Utils.findRequiredViewAsType(source, R.id.yyss_adv, "field 'yyss_adv'", ImageView.class);
    target.yxy_adv = Utils.findRequiredViewAsType(source, R.id.yxy_adv, "field 'yxy_adv'", ImageView.class);
    target.ll_day_recommend = Utils.findRequiredViewAsType(source, R.id.ll_day_recommend, "field 'll_day_recommend'", LinearLayout.class);
    target.recommend_list = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommend_list'", ListView.class);
    target.ll_recommend_more = Utils.findRequiredViewAsType(source, R.id.ll_recommend_more, "field 'll_recommend_more'", LinearLayout.class);
    target.activity_banner_img = Utils.findRequiredViewAsType(source, R.id.activity_banner_img, "field 'activity_banner_img'", ImageView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ll_fl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'll_fl'", LinearLayout.class);
    target.no_onwifi = Utils.findRequiredViewAsType(source, R.id.no_onwifi, "field 'no_onwifi'", LinearLayout.class);
    target.main_ll = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'main_ll'", LinearLayout.class);
    target.no_wifi_txt = Utils.findRequiredViewAsType(source, R.id.no_wifi_txt, "field 'no_wifi_txt'", TextView.class);
  }

  /**
   * Clears every field bound in the constructor so that the fragment no longer holds views after
   * its view is gone.
   */
  @Override
  public void unbind() {
    Fragment4 target = this.target;
    // A repeated call throws here instead of touching the fragment a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the guard above trips on any later
    // call.
    this.target = null;

    target.vp = null;
    target.indicator = null;
    target.rl_vp = null;
    target.ll_index = null;
    target.ll_hd = null;
    target.ll_xt = null;
    target.ll_teacher = null;
    target.ll_ss = null;
    target.ll_yx = null;
    target.tv_baby_name = null;
    target.tv_baby_sign = null;
    target.ll_baby_data = null;
    target.ll_game = null;
    target.ll_fk = null;
    target.ll_ss1 = null;
    target.ll_dd = null;
    target.ll_by = null;
    target.yxy_grid = null;
    target.ll_yxy_list = null;
    target.ll_yyss_list = null;
    target.mRecyclerView = null;
    target.mRecyclerView_babay_listen = null;
    target.beiyun_byzn_ll = null;
    target.bbxt_more = null;
    target.yxy_more = null;
    target.yyss_more = null;
    target.yyss_adv = null;
    target.yxy_adv = null;
    target.ll_day_recommend = null;
    target.recommend_list = null;
    target.ll_recommend_more = null;
    target.activity_banner_img = null;
    target.ll_action = null;
    target.ll_fl = null;
    target.no_onwifi = null;
    target.main_ll = null;
    target.no_wifi_txt = null;

    // The base class is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
