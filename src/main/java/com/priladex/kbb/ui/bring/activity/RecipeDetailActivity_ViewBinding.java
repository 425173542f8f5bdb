/*
 * Binds RecipeDetailActivity's header, the two WebViews, the loading animation, the recipe text
 * and image views, and the collect and share rows to its fields. After the base class binding is
 * built, the constructor resolves each id under source with findRequiredViewAsType. It passes a
 * field description that is used when the view is missing or has the wrong type. unbind nulls
 * every field and then releases the base binding. Because target is cleared on the first call,
 * unbind can run only once.
 */
package com.priladex.kbb.ui.bring.activity;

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

public class RecipeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecipeDetailActivity target;

  @UiThread
  public RecipeDetailActivity_ViewBinding(RecipeDetailActivity target) {
    // Uses the window's decor view as the lookup root, which covers the whole inflated layout once
    // the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipeDetailActivity_ViewBinding(RecipeDetailActivity target, View source) {
    // The base class binding is constructed before any of this class's fields are assigned.
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mWebView1 = Utils.findRequiredViewAsType(source, R.id.wv_contnet1, "field 'mWebView1'", WebView.class);
    target.mWebView2 = Utils.findRequiredViewAsType(source, R.id.wv_contnet2, "field 'mWebView2'", WebView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", LottieAnimationView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecipeDetailActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.tv_title = null;
    target.mWebView1 = null;
    target.mWebView2 = null;
    target.progressWheel = null;
    target.tv_group = null;
    target.tv_attention = null;
    target.iv_pic = null;
    target.tv_name = null;
    target.tv_content = null;
    target.iv_share = null;
    target.ll_collect = null;
    target.ll_share = null;

    // Base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
