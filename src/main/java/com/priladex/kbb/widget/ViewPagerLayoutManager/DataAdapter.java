/*
 * Adapts a list of CatesBean to a row of cards built in code: one fixed-size TextView per item
 * showing getName(), with clicks forwarded to a listener set from outside. The caller's list is
 * kept by reference, so changes to it show up only after the usual notify calls.
 */
package com.priladex.kbb.widget.ViewPagerLayoutManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priladex.kbb.ui.baby.bean.CatesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类轮播的适配器：每项一张写着分类名的圆角卡片，点击回调 OnItemClickListener
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

    private final List<CatesBean> mData;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public DataAdapter(List<CatesBean> data, Context context) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.mData = data == null ? new ArrayList<CatesBean>() : data;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Card size is given in dp and turned into pixels here; at density 3 a card is 330 by 180
        // px. Every card gets the same size, which ViewPagerLayoutManager relies on when it
        // measures only the first item.
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView card = new TextView(mContext);
        card.setLayoutParams(new RecyclerView.LayoutParams((int) (110 * density), (int) (60 * density)));
        card.setGravity(Gravity.CENTER);
        card.setTextColor(Color.WHITE);
        card.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        card.setMaxLines(2);
        GradientDrawable background = new GradientDrawable();
        // A new GradientDrawable for each card, so colour and corner radius are never shared
        // between views.
        background.setColor(Color.parseColor("#05C9BE"));
        background.setCornerRadius(8 * density);
        card.setBackground(background);
        return new ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(mData.get(position).getName());
        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Position is read at click time rather than captured at bind time, so it
                    // stays correct after items move. It can be RecyclerView.NO_POSITION while the
                    // item is being removed.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The item view is the TextView itself, so name and itemView are the same object.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView itemView) {
            super(itemView);
            this.name = itemView;
        }
    }
}
