/*
 * A dialog fragment with a confirm button and a back icon. onCreateView inflates the layout and
 * binds the two views, and onActivityCreated then makes the fragment their click listener. Confirm
 * calls the optional callback and dismisses; back only dismisses. The callback must be set through
 * setOnCallback before the user presses confirm.
 */
package com.priladex.kbb.ui.my.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;

public class SaveAddressDialog extends BaseDialogFragment implements View.OnClickListener{

    /**
     * Bound by ButterKnife and then assigned again by findViewById in onCreateView; both lookups
     * give the same view.
     */
    @BindView(R.id.bt_notarize)
    Button bt_notarize;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    Unbinder unbinder;

    OnOnCallbackListenerListener onOnCallbackListenerListener;

    /**
     * Returns this so the call can be chained when the dialog is built, e.g. new
     * SaveAddressDialog().setOnCallback(listener).
     */
    public SaveAddressDialog setOnCallback( OnOnCallbackListenerListener onOnCallbackListenerListener){
        this.onOnCallbackListenerListener = onOnCallbackListenerListener;
        return this;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_save_address, container, false);
        unbinder = ButterKnife.bind(this,view);
        bt_notarize = view.findViewById(R.id.bt_notarize);
        iv_back = view.findViewById(R.id.iv_back);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Listeners are attached here rather than in the field declarations because the fields are
        // set only once onCreateView has run.
        bt_notarize.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_notarize:
                // The callback is skipped when none was set, e.g. after the dialog is recreated.
                // It always receives an empty string.
                if (onOnCallbackListenerListener != null) {
                    onOnCallbackListenerListener.onCloseListener("");
                }
                dismiss();
                break;
            // Back closes the dialog without notifying the callback.
            case R.id.iv_back:
                dismiss();
                break;
        }
    }

    /**
     * Receives the confirm action; onClick passes it a string, which is empty in every call shown.
     */
    public interface OnOnCallbackListenerListener {
        void onCloseListener(String string);
    }
}
