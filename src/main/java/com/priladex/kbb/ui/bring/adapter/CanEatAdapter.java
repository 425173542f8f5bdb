/*
 * Renders CanEatBean items into item_caneat cells, using the name as the title and loading oss_img
 * through GlideUtil.LoadImageBitmapQieJiao43 with 10 as its numeric argument.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.CanEatBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CanEatAdapter extends BaseQuickAdapter<CanEatBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Keeps the same list reference passed to the base adapter; convert itself reads only the item
     * it is handed.
     */
    private List<CanEatBean> list;

    public CanEatAdapter(@Nullable List<CanEatBean> data, Context context) {
        super(R.layout.item_caneat, data);
        this.mContext = context;
        this.list = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, CanEatBean o) {
        helper.setText(R.id.title, o.getName());
        ImageView imageView = helper.getView(R.id.homepage_grid_iv);
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, o.getOss_img(), imageView);
    }
}
