/*
 * Binds and releases the single PLVideoView field of TestVideoPay. The constructor finds the view
 * at R.id.VideoView under a root, which by default is the window's decor view, and stores it in
 * the activity. unbind nulls that field and the stored activity, and a second call throws
 * IllegalStateException.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.pili.pldroid.player.widget.PLVideoView;

public class TestVideoPay_ViewBinding implements Unbinder {
  private TestVideoPay target;

  @UiThread
  public TestVideoPay_ViewBinding(TestVideoPay target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestVideoPay_ViewBinding(TestVideoPay target, View source) {
    this.target = target;

    target.videoTextureView = Utils.findRequiredViewAsType(source, R.id.VideoView, "field 'videoTextureView'", PLVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestVideoPay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTextureView = null;
  }
}
