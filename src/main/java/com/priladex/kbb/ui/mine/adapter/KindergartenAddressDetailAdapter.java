/*
 * Binds each children bean to one item_address_detail row. convert writes the bean's getText value
 * into tv_sheng, and the quick-adapter base class handles inflation and recycling.
 */
package com.priladex.kbb.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.mine.bean.children;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KindergartenAddressDetailAdapter extends BaseQuickAdapter<children, BaseViewHolder> {

    private Context mContext;


    public KindergartenAddressDetailAdapter(@Nullable List<children> data, Context mContext) {
        super(R.layout.item_address_detail, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final children item) {
        {
            // Only the text field is shown.
            helper.setText(R.id.tv_sheng, item.getText());
        }
    }
}
