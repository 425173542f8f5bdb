/*
 * Shows each image of one homework entry in a dialog list. Every WorkImagesBean is bound to the
 * recycler_dialog_assignment row, and Glide loads the bean's image URL into that row's ImageView.
 */
package com.priladex.kbb.ui.my.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.my.bean.HomeworkListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeworkDetailsDialogAdapter extends BaseQuickAdapter<HomeworkListBean.DayListBean.WorkListBean.WorkImagesBean, BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
    /**
     * Stores the context in the inherited mContext so that convert can pass it to Glide.with. The
     * row layout is fixed whatever list is given.
     */
    public HomeworkDetailsDialogAdapter(Context mContext, @Nullable List<HomeworkListBean.DayListBean.WorkListBean.WorkImagesBean> data) {
        super(R.layout.recycler_dialog_assignment, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkListBean.DayListBean.WorkListBean.WorkImagesBean item) {
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_image));
    }
}
