/*
 * Renders each OrderDetailBean as a row holding its name and a nested list of its goods. convert
 * builds a fresh OrderThirdAdapter for that bean's goods list and attaches it to the row's
 * NoScrollListView.
 */
package com.priladex.kbb.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.mine.bean.OrderDetailBean;
import com.priladex.kbb.widget.NoScrollListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> {

    private Context mContext;

    private OrderThirdAdapter apt;

    public OrderDetailAdapter(@Nullable List<OrderDetailBean> data, Context context) {
        super(R.layout.item_order_detail, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderDetailBean item) {
        {
            helper.setText(R.id.order_name, item.getName());
            NoScrollListView lv = (NoScrollListView) helper.getView(R.id.classify_third_list);
            // A new adapter is created on every bind, so a recycled row never keeps the goods of
            // its previous bean. The field only ends up holding the last one created.
            apt = new OrderThirdAdapter(mContext);
            apt.setClassifyThirdList(item.getGoodsList());
            lv.setAdapter(apt);
        }
    }
}
