/*
 * Binds ExcellentRecommandActivity's four annotated view fields by id under a root view, which
 * defaults to the window's decor view, and nulls them on unbind. A missing id or a wrong view type
 * makes findRequiredViewAsType throw during binding.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class ExcellentRecommandActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExcellentRecommandActivity target;

  @UiThread
  public ExcellentRecommandActivity_ViewBinding(ExcellentRecommandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcellentRecommandActivity_ViewBinding(ExcellentRecommandActivity target, View source) {
    // The base class binds its own fields first, from the same root view.
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ExcellentRecommandActivity target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;
    target.tv_title = null;

    // The base class unbinds after this class's fields are nulled.
    super.unbind();
  }
}
