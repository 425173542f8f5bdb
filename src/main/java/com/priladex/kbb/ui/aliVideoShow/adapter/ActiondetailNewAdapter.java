/*
 * Fills item_actionvideo rows for GoogleBean video entries through BaseRecylerAdapter's convert
 * hook. Each bind looks up the row's views, sets the title and nickname only when they are
 * non-empty, and loads the cover and a round avatar. It also shows award badges on the first three
 * layout positions. Tapping the cover passes the entry's video id to the OnclickVideo listener
 * registered with setVideoListener.
 */
package com.priladex.kbb.ui.aliVideoShow.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.aliVideoShow.activity.ActiondetailsActivity;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class ActiondetailNewAdapter extends BaseRecylerAdapter<GoogleBean> {
    private OnclickVideo clickVideo;
    private ActiondetailsActivity mContext;
    /**
     * These public view fields are reassigned on every convert call, so after a bind they point
     * only at the views of the row bound last.
     */
    public TextView tv_title,action_name;
    public ImageView img,action_award,action_img;
    public ActiondetailNewAdapter(ActiondetailsActivity mContext,List<GoogleBean> list) {
        super(mContext, list, R.layout.item_actionvideo);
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
        tv_title=(TextView)holder.getView(R.id.tv_title);
        action_name=(TextView)holder.getView(R.id.action_name);
        img=(ImageView)holder.getView(R.id.img);
        action_award=(ImageView)holder.getView(R.id.action_award);
        action_img=(ImageView)holder.getView(R.id.action_img);
        if(!TextUtils.isEmpty(getItem(position).getVideo_name())){
            tv_title.setText(getItem(position).getVideo_name());
        }
        if(!TextUtils.isEmpty(getItem(position).getNickname())){
            action_name.setText(getItem(position).getNickname());
        }
        GlideUtil.LoadImageMoren(mContext,getItem(position).getLitpic(),img);
        GlideUtil.LoadImageCircle(mContext,getItem(position).getHeadimg_url(),action_img);
        // The rank badge follows the holder's layout position rather than the position argument.
        // Rows 0, 1 and 2 get award_01, award_02 and award_03, and every other row hides the badge
        // so a recycled holder does not keep one.
        if(holder.getLayoutPosition()==0){
            action_award.setBackground(mContext.getDrawable(R.drawable.award_01));
            action_award.setVisibility(View.VISIBLE);
        }else if(holder.getLayoutPosition()==1){
            action_award.setBackground(mContext.getDrawable(R.drawable.award_02));
            action_award.setVisibility(View.VISIBLE);
        }else if(holder.getLayoutPosition()==2){
            action_award.setBackground(mContext.getDrawable(R.drawable.award_03));
            action_award.setVisibility(View.VISIBLE);
        }else{
            action_award.setVisibility(View.GONE);
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up at tap time, and clickVideo is called directly, so
                // setVideoListener must be called before any cover is tapped.
                clickVideo.clickVideo(getItem(position).getKindergarten_activity_video_id());
            }
        });
    }


}
