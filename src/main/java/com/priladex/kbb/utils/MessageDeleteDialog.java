/*
 * Same confirmation dialog as CollectionDeleteDialog; its title is replaced after the parent
 * constructor has set its own.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.priladex.kbb.R;

/**
 * 删除所选消息前的确认框（监听沿用 CollectionDeleteDialog.OnDeleteBtnClickListener）
 */
public class MessageDeleteDialog extends CollectionDeleteDialog {

    public MessageDeleteDialog(@NonNull Context context) {
        // The parent inflates the layout and sets the collection title; the line below overwrites
        // it.
        super(context);
        ((TextView) findViewById(R.id.dialog_delete_title)).setText("确定删除所选消息吗？");
    }
}
