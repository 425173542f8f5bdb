/*
 * Binds the view fields of a Fragment2 to views found by id in an inflated layout, and releases
 * those references again. The constructor runs the base binding first, then performs one required,
 * type-checked lookup per field and keeps the fragment in target. unbind clears the same fields
 * and then defers to the base unbind, so the base is the first bound and the last released. Many
 * ids, such as home_vp, rl_vp, ll_index and no_onwifi, match those used by the other fragments'
 * bindings, so each fragment's layout must supply them.
 */
package com.priladex.kbb.ui.baby.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;
import com.priladex.kbb.widget.ImageCountView;
import com.priladex.kbb.widget.NoScrollGridView;
import com.priladex.kbb.widget.NoScrollListView;

public class Fragment2_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Bound fragment; non-null from construction until the first unbind, and null afterwards to mark
   * the binding as spent.
   */
  private Fragment2 target;

  /**
   * Must run on the main thread since it walks the view tree under source. Each lookup either
   * returns a view of the requested class or throws, naming the field from its quoted description.
   * If that happens partway, the fields assigned before the failing line stay set.
   */
  @UiThread
  public Fragment2_ViewBinding(Fragment2 target, View source) {
    // The superclass binds its fields before this class writes any of its own.
    super(target, source);

    // Stored before the lookups so that unbind can later reach the same fragment.
    this.target = target;

    // Fields are named independently of ids; vp takes the view with id home_vp, so renaming an id
    // means editing the lookup, not the field.
    target.vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'vp'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'indicator'", ImageCountView.class);
    // The requested class must match the widget in the layout: this lookup needs a ViewFlipper at
    // id vf, and a plain LinearLayout there would throw.
    target.vf = Utils.findRequiredViewAsType(source, R.id.vf, "field 'vf'", ViewFlipper.class);
    // Requests the project's NoScrollListView type, so the layout must declare that custom class
    // at no_scroll_list, not a standard ListView.
    target.no_scroll_list = Utils.findRequiredViewAsType(source, R.id.no_scroll_list, "field 'no_scroll_list'", NoScrollListView.class);
    target.rl_vp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
    target.ll_list_title = Utils.findRequiredViewAsType(source, R.id.ll_list_title, "field 'll_list_title'", LinearLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.ll_music = Utils.findRequiredViewAsType(source, R.id.ll_music, "field 'll_music'", LinearLayout.class);
    target.iv_song_gif = Utils.findRequiredViewAsType(source, R.id.iv_song_gif, "field 'iv_song_gif'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.iv_last = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'iv_last'", ImageView.class);
    target.ll_eat = Utils.findRequiredViewAsType(source, R.id.ll_eat, "field 'll_eat'", LinearLayout.class);
    target.iv_cd_back = Utils.findRequiredViewAsType(source, R.id.iv_cd_back, "field 'iv_cd_back'", ImageView.class);
    target.ll_index = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'll_index'", LinearLayout.class);
    target.ll_meter = Utils.findRequiredViewAsType(source, R.id.ll_meter, "field 'll_meter'", LinearLayout.class);
    target.ll_diary = Utils.findRequiredViewAsType(source, R.id.ll_diary, "field 'll_diary'", LinearLayout.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    target.sv_scroll = Utils.findRequiredViewAsType(source, R.id.sv_scroll, "field 'sv_scroll'", ScrollView.class);
    target.jrzs_more = Utils.findRequiredViewAsType(source, R.id.jrzs_more, "field 'jrzs_more'", LinearLayout.class);
    target.yyss_more = Utils.findRequiredViewAsType(source, R.id.yyss_more, "field 'yyss_more'", LinearLayout.class);
    target.beiyun_yyss = Utils.findRequiredViewAsType(source, R.id.beiyun_yyss, "field 'beiyun_yyss'", NoScrollGridView.class);
    target.beiyun_yyss_ll = Utils.findRequiredViewAsType(source, R.id.beiyun_yyss_ll, "field 'beiyun_yyss_ll'", LinearLayout.class);
    target.yyss_adv = Utils.findRequiredViewAsType(source, R.id.yyss_adv, "field 'yyss_adv'", ImageView.class);
    target.activity_banner_img = Utils.findRequiredViewAsType(source, R.id.activity_banner_img, "field 'activity_banner_img'", ImageView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ll_fl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'll_fl'", LinearLayout.class);
    target.no_onwifi = Utils.findRequiredViewAsType(source, R.id.no_onwifi, "field 'no_onwifi'", LinearLayout.class);
    target.main_ll = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'main_ll'", LinearLayout.class);
    target.no_wifi_txt = Utils.findRequiredViewAsType(source, R.id.no_wifi_txt, "field 'no_wifi_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment2 target = this.target;
    // Unbinding twice is an error: after the first call target is null, so this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored reference first, which marks the binding as used even though the fields
    // below are nulled afterward.
    this.target = null;

    // Releases all 30 views set in the constructor. A new field needs both a lookup above and a
    // null here, or the fragment keeps a stale view.
    target.vp = null;
    target.indicator = null;
    target.vf = null;
    target.no_scroll_list = null;
    target.rl_vp = null;
    target.ll_list_title = null;
    target.ll_list = null;
    target.ll_music = null;
    target.iv_song_gif = null;
    target.iv_play = null;
    target.iv_next = null;
    target.iv_last = null;
    target.ll_eat = null;
    target.iv_cd_back = null;
    target.ll_index = null;
    target.ll_meter = null;
    target.ll_diary = null;
    target.ll_record = null;
    target.sv_scroll = null;
    target.jrzs_more = null;
    target.yyss_more = null;
    target.beiyun_yyss = null;
    target.beiyun_yyss_ll = null;
    target.yyss_adv = null;
    target.activity_banner_img = null;
    target.ll_action = null;
    target.ll_fl = null;
    target.no_onwifi = null;
    target.main_ll = null;
    target.no_wifi_txt = null;

    // Base fields are released last, mirroring the constructor where the base was bound first.
    super.unbind();
  }
}
