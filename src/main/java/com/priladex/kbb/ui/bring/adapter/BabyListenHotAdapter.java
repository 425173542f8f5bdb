/*
 * Fills item_baby_listen_hot rows from ListenHot items with the name, the view count followed by a
 * fixed suffix, and the logo image.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.ListenHot;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BabyListenHotAdapter extends BaseQuickAdapter<ListenHot, BaseViewHolder> {
    private Context mContext;

    public BabyListenHotAdapter(@Nullable List<ListenHot> data, Context context) {
        super(R.layout.item_baby_listen_hot, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenHot item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv2_title, item.getViews()+"次播放");

        ImageView img = helper.getView(R.id.img);
        // Uses the QieJiao11 loader variant rather than QieJiao43, still with 10 as its numeric
        // argument.
        GlideUtil.LoadImageBitmapQieJiao11(mContext, 10, item.getLogo(), img);
    }
}
