/*
 * Binds NewDossierActivity's view fields to views found by id in a source view, and clears them on
 * unbind. Without an explicit source, the activity window's decor view is searched. The
 * two-argument constructor runs the base binding first and then fills each field. unbind releases
 * this class's fields and then the base class's.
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

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.NoScrollListView;

public class NewDossierActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewDossierActivity target;

  @UiThread
  public NewDossierActivity_ViewBinding(NewDossierActivity target) {
    // The decor view is used as the root, so the lookup covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDossierActivity_ViewBinding(NewDossierActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the found view is not an instance of the stated
    // class. Here mWebView1 only has to be a WebView, mRecyclerView must be a NoScrollListView,
    // and statusView comes from the fragment_container id.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.dossiet_sex = Utils.findRequiredViewAsType(source, R.id.dossiet_sex, "field 'dossiet_sex'", ImageView.class);
    target.mWebView1 = Utils.findRequiredViewAsType(source, R.id.wv_contnet1, "field 'mWebView1'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.api_views = Utils.findRequiredViewAsType(source, R.id.api_view, "field 'api_views'", TextView.class);
    target.aricle_txt = Utils.findRequiredViewAsType(source, R.id.aricle_txt, "field 'aricle_txt'", TextView.class);
    target.sex_name = Utils.findRequiredViewAsType(source, R.id.sex_name, "field 'sex_name'", TextView.class);
    target.old_name = Utils.findRequiredViewAsType(source, R.id.old_name, "field 'old_name'", TextView.class);
    target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.api_views_ll = Utils.findRequiredViewAsType(source, R.id.api_views_ll, "field 'api_views_ll'", LinearLayout.class);
    target.list_ll = Utils.findRequiredViewAsType(source, R.id.list_ll, "field 'list_ll'", LinearLayout.class);
    target.aricle_txt_rl = Utils.findRequiredViewAsType(source, R.id.aricle_txt_rl, "field 'aricle_txt_rl'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_article_list, "field 'mRecyclerView'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    NewDossierActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.tv_name = null;
    target.iv_pic = null;
    target.dossiet_sex = null;
    target.mWebView1 = null;
    target.tv_title = null;
    target.tv_time = null;
    target.api_views = null;
    target.aricle_txt = null;
    target.sex_name = null;
    target.old_name = null;
    target.class_name = null;
    target.api_views_ll = null;
    target.list_ll = null;
    target.aricle_txt_rl = null;
    target.mRecyclerView = null;

    // The base class's fields are released after this class's own.
    super.unbind();
  }
}
