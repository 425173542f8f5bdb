/*
 * Binds NoviceGuideActivity to its layout by filling its four annotated view fields from the
 * source view and routing debounced taps on classify_list_back to onViewClicked. unbind nulls
 * those fields and removes the listener, and it throws if called a second time.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class NoviceGuideActivity_ViewBinding implements Unbinder {
  private NoviceGuideActivity target;

  private View view2131296681;

  @UiThread
  public NoviceGuideActivity_ViewBinding(NoviceGuideActivity target) {
    // Searches the window's decor view, so the activity's content view must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoviceGuideActivity_ViewBinding(final NoviceGuideActivity target, View source) {
    this.target = target;

    View view;
    // classify_list_back is both a field and a click target, so it is fetched once, cast for the
    // field and kept for unbind; castView throws IllegalStateException if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.classify_list_back, "field 'classifyListBack' and method 'onViewClicked'");
    target.classifyListBack = Utils.castView(view, R.id.classify_list_back, "field 'classifyListBack'", ImageView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.ivNoviceGuide = Utils.findRequiredViewAsType(source, R.id.iv_novice_guide, "field 'ivNoviceGuide'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoviceGuideActivity target = this.target;
    // A second unbind throws rather than touching a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyListBack = null;
    target.rlBack = null;
    target.ivNoviceGuide = null;
    target.recyclerView = null;

    view2131296681.setOnClickListener(null);
    view2131296681 = null;
  }
}
