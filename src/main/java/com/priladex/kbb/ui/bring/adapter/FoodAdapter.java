/*
 * Binds FoodSelectionBean items to item_jingxuan rows, showing the name, the description and a
 * picture loaded through GlideUtil.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.FoodSelectionBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoodAdapter extends BaseQuickAdapter<FoodSelectionBean, BaseViewHolder> {

    private Context mContext;
    private List<FoodSelectionBean> data;

    public FoodAdapter(@Nullable List<FoodSelectionBean> data, Context context) {
        // BaseQuickAdapter keeps the list and calls convert for each visible row; the data field
        // holds another reference to the same list.
        super(R.layout.item_jingxuan, data);
        this.mContext = context;
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, final FoodSelectionBean bean) {
        helper.setText(R.id.title, bean.getName());
        helper.setText(R.id.orn_sale, bean.getDesc());
        ImageView iv = helper.getView(R.id.homepage_grid_iv);
        // Same GlideUtil call, with argument 10, as the other food lists in this package.
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, bean.getOss_img(), iv);


    }

}
