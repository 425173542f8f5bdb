/*
 * Binds UploadUserHeadActivity's status container, publish button and back button by id, and nulls
 * them in unbind. The PhotoView is not bound here because the activity looks it up itself.
 */
package com.priladex.kbb.ui.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;

public class UploadUserHeadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadUserHeadActivity target;

  @UiThread
  public UploadUserHeadActivity_ViewBinding(UploadUserHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadUserHeadActivity_ViewBinding(UploadUserHeadActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view throws here, and the error names the quoted field.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_title_container, "field 'statusView'", RelativeLayout.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'update'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UploadUserHeadActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.update = null;
    target.back = null;

    super.unbind();
  }
}
