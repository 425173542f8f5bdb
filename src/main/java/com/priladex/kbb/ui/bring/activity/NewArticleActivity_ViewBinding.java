/*
 * Binds NewArticleActivity's view fields to views looked up by id in a source view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source. Both paths go through the two-argument constructor, which runs the base binding first
 * and then fills each field. unbind may be called only once; it nulls this class's fields before
 * handing off to the base class.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.utils.Html5Webview;
import com.priladex.kbb.widget.NoScrollListView;

public class NewArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewArticleActivity target;

  @UiThread
  public NewArticleActivity_ViewBinding(NewArticleActivity target) {
    // Delegates with the window's decor view, so every lookup searches the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewArticleActivity_ViewBinding(NewArticleActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // uses the quoted field description in its message. statusView is taken from the
    // fragment_container id, and mRecyclerView below must be a NoScrollListView.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.mWebView1 = Utils.findRequiredViewAsType(source, R.id.wv_contnet1, "field 'mWebView1'", Html5Webview.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.api_views = Utils.findRequiredViewAsType(source, R.id.api_view, "field 'api_views'", TextView.class);
    target.aricle_txt = Utils.findRequiredViewAsType(source, R.id.aricle_txt, "field 'aricle_txt'", TextView.class);
    target.api_views_ll = Utils.findRequiredViewAsType(source, R.id.api_views_ll, "field 'api_views_ll'", LinearLayout.class);
    target.list_ll = Utils.findRequiredViewAsType(source, R.id.list_ll, "field 'list_ll'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_article_list, "field 'mRecyclerView'", NoScrollListView.class);
    target.aricle_txt_rl = Utils.findRequiredViewAsType(source, R.id.aricle_txt_rl, "field 'aricle_txt_rl'", RelativeLayout.class);
    target.tv_ggzy = Utils.findRequiredViewAsType(source, R.id.tv_ggzy, "field 'tv_ggzy'", TextView.class);
  }

  @Override
  public void unbind() {
    NewArticleActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.tv_name = null;
    target.iv_pic = null;
    target.mWebView1 = null;
    target.tv_title = null;
    target.tv_time = null;
    target.api_views = null;
    target.aricle_txt = null;
    target.api_views_ll = null;
    target.list_ll = null;
    target.mRecyclerView = null;
    target.aricle_txt_rl = null;
    target.tv_ggzy = null;

    // The base class is unbound last, after this class's own fields are released.
    super.unbind();
  }
}
