/*
 * Finds each view behind SearchActivity's @BindView fields by id in a root view and assigns it to
 * that field, then sets the fields back to null on unbind. The base class binds first in the
 * constructor and unbinds last.
 */
package com.priladex.kbb.ui.search.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ClearEditText;
import com.priladex.kbb.widget.FlowLayout;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing from source or the view has the wrong type, naming
    // the field, so a layout that drops one of these views fails at bind time.
    target.back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'back'", RelativeLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.clssify_search, "field 'search'", ClearEditText.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.text_hot_collect, "field 'flowLayout'", FlowLayout.class);
    target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.text_history, "field 'flowLayout1'", FlowLayout.class);
    target.ll_clear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'll_clear'", LinearLayout.class);
    target.title_bar_ll_search = Utils.findRequiredViewAsType(source, R.id.title_bar_ll_search, "field 'title_bar_ll_search'", TextView.class);
    target.ll_hot_collect = Utils.findRequiredViewAsType(source, R.id.ll_hot_collect, "field 'll_hot_collect'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.flowLayout = null;
    target.flowLayout1 = null;
    target.ll_clear = null;
    target.title_bar_ll_search = null;
    target.ll_hot_collect = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
