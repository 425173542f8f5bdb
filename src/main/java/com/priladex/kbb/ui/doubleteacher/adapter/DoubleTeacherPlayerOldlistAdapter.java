/*
 * Binds past-lesson entries to dt_oldlist_item rows on the player screen. Each row shows the
 * class, title, date with weekday and view count, and nests a five-column grid of the entry's
 * category_list, driven by a new DtOldlistItemAdapter. Tapping the dt_oldlist_ll image sends the
 * entry's study_time, converted to a string, to the OnclickVideo callback set with
 * setVideoListener.
 */
package com.priladex.kbb.ui.DoubleTeacher.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtOldListBean;
import com.priladex.kbb.ui.DoubleTeacher.projectionScreen.DoubleTeacherPlayerActivity;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class DoubleTeacherPlayerOldlistAdapter extends BaseRecylerAdapter<DtOldListBean.ListBean> {

    private DoubleTeacherPlayerActivity mContext;
    private DtOldlistItemAdapter mItemAdapter;
    /**
     * One callback shared by all rows, assigned by setVideoListener.
     */
    private OnclickVideo clickVideo;

    public interface OnclickVideo {
        /**
         * The value passed in is the tapped entry's study_time converted to text.
         */
        void clickVideo(String video_id);
    }

    public void setVideoListener(OnclickVideo clickVideo) {
        this.clickVideo = clickVideo;
    }

    public DoubleTeacherPlayerOldlistAdapter(DoubleTeacherPlayerActivity context, List<DtOldListBean.ListBean> datas) {
        super(context, datas, R.layout.dt_oldlist_item);
        this.mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        TextView dt_oldlist_class = (TextView) holder.getView(R.id.dt_oldlist_class);
        TextView dt_oldlist_title = (TextView) holder.getView(R.id.dt_oldlist_title);
        TextView dt_oldlist_date = (TextView) holder.getView(R.id.dt_oldlist_date);
        TextView dt_oldlist_views = (TextView) holder.getView(R.id.dt_oldlist_views);
        RecyclerView recycler_olditem_list = (RecyclerView) holder.getView(R.id.recycler_olditem_list);
        ImageView dt_oldlist_ll = (ImageView) holder.getView(R.id.dt_oldlist_ll);

        dt_oldlist_class.setText(getItem(position).getClassX());
        dt_oldlist_title.setText(getItem(position).getTitle());
        // Date and weekday are joined by two spaces; for example, "A" and "B" become "A  B".
        dt_oldlist_date.setText(getItem(position).getDate() + "  " + getItem(position).getWeek());
        // The view count followed by a fixed text suffix.
        dt_oldlist_views.setText(getItem(position).getViews() + "人观看");
        // A new inner adapter and GridLayoutManager are built on every bind, so a recycled row's
        // nested grid always shows the current entry's categories. mItemAdapter holds only the
        // most recently built adapter.
        mItemAdapter = new DtOldlistItemAdapter(mContext, getItem(position).getCategory_list());
        recycler_olditem_list.setLayoutManager(new GridLayoutManager(mContext, 5));
        recycler_olditem_list.setAdapter(mItemAdapter);

        dt_oldlist_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getItem runs when the image is tapped, using the position captured when the row
                // was bound.
                clickVideo.clickVideo(getItem(position).getStudy_time() + "");
            }
        });
    }
}
