/*
 * Confirmation dialog for deleting one record. It shares the delete layout with
 * CollectionDeleteDialog, but its title is built from the record name through setDeleteName.
 * Cancel only closes the dialog. Confirm closes it and then calls the listener if one is set.
 */
package com.priladex.kbb.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.R;

/**
 * 删除一条观看 / 收听记录前的确认框
 */
public class HistoryDeleteDialog extends Dialog {

    private final TextView titleView;
    private OnDeleteBtnClickListener onDeleteBtnClickListener;

    public HistoryDeleteDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog2);
        setContentView(R.layout.dialog_delete);
        // Kept in a field so setDeleteName can rewrite the title after construction. Until then
        // the title is whatever the layout defines.
        titleView = findViewById(R.id.dialog_delete_title);
        findViewById(R.id.dialog_delete_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 先关闭再回调，回调里可再弹框或刷新列表
        findViewById(R.id.dialog_delete_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onDeleteBtnClickListener != null) onDeleteBtnClickListener.onDelete();
            }
        });
    }

    /**
     * 要删除的记录名
     */
    public void setDeleteName(String name) {
        // A null name becomes empty so the quotes still appear; for example, name "abc" gives
        // 确定删除“abc”的记录吗？
        titleView.setText("确定删除“" + (name == null ? "" : name) + "”的记录吗？");
    }

    public void setOnDeleteBtnClickListener(OnDeleteBtnClickListener onDeleteBtnClickListener) {
        // Replaces any earlier listener; passing null makes confirm just close the dialog.
        this.onDeleteBtnClickListener = onDeleteBtnClickListener;
    }

    public interface OnDeleteBtnClickListener {
        void onDelete();
    }
}
