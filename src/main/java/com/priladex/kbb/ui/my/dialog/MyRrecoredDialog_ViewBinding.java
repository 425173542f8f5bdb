/*
 * Connects a MyRrecoredDialog to the views under a given root view. The constructor fills the
 * dialog's view fields by id and gives four views a debounced click listener that forwards to the
 * dialog's single onClick. unbind undoes all of this: it nulls the dialog's fields and detaches
 * each listener. It may run only once after the constructor, because a second call finds target
 * already null and throws.
 */
package com.priladex.kbb.ui.my.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class MyRrecoredDialog_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the dialog's fields; unbind sets it to null, which marks the bindings
   * as cleared.
   */
  private MyRrecoredDialog target;

  /**
   * This field and the three below hold the clickable views only so unbind can detach their
   * listeners later.
   */
  private View view2131230958;

  private View view2131232412;

  private View view2131231502;

  private View view2131231503;

  @UiThread
  public MyRrecoredDialog_ViewBinding(final MyRrecoredDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout has no view with this id; the
    // description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131230958 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. All four listeners call the same onClick, so that method must branch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_title_pic, "field 'cv_title_pic' and method 'onClick'");
    target.cv_title_pic = Utils.castView(view, R.id.cv_title_pic, "field 'cv_title_pic'", ImageView.class);
    view2131232412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These six views are stored as fields only and get no listener, so unbind just nulls them.
    target.birthdayView = Utils.findRequiredViewAsType(source, R.id.my_record_birthday_text, "field 'birthdayView'", TextView.class);
    target.constellationView = Utils.findRequiredViewAsType(source, R.id.constellation_view, "field 'constellationView'", TextView.class);
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'nickNameView'", EditText.class);
    target.realNameView = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realNameView'", EditText.class);
    target.boyRadio = Utils.findRequiredViewAsType(source, R.id.my_nan_radio, "field 'boyRadio'", AppCompatRadioButton.class);
    target.girlRadio = Utils.findRequiredViewAsType(source, R.id.my_nv_radio, "field 'girlRadio'", AppCompatRadioButton.class);
    // bt_put and the birthday row get a click listener but no field on the dialog, so they are
    // reachable only through the view fields of this class.
    view = Utils.findRequiredView(source, R.id.bt_put, "method 'onClick'");
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_record_birthday_view, "method 'onClick'");
    view2131231503 = view;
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
    MyRrecoredDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the dialog's fields are nulled, so any later unbind call throws
    // instead of running again.
    this.target = null;

    target.iv_close = null;
    target.cv_title_pic = null;
    target.birthdayView = null;
    target.constellationView = null;
    target.nickNameView = null;
    target.realNameView = null;
    target.boyRadio = null;
    target.girlRadio = null;

    // Each listener holds a reference to the dialog, so it is removed here to stop the views from
    // keeping the dialog reachable.
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131232412.setOnClickListener(null);
    view2131232412 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131231503.setOnClickListener(null);
    view2131231503 = null;
  }
}
