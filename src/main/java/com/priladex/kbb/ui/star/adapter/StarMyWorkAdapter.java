/*
 * Binds each VideoBean to an item_star_video row in a RecyclerView. It loads the cover and author
 * avatar with Glide, fills in the description and the like and comment counts, and shows or hides
 * the interaction controls from the bean's status, follow and ownership flags. Taps on the follow
 * button, avatar, like, comment, add-comment and share views all go to one
 * OnItemChildClickListener with the tapped view and the row position, so the host tells the
 * actions apart by view. The listener has to be set through setOnItemChildClickListener before any
 * row is tapped.
 */
package com.priladex.kbb.ui.star.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseRecAdapter;
import com.priladex.kbb.base.BaseRecViewHolder;
import com.priladex.kbb.ui.star.bean.VideoBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class StarMyWorkAdapter extends BaseRecAdapter<VideoBean, StarMyWorkAdapter.VideoViewHolder> {

    private OnItemChildClickListener onItemChildClickListener;

    public StarMyWorkAdapter(List<VideoBean> data) {
        super(data);
    }

    @Override
    public void onHolder(final VideoViewHolder holder, VideoBean data, final int position) {
        // A planet_status of 0 or 2 hides every interaction control. The else branch restores
        // them for a recycled holder (the follow button is reset further down).
        if (data.getPlanet_status() == 0 || data.getPlanet_status() == 2) {
            holder.collection.setVisibility(View.GONE);
            holder.dianzanView.setVisibility(View.GONE);
            holder.dianzanNum.setVisibility(View.GONE);
            holder.pinglunView.setVisibility(View.GONE);
            holder.pinglunNum.setVisibility(View.GONE);
            holder.shareView.setVisibility(View.GONE);
            holder.ll_view.setVisibility(View.GONE);
            holder.item_star_share_text.setVisibility(View.GONE);
        } else {
            holder.dianzanView.setVisibility(View.VISIBLE);
            holder.dianzanNum.setVisibility(View.VISIBLE);
            holder.pinglunView.setVisibility(View.VISIBLE);
            holder.pinglunNum.setVisibility(View.VISIBLE);
            holder.shareView.setVisibility(View.VISIBLE);
            holder.ll_view.setVisibility(View.VISIBLE);
            holder.item_star_share_text.setVisibility(View.VISIBLE);
        }
        /***
         * 设置条目高度
         */
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The cover has no placeholder, while the avatar below gets kbb_empty_img to show until
        // its image loads.
        Glide.with(context)
                .load(data.getPlanet_video_image())
                .into(holder.thumb);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.kbb_empty_img);
        Glide.with(context).load(data.getHeadimgurl()).apply(requestOptions)
                .into(holder.avatar);
        holder.videoName.setText(data.getPlanet_video_description());
        // Concatenating with an empty string turns the counts into text for setText, whatever
        // their type.
        holder.pinglunNum.setText(data.getPlanet_comment_count() + "");
        holder.dianzanNum.setText(data.getPlanet_zan_count() + "");
        // Every listener here reports the position passed to this bind, not a position looked up
        // at tap time.
        holder.collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChildClickListener.onItemClick(holder.collection, position);
            }
        });
        // This overrides the hiding done by the planet_status check above: is_attention 1 hides
        // the follow button and anything else shows it. The user-id check below and the isMe check
        // at the end can only hide it further, so is_attention 0 with isMe 1 still ends GONE.
        holder.collection.setVisibility(data.getIs_attention() == 1 ? View.GONE : View.VISIBLE);
        holder.collection.setImageResource(data.getIs_attention() == 1 ? R.drawable.attention_success : R.drawable.add_guanzhu);
        // Both ids are turned into strings before comparing, so the check works even if the two
        // getters return different types; a match means the viewer owns the video and cannot
        // follow themself.
        if (("" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()).equals(("" + data.getUser_id()))) {
            holder.collection.setVisibility(View.GONE);
        }
        // The like icon is set on every bind so a recycled holder does not keep the previous row's
        // state.
        holder.dianzanView.setImageResource(data.getIs_zan() == 1 ? R.drawable.star_is_dianzan : R.drawable.star_dianzan);
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChildClickListener.onItemClick(holder.avatar, position);
            }
        });

        holder.dianzanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChildClickListener.onItemClick(holder.dianzanView, position);
            }
        });
        holder.pinglunView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChildClickListener.onItemClick(holder.pinglunView, position);
            }
        });
        // The add-comment text reports pinglunView rather than itself, so the listener treats it
        // exactly like a tap on the comment icon.
        holder.star_home_work_add_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChildClickListener.onItemClick(holder.pinglunView, position);
            }
        });

        holder.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemChildClickListener.onItemClick(holder.shareView, position);
            }
        });
        // isMe 1 hides the button; otherwise its visibility is left as the steps above decided.
        holder.collection.setVisibility(data.getIsMe() == 1 ? View.GONE : holder.collection.getVisibility());
    }

    @Override
    public void onViewRecycled(@NonNull VideoViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public VideoViewHolder onCreateHolder() {
        // The layout is inflated through the base adapter's getViewByRes, and the holder caches
        // its child views.
        VideoViewHolder videoViewHolder = new VideoViewHolder(getViewByRes(R.layout.item_star_video));
        return videoViewHolder;
    }

    /**
     * Its fields are looked up once in the constructor and reused on every bind of this holder.
     */
    public class VideoViewHolder extends BaseRecViewHolder {

        public LinearLayout ll_view;
        public TextView pinglunNum, dianzanNum, videoName, item_star_share_text;
        public CircleImageView avatar;
        public ImageView thumb, dianzanView, pinglunView, shareView, collection;
        public TextView star_home_work_add_comment;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.thumb = itemView.findViewById(R.id.item_star_thumb);
            this.avatar = itemView.findViewById(R.id.item_star_video_avatar);
            this.dianzanNum = itemView.findViewById(R.id.item_star_dianzan_num);
            this.dianzanView = itemView.findViewById(R.id.item_star_dianzan_view);
            this.pinglunNum = itemView.findViewById(R.id.item_star_pinglun_num);
            this.pinglunView = itemView.findViewById(R.id.item_star_pinglun_view);
            this.shareView = itemView.findViewById(R.id.item_star_share);
            this.videoName = itemView.findViewById(R.id.item_star_title);
            this.collection = itemView.findViewById(R.id.item_star_video_add_collection);
            this.star_home_work_add_comment = itemView.findViewById(R.id.star_home_work_add_comment);
            this.ll_view = itemView.findViewById(R.id.ll_view);
            this.item_star_share_text = itemView.findViewById(R.id.item_star_share_text);
        }
    }


    /**
     * Only one listener is held, and a later call replaces it.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public interface OnItemChildClickListener {
        void onItemClick(View view, int position);
    }
}
