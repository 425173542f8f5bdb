package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.bean.VideoBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

/**
 * 优学园视频宫格：封面、名称、播放次数
 */
public class VideoAdapter extends BaseAdapter {

    private Context mContext;
    private List<VideoBean> videoList;
    private LayoutInflater inflater;

    public VideoAdapter(Context mContext, List<VideoBean> videoList) {
        this.mContext = mContext;
        this.videoList = videoList;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        return videoList == null ? 0 : videoList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoList == null ? null : videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_video, viewGroup, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.view = (TextView) convertView.findViewById(R.id.tv_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoBean item = videoList.get(i);
        holder.title.setText(item.getName());
        holder.view.setText(item.getView() + "次播放");
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, item.getLitpic(), holder.img);
        return convertView;
    }

    static class ViewHolder {
        ImageView img;
        TextView title;
        TextView view;
    }
}
