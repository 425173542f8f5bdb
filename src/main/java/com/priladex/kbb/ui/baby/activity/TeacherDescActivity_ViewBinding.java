package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

/**
 * Assigns TeacherDescActivity's six view fields from the layout by resource id and nulls them on
 * unbind. It searches the decor view when no root view is given, and runs the base binding both
 * before binding and after clearing its own fields.
 */
public class TeacherDescActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherDescActivity target;

  @UiThread
  public TeacherDescActivity_ViewBinding(TeacherDescActivity target) {
    // The decor view is the root of the whole window, so all ids in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDescActivity_ViewBinding(TeacherDescActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing or the view has
    // another type.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_teacher_pic = Utils.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'iv_teacher_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherDescActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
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
