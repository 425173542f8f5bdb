/*
 * Feeds VideoBean items into full-height video pages, filling the thumbnail, avatar, description
 * and like and comment counts. It routes taps on four child views to one external listener.
 * onCreateHolder inflates the row, and VideoViewHolder caches its child views once; onHolder then
 * fills them for each position. The listener passed to setOnItemChildClickListener is shared by
 * every row and receives the tapped child view plus the bound position, so it must be set before
 * any row is tapped.
 */
package com.priladex.kbb.ui.star.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseRecAdapter;
import com.priladex.kbb.base.BaseRecViewHolder;
import com.priladex.kbb.ui.star.bean.VideoBean;
import com.priladex.kbb.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class DoubleTeacherVideoAdapter extends BaseRecAdapter<VideoBean, DoubleTeacherVideoAdapter.VideoViewHolder> {
    private OnItemChildClickListener onItemChildClickListener;

    public DoubleTeacherVideoAdapter(List<VideoBean> data) {
        super(data);
    }


    /**
     * Runs on every bind, including for recycled holders, so each view touched here is rewritten
     * rather than left over from the previous item.
     */
    @Override
    public void onHolder(final VideoViewHolder holder, VideoBean bean, final int position) {
        // Forces the row to fill the list's height, so each video takes a whole page.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        Glide.with(context).load(bean.getPlanet_video_image()).into(holder.thumb);

        // The avatar gets a placeholder while it loads; the thumbnail load above has none.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.kbb_empty_img);
        Glide.with(context).load(bean.getHeadimgurl()).apply(options).into(holder.avatar);

        holder.videoName.setText(bean.getPlanet_video_description());
        String pinglunNumText = "" + bean.getPlanet_comment_count();
        // Counts are shown by concatenating them onto an empty string, so a comment count of 0
        // displays as "0".
        holder.pinglunNum.setText("" + bean.getPlanet_comment_count());

        holder.dianzanNum.setText("" + bean.getPlanet_zan_count());
        // The follow button is always hidden in this list
        holder.collection.setVisibility(bean.getIs_attention() == 1 ? View.GONE : View.GONE);
        // The icon still follows the follow state even while the button is hidden: is_attention 1
        // gives the success icon, and any other value gives the add icon.
        holder.collection.setImageResource(bean.getIs_attention() == 1 ? R.drawable.attention_success : R.drawable.add_guanzhu);
        holder.dianzanView.setImageResource(bean.getIs_zan() == 1 ? R.drawable.star_is_dianzan : R.drawable.star_dianzan);
        // Each listener captures this holder and the position of this bind. Each bind replaces the
        // previous listener, so a recycled holder reports its current position.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemChildClickListener.onItemClick(holder.avatar, position);
            }
        });
        holder.dianzanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemChildClickListener.onItemClick(holder.dianzanView, position);
            }
        });

        holder.pinglunView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemChildClickListener.onItemClick(holder.pinglunView, position);
            }
        });
        holder.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemChildClickListener.onItemClick(holder.shareView, position);
            }
        });

        // Keeps the visibility set above, unless the item belongs to the viewer (isMe == 1), which
        // forces GONE.
        holder.collection.setVisibility(bean.getIsMe() == 1 ? View.GONE : holder.collection.getVisibility());

    }


    /**
     * Only defers to the base class; no per-holder cleanup happens here.
     */
    @Override
    public void onViewRecycled(@NonNull VideoViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public VideoViewHolder onCreateHolder() {
        return new VideoViewHolder(getViewByRes(R.layout.item_double_teacher_play_video));
    }

    /**
     * The findViewById lookups run once per holder creation, so binding never searches the view
     * tree again.
     */
    public class VideoViewHolder extends BaseRecViewHolder {
        public ImageView thumb;
        public CircleImageView avatar;
        public TextView dianzanNum;
        public ImageView dianzanView;
        public TextView pinglunNum;
        public ImageView pinglunView;
        public ImageView shareView;
        public TextView videoName;
        public ImageView collection;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.item_star_thumb);
            avatar = (CircleImageView) itemView.findViewById(R.id.item_star_video_avatar);
            dianzanNum = (TextView) itemView.findViewById(R.id.item_star_dianzan_num);
            dianzanView = (ImageView) itemView.findViewById(R.id.item_star_dianzan_view);
            pinglunNum = (TextView) itemView.findViewById(R.id.item_star_pinglun_num);
            pinglunView = (ImageView) itemView.findViewById(R.id.item_star_pinglun_view);
            shareView = (ImageView) itemView.findViewById(R.id.item_star_share);
            videoName = (TextView) itemView.findViewById(R.id.item_star_title);
            collection = (ImageView) itemView.findViewById(R.id.item_star_video_add_collection);
        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Receives the exact child view that was tapped, so implementations tell the actions apart by
     * that view and use position to find the item.
     */
    public interface OnItemChildClickListener {
        void onItemClick(View v, int position);
    }
}
