/*
 * Binds ClassifyListActivity's view fields by resource id from a source view, which defaults to
 * the window's decor view. It routes the back, pay and code clicks to target.onClick. unbind
 * reverses every assignment and detaches the three click listeners. It may be called only once.
 */
package com.priladex.kbb.ui.classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ClassifyListActivity_ViewBinding implements Unbinder {
  private ClassifyListActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View inputCodeClickView;
  private View payClickView;
  private View backClickView;

  @UiThread
  public ClassifyListActivity_ViewBinding(ClassifyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyListActivity_ViewBinding(final ClassifyListActivity target, View source) {
    this.target = target;

    View view;
    // The find methods throw when the id is missing from the layout or has the wrong type. The
    // quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.classify_list_tablayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.classify_list_recycler, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.classify_list_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shape_classify_to_input_code, "field 'shape_classify_to_input_code' and method 'onClick'");
    target.shape_classify_to_input_code = Utils.castView(view, R.id.shape_classify_to_input_code, "field 'shape_classify_to_input_code'", Button.class);
    inputCodeClickView = view;
    // The debouncing listener ignores further clicks until the previous one has been handled, then
    // forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_classify_to_pay, "field 'shape_classify_to_pay' and method 'onClick'");
    target.shape_classify_to_pay = Utils.castView(view, R.id.shape_classify_to_pay, "field 'shape_classify_to_pay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlop'", RelativeLayout.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.classify_list_back, "field 'classify_list_back' and method 'onClick'");
    target.classify_list_back = Utils.castView(view, R.id.classify_list_back, "field 'classify_list_back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyListActivity target = this.target;
    // A second call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
    target.titleView = null;
    target.shape_classify_to_input_code = null;
    target.shape_classify_to_pay = null;
    target.rlop = null;
    target.ivBottom = null;
    target.classify_list_back = null;
    target.ll = null;

    // Each listener captures target, so removing it drops that reference to the activity.
    inputCodeClickView.setOnClickListener(null);
    inputCodeClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
