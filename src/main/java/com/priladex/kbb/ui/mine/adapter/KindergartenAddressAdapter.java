/*
 * Binds each KindergartenAddressBean to one item_address row, the same layout AddressAdapter uses.
 * The quick-adapter base class calls convert for every bound item.
 */
package com.priladex.kbb.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.mine.bean.KindergartenAddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KindergartenAddressAdapter extends BaseQuickAdapter<KindergartenAddressBean, BaseViewHolder> {

    private Context mContext;
    private List<KindergartenAddressBean> data;


    public KindergartenAddressAdapter(@Nullable List<KindergartenAddressBean> data, Context mContext) {
        super(R.layout.item_address, data);
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final KindergartenAddressBean item) {
        {
            // Unlike AddressAdapter, the label comes from getText rather than getName. It is the
            // only bean field shown.
            helper.setText(R.id.tv_sheng, item.getText());
        }
    }
}
