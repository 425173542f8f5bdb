/*
 * Fills recipe grid cells with an image, a name and a description taken from FoodSelectionBean
 * items. It uses the same BaseListAdapter flow as the video grid: item_yyss is inflated,
 * createHolder looks the views up, and bindHolder fills them for each item.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseListAdapter;
import com.priladex.kbb.ui.bring.bean.FoodSelectionBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

/**
 * 有营有熟（精选食谱）宫格
 */
public class YYSSAdapter extends BaseListAdapter<FoodSelectionBean, YYSSAdapter.ViewHolder> {

    public YYSSAdapter(Context mContext, List<FoodSelectionBean> foodList) {
        super(mContext, foodList);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_yyss;
    }

    @Override
    protected ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.img = (ImageView) convertView.findViewById(R.id.img);
        holder.title = (TextView) convertView.findViewById(R.id.tv_title);
        holder.desc = (TextView) convertView.findViewById(R.id.tv_desc);
        return holder;
    }

    @Override
    protected void bindHolder(ViewHolder holder, FoodSelectionBean info) {
        // A null or empty name or description becomes an empty string, so a recycled cell never
        // keeps the text of the item it showed before.
        holder.title.setText(TextUtils.isEmpty(info.getName()) ? "" : info.getName());
        holder.desc.setText(TextUtils.isEmpty(info.getDesc()) ? "" : info.getDesc());
        // The image URL is oss_img, and it is passed to GlideUtil without a check here.
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, info.getOss_img(), holder.img);
    }

    /**
     * Caches the image and the two text views of one cell.
     */
    static class ViewHolder {
        ImageView img;
        TextView title;
        TextView desc;
    }
}
