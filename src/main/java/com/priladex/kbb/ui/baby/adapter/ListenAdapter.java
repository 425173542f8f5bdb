/*
 * Displays BabyMusicBean entries in a RecyclerView; each item_baby_listen_frag row shows the name,
 * the author and an image. The ViewHolder finds its views once, when it is created, and
 * onBindViewHolder fills them by position. Row taps are reported as positions to the listener
 * passed to setOnItemClickListener.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.bean.BabyMusicBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

public class ListenAdapter extends RecyclerView.Adapter<ListenAdapter.ViewHolder> {

    private Context mContext;
    private List<BabyMusicBean> mdata;
    /**
     * Holds a VideoDetailRecyclerViewAdapter.OnItemClickListener. While it is null, bound rows get
     * no click listener.
     */
    private VideoDetailRecyclerViewAdapter.OnItemClickListener mOnItemClickListener;

    public ListenAdapter(@Nullable List<BabyMusicBean> data, Context context) {
        this.mContext = context;
        this.mdata = data;

    }

    public interface OnItemClickListener {
        void onClick(int postion);
    }

    /**
     * Takes effect only for rows bound after this call, because onBindViewHolder reads the field
     * at bind time.
     */
    public void setOnItemClickListener(VideoDetailRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_baby_listen_frag, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.title.setText(mdata.get(position).getName());
        holder.content.setText(mdata.get(position).getAuthor());
        GlideUtil.LoadImageBitmapQieJiao11(mContext, 10, mdata.get(position).getImg_url(), holder.img);
        // item_xian is hidden only on the last row (with 3 songs, position 2) and is set visible
        // otherwise for recycled rows.
        if (mdata.size() - 1 == position) {
            holder.item_xian.setVisibility(View.GONE);
        } else {
            holder.item_xian.setVisibility(View.VISIBLE);
        }
        // The listener reports the position the row had when it was bound. Rows bound before a
        // listener was set keep no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // mdata is read directly, so the list passed to the constructor must not be null.
        return mdata.size();
    }

    /**
     * Looks up the image, item_xian, title, author and ll_click views once per holder, so binding
     * only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, item_xian;
        TextView title, content;
        LinearLayout ll_click;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            item_xian = (ImageView) itemView.findViewById(R.id.item_xian);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            ll_click = (LinearLayout) itemView.findViewById(R.id.ll_click);

        }
    }

}
