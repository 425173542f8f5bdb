/*
 * Shows class names as a list of shenfen_item text rows and highlights the row whose name equals
 * the string given to the constructor. The default text colours of the first bound row are saved
 * so that rows without a match can be reset after recycling. Tapping a name sends its
 * teacher_video_class_id and name to the callback set with setVideoListener.
 */
package com.priladex.kbb.ui.DoubleTeacher.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtOldListBean;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class DtOldClassAdapter extends BaseRecylerAdapter<DtOldListBean.ClassArrayBean> {
    private ColorStateList mNormalColors;
    /**
     * Compared by equals with each item's name; the row that matches is drawn in main_color.
     */
    private String mlayoutId;
    private Context mContext;
    private OnclickVideo clickVideo;

    public interface OnclickVideo {
        void clickVideo(String video_id, String name);
    }

    public void setVideoListener(OnclickVideo clickVideo) {
        this.clickVideo = clickVideo;
    }

    public DtOldClassAdapter(Context context, List<DtOldListBean.ClassArrayBean> datas, String layoutId) {
        super(context, datas, R.layout.shenfen_item);
        this.mlayoutId = layoutId;
        this.mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        TextView shenfen_name = (TextView) holder.getView(R.id.shenfen_name);

        shenfen_name.setText(getItem(position).getName());
        // Captured once, from the first row bound and before any highlight is applied, so it holds
        // the layout's default colours.
        if (mNormalColors == null) {
            mNormalColors = shenfen_name.getTextColors();
        }

        if (mlayoutId.equals(getItem(position).getName())) {
            shenfen_name.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            // The saved colours are restored here because a recycled view may still carry the
            // highlight from an earlier item.
            shenfen_name.setTextColor(mNormalColors);
        }
        shenfen_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getItem runs at tap time, using the position captured when the row was bound.
                clickVideo.clickVideo(getItem(position).getTeacher_video_class_id(), getItem(position).getName());
            }
        });
    }
}
