/*
 * Binds GoogleBean entries into minehome_item cells via BaseRecylerAdapter. Each cell shows the
 * video name and cover and switches between two overlay icons depending on status. Tapping the
 * cover sends the video id to the OnclickVideo listener set through setVideoListener.
 */
package com.priladex.kbb.ui.aliVideoShow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.aliVideoShow.activity.MinehomeActivity;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class MinehomeAdapter extends BaseRecylerAdapter<GoogleBean> {
    private OnclickVideo clickVideo;
    private MinehomeActivity mContext;

    public MinehomeAdapter(MinehomeActivity mContext, List<GoogleBean> list) {
        super(mContext, list, R.layout.minehome_item);
        this.mContext=mContext;
    }

    public interface OnclickVideo{
        void clickVideo(String fileId);
    }

    public void setVideoListener(OnclickVideo clickVideo){
        this.clickVideo = clickVideo;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ImageView  minehome_litpic=(ImageView) holder.getView(R.id.minehome_litpic);
        ImageView  minehome_guanzhu=(ImageView) holder.getView(R.id.minehome_guanzhu);
        ImageView  minehome_playicon=(ImageView) holder.getView(R.id.minehome_playicon);
        TextView  minehome_name=(TextView) holder.getView(R.id.minehome_name);
        minehome_name.setText(getItem(position).getVideo_name());
        GlideUtil.LoadImageMoren(mContext,getItem(position).getLitpic(),minehome_litpic);
        // Status "0" shows minehome_guanzhu and hides the play icon, and any other value does the
        // reverse. So exactly one overlay is visible per cell, including in recycled cells.
        if(getItem(position).getStatus().equals("0")){
            minehome_guanzhu.setVisibility(View.VISIBLE);
            minehome_playicon.setVisibility(View.GONE);
        }else{
            minehome_guanzhu.setVisibility(View.GONE);
            minehome_playicon.setVisibility(View.VISIBLE);
        }
        minehome_litpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read at tap time, and clickVideo is called directly, so a listener
                // must be registered before the cover is tapped.
                clickVideo.clickVideo(getItem(position).getKindergarten_activity_video_id());
            }
        });

    }
}
