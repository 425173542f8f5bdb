/*
 * Adapter over a list of image URL strings, one picture per row under an article or dossier
 * detail. getItemLayout supplies the row layout, createHolder looks up the ImageView once per row
 * view, and bindHolder loads each string into it through GlideUtil.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseListAdapter;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

/**
 * 文章/档案详情下的配图：每行一张通栏图片
 */
public class NewArticleAdapter extends BaseListAdapter<String, NewArticleAdapter.ViewHolder> {

    public NewArticleAdapter(Context mContext, List<String> images) {
        super(mContext, images);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_new_article;
    }

    @Override
    protected ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
        return holder;
    }

    @Override
    protected void bindHolder(ViewHolder holder, String image) {
        // The string is passed on as-is, with no check for null or empty values.
        GlideUtil.LoadImage(mContext, image, holder.iv_pic);
    }

    static class ViewHolder {
        private ImageView iv_pic;
    }
}
