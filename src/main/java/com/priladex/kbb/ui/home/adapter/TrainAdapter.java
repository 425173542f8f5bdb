/*
 * Binds each category row of the home training list: it sets the row title, shows or hides the
 * lianjie view, and fills a nested horizontal RecyclerView with the row's child items through
 * HomeTrainChildAdapter. Each bind creates a new layout manager and child adapter, so a recycled
 * row never keeps the children of the row it showed before.
 */
package com.priladex.kbb.ui.home.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.home.HomeBean;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TrainAdapter extends BaseQuickAdapter<HomeBean.CategoryListBeanX,BaseViewHolder> {

    public TrainAdapter(int layoutResId, @Nullable List<HomeBean.CategoryListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.CategoryListBeanX item) {
        helper.setText(R.id.item_home_train_videos_name,item.getColumn_name());
        // lianjie is hidden only when the holder's adapter position equals mData.size(), and that
        // position counts any rows BaseQuickAdapter puts before the data. In every other case
        // lianjie is visible.
        helper.getView(R.id.lianjie).setVisibility(helper.getAdapterPosition() == mData.size() ? View.GONE :View.VISIBLE);
        RecyclerView item_home_train_video_recycler = helper.getView(R.id.item_home_train_video_recycler);
        // The arguments give a horizontal orientation with no reversed order, so the child items
        // scroll sideways inside the vertical parent list.
        item_home_train_video_recycler.setLayoutManager(new WrapContentLinearLayoutManager(mContext,LinearLayout.HORIZONTAL,false));
        HomeTrainChildAdapter courseAdapter = new HomeTrainChildAdapter(R.layout.item_home_train_child,item.getCategory_list());
        item_home_train_video_recycler.setAdapter(courseAdapter);
    }
}
