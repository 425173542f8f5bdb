/*
 * Binds each child bean to one item_address_detail row. The quick-adapter base class inflates the
 * layout and calls convert per bound item, and convert writes only the name.
 */
package com.priladex.kbb.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.mine.bean.child;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressDetailAdapter extends BaseQuickAdapter<child, BaseViewHolder> {

    private Context mContext;


    public AddressDetailAdapter(@Nullable List<child> data, Context mContext) {
        super(R.layout.item_address_detail, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final child item) {
        {
            // The detail row reuses the tv_sheng id, so both address layouts define a view with
            // that id.
            helper.setText(R.id.tv_sheng, item.getName());
        }
    }
}
