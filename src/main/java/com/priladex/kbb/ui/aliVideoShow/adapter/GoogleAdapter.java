/*
 * Binds GoogleBean video entries into google_video_item rows through BaseRecylerAdapter. Each row
 * shows the nickname, view count, contestant number, cover, round avatar and an HTML-styled
 * activity title. Whether kindergarten_name is null switches the row between a group entry and an
 * individual entry. Tapping the row container hands the entry's video id to the OnclickVideo
 * listener set with setVideoListener.
 */
package com.priladex.kbb.ui.aliVideoShow.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.aliVideoShow.activity.GoogleActivity;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class GoogleAdapter extends BaseRecylerAdapter<GoogleBean> {
    private OnclickVideo clickVideo;
    private GoogleActivity mContext;

    public GoogleAdapter(GoogleActivity mContext, List<GoogleBean> list) {
        super(mContext, list, R.layout.google_video_item);
        this.mContext=mContext;
    }

    public interface OnclickVideo{
        void clickVideo(String fileId);
    }

    public void setVideoListener(OnclickVideo clickVideo){
        this.clickVideo = clickVideo;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {

        final TextView  tv_title = (TextView)holder.getView(R.id.tv_title);
        final TextView  video_views = (TextView)holder.getView(R.id.video_views);
        final TextView  video_name = (TextView)holder.getView(R.id.video_name);
        final TextView  video_number = (TextView)holder.getView(R.id.video_number);
        final TextView  kindergarten_name = (TextView)holder.getView(R.id.kindergarten_name);
        final TextView  video_nickname = (TextView)holder.getView(R.id.video_nickname);
        ImageView  img = (ImageView)holder.getView(R.id.img);
        final ImageView  img_litpic = (ImageView)holder.getView(R.id.img_litpic);
        LinearLayout ll_view=(LinearLayout)holder.getView(R.id.ll_view);
        // The item is read at tap time through getItem(position), and clickVideo is called
        // directly, so a listener must be set before rows can be tapped.
        ll_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickVideo.clickVideo(getItem(position).getKindergarten_activity_video_id());
            }
        });
        video_nickname.setText(getItem(position).getNickname());
        // A view count of 120 shows as "120次".
        video_views.setText(getItem(position).getViews()+"次");
        video_number.setText("选手编号："+getItem(position).getNumber());
        // Only null means there is no kindergarten. Null hides the kindergarten line and labels
        // the name "参赛团体：". Any non-null value, even an empty one, shows "幼儿园：" plus the value and
        // labels the name "参赛者：".
        if(getItem(position).getKindergarten_name()==null){
            kindergarten_name.setVisibility(View.GONE);
            video_name.setText("参赛团体："+getItem(position).getName());
        }else{
            kindergarten_name.setVisibility(View.VISIBLE);
            kindergarten_name.setText("幼儿园："+getItem(position).getKindergarten_name());
            video_name.setText("参赛者："+getItem(position).getName());
        }

        // activity_name_style carries HTML markup rendered by Html.fromHtml. A null or empty value
        // clears the title so a recycled row shows no old title.
        if(TextUtils.isEmpty(getItem(position).getActivity_name_style())){
            tv_title.setText("");
        }else{
            tv_title.setText(Html.fromHtml(getItem(position).getActivity_name_style()));
        }
        GlideUtil.LoadImageMoren(mContext,getItem(position).getLitpic(),img_litpic);
        GlideUtil.LoadImageCircle(mContext,getItem(position).getHeadimg_url(),img);
    }
}
