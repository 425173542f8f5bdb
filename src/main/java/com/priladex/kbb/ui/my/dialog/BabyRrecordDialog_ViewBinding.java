/*
 * Connects BabyRrecordDialog's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id and casts it into the target's field. For the five
 * clickable ids it also attaches a listener that forwards to target.onClick. It keeps those five
 * views so unbind can later remove their listeners and null every field, and unbind may run only
 * once.
 */
package com.priladex.kbb.ui.my.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priladex.kbb.R;

public class BabyRrecordDialog_ViewBinding implements Unbinder {
  private BabyRrecordDialog target;

  /**
   * These five fields hold the views that got click listeners, so unbind can detach them.
   */
  private View view2131296740;

  private View view2131297306;

  private View view2131296584;

  private View view2131297167;

  private View view2131296549;

  @UiThread
  public BabyRrecordDialog_ViewBinding(final BabyRrecordDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description text
    // names the field and method in the error; cv_title_pic is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.cv_title_pic, "field 'cv_title_pic' and method 'onClick'");
    target.cv_title_pic = Utils.castView(view, R.id.cv_title_pic, "field 'cv_title_pic'", ImageView.class);
    view2131296740 = view;
    // Every listener forwards to the single onClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click binding are only looked up and cast to the field's type.
    target.birthdayView = Utils.findRequiredViewAsType(source, R.id.birthday_text, "field 'birthdayView'", TextView.class);
    target.boyRadio = Utils.findRequiredViewAsType(source, R.id.baby_nan_radio, "field 'boyRadio'", AppCompatRadioButton.class);
    target.girlRadio = Utils.findRequiredViewAsType(source, R.id.baby_nv_radio, "field 'girlRadio'", AppCompatRadioButton.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'nameView'", EditText.class);
    target.relationshipView = Utils.findRequiredViewAsType(source, R.id.baby_relationship, "field 'relationshipView'", TextView.class);
    target.identity_text = Utils.findRequiredViewAsType(source, R.id.identity_text, "field 'identity_text'", TextView.class);
    target.baby_kindergarten = Utils.findRequiredViewAsType(source, R.id.baby_kindergarten, "field 'baby_kindergarten'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_baby_relationship, "field 'll_baby_relationship' and method 'onClick'");
    target.ll_baby_relationship = Utils.castView(view, R.id.ll_baby_relationship, "field 'll_baby_relationship'", LinearLayout.class);
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_put, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.bt_put, "field 'submitBtn'", Button.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The close icon and the birthday row have no field in the dialog, so only the listener holder
    // fields keep them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_view, "method 'onClick'");
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyRrecordDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the dialog's references to its views.
    target.cv_title_pic = null;
    target.birthdayView = null;
    target.boyRadio = null;
    target.girlRadio = null;
    target.nameView = null;
    target.relationshipView = null;
    target.identity_text = null;
    target.baby_kindergarten = null;
    target.ll_baby_relationship = null;
    target.submitBtn = null;

    // Removing the listeners stops the views from calling back into the dialog after unbinding.
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
  }
}
