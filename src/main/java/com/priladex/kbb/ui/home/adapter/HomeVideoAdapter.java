/*
 * Binds ranking sections, each showing the section's category name above a two-column grid of its
 * videos. The grid is driven by a new HomeVideoChildAdapter on each bind, and the first row also
 * loads the home_tag_2 icon.
 */
package com.priladex.kbb.ui.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.aliyun.demo.importer.media.WrapContentGridLayoutManager;
import com.priladex.kbb.R;
import com.priladex.kbb.ui.home.HomeBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeVideoAdapter extends BaseQuickAdapter<HomeBean.RankingListBean, BaseViewHolder> {

    public HomeVideoAdapter(int layoutResId, @Nullable List<HomeBean.RankingListBean> data, Context context) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.RankingListBean item) {
        helper.setText(R.id.item_home_videos_name, item.getCategory_name());
        RecyclerView recyclerView = helper.getView(R.id.item_home_video_recycler);
        // A new layout manager and child adapter are built on every bind, which replaces whatever
        // the nested list held for the previous item.
        WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        HomeVideoChildAdapter adapter = new HomeVideoChildAdapter(R.layout.item_home_video,item.getVideo_list());
        recyclerView.setAdapter(adapter);
        // Only the first row loads this icon; other rows leave the icon view untouched.
        if (helper.getAdapterPosition() == 0) {
            Glide.with(mContext).load(R.drawable.home_tag_2).into((ImageView) helper.getView(R.id.iv_home_icon));
        }

    }
}
