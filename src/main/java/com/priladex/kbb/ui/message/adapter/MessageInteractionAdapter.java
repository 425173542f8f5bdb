/*
 * Inflates item_message_interaction rows for a list of MessageInteractionBean, keeping the data
 * list and a context alongside what BaseQuickAdapter holds.
 */
package com.priladex.kbb.ui.message.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.message.bean.MessageInteractionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageInteractionAdapter extends BaseQuickAdapter<MessageInteractionBean,BaseViewHolder> {
    private List<MessageInteractionBean> list;
    private Context mContext;

    public MessageInteractionAdapter(@Nullable List<MessageInteractionBean> data, Context context) {
        super(R.layout.item_message_interaction, data);
        mContext = context;
        list = data;
    }

    /**
     * Rows are inflated, but no item data is written into them, so each row shows only the
     * layout's static content.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageInteractionBean item) {

    }
}
