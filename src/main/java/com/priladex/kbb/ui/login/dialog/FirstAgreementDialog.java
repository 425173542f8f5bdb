/*
 * Shows a modal agreement prompt whose two links open the user agreement screen and a privacy page
 * in a web view, and whose confirm and cancel buttons close it and then tell an optional listener.
 * The constructor builds and wires every view, so callers only need to set the listener and call
 * show.
 */
package com.priladex.kbb.ui.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.common.CommonWebViewActivity;
import com.priladex.kbb.ui.my.activity.UserAgreementActivity;

public class FirstAgreementDialog extends Dialog {

    private DialogInterface dialogInterface;

    private TextView cancelBtn;
    private TextView confirmBtn;
    private TextView privacyBtn;
    private TextView agreementBtn;

    private OnAgreementDialogListener onAgreementDialogListener;

    public FirstAgreementDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog2);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_first_agreement);
        cancelBtn = findViewById(R.id.dialog_cancel_btn);
        confirmBtn = findViewById(R.id.dialog_confirm_btn);
        agreementBtn = findViewById(R.id.agreement_btn);
        privacyBtn = findViewById(R.id.privacy_btn);

        // Each link starts a new activity from the dialog's context and leaves the dialog open
        // behind it.
        agreementBtn.setOnClickListener(view -> {
            getContext().startActivity(new Intent(getContext(), UserAgreementActivity.class));
        });

        privacyBtn.setOnClickListener(view -> {
            // Passes the page address and a screen title to the web view activity as string
            // extras.
            Intent intent = new Intent(getContext(), CommonWebViewActivity.class);
            intent.putExtra("common_url", "https://app-policy.example/privacy.html");
            intent.putExtra("title", "隐私政策");
            getContext().startActivity(intent);
        });

        // dismiss runs before the callback, so the listener sees the dialog already closed and can
        // go straight on to another screen.
        confirmBtn.setOnClickListener(view -> {
            dismiss();
            if (onAgreementDialogListener != null) {
                onAgreementDialogListener.onConfirm();
            }
        });
        cancelBtn.setOnClickListener(view -> {
            dismiss();
            // With no listener set, both buttons only close the dialog.
            if (onAgreementDialogListener != null) {
                onAgreementDialogListener.onCancel();
            }
        });

        // With both flags off, the back key and outside taps cannot close it, so the confirm and
        // cancel buttons are the only ways out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Handlers read this field at click time, so it may be set before or after the dialog is
     * shown.
     */
    public void setOnAgreementDialogListener(OnAgreementDialogListener onAgreementDialogListener) {
        this.onAgreementDialogListener = onAgreementDialogListener;
    }

    public interface OnAgreementDialogListener {
        void onConfirm();
        void onCancel();
    }
}
