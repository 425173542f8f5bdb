/*
 * Binds album-type listening history entries into a fixed row layout. Glide loads the cover, and
 * the name, the description and a combined play-count and episode line are set as text. The delete
 * icon is registered as a child click, so the hosting screen must handle deletion through the
 * adapter's child click listener rather than an item click.
 */
package com.priladex.kbb.ui.my.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priladex.kbb.R;
import com.priladex.kbb.ui.my.bean.HistoryListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 收听历史（专辑）：封面、专辑名、简介、播放量和集数；右上角删除为子控件点击
 */
public class HistoryListenerAdapter extends BaseQuickAdapter<HistoryListBean, BaseViewHolder> {

    public HistoryListenerAdapter(int layoutResId, @Nullable List<HistoryListBean> data) {
        // 布局参数不使用，固定使用收听历史的布局
        super(R.layout.item_history_listener, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListBean item) {
        // The placeholder is shown while the cover is loading.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.kbb_empty_img);
        Glide.with(mContext).load(item.getLogo()).apply(options).into((ImageView) helper.getView(R.id.item_history_img));
        helper.setText(R.id.item_history_name, item.getName())
                .setText(R.id.item_history_desc, item.getDesc())
                .setText(R.id.item_history_count, item.getViews() + "次播放 · " + item.getEpisodes() + "集")
                .addOnClickListener(R.id.item_history_delete);
    }
}
