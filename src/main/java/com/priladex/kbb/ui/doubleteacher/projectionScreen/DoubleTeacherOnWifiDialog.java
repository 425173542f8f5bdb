/*
 * Shows the onwifi_dialog layout as this dialog's content and wires its two text buttons. Cancel
 * dismisses the dialog, and ok calls the static DoubleTeacherMediaController.getok().
 */
package com.priladex.kbb.ui.DoubleTeacher.projectionScreen;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;

public class DoubleTeacherOnWifiDialog extends Dialog {

  DoubleTeacherPlayerActivity context;

  public DoubleTeacherOnWifiDialog(DoubleTeacherPlayerActivity context) {

    super(context);

    this.context = context;

  }

  public DoubleTeacherOnWifiDialog(DoubleTeacherPlayerActivity context, int theme) {

    super(context, theme);

    this.context = context;

  }

  @Override

  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.onwifi_dialog);

    LinearLayout layout = (LinearLayout) LayoutInflater.from(context)

        .inflate(R.layout.onwifi_dialog, null);

    Dialog dialog = new AlertDialog.Builder(context).create();

    dialog.setCanceledOnTouchOutside(false);

    dialog.getWindow().setContentView(layout);

    // Both ids are looked up in this dialog's own content view, set above, so onwifi_dialog must
    // contain them or the setOnClickListener calls below throw NullPointerException.
    TextView dialog_cancel = (TextView) findViewById(R.id.dialog_cancel);

    TextView dialog_ok = (TextView) findViewById(R.id.dialog_ok);

    dialog_cancel.setOnClickListener(new View.OnClickListener() {

      @Override

      public void onClick(View v) {

        dismiss();

      }

    });

    dialog_ok.setOnClickListener(new View.OnClickListener() {

      @Override

      public void onClick(View v) {

        // Unlike cancel, this click does not dismiss the dialog itself.
        DoubleTeacherMediaController.getok();

      }

    });

  }

}
