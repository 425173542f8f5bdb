/*
 * Binds GoogleActivity's @BindView fields to views found by id under a root view, after the base
 * class binds its own, and clears them again on unbind.
 */
package com.priladex.kbb.ui.aliVideoShow.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoogleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private GoogleActivity target;

  @UiThread
  public GoogleActivity_ViewBinding(GoogleActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoogleActivity_ViewBinding(GoogleActivity target, View source) {
    // The base class binds its fields before this class binds the subclass fields.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field in quotes if the id is missing or the view
    // has another type, so a layout mismatch fails at bind time.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    // The field is a plain View, so the lookup needs no type check.
    target.mViewHolder = Utils.findRequiredView(source, R.id.view_holder_for_focus, "field 'mViewHolder'");
    target.mTextCancel = Utils.findRequiredViewAsType(source, R.id.text_search_cancel, "field 'mTextCancel'", TextView.class);
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    target.video_google_qing = Utils.findRequiredViewAsType(source, R.id.video_google_qing, "field 'video_google_qing'", ImageView.class);
    target.on_data = Utils.findRequiredViewAsType(source, R.id.on_data, "field 'on_data'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_fuzzy_search_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoogleActivity target = this.target;
    // A second unbind is rejected with an exception instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views once they are no longer needed.
    target.rl_back = null;
    target.statusView = null;
    target.mViewHolder = null;
    target.mTextCancel = null;
    target.mEditSearchInput = null;
    target.video_google_qing = null;
    target.on_data = null;
    target.refresh_layout = null;
    target.mRecyclerView = null;

    // The base class clears its fields last, after the subclass fields are cleared.
    super.unbind();
  }
}
