/*
 * Binds the view fields of DoubleTeacherFirstActivity to views found under a root view, and
 * releases them again. The base binding runs first; then each field is looked up by id and checked
 * against its expected type. unbind clears the same set of fields and then hands over to the base
 * class. A binding instance can be unbound only once.
 */
package com.priladex.kbb.ui.DoubleTeacher.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class DoubleTeacherFirstActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity while it is bound. Null after unbind marks the binding as cleared.
   */
  private DoubleTeacherFirstActivity target;

  @UiThread
  public DoubleTeacherFirstActivity_ViewBinding(DoubleTeacherFirstActivity target) {
    // The one-argument form uses the window's decor view as the search root, so the activity's
    // content view must already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleTeacherFirstActivity_ViewBinding(DoubleTeacherFirstActivity target, View source) {
    // The base binding runs first so that its fields are in place before the ones below.
    super(target, source);

    this.target = target;

    // Each lookup fails at once, naming the quoted field, when the id is absent under source or
    // the view has another type. statusView is taken from the fragment_container id.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.recycler_week_list = Utils.findRequiredViewAsType(source, R.id.recycler_week_list, "field 'recycler_week_list'", RecyclerView.class);
    target.recycler_teacher_list = Utils.findRequiredViewAsType(source, R.id.recycler_teacher_list, "field 'recycler_teacher_list'", RecyclerView.class);
    target.recycler_class_list = Utils.findRequiredViewAsType(source, R.id.recycler_class_list, "field 'recycler_class_list'", RecyclerView.class);
    target.dt_class_text = Utils.findRequiredViewAsType(source, R.id.dt_class_text, "field 'dt_class_text'", TextView.class);
    target.dt_time = Utils.findRequiredViewAsType(source, R.id.dt_time, "field 'dt_time'", TextView.class);
    target.dt_oldlist = Utils.findRequiredViewAsType(source, R.id.dt_oldlist, "field 'dt_oldlist'", TextView.class);
    target.monday_ll = Utils.findRequiredViewAsType(source, R.id.monday_ll, "field 'monday_ll'", LinearLayout.class);
    target.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", LinearLayout.class);
    target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
    target.dt_ondata = Utils.findRequiredViewAsType(source, R.id.dt_ondata, "field 'dt_ondata'", LinearLayout.class);
    target.mscroll = Utils.findRequiredViewAsType(source, R.id.mscroll, "field 'mscroll'", ScrollView.class);
    target.dt_oldlist_txt = Utils.findRequiredViewAsType(source, R.id.dt_oldlist_txt, "field 'dt_oldlist_txt'", ImageView.class);
    target.ic_white_back = Utils.findRequiredViewAsType(source, R.id.ic_white_back, "field 'ic_white_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoubleTeacherFirstActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references into the view tree once it is unbound.
    target.statusView = null;
    target.rl_back = null;
    target.recycler_week_list = null;
    target.recycler_teacher_list = null;
    target.recycler_class_list = null;
    target.dt_class_text = null;
    target.dt_time = null;
    target.dt_oldlist = null;
    target.monday_ll = null;
    target.ll_class = null;
    target.ll_teacher = null;
    target.dt_ondata = null;
    target.mscroll = null;
    target.dt_oldlist_txt = null;
    target.ic_white_back = null;

    // Base fields are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
