/*
 * Binds the view fields of DoubleTeacherOldlistActivity to views under a root view and clears them
 * on unbind. The base binding goes first in both directions' order. Lookups check both the id and
 * the view type, and unbind may run only once.
 */
package com.priladex.kbb.ui.DoubleTeacher.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class DoubleTeacherOldlistActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bound. unbind uses its null state to detect a repeated call.
   */
  private DoubleTeacherOldlistActivity target;

  @UiThread
  public DoubleTeacherOldlistActivity_ViewBinding(DoubleTeacherOldlistActivity target) {
    // Uses the decor view as the search root, which works only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleTeacherOldlistActivity_ViewBinding(DoubleTeacherOldlistActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing or the type
    // differs. statusView comes from the fragment_container id.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.oldlist_time_tv = Utils.findRequiredViewAsType(source, R.id.oldlist_time_tv, "field 'oldlist_time_tv'", TextView.class);
    target.oldlist_classname = Utils.findRequiredViewAsType(source, R.id.oldlist_classname, "field 'oldlist_classname'", TextView.class);
    target.recycler_old_list = Utils.findRequiredViewAsType(source, R.id.recycler_old_list, "field 'recycler_old_list'", RecyclerView.class);
    target.oldlist_time_LL = Utils.findRequiredViewAsType(source, R.id.oldlist_time_LL, "field 'oldlist_time_LL'", LinearLayout.class);
    target.dt_ondata = Utils.findRequiredViewAsType(source, R.id.dt_ondata, "field 'dt_ondata'", LinearLayout.class);
    target.mscroll = Utils.findRequiredViewAsType(source, R.id.mscroll, "field 'mscroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    DoubleTeacherOldlistActivity target = this.target;
    // Calling unbind twice throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.oldlist_time_tv = null;
    target.oldlist_classname = null;
    target.recycler_old_list = null;
    target.oldlist_time_LL = null;
    target.dt_ondata = null;
    target.mscroll = null;

    // Base-class fields are cleared after this class's own fields.
    super.unbind();
  }
}
