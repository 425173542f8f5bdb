/*
 * Connects the activity's four view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup is required, so a layout missing one of these ids fails at bind time instead
 * of leaving a null field.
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

public class ExcellentRecommandFirstActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExcellentRecommandFirstActivity target;

  @UiThread
  public ExcellentRecommandFirstActivity_ViewBinding(ExcellentRecommandFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcellentRecommandFirstActivity_ViewBinding(ExcellentRecommandFirstActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ExcellentRecommandFirstActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;
    target.tv_title = null;

    // The parent's bindings are released after this class's own fields are nulled.
    super.unbind();
  }
}
