/*
 * Connects the image browser's views to the activity's fields, and later clears them. The
 * constructor looks up each view by id inside the source view and casts it to the field's type.
 * unbind() clears the same fields before the base binding clears its own. Call it once only.
 */
package com.priladex.kbb.ui.baby.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.HackyViewPager;
import com.priladex.kbb.widget.SwipeBackLayout;

public class ImageBrowseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageBrowseActivity target;

  @UiThread
  public ImageBrowseActivity_ViewBinding(ImageBrowseActivity target) {
    // Without a separate source view, the window's decor view is used, so ids are looked up across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageBrowseActivity_ViewBinding(ImageBrowseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or has a different
    // view type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
    target.mTvImageSize = Utils.findRequiredViewAsType(source, R.id.page_text, "field 'mTvImageSize'", TextView.class);
    target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeBackLayout'", SwipeBackLayout.class);
    target.mRlImageBrowse = Utils.findRequiredViewAsType(source, R.id.rl_imagebrowse, "field 'mRlImageBrowse'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageBrowseActivity target = this.target;
    // The target is set to null on the first call, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvImageSize = null;
    target.mSwipeBackLayout = null;
    target.mRlImageBrowse = null;

    // The superclass is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
