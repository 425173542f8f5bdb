/*
 * Fills item_baby_listen rows from ListenRecommmend items in a BaseQuickAdapter list, setting the
 * title, description, play count and episode count, then loading the logo into the row's image
 * view.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.ListenRecommmend;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BabyListenAdapter extends BaseQuickAdapter<ListenRecommmend, BaseViewHolder> {
    private Context mContext;

    public BabyListenAdapter(@Nullable List<ListenRecommmend> data, Context context) {
        super(R.layout.item_baby_listen, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenRecommmend item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_content, item.getDesc());
        helper.setText(R.id.tv_play, item.getViews());
        helper.setText(R.id.tv_ji, item.getEpisodes());

        ImageView img = helper.getView(R.id.img);
        // The logo goes through GlideUtil.LoadImageBitmapQieJiao43 with the stored context and 10
        // as its numeric argument, the same call CanEatAdapter makes.
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, item.getLogo(), img);
    }
}
