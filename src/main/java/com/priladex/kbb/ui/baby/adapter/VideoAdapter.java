/*
 * Fills video grid cells with a cover, a name and a play count taken from VideoBean items. The
 * BaseListAdapter base inflates item_video and builds a holder through createHolder, then calls
 * bindHolder for each item.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseListAdapter;
import com.priladex.kbb.ui.baby.bean.VideoBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

/**
 * 优学园视频宫格：封面、名称、播放次数
 */
public class VideoAdapter extends BaseListAdapter<VideoBean, VideoAdapter.ViewHolder> {

    public VideoAdapter(Context mContext, List<VideoBean> videoList) {
        super(mContext, videoList);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_video;
    }

    @Override
    protected ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.img = (ImageView) convertView.findViewById(R.id.img);
        holder.title = (TextView) convertView.findViewById(R.id.tv_title);
        holder.view = (TextView) convertView.findViewById(R.id.tv_view);
        return holder;
    }

    @Override
    protected void bindHolder(ViewHolder holder, VideoBean item) {
        holder.title.setText(item.getName());
        // view is an int, and joining it to a string keeps setText from reading it as a resource
        // id; 25 plays shows as "25次播放".
        holder.view.setText(item.getView() + "次播放");
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, item.getLitpic(), holder.img);
    }

    /**
     * Holds the three looked-up views, so bindHolder does not search the layout again on each
     * bind.
     */
    static class ViewHolder {
        ImageView img;
        TextView title;
        TextView view;
    }
}
