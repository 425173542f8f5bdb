/*
 * Binds PregnantDiaryActivity's view fields to their views by resource id and clears them again on
 * unbind. It searches the window's decor view by default, or a given root view, and runs the base
 * binding before its own fields.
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

public class PregnantDiaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PregnantDiaryActivity target;

  @UiThread
  public PregnantDiaryActivity_ViewBinding(PregnantDiaryActivity target) {
    // The decor view roots the whole window, so every id in the activity's layout is found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantDiaryActivity_ViewBinding(PregnantDiaryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_diary = Utils.findRequiredViewAsType(source, R.id.rl_diary, "field 'rl_diary'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    PregnantDiaryActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.mRecyclerView = null;
    target.rl_diary = null;
    target.tv_title = null;

    // The base unbind runs only after this class's own fields are cleared.
    super.unbind();
  }
}
