/*
 * Connects StarMyFragment to its layout. The constructor finds each required view in source by id,
 * casts it to the field's type and stores it on target. It also sends clicks from the manage
 * button and the like, follow and fans areas to target.onClick through debouncing listeners.
 * unbind reverses this and may run only once, after the constructor.
 */
package com.priladex.kbb.ui.star.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.widget.CircleImageView;

public class StarMyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private StarMyFragment target;

  /**
   * Each of these click views is kept only so unbind can detach its listener.
   */
  private View videoManagerBtnClickView;

  private View attentionClickView;

  private View fansClickView;

  private View zanClickView;

  @UiThread
  public StarMyFragment_ViewBinding(final StarMyFragment target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the id is missing from source or the view has a
    // different type.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.star_me_avatar, "field 'avatarView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.star_me_name, "field 'nameView'", TextView.class);
    target.yearsoldView = Utils.findRequiredViewAsType(source, R.id.star_me_years_old, "field 'yearsoldView'", TextView.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.star_me_city, "field 'cityView'", TextView.class);
    target.zanNumView = Utils.findRequiredViewAsType(source, R.id.star_me_zan_num, "field 'zanNumView'", TextView.class);
    target.collectionView = Utils.findRequiredViewAsType(source, R.id.star_me_collection_num, "field 'collectionView'", TextView.class);
    target.fansView = Utils.findRequiredViewAsType(source, R.id.star_me_fans_num, "field 'fansView'", TextView.class);
    target.videoNumView = Utils.findRequiredViewAsType(source, R.id.star_me_video_num, "field 'videoNumView'", TextView.class);
    // The manage button is both a field and a click source, so it is looked up once, then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.star_me_video_manag_btn, "field 'videoManagerBtn' and method 'onClick'");
    target.videoManagerBtn = Utils.castView(view, R.id.star_me_video_manag_btn, "field 'videoManagerBtn'", TextView.class);
    videoManagerBtnClickView = view;
    // Repeated fast taps are dropped; all four click sources go to the same onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.videoRecycler = Utils.findRequiredViewAsType(source, R.id.star_me_video_recy, "field 'videoRecycler'", RecyclerView.class);
    target.sexView = Utils.findRequiredViewAsType(source, R.id.star_me_sex, "field 'sexView'", ImageView.class);
    target.positionView = Utils.findRequiredViewAsType(source, R.id.star_me_local_position, "field 'positionView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.star_swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Only the click is wired for the follow, fans and like areas; no field holds them.
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onClick'");
    attentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    fansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onClick'");
    zanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarMyFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameView = null;
    target.yearsoldView = null;
    target.cityView = null;
    target.zanNumView = null;
    target.collectionView = null;
    target.fansView = null;
    target.videoNumView = null;
    target.videoManagerBtn = null;
    target.videoRecycler = null;
    target.sexView = null;
    target.positionView = null;
    target.refreshLayout = null;

    // Detaches each listener before dropping the reference, so later taps no longer reach the
    // fragment.
    videoManagerBtnClickView.setOnClickListener(null);
    videoManagerBtnClickView = null;
    attentionClickView.setOnClickListener(null);
    attentionClickView = null;
    fansClickView.setOnClickListener(null);
    fansClickView = null;
    zanClickView.setOnClickListener(null);
    zanClickView = null;
  }
}
