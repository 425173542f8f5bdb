/*
 * Shows a dialog with a confirm button and a back icon. Confirming calls the registered callback
 * with an empty state string and closes the dialog, while back only closes it. Views are bound in
 * onCreateView and get their click listeners in onActivityCreated, so both fields must be filled
 * before that step runs.
 */
package com.priladex.kbb.ui.classify.dialog;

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

public class AddAddressDialog extends BaseDialogFragment implements View.OnClickListener{
    OnOnCallbackListenerListener onOnCallbackListenerListener;
    @BindView(R.id.bt_notarize)
    Button bt_notarize;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    Unbinder unbinder;

    public interface OnOnCallbackListenerListener {
        public void onCloseListener(String state);
    }

    /**
     * Stores the callback and returns this dialog so the call can be chained after construction.
     * Set it before the user can confirm, since onClick calls it directly on a confirm click.
     */
    public AddAddressDialog setOnCallback(OnOnCallbackListenerListener onOnCallbackListener) {
        this.onOnCallbackListenerListener = onOnCallbackListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_add_address, container, false);
        // Keeps the Unbinder returned by ButterKnife; the two lookups after it assign the same
        // fields again by id.
        unbinder = ButterKnife.bind(this, view);
        bt_notarize = view.findViewById(R.id.bt_notarize);
        iv_back = view.findViewById(R.id.iv_back);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Listeners are attached here, after onCreateView has filled both view fields.
        bt_notarize.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_notarize:
                onOnCallbackListenerListener.onCloseListener("");
                dismiss();
                break;
            case R.id.iv_back:
                dismiss();
                break;
        }
    }
}
