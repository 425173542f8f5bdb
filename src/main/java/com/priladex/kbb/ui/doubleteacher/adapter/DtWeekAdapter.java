/*
 * Binds day entries to dt_week_item rows, one text label per day. An entry with status 1 is drawn
 * at 20 dip in fake bold, and any other status at 14 dip without bold. Tapping a label sends that
 * day's study_time as a string to the callback set with setVideoListener.
 */
package com.priladex.kbb.ui.DoubleTeacher.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.DoubleTeacher.activity.DoubleTeacherFirstActivity;
import com.priladex.kbb.ui.DoubleTeacher.bean.DoubleTeacherFirstBean;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class DtWeekAdapter extends BaseRecylerAdapter<DoubleTeacherFirstBean.DayBean> {

    private DoubleTeacherFirstActivity mContext;
    /**
     * One callback shared by all rows, assigned by setVideoListener.
     */
    private OnclickVideo clickVideo;

    public interface OnclickVideo {
        /**
         * The value passed in is the tapped day's study_time converted to text.
         */
        void clickVideo(String video_id);
    }

    public void setVideoListener(OnclickVideo clickVideo) {
        this.clickVideo = clickVideo;
    }

    public DtWeekAdapter(DoubleTeacherFirstActivity context, List<DoubleTeacherFirstBean.DayBean> datas) {
        super(context, datas, R.layout.dt_week_item);
        this.mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        TextView dt_monday = (TextView) holder.getView(R.id.dt_monday);

        dt_monday.setText(getItem(position).getTitle());
        if (getItem(position).getStatus() == 1) {
            // Both branches set size and boldness because a recycled label would otherwise keep
            // the style of the row it showed before.
            dt_monday.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            dt_monday.getPaint().setFakeBoldText(true);
        } else {
            dt_monday.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            dt_monday.getPaint().setFakeBoldText(false);
        }

        dt_monday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getItem runs at tap time, using the position captured when the label was bound.
                clickVideo.clickVideo(getItem(position).getStudy_time() + "");
            }
        });
    }
}
