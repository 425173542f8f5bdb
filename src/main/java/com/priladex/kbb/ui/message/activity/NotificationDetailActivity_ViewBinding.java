/*
 * Looks up the ten views that NotificationDetailActivity declares with @BindView and assigns each
 * to its field by resource id and type. unbind nulls them all again. The superclass constructor
 * binds the base activity's views first. unbind clears this class's fields before calling
 * super.unbind, so teardown runs in the reverse order of binding.
 */
package com.priladex.kbb.ui.message.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class NotificationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationDetailActivity target;

  @UiThread
  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target) {
    // Uses the decor view as the search root, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong class, and the message
    // names the field. Some ids differ from field names: statusView comes from fragment_container,
    // and mWebView1 from wv_contnet1.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.mWebView1 = Utils.findRequiredViewAsType(source, R.id.wv_contnet1, "field 'mWebView1'", WebView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", LottieAnimationView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.api_views = Utils.findRequiredViewAsType(source, R.id.api_view, "field 'api_views'", TextView.class);
    target.api_views_ll = Utils.findRequiredViewAsType(source, R.id.api_views_ll, "field 'api_views_ll'", LinearLayout.class);
    target.tv_message_title = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tv_message_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailActivity target = this.target;
    // A second unbind fails fast. target is cleared before the fields, so the guard holds for any
    // repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.iv_pic = null;
    target.mWebView1 = null;
    target.progressWheel = null;
    target.tv_time = null;
    target.api_views = null;
    target.api_views_ll = null;
    target.tv_message_title = null;
    target.tv_title = null;

    super.unbind();
  }
}
