/*
 * Feeds VideoBean items into full-height video pages with follow, like, comment and share
 * controls, whose visibility depends on review status, follow state and ownership. onHolder
 * applies these rules in sequence, and later visibility writes override earlier ones. Every child
 * tap is reported to one shared listener with the tapped view and the bind position. The listener
 * must be set through setOnItemChildClickListener before rows are tapped.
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
import com.priladex.kbb.utils.OnMultiClickListener;
import com.priladex.kbb.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ListVideoAdapter extends BaseRecAdapter<VideoBean, ListVideoAdapter.VideoViewHolder> {
    private OnItemChildClickListener onItemChildClickListener;

    public ListVideoAdapter(List<VideoBean> data) {
        super(data);
    }


    /**
     * The order of writes decides the final state. The follow button is settled by the follow
     * state, then the own-video check, then isMe. The comment count and ll_view are hidden at the
     * end for every item.
     */
    @Override
    public void onHolder(final VideoViewHolder holder, VideoBean bean, final int position) {
        // For status 0 or 2 the action views are hidden; other statuses make them visible again,
        // so a recycled holder does not keep them hidden.
        if (bean.getPlanet_status() == 0 || bean.getPlanet_status() == 2) {
            holder.collection.setVisibility(View.GONE);
            holder.dianzanView.setVisibility(View.GONE);
            holder.dianzanNum.setVisibility(View.GONE);
            holder.pinglunView.setVisibility(View.GONE);
            holder.pinglunNum.setVisibility(View.GONE);
            holder.shareView.setVisibility(View.GONE);
            // This VISIBLE is later replaced by the GONE written to ll_view at the end of
            // onHolder.
            holder.ll_view.setVisibility(View.VISIBLE);
        } else {
            // The follow button and the comment count are not touched in this branch; lines
            // further down set both.
            holder.dianzanView.setVisibility(View.VISIBLE);
            holder.dianzanNum.setVisibility(View.VISIBLE);
            holder.pinglunView.setVisibility(View.VISIBLE);
            holder.shareView.setVisibility(View.VISIBLE);
        }
        // Forces the row to fill the list's height, so each video takes a whole page.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        Glide.with(context).load(bean.getPlanet_video_image()).into(holder.thumb);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.kbb_empty_img);
        Glide.with(context).load(bean.getHeadimgurl()).apply(options).into(holder.avatar);

        holder.videoName.setText(bean.getPlanet_video_description());
        holder.pinglunNum.setText("" + bean.getPlanet_comment_count());
        holder.dianzanNum.setText("" + bean.getPlanet_zan_count());
        // A follow tap reports holder.collection, so the listener can tell it apart from the other
        // actions.
        holder.collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemChildClickListener.onItemClick(holder.collection, position);
            }
        });
        // Overrides the GONE set for status 0 or 2. An item with is_attention 0 shows the button
        // with the add icon whatever its status.
        holder.collection.setVisibility(
                bean.getIs_attention() == 1 ? View.GONE : View.VISIBLE);
        holder.collection.setImageResource(bean.getIs_attention() == 1 ? R.drawable.attention_success : R.drawable.add_guanzhu);

        // No follow button on the logged-in user's own videos
        if((LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "").equals(""+bean.getUser_id())){
            // Both ids are turned into strings before comparing. For example, user ids 42 and 42
            // give "42".equals("42") and hide the button. This runs after the follow-state line,
            // so it wins over it.
            holder.collection.setVisibility(View.GONE);
        }

        holder.dianzanView.setImageResource(bean.getIs_zan() == 1 ? R.drawable.star_is_dianzan : R.drawable.star_dianzan);
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemChildClickListener.onItemClick(holder.avatar, position);
            }
        });
        // Like taps go through OnMultiClickListener instead of a plain listener; its callback
        // reports the like view the same way as the others.
        holder.dianzanView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onItemChildClickListener.onItemClick(holder.dianzanView, position);
            }
        });

        holder.pinglunView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemChildClickListener.onItemClick(holder.pinglunView, position);
            }
        });
      // A tap on ll_view reports pinglunView, so the listener handles it exactly like a tap on the
      // comment icon.
      holder.ll_view .setOnClickListener(new View.OnClickListener() {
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

        // isMe == 1 forces the button hidden; otherwise the result of the steps above stands.
        holder.collection.setVisibility(bean.getIsMe() == 1 ? View.GONE : holder.collection.getVisibility());
        // Applied to every item after all the branches above, so from this adapter the comment
        // count text and ll_view end up hidden.
        holder.pinglunNum.setVisibility(View.GONE);
        holder.ll_view.setVisibility(View.GONE);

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
        public LinearLayout ll_view;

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
            ll_view = itemView.findViewById(R.id.ll_view);
        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * StarHomeworkAdapter's setter also takes this interface type.
     */
    public interface OnItemChildClickListener {
        void onItemClick(View v, int position);
    }
}
