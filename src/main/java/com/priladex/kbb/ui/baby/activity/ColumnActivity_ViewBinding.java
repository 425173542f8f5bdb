/*
 * Butter Knife binding that fills ColumnActivity's view fields from its layout and clears them
 * again. The one-argument constructor looks views up in the window's decor view, and the
 * two-argument one accepts any root. Either way, the base binding runs first and then each field
 * is assigned, failing if a view with that id is missing or is of another type. unbind may be
 * called at most once: it nulls every field here before the base class clears its own.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.SpannableFoldTextView;

public class ColumnActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ColumnActivity target;

  @UiThread
  public ColumnActivity_ViewBinding(ColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnActivity_ViewBinding(ColumnActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is absent or the view's class does not match, naming the
    // field in the message, so the layout and the field types must stay in step.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.spanTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'spanTextView'", SpannableFoldTextView.class);
    target.iv_category = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'iv_category'", ImageView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_guanzhu_count = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu_count, "field 'tv_guanzhu_count'", TextView.class);
    target.tv_is_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_is_guanzhu, "field 'tv_is_guanzhu'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.iv_teacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'iv_teacher'", ImageView.class);
    target.tv_teacher_desc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_desc, "field 'tv_teacher_desc'", TextView.class);
    target.ll_yx = Utils.findRequiredViewAsType(source, R.id.ll_yx, "field 'll_yx'", LinearLayout.class);
    target.mRecyclerView_yx = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_yx, "field 'mRecyclerView_yx'", RecyclerView.class);
    target.yx_more = Utils.findRequiredViewAsType(source, R.id.yx_more, "field 'yx_more'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.ll_index = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'll_index'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ColumnActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of continuing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.spanTextView = null;
    target.iv_category = null;
    target.tv_category = null;
    target.tv_guanzhu_count = null;
    target.tv_is_guanzhu = null;
    target.tv_teacher_name = null;
    target.iv_teacher = null;
    target.tv_teacher_desc = null;
    target.ll_yx = null;
    target.mRecyclerView_yx = null;
    target.yx_more = null;
    target.tv_title = null;
    target.tv_star = null;
    target.ll_index = null;

    // The base bindings are released after this class's fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
