/*
 * Supplies image cells for a grid of img entries; HomeType3Adapter and HomeType4Adapter use it to
 * show a diary's pictures. Each cell inflates item_classify_third once and afterwards reuses its
 * ViewHolder from the view tag. Only oss_imgurl is read from each entry, and it is passed to
 * GlideUtil.LoadImageBitmapQieJiao11 with 10.
 */
package com.priladex.kbb.ui.baby.adapter;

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

public class HomePicAdapter extends BaseAdapter {

    private List<img> imgList;
    private Context mContext;
    private LayoutInflater inflater;
    private ViewHolder holder;
    public HomePicAdapter(Context mContext, List<img> imgList){
        this.mContext=mContext;
        this.imgList=imgList;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        // A null list reports 0 cells, so getView is never reached with it.
        if (imgList==null){
            return 0;
        }
        return imgList.size();
    }

    @Override
    public Object getItem(int position) {
        if (imgList==null){
            return null;
        }
        return imgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (imgList==null){
            return 0;
        }
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New cells are inflated with the grid as parent but not attached, leaving the grid to add
        // them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_classify_third, parent, false);
            holder = new ViewHolder();
            holder.pic = (ImageView) convertView.findViewById(R.id.third_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        img item = imgList.get(position);

        // An empty or null URL skips loading, so a recycled cell keeps the image it showed before.
        if (!TextUtils.isEmpty(item.getOss_imgurl())) {
            GlideUtil.LoadImageBitmapQieJiao11(mContext,10,item.getOss_imgurl(),holder.pic);
        }
        return convertView;
    }
    /**
     * Holds the single image view of a cell and is stored in the cell's tag.
     */
    static class ViewHolder {
        private ImageView pic;
    }
}
