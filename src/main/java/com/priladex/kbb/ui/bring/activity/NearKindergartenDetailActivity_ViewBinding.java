/*
 * ButterKnife view binding for NearKindergartenDetailActivity: the constructor looks up every
 * annotated view by its id in the source view and assigns it to the matching activity field, and
 * unbind sets those same fields back to null. Both delegate to BaseActivity_ViewBinding for the
 * base class's own bindings.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ImageCountView;
import com.priladex.kbb.widget.NoScrollGridView;

public class NearKindergartenDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private NearKindergartenDetailActivity target;

  @UiThread
  public NearKindergartenDetailActivity_ViewBinding(NearKindergartenDetailActivity target) {
    // Without an explicit source, views are searched in the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearKindergartenDetailActivity_ViewBinding(NearKindergartenDetailActivity target,
      View source) {
    // The base binding runs first, so BaseActivity's views are bound before this class's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another view type,
    // and the quoted field name appears in that error message.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rv_kindergarten_name = Utils.findRequiredViewAsType(source, R.id.rv_kindergarten_name, "field 'rv_kindergarten_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.rl_vp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'vp'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'indicator'", ImageCountView.class);
    target.ll_student_work = Utils.findRequiredViewAsType(source, R.id.ll_student_work, "field 'll_student_work'", LinearLayout.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.homepage_grid, "field 'grid'", NoScrollGridView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NearKindergartenDetailActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound, so the activity holds no view
    // references after unbinding.
    target.statusView = null;
    target.rl_back = null;
    target.rv_kindergarten_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_time = null;
    target.webView = null;
    target.rl_vp = null;
    target.vp = null;
    target.indicator = null;
    target.ll_student_work = null;
    target.grid = null;
    target.ll_comment = null;

    // The base class's bindings are released last, after this class's fields.
    super.unbind();
  }
}
