/*
 * Binds the comment screen's four view fields by looking up their ids in a source view, and clears
 * them on unbind before the base binding releases its own fields.
 */
package com.priladex.kbb.ui.bring.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity_ViewBinding;
import com.priladex.kbb.widget.ClearEditText;

public class InteractionCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InteractionCommentActivity target;

  @UiThread
  public InteractionCommentActivity_ViewBinding(InteractionCommentActivity target) {
    // Uses the window's decor view as the source, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractionCommentActivity_ViewBinding(InteractionCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // match these field types.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'statusView'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", ClearEditText.class);
    target.rl_send = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rl_send'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InteractionCommentActivity target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.ll_back = null;
    target.et_comment = null;
    target.rl_send = null;

    // This class's fields are cleared first, then the base class releases its part.
    super.unbind();
  }
}
