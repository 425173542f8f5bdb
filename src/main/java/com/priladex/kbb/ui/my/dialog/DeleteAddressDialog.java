/*
 * Shows a confirmation dialog with a confirm button and a back icon. Click listeners are attached
 * in onActivityCreated, after onCreateView has found both views. Confirm calls the optional
 * listener with an empty string and then dismisses, while back only dismisses.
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

public class DeleteAddressDialog extends BaseDialogFragment implements View.OnClickListener{
    @BindView(R.id.bt_notarize)
    Button bt_notarize;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    Unbinder unbinder;//Butter Knife
    OnOnCallbackListenerListener onOnCallbackListenerListener;


    /**
     * Returns this so the listener can be set in the same expression that creates the dialog.
     */
    public DeleteAddressDialog setOnCallback(OnOnCallbackListenerListener onOnCallbackListenerListener) {
        this.onOnCallbackListenerListener = onOnCallbackListenerListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delete_address, container, false);
        unbinder= ButterKnife.bind(this,view);
        bt_notarize = view.findViewById(R.id.bt_notarize);
        iv_back = view.findViewById(R.id.iv_back);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Listeners are set here in code rather than through annotations, and onClick below
        // handles both ids.
        bt_notarize.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        super.onActivityCreated(savedInstanceState);

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_notarize://确定
                // Without a listener, confirm still dismisses; the argument passed is always an
                // empty string.
                if (onOnCallbackListenerListener != null) {
                    onOnCallbackListenerListener.onCloseListener("");
                }
                dismiss();
                break;
            case R.id.iv_back://关闭界面
                dismiss();
                break;
        }
    }
    public interface OnOnCallbackListenerListener {
        void onCloseListener(String kindergarten_member_id);
    }
}
