/*
 * Wires each view field of DoubleTeacherUnpaidActivity to its view by resource id, and clears
 * those fields again on unbind. The one-argument constructor searches the activity's window decor
 * view, and the two-argument one searches any given root view. Each lookup requires a view of the
 * stated type, so a missing id or wrong class fails during construction. unbind may run only once,
 * because a second call finds target already null and throws.
 */
package com.priladex.kbb.ui.DoubleTeacher.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.utils.MyScrollView;

public class DoubleTeacherUnpaidActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held from construction until unbind; null means the bindings have already been cleared.
   */
  private DoubleTeacherUnpaidActivity target;

  @UiThread
  public DoubleTeacherUnpaidActivity_ViewBinding(DoubleTeacherUnpaidActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleTeacherUnpaidActivity_ViewBinding(DoubleTeacherUnpaidActivity target, View source) {
    // The base class binds its own fields first, before this subclass fills the activity's fields.
    super(target, source);

    this.target = target;

    // Each id must exist under source and be of the given class, or the lookup fails. The quoted
    // field name only labels the error message.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.title_color = Utils.findRequiredViewAsType(source, R.id.title_color, "field 'title_color'", LinearLayout.class);
    target.doubletercher_top1 = Utils.findRequiredViewAsType(source, R.id.doubletercher_top1, "field 'doubletercher_top1'", LinearLayout.class);
    target.doubletercher_top2 = Utils.findRequiredViewAsType(source, R.id.doubletercher_top2, "field 'doubletercher_top2'", LinearLayout.class);
    target.doubletercher_top3 = Utils.findRequiredViewAsType(source, R.id.doubletercher_top3, "field 'doubletercher_top3'", LinearLayout.class);
    target.doubletercher_top4 = Utils.findRequiredViewAsType(source, R.id.doubletercher_top4, "field 'doubletercher_top4'", LinearLayout.class);
    target.doubletercher_bot1 = Utils.findRequiredViewAsType(source, R.id.doubletercher_bot1, "field 'doubletercher_bot1'", LinearLayout.class);
    target.doubletercher_bot2 = Utils.findRequiredViewAsType(source, R.id.doubletercher_bot2, "field 'doubletercher_bot2'", LinearLayout.class);
    target.doubletercher_bot3 = Utils.findRequiredViewAsType(source, R.id.doubletercher_bot3, "field 'doubletercher_bot3'", LinearLayout.class);
    target.doubletercher_bot4 = Utils.findRequiredViewAsType(source, R.id.doubletercher_bot4, "field 'doubletercher_bot4'", LinearLayout.class);
    target.action_google_img = Utils.findRequiredViewAsType(source, R.id.action_google_img, "field 'action_google_img'", ImageView.class);
    target.action_google_img2 = Utils.findRequiredViewAsType(source, R.id.action_google_img2, "field 'action_google_img2'", ImageView.class);
    target.action_google_img3 = Utils.findRequiredViewAsType(source, R.id.action_google_img3, "field 'action_google_img3'", ImageView.class);
    target.action_google_img4 = Utils.findRequiredViewAsType(source, R.id.action_google_img4, "field 'action_google_img4'", ImageView.class);
    // The four indicator images are bound as ImageView to match the activity's field types.
    target.doubletercher_imgbot1 = Utils.findRequiredViewAsType(source, R.id.doubletercher_imgbot1, "field 'doubletercher_imgbot1'", ImageView.class);
    target.doubletercher_imgbot2 = Utils.findRequiredViewAsType(source, R.id.doubletercher_imgbot2, "field 'doubletercher_imgbot2'", ImageView.class);
    target.doubletercher_imgbot3 = Utils.findRequiredViewAsType(source, R.id.doubletercher_imgbot3, "field 'doubletercher_imgbot3'", ImageView.class);
    target.doubletercher_imgbot4 = Utils.findRequiredViewAsType(source, R.id.doubletercher_imgbot4, "field 'doubletercher_imgbot4'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoubleTeacherUnpaidActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so code running after
    // unbind must not touch them.
    target.myScrollView = null;
    target.title_color = null;
    target.doubletercher_top1 = null;
    target.doubletercher_top2 = null;
    target.doubletercher_top3 = null;
    target.doubletercher_top4 = null;
    target.doubletercher_bot1 = null;
    target.doubletercher_bot2 = null;
    target.doubletercher_bot3 = null;
    target.doubletercher_bot4 = null;
    target.action_google_img = null;
    target.action_google_img2 = null;
    target.action_google_img3 = null;
    target.action_google_img4 = null;
    target.doubletercher_imgbot1 = null;
    target.doubletercher_imgbot2 = null;
    target.doubletercher_imgbot3 = null;
    target.doubletercher_imgbot4 = null;

    // The base class clears its own bindings last, reversing the order used in the constructor.
    super.unbind();
  }
}
