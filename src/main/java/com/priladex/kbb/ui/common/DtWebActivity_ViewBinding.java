/*
 * Connects DtWebActivity's four view fields to their views by id and later releases them. The
 * constructor looks up each id in the source view with Utils.findRequiredViewAsType, which
 * requires the view to be present and of the given class. unbind nulls the same fields once and
 * then hands off to the base binding.
 */
package com.priladex.kbb.ui.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class DtWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DtWebActivity target;

  @UiThread
  public DtWebActivity_ViewBinding(DtWebActivity target) {
    // The single-argument form searches the activity's whole window, using its decor view as the
    // source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DtWebActivity_ViewBinding(DtWebActivity target, View source) {
    // super runs first so the base binding's own fields are set before these four.
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    DtWebActivity target = this.target;
    // target is set to null on the first unbind, so calling unbind again throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mWebView = null;
    target.tv_title = null;

    // super.unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
