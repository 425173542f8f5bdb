/*
 * Binds recommended albums to rows of the featured list on the listen home screen, loading each
 * logo through Glide and setting the album name as the row title.
 */
package com.priladex.kbb.ui.listen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.listen.bean.ListenHomeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListenTodaySelectionAdapter extends BaseQuickAdapter<ListenHomeBean.RecommendBean, BaseViewHolder> {

    public ListenTodaySelectionAdapter(int layoutResId, @Nullable List<ListenHomeBean.RecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenHomeBean.RecommendBean item) {

        //加载图片
        RequestOptions options = new RequestOptions();
        // The placeholder fills the image view while the logo is fetched; a fresh options object
        // is built on each bind, and Glide.with(mContext) ties the load to that context's
        // lifecycle.
        options.placeholder(R.drawable.kbb_empty_img_long);
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(options)
                .into((ImageView) helper.getView(R.id.item_listen_today_selection_img));

        helper.setText(R.id.item_video_name, item.getName());
    }
}
