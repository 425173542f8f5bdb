/*
 * Connects each @BindView field of ConceiveRecordDetailActivity to its view, looked up by id under
 * a root view, after the base class does its own binding. unbind reverses this by nulling the
 * fields and can run only once.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ClearEditText;

public class ConceiveRecordDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConceiveRecordDetailActivity target;

  @UiThread
  public ConceiveRecordDetailActivity_ViewBinding(ConceiveRecordDetailActivity target) {
    // The one-argument form uses the window's decor view as the root, so ids are searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConceiveRecordDetailActivity_ViewBinding(ConceiveRecordDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and its error message
    // names the field.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_ci = Utils.findRequiredViewAsType(source, R.id.tv_ci, "field 'tv_ci'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_import = Utils.findRequiredViewAsType(source, R.id.tv_import, "field 'tv_import'", TextView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", ClearEditText.class);
    target.rl_save = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rl_save'", RelativeLayout.class);
    target.tv_edit_again = Utils.findRequiredViewAsType(source, R.id.tv_edit_again, "field 'tv_edit_again'", TextView.class);
  }

  @Override
  public void unbind() {
    ConceiveRecordDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views before the base class unbinds its own fields.
    target.statusView = null;
    target.rl_back = null;
    target.tv_ci = null;
    target.tv_week = null;
    target.tv_time = null;
    target.tv_import = null;
    target.tv_project = null;
    target.tv_attention = null;
    target.et_content = null;
    target.rl_save = null;
    target.tv_edit_again = null;

    super.unbind();
  }
}
