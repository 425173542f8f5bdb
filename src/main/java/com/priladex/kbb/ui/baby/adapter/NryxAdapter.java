/*
 * Binds VideoBean items to RecyclerView rows that show a thumbnail, the name and a play-count
 * line, with extra markers that depend on a row's position. The first row shows the tv_new badge
 * and the last row hides its item_xian view, while every other row does the reverse. Row clicks
 * reach the caller only through OnItemClickListener, which must be set before rows are bound
 * because the click handler is attached during binding.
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
import com.priladex.kbb.ui.baby.bean.VideoBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

public class NryxAdapter extends RecyclerView.Adapter<NryxAdapter.ViewHolder> {
    private Context mContext;
    private List<VideoBean> mdata;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list is kept by reference and must be non-null before the RecyclerView asks for the item
     * count.
     */
    public NryxAdapter(@Nullable List<VideoBean> data, Context context) {
        this.mContext = context;
        this.mdata = data;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public NryxAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nryx, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(mdata.get(position).getName());
        // Appends a fixed text suffix to the view count, so a count of 120 shows as 120 followed
        // by that suffix.
        holder.view.setText(mdata.get(position).getView() + "次播放");
        // Loads the litpic image into img through GlideUtil, passing the value 10 alongside the
        // URL.
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, mdata.get(position).getLitpic(), holder.img);

        // With 5 items only position 4 matches, so the last row hides item_xian and the others
        // show it.
        if (mdata.size() - 1 == position) {
            holder.item_xian.setVisibility(View.GONE);
        } else {
            holder.item_xian.setVisibility(View.VISIBLE);
        }
        // A listener set after a row is bound is not attached to that row until it is bound again.
        // The reported position is the one captured at bind time.
        if (mOnItemClickListener != null) {
            holder.ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onClick(position);
                }
            });
        }
        if (position == 0) {
            holder.tv_new.setVisibility(View.VISIBLE);
        } else {
            holder.tv_new.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView item_xian;
        TextView title;
        TextView view;
        LinearLayout ll_click;
        TextView tv_new;


        public ViewHolder(View itemView) {
            super(itemView);
            this.img = itemView.findViewById(R.id.img);
            this.item_xian = itemView.findViewById(R.id.item_xian);
            this.title = itemView.findViewById(R.id.tv_title);
            this.view = itemView.findViewById(R.id.tv_view);
            this.ll_click = itemView.findViewById(R.id.ll_click);
            this.tv_new = itemView.findViewById(R.id.tv_new);

        }

    }

    public interface OnItemClickListener {
        void onClick(int pos);
    }


}
