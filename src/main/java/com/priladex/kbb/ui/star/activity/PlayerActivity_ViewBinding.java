/*
 * Connects PlayerActivity's @BindView fields to views looked up by id under a root view, and
 * clears them again when unbinding.
 */
package com.priladex.kbb.ui.star.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

/**
 * Holds the bound activity until unbind, which also uses it to detect a second unbind.
 */
public class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // Uses the window's decor view as the root, so any id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // the wrong type.
    target.ll_starball_my = Utils.findRequiredViewAsType(source, R.id.ll_starball_my, "field 'll_starball_my'", LinearLayout.class);
    target.ll_starball_main = Utils.findRequiredViewAsType(source, R.id.ll_starball_main, "field 'll_starball_main'", LinearLayout.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.star_home_tv, "field 'homeTv'", TextView.class);
    target.homTag = Utils.findRequiredView(source, R.id.star_home_tag, "field 'homTag'");
    target.myTv = Utils.findRequiredViewAsType(source, R.id.star_my_tv, "field 'myTv'", TextView.class);
    target.myTag = Utils.findRequiredView(source, R.id.star_my_tag, "field 'myTag'");
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.star_add, "field 'addBtn'", ImageView.class);
    target.bottomView = Utils.findRequiredView(source, R.id.star_player_bottom_view, "field 'bottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views lets the activity release them after unbinding.
    target.ll_starball_my = null;
    target.ll_starball_main = null;
    target.homeTv = null;
    target.homTag = null;
    target.myTv = null;
    target.myTag = null;
    target.addBtn = null;
    target.bottomView = null;
  }
}
