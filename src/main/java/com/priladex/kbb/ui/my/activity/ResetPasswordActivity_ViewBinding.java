/*
 * Binds ResetPasswordActivity's layout views into its fields and sends the submit,
 * verification-code and back clicks to its onClick, then reverses this in unbind. The two layout
 * containers are bound as plain View because the activity only switches their visibility. The
 * listener views are kept in this object's own fields because the back control has no activity
 * field, and unbind needs all three to detach their listeners. Calling unbind a second time
 * throws.
 */
package com.priladex.kbb.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View submitView;
  private View verificationCodeView;
  private View backView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The search starts from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.codeLayout = Utils.findRequiredView(source, R.id.reset_pwd_code_layout, "field 'codeLayout'");
    target.pwdLayout = Utils.findRequiredView(source, R.id.reset_pwd_pwd_layout, "field 'pwdLayout'");
    // The view is found once and cast to TextView for the field, and the same instance gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.reset_pwd_submit, "field 'submitView' and method 'onClick'");
    target.submitView = Utils.castView(view, R.id.reset_pwd_submit, "field 'submitView'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_pwd_verification_code, "field 'verificationCode' and method 'onClick'");
    target.verificationCode = Utils.castView(view, R.id.reset_pwd_verification_code, "field 'verificationCode'", TextView.class);
    verificationCodeView = view;
    // The activity's countdown turns this view's clickability off and on, so this listener fires
    // only while the view is clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipsView = Utils.findRequiredViewAsType(source, R.id.reset_pwd_text, "field 'tipsView'", TextView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.reset_pwd_code_view, "field 'codeView'", EditText.class);
    target.eyesView = Utils.findRequiredViewAsType(source, R.id.pwd_keijan, "field 'eyesView'", AppCompatCheckBox.class);
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.reset_pwd_view, "field 'pwdView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_pwd_back, "method 'onClick'");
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
    ResetPasswordActivity target = this.target;
    // Clearing target before anything else is what makes a repeated unbind fail here, instead of
    // on the cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeLayout = null;
    target.pwdLayout = null;
    target.submitView = null;
    target.verificationCode = null;
    target.tipsView = null;
    target.codeView = null;
    target.eyesView = null;
    target.pwdView = null;

    // Removing the listeners releases the anonymous listeners that hold the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    verificationCodeView.setOnClickListener(null);
    verificationCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
