/*
 * Supplies one ImageView per entry of an img list to a grid, loading each non-empty img URL
 * through GlideUtil and reusing inflated cells with the view-holder pattern.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.bean.img;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

public class InteractionDetailAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context mContext;
    private List<img> imgList;

    public InteractionDetailAdapter(Context context, List<img> imgList) {
        this.mContext = context;
        this.imgList = imgList;
        //初始化辅助类
        this.inflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so the grid never asks getView for a position.
        if (imgList == null)
            return 0;
        return imgList.size();
    }

    @Override
    public Object getItem(int i) {
        if (imgList == null)
            return null;
        return imgList.get(i);
    }

    @Override
    public long getItemId(int i) {
        if (imgList == null)
            return 0;
        // The position itself serves as the id.
        return i;
    }

    /**
     * Shared across calls rather than local; it only holds the holder of the cell being bound.
     */
    private ViewHolder holder;

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // A new cell is inflated and its holder stored as the tag; a recycled cell returns its
        // tagged holder, so findViewById runs once per cell.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_interaction_detial, viewGroup, false);
            holder = new ViewHolder();
            holder.pic = (ImageView) convertView.findViewById(R.id.third_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        img img = imgList.get(i);
        // Empty URLs are not passed to GlideUtil.
        if (!TextUtils.isEmpty(img.getImg())) {
            GlideUtil.LoadImageMoren(mContext,img.getImg(),holder.pic);
        }
        return convertView;

    }
    static class ViewHolder
    {
        private ImageView pic;

    }

}
