/*
 * Binds each AddressBean to one item_address row. The quick-adapter base class inflates the layout
 * and calls convert for each item it binds.
 */
package com.priladex.kbb.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.mine.bean.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    private Context mContext;
    private List<AddressBean> data;


    public AddressAdapter(@Nullable List<AddressBean> data, Context mContext) {
        super(R.layout.item_address, data);
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressBean item) {
        {
            // Only the bean's name is written to the row. No other field of AddressBean is
            // displayed.
            helper.setText(R.id.tv_sheng, item.getName());
        }
    }
}
