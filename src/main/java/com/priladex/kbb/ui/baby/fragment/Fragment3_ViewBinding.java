/*
 * Fills the view fields of a Fragment3 from an inflated layout and clears them on request.
 * Construction binds the base fields through super, keeps the fragment in target, then runs one
 * required lookup per field that checks both the id and the widget class. unbind takes target,
 * rejects a second call, nulls every field this class set, and finally runs the base unbind. This
 * binding covers more views than the other two and adds two RecyclerView fields and a ListView for
 * recommendations, so its layout must contain all of those ids.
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

public class Fragment3_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound. It holds a value only between construction and the first unbind, and the
   * null afterward is how repeated unbinding is rejected.
   */
  private Fragment3 target;

  /**
   * Main-thread constructor, since it reads views under source. Each findRequiredViewAsType call
   * throws when the id is absent or the view is of another class, and the quoted "field '...'"
   * string identifies the field in that error. Fields bound before a failing line stay assigned.
   */
  @UiThread
  public Fragment3_ViewBinding(Fragment3 target, View source) {
    // The base binding runs first, so its required views are checked before any Fragment3 field is
    // written.
    super(target, source);

    // Kept so that unbind can reach the same fragment and null its fields.
    this.target = target;

    // Ids and field names do not always match: vp is looked up from home_vp and indicator from
    // home_indicator.
    target.vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'vp'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'indicator'", ImageCountView.class);
    target.rl_vp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
    target.ll_index = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'll_index'", LinearLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.iv_last = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'iv_last'", ImageView.class);
    target.iv_song_gif = Utils.findRequiredViewAsType(source, R.id.iv_song_gif, "field 'iv_song_gif'", ImageView.class);
    target.iv_cd_back = Utils.findRequiredViewAsType(source, R.id.iv_cd_back, "field 'iv_cd_back'", ImageView.class);
    target.ll_hd = Utils.findRequiredViewAsType(source, R.id.ll_hd, "field 'll_hd'", LinearLayout.class);
    target.ll_xt = Utils.findRequiredViewAsType(source, R.id.ll_xt, "field 'll_xt'", LinearLayout.class);
    target.ll_ss = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
    target.ll_yx = Utils.findRequiredViewAsType(source, R.id.ll_yx, "field 'll_yx'", LinearLayout.class);
    target.tv_baby_name = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tv_baby_name'", TextView.class);
    target.tv_baby_sign = Utils.findRequiredViewAsType(source, R.id.tv_baby_sign, "field 'tv_baby_sign'", TextView.class);
    target.ll_baby_data = Utils.findRequiredViewAsType(source, R.id.ll_baby_data, "field 'll_baby_data'", LinearLayout.class);
    // Asks for the NoScrollGridView type, so the view at yxy_grid in the layout must be that class
    // or a subclass, or the lookup throws.
    target.yxy_grid = Utils.findRequiredViewAsType(source, R.id.yxy_grid, "field 'yxy_grid'", NoScrollGridView.class);
    target.ll_yxy_list = Utils.findRequiredViewAsType(source, R.id.ll_yxy_list, "field 'll_yxy_list'", LinearLayout.class);
    target.ll_yyss_list = Utils.findRequiredViewAsType(source, R.id.ll_yyss_list, "field 'll_yyss_list'", LinearLayout.class);
    // Both RecyclerView fields are required, so the layout must contain both mRecyclerView and
    // mRecyclerView_babay_listen, spelled exactly as here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView_babay_listen = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_babay_listen, "field 'mRecyclerView_babay_listen'", RecyclerView.class);
    target.beiyun_byzn_ll = Utils.findRequiredViewAsType(source, R.id.beiyun_byzn_ll, "field 'beiyun_byzn_ll'", LinearLayout.class);
    target.ll_music = Utils.findRequiredViewAsType(source, R.id.ll_music, "field 'll_music'", LinearLayout.class);
    target.bbxt_more = Utils.findRequiredViewAsType(source, R.id.bbxt_more, "field 'bbxt_more'", LinearLayout.class);
    target.yxy_more = Utils.findRequiredViewAsType(source, R.id.yxy_more, "field 'yxy_more'", LinearLayout.class);
    target.yyss_more = Utils.findRequiredViewAsType(source, R.id.yyss_more, "field 'yyss_more'", LinearLayout.class);
    target.yyss_adv = Utils.findRequiredViewAsType(source, R.id.yyss_adv, "field 'yyss_adv'", ImageView.class);
    target.yxy_adv = Utils.findRequiredViewAsType(source, R.id.yxy_adv, "field 'yxy_adv'", ImageView.class);
    target.activity_banner_img = Utils.findRequiredViewAsType(source, R.id.activity_banner_img, "field 'activity_banner_img'", ImageView.class);
    target.ll_day_recommend = Utils.findRequiredViewAsType(source, R.id.ll_day_recommend, "field 'll_day_recommend'", LinearLayout.class);
    // Typed as a standard ListView, unlike the grids above that use the project's NoScroll
    // classes.
    target.recommend_list = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommend_list'", ListView.class);
    target.ll_recommend_more = Utils.findRequiredViewAsType(source, R.id.ll_recommend_more, "field 'll_recommend_more'", LinearLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ll_fl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'll_fl'", LinearLayout.class);
    target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
    target.no_onwifi = Utils.findRequiredViewAsType(source, R.id.no_onwifi, "field 'no_onwifi'", LinearLayout.class);
    target.main_ll = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'main_ll'", LinearLayout.class);
    target.no_wifi_txt = Utils.findRequiredViewAsType(source, R.id.no_wifi_txt, "field 'no_wifi_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment3 target = this.target;
    // After one unbind, target is null, so a second call throws here instead of re-nulling fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding gives up its fragment reference before the field-by-field clearing below.
    this.target = null;

    // Nulls each of the 38 fields set by the constructor, in the same order. A field added above
    // but left out here would keep a reference to the old view after unbinding.
    target.vp = null;
    target.indicator = null;
    target.rl_vp = null;
    target.ll_index = null;
    target.iv_play = null;
    target.iv_next = null;
    target.iv_last = null;
    target.iv_song_gif = null;
    target.iv_cd_back = null;
    target.ll_hd = null;
    target.ll_xt = null;
    target.ll_ss = null;
    target.ll_yx = null;
    target.tv_baby_name = null;
    target.tv_baby_sign = null;
    target.ll_baby_data = null;
    target.yxy_grid = null;
    target.ll_yxy_list = null;
    target.ll_yyss_list = null;
    target.mRecyclerView = null;
    target.mRecyclerView_babay_listen = null;
    target.beiyun_byzn_ll = null;
    target.ll_music = null;
    target.bbxt_more = null;
    target.yxy_more = null;
    target.yyss_more = null;
    target.yyss_adv = null;
    target.yxy_adv = null;
    target.activity_banner_img = null;
    target.ll_day_recommend = null;
    target.recommend_list = null;
    target.ll_recommend_more = null;
    target.ll_action = null;
    target.ll_fl = null;
    target.ll_teacher = null;
    target.no_onwifi = null;
    target.main_ll = null;
    target.no_wifi_txt = null;

    // Runs last so the base releases its fields only after this class has released its own, the
    // reverse of construction.
    super.unbind();
  }
}
