/*
 * Confirmation dialog built on the shared delete layout with a fixed title. Cancel only closes it.
 * Confirm closes it and then notifies the listener registered through setOnDeleteBtnClickListener.
 * The listener is optional and may be set any time before the confirm button is tapped.
 */
package com.priladex.kbb.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.R;

/**
 * 删除所选收藏前的确认框
 */
public class CollectionDeleteDialog extends Dialog {

    /**
     * Null until set; a confirm tap with no listener just closes the dialog.
     */
    private OnDeleteBtnClickListener onDeleteBtnClickListener;

    public CollectionDeleteDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog2);
        setContentView(R.layout.dialog_delete);
        ((TextView) findViewById(R.id.dialog_delete_title)).setText("确定删除所选收藏吗？");
        findViewById(R.id.dialog_delete_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 先关闭再回调
        findViewById(R.id.dialog_delete_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onDeleteBtnClickListener != null) onDeleteBtnClickListener.onCollectionDelete();
            }
        });
    }

    public void setOnDeleteBtnClickListener(OnDeleteBtnClickListener onDeleteBtnClickListener) {
        this.onDeleteBtnClickListener = onDeleteBtnClickListener;
    }

    /**
     * Callback for the confirm button. MessageDeleteDialog reuses it as well.
     */
    public interface OnDeleteBtnClickListener {
        void onCollectionDelete();
    }
}
