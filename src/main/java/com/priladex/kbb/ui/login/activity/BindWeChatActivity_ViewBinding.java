/*
 * Binds BindWeChatActivity's five annotated view fields to views looked up by id under a given
 * root and nulls them on unbind. The single-argument constructor uses the window's decor view as
 * that root. unbind may run only once: it clears the stored target, resets each field and then
 * calls the base unbind, and a repeat call throws IllegalStateException.
 */
package com.priladex.kbb.ui.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ClearEditText;

public class BindWeChatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindWeChatActivity target;

  @UiThread
  public BindWeChatActivity_ViewBinding(BindWeChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWeChatActivity_ViewBinding(BindWeChatActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has a different
    // type.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ed_new_ps = Utils.findRequiredViewAsType(source, R.id.ed_new_ps, "field 'ed_new_ps'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    BindWeChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.rl_back = null;
    target.btn_sure = null;
    target.tv_content = null;
    target.ed_new_ps = null;

    super.unbind();
  }
}
