/*
 * Lists QuarterListBean episodes in a RecyclerView using the item_new_h row layout. The row at
 * position indext is drawn in the pink highlighted style and every other row in the plain style.
 * Clicks on a row's ll_view are passed to the OnItemClickListener as the position, so the listener
 * has to be set before binding, where the handler is attached. The highlight index is fixed when
 * the adapter is built, so a click does not move it within this class.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.bean.QuarterListBean;

import java.util.List;

/**
 * 视频期数
 */
public class VideoDetailRecyclerViewAdapter extends RecyclerView.Adapter<VideoDetailRecyclerViewAdapter.ViewHolder> {
    private Context mContext;
    private List<QuarterListBean> mdata;
    private OnItemClickListener mOnItemClickListener;
    private int indext;

    /**
     * The list is kept by reference and must be non-null by the time the RecyclerView reads the
     * item count.
     */
    public VideoDetailRecyclerViewAdapter(@Nullable List<QuarterListBean> data, Context context, int i) {
        this.mContext = context;
        this.indext = i;
        this.mdata = data;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public VideoDetailRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_h, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.title.setText(mdata.get(position).getEpisodes());
        holder.content.setText(mdata.get(position).getName());
        // Each branch sets the background and both text colours, so a recycled row never keeps the
        // other style. With indext 0 only the first row is pink.
        if (position == indext) {
            holder.ll_view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_pink_line));
            holder.title.setTextColor(0xffff537e);
            holder.content.setTextColor(0xffff537e);
        } else {
            holder.ll_view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_pink_round));
            holder.title.setTextColor(0xff333333);
            holder.content.setTextColor(0xff999999);
        }

        // The handler reports the position captured at bind time, and rows bound while no listener
        // is set get no handler.
        if (mOnItemClickListener != null) {
            holder.ll_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_view;
        TextView title;
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ll_view = itemView.findViewById(R.id.ll_view);
            this.title = itemView.findViewById(R.id.tv_title);
            this.content = itemView.findViewById(R.id.tv_content);
        }

    }

    public interface OnItemClickListener {
        void onClick(int pos);
    }


}
