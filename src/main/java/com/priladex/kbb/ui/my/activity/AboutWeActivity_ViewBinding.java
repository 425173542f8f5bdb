/*
 * Connects AboutWeActivity to its layout. The constructor assigns five required views (logo, name,
 * phone, mail and version text) to the activity's fields. It routes clicks on about_we_back, which
 * has no field of its own, to onClick through a DebouncingOnClickListener. unbind nulls those
 * fields and detaches the back listener.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class AboutWeActivity_ViewBinding implements Unbinder {
  private AboutWeActivity target;

  /**
   * Holds the back view only so that unbind can remove its listener; the activity never sees this
   * view.
   */
  private View backView;

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWeActivity_ViewBinding(final AboutWeActivity target, View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.about_we_logo, "field 'logo'", ImageView.class);
    target.weName = Utils.findRequiredViewAsType(source, R.id.about_we_name, "field 'weName'", TextView.class);
    target.wePhone = Utils.findRequiredViewAsType(source, R.id.about_we_phone, "field 'wePhone'", TextView.class);
    target.weMail = Utils.findRequiredViewAsType(source, R.id.about_we_mail, "field 'weMail'", TextView.class);
    target.versionView = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_we_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutWeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.weName = null;
    target.wePhone = null;
    target.weMail = null;
    target.versionView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
