/*
 * Binds MineFragment's view fields from an inflated layout and later clears them. The constructor
 * lets the superclass bind first, then looks up each id in source with
 * Utils.findRequiredViewAsType and assigns the result to the matching field. unbind nulls every
 * one of those fields before calling the superclass. Each binding can be cleared only once.
 */
package com.priladex.kbb.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment_ViewBinding;
import com.priladex.kbb.widget.CircularImage;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so that unbind can reach the fields. Setting it to null marks the binding as cleared.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    // The base class binds its own views before this class assigns the fragment's fields.
    super(target, source);

    this.target = target;

    // The string names the field in the error thrown when the id is missing from source or the
    // view is not of the given class.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.ll_my_attention = Utils.findRequiredViewAsType(source, R.id.ll_my_attention, "field 'll_my_attention'", LinearLayout.class);
    target.ll_my_fans = Utils.findRequiredViewAsType(source, R.id.ll_my_fans, "field 'll_my_fans'", LinearLayout.class);
    target.ll_my_tops = Utils.findRequiredViewAsType(source, R.id.ll_my_tops, "field 'll_my_tops'", LinearLayout.class);
    target.ll_change_info = Utils.findRequiredViewAsType(source, R.id.ll_change_info, "field 'll_change_info'", LinearLayout.class);
    target.ll_my_type = Utils.findRequiredViewAsType(source, R.id.ll_my_type, "field 'll_my_type'", LinearLayout.class);
    target.ll_my_kindergarden = Utils.findRequiredViewAsType(source, R.id.ll_my_kindergarden, "field 'll_my_kindergarden'", LinearLayout.class);
    target.ll_my_collect = Utils.findRequiredViewAsType(source, R.id.ll_my_collect, "field 'll_my_collect'", LinearLayout.class);
    target.ll_my_activity = Utils.findRequiredViewAsType(source, R.id.ll_my_activity, "field 'll_my_activity'", LinearLayout.class);
    target.ll_set = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'll_set'", LinearLayout.class);
    target.tv_main_type = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'tv_main_type'", TextView.class);
    target.tv_singtrue = Utils.findRequiredViewAsType(source, R.id.tv_singtrue, "field 'tv_singtrue'", TextView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircularImage.class);
    target.tv_gz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tv_gz'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.ll_fk = Utils.findRequiredViewAsType(source, R.id.ll_fk, "field 'll_fk'", LinearLayout.class);
    target.ll_ss = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
    target.ll_dd = Utils.findRequiredViewAsType(source, R.id.ll_dd, "field 'll_dd'", LinearLayout.class);
    target.ll_by = Utils.findRequiredViewAsType(source, R.id.ll_by, "field 'll_by'", LinearLayout.class);
    target.no_onwifi = Utils.findRequiredViewAsType(source, R.id.no_onwifi, "field 'no_onwifi'", LinearLayout.class);
    target.main_ll = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'main_ll'", LinearLayout.class);
    target.ll_my_getClassifyList = Utils.findRequiredViewAsType(source, R.id.ll_my_getClassifyList, "field 'll_my_getClassifyList'", LinearLayout.class);
    target.no_wifi_txt = Utils.findRequiredViewAsType(source, R.id.no_wifi_txt, "field 'no_wifi_txt'", TextView.class);
    target.tv_main_shenfen = Utils.findRequiredViewAsType(source, R.id.tv_main_shenfen, "field 'tv_main_shenfen'", TextView.class);
  }

  /**
   * Clears the fragment's view references so the fragment no longer holds the destroyed view
   * hierarchy.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above already fails for any later call.
    this.target = null;

    target.statusView = null;
    target.ll_my_attention = null;
    target.ll_my_fans = null;
    target.ll_my_tops = null;
    target.ll_change_info = null;
    target.ll_my_type = null;
    target.ll_my_kindergarden = null;
    target.ll_my_collect = null;
    target.ll_my_activity = null;
    target.ll_set = null;
    target.tv_main_type = null;
    target.tv_singtrue = null;
    target.tv_nick_name = null;
    target.iv_header = null;
    target.tv_gz = null;
    target.tv_fans = null;
    target.ll_code = null;
    target.ll_fk = null;
    target.ll_ss = null;
    target.ll_dd = null;
    target.ll_by = null;
    target.no_onwifi = null;
    target.main_ll = null;
    target.ll_my_getClassifyList = null;
    target.no_wifi_txt = null;
    target.tv_main_shenfen = null;

    // The superclass's bindings are released last, in the reverse of the constructor's order.
    super.unbind();
  }
}
