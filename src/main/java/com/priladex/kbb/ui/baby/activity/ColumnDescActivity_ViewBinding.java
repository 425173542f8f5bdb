/*
 * Butter Knife binding for ColumnDescActivity. After the base binding runs, the constructors look
 * up six views in the given root (the decor view by default), throwing if one is missing or of the
 * wrong class. unbind nulls them once and then delegates to the base.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class ColumnDescActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ColumnDescActivity target;

  @UiThread
  public ColumnDescActivity_ViewBinding(ColumnDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnDescActivity_ViewBinding(ColumnDescActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field names appear in the exception text when a lookup fails, pointing at the
    // field whose view is missing.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_teacher_pic = Utils.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'iv_teacher_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnDescActivity target = this.target;
    // Guards against double unbinding: target is cleared before the fields, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.iv_teacher_pic = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_content = null;

    super.unbind();
  }
}
