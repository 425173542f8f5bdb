/*
 * Binds AwardListActivity's @BindView fields to views found by id under a root view, after the
 * base class binds its own, and clears them again on unbind.
 */
package com.priladex.kbb.ui.aliVideoShow.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.CircularImage;

public class AwardListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private AwardListActivity target;

  @UiThread
  public AwardListActivity_ViewBinding(AwardListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardListActivity_ViewBinding(AwardListActivity target, View source) {
    // The base class binds its fields before this class binds the subclass fields.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field in quotes if the id is missing or the view
    // has another type, so a layout change fails at bind time rather than later.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.award_list = Utils.findRequiredViewAsType(source, R.id.award_list, "field 'award_list'", RecyclerView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.award_number = Utils.findRequiredViewAsType(source, R.id.award_number, "field 'award_number'", TextView.class);
    target.award_nickname = Utils.findRequiredViewAsType(source, R.id.award_nickname, "field 'award_nickname'", TextView.class);
    target.award_text = Utils.findRequiredViewAsType(source, R.id.award_text, "field 'award_text'", TextView.class);
    target.award_number_txt = Utils.findRequiredViewAsType(source, R.id.award_number_txt, "field 'award_number_txt'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircularImage.class);
    target.award_image = Utils.findRequiredViewAsType(source, R.id.award_image, "field 'award_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    AwardListActivity target = this.target;
    // A second unbind is rejected with an exception instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views once they are no longer needed.
    target.statusView = null;
    target.award_list = null;
    target.rl_back = null;
    target.award_number = null;
    target.award_nickname = null;
    target.award_text = null;
    target.award_number_txt = null;
    target.iv_header = null;
    target.award_image = null;

    // The base class clears its fields last, the reverse of the binding order.
    super.unbind();
  }
}
