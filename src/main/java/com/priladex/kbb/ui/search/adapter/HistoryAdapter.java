/*
 * Renders stored search records as rows of the item_history layout through BaseQuickAdapter, one
 * row per record in the wrapped list, each showing the record's first string.
 */
package com.priladex.kbb.ui.search.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.search.bean.HistoryListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryListBean, BaseViewHolder>implements BaseQuickAdapter.OnItemClickListener {
    private Context mContext;
    public HistoryAdapter(@Nullable List<HistoryListBean> data, Context context) {
        super(R.layout.item_history, data);
        mContext = context;

    }



    @Override
    protected void convert(BaseViewHolder helper, HistoryListBean item) {

        // Only the first string is shown, and get(0) requires a non-empty list; records saved by
        // SearchActivity hold exactly one.
        helper.setText(R.id.tv_title, item.getHistoryList().get(0));

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


}
