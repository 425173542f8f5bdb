/*
 * Connects the views in MinehomeActivity's layout to its @BindView fields and disconnects them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup fails if the id is missing or the view has another type.
 * unbind nulls the same fields and can run only once.
 */
package com.priladex.kbb.ui.aliVideoShow.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.CircularImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinehomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MinehomeActivity target;

  @UiThread
  public MinehomeActivity_ViewBinding(MinehomeActivity target) {
    // Uses the whole window, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinehomeActivity_ViewBinding(MinehomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircularImage.class);
    target.tv_singtrue = Utils.findRequiredViewAsType(source, R.id.tv_singtrue, "field 'tv_singtrue'", TextView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // Field names do not always match the ids: statusView is bound to fragment_container and
    // refresh_layout to refresh_layout1.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.minehome_guanzhu = Utils.findRequiredViewAsType(source, R.id.minehome_guanzhu, "field 'minehome_guanzhu'", RelativeLayout.class);
    target.minehome_yiguanzhu = Utils.findRequiredViewAsType(source, R.id.minehome_yiguanzhu, "field 'minehome_yiguanzhu'", RelativeLayout.class);
    target.guanzhu_rl = Utils.findRequiredViewAsType(source, R.id.guanzhu_rl, "field 'guanzhu_rl'", RelativeLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout1, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_bind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    target.on_data = Utils.findRequiredViewAsType(source, R.id.on_data, "field 'on_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MinehomeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header = null;
    target.tv_singtrue = null;
    target.tv_nick_name = null;
    target.rl_back = null;
    target.statusView = null;
    target.minehome_guanzhu = null;
    target.minehome_yiguanzhu = null;
    target.guanzhu_rl = null;
    target.refresh_layout = null;
    target.mRecyclerView = null;
    target.tv_bind = null;
    target.on_data = null;

    // The base class clears its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
