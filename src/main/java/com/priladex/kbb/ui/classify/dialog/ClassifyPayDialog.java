/*
 * Shows a confirm-to-pay dialog. Its submit button opens BuyAddresssChooseActivity with the url,
 * category id and parent category name stored earlier by getUrl, and its close button just
 * dismisses it. getUrl must be called before submit is tapped, or all three extras are sent as
 * null. In onCreateView the dialog also registers a callback through the activity's static
 * setOnCloseListener, so when that activity reports a close, this dialog dismisses as well.
 */
package com.priladex.kbb.ui.classify.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;
import com.priladex.kbb.ui.classify.activity.BuyAddresssChooseActivity;

public class ClassifyPayDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.delete_message_close)
    Button to_pay_close;
    @BindView(R.id.to_pay_submit)
    Button to_pay_submit;
    Unbinder unbinder;
    private String mUrl,parent_video_category_name;
    private String video_category_id;

    /**
     * Only stores the three values for the submit intent; each call replaces the values stored
     * before.
     */
    public void getUrl(String url,String id,String name){
        mUrl=url;
        video_category_id=id;
        parent_video_category_name=name;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rooView = inflater.inflate(R.layout.dialog_to_pay, container);
        unbinder = ButterKnife.bind(this, rooView);
        to_pay_close = rooView.findViewById(R.id.delete_message_close);
        to_pay_submit = rooView.findViewById(R.id.to_pay_submit);
        // The callback is registered through a static method, so the activity can close this
        // dialog without holding a reference to it.
        BuyAddresssChooseActivity.setOnCloseListener(new BuyAddresssChooseActivity.onCloseListener() {
            @Override
            public void onClose(String msg) {
                dismiss();
            }
        });
        return rooView;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // id.
        to_pay_close.setOnClickListener(this);
        to_pay_submit.setOnClickListener(this);
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_message_close:
                dismiss();
                break;
            case R.id.to_pay_submit:
                // The dialog is not dismissed here; it stays open until the close button is tapped
                // or the activity calls the listener registered in onCreateView.
                startActivity(new Intent(getContext(), BuyAddresssChooseActivity.class)
                        .putExtra("url",mUrl)
                        .putExtra("video_category_id",video_category_id)
                        .putExtra("parent_video_category_name",parent_video_category_name));
                break;
        }
    }
}
