package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

/**
 * 文章/档案详情下的配图：每行一张通栏图片
 */
public class NewArticleAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> images;
    private LayoutInflater inflater;

    public NewArticleAdapter(Context mContext, List<String> images) {
        this.mContext = mContext;
        this.images = images;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_article, viewGroup, false);
            holder = new ViewHolder();
            holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtil.LoadImage(mContext, images.get(i), holder.iv_pic);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_pic;
    }
}
