/*
 * Binds each category entry to a dt_oldlistitem_item cell that shows its title and an image loaded
 * through GlideUtil. Both past-lesson row adapters above create one of these for each row's
 * category_list and show it as a five-column grid.
 */
package com.priladex.kbb.ui.DoubleTeacher.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtOldListBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class DtOldlistItemAdapter extends BaseRecylerAdapter<DtOldListBean.ListBean.CategoryListBean> {

    /**
     * Context handed to GlideUtil; because it is a plain Context, adapters built for either
     * activity can pass their own.
     */
    private Context mContext;

    public DtOldlistItemAdapter(Context context, List<DtOldListBean.ListBean.CategoryListBean> datas) {
        super(context, datas, R.layout.dt_oldlistitem_item);
        this.mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        TextView dt_oldlistitem_titel = (TextView) holder.getView(R.id.dt_oldlistitem_titel);
        ImageView dt_oldlistitem_url = (ImageView) holder.getView(R.id.dt_oldlistitem_url);
        dt_oldlistitem_titel.setText(getItem(position).getTitle());
        // The image is requested again on every bind, so a recycled cell is given the current
        // entry's picture.
        GlideUtil.LoadImage(mContext, getItem(position).getImgurl(), dt_oldlistitem_url);
    }
}
