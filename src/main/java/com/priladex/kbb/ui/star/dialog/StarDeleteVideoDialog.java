package com.priladex.kbb.ui.star.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseDialogFragment;

/**
 * Dialog fragment that asks whether to delete a named work and reports the answer through an
 * optional listener. ButterKnife binds the views in onCreateView, and the message is built right
 * after. The video name must be set before the view is created, or the text shows null.
 */
public class StarDeleteVideoDialog extends BaseDialogFragment {

    @BindView(R.id.delete_message_submit)
    Button submitBtn;

    @BindView(R.id.delete_message_close)
    View closeView;

    @BindView(R.id.dialog_text)
    TextView contentText;

    private String videoName;

    private OnDeleteBtnClickListener onDeleteBtnClickListener;

    public StarDeleteVideoDialog() {

    }
    public void setOnDeleteBtnClickListener(OnDeleteBtnClickListener onDeleteBtnClickListener) {
        this.onDeleteBtnClickListener = onDeleteBtnClickListener;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * Views are told apart by identity against the bound fields, so bind must have run before any
     * click arrives.
     */
    @OnClick({R.id.delete_message_submit, R.id.delete_message_close})
    public void onClick(View view) {
        if (view == submitBtn) {
            // The listener is optional, and the dialog still dismisses when none is set.
            if(onDeleteBtnClickListener != null) {
                onDeleteBtnClickListener.onDeleteBtnClick();
            }
            // Dismiss runs after the callback, so the listener still runs while the dialog is
            // shown.
            dismiss();
        } else if (view == closeView) {
            dismiss();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_star_video_delete, container);
        ButterKnife.bind(this, contentView);
        initView();
        return contentView;
    }

    private void initView() {
        // VideoName is read only here, so setting it after the view exists leaves the message
        // unchanged.
        contentText.setText("是否将作品 " + videoName + " 删除？");
    }

    public interface OnDeleteBtnClickListener {
        void onDeleteBtnClick();
    }
}
