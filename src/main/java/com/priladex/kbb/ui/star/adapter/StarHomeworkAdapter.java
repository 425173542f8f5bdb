/*
 * Shows VideoBean items as full-height pages with only a thumbnail, an avatar and a description.
 * Every action view is hidden once, when the holder is created, and onHolder never changes
 * visibility. It inflates the same item_star_video layout as ListVideoAdapter. Its setter takes
 * ListVideoAdapter.OnItemChildClickListener, not the interface nested here.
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
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class StarHomeworkAdapter extends BaseRecAdapter<VideoBean, StarHomeworkAdapter.VideoViewHolder> {
    private ListVideoAdapter.OnItemChildClickListener onItemChildClickListener;

    public StarHomeworkAdapter(List<VideoBean> data) {
        super(data);
    }


    @Override
    public void onHolder(final VideoViewHolder holder, VideoBean bean, final int position) {
        // Forces the row to fill the list's height, so each video takes a whole page.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        Glide.with(context).load(bean.getPlanet_video_image()).into(holder.thumb);

        // Loads the avatar through ShanImageLoader.cornerWith11 with 0 as the last argument, where
        // StarMeVideoAdapter passes a dip-converted value.
        ShanImageLoader.cornerWith11(context, bean.getHeadimgurl(), holder.avatar, 0);
        holder.videoName.setText(bean.getPlanet_video_description());

    }


    @Override
    public void onViewRecycled(@NonNull VideoViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public VideoViewHolder onCreateHolder() {
        return new VideoViewHolder(getViewByRes(R.layout.item_star_video));
    }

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
        public View shareTv;

        /**
         * Visibility is set only here. Because onHolder never calls setVisibility, these views
         * stay hidden across rebinds and recycling. The share-text view is hidden too, though
         * ListVideoAdapter's holder never looks it up.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.item_star_thumb);
            avatar = itemView.findViewById(R.id.item_star_video_avatar);
            dianzanNum = itemView.findViewById(R.id.item_star_dianzan_num);
            dianzanNum.setVisibility(View.GONE);
            dianzanView = itemView.findViewById(R.id.item_star_dianzan_view);
            dianzanView.setVisibility(View.GONE);
            pinglunNum = itemView.findViewById(R.id.item_star_pinglun_num);
            pinglunNum.setVisibility(View.GONE);
            pinglunView = itemView.findViewById(R.id.item_star_pinglun_view);
            pinglunView.setVisibility(View.GONE);
            shareView = itemView.findViewById(R.id.item_star_share);
            shareView.setVisibility(View.GONE);
            videoName = itemView.findViewById(R.id.item_star_title);

            collection = itemView.findViewById(R.id.item_star_video_add_collection);
            collection.setVisibility(View.GONE);

            shareTv = itemView.findViewById(R.id.item_star_share_text);
            shareTv.setVisibility(View.GONE);
        }
    }

    /**
     * Stores a listener of ListVideoAdapter's interface type.
     */
    public void setOnItemChildClickListener(ListVideoAdapter.OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public interface OnItemChildClickListener {
        void onItemClick(View v, int position);
    }
}
