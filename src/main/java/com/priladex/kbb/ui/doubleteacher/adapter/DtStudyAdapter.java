/*
 * Binds study entries to dt_study_item rows on the first double-teacher screen. Each row shows the
 * category name, name, view count and a cover image loaded through GlideUtil.LoadImageMoren43. A
 * begin value of 0 shows the dt_study_weikaishi overlay and any other value hides it. Tapping the
 * ll_study area sends the entry's teacher_video_id and begin value to the OnclickStudy callback
 * set with setVideoListener.
 */
package com.priladex.kbb.ui.DoubleTeacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.DoubleTeacher.activity.DoubleTeacherFirstActivity;
import com.priladex.kbb.ui.DoubleTeacher.bean.DoubleTeacherFirstBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class DtStudyAdapter extends BaseRecylerAdapter<DoubleTeacherFirstBean.StudyBean> {

    private DoubleTeacherFirstActivity mContext;
    /**
     * One callback shared by all rows, assigned by setVideoListener.
     */
    private OnclickStudy clickVideo;

    public interface OnclickStudy {
        /**
         * begin is the item's raw begin value; 0 is the case that shows the overlay.
         */
        void gotoStudy(String video_id, int begin);
    }

    public void setVideoListener(OnclickStudy clickVideo) {
        this.clickVideo = clickVideo;
    }

    public DtStudyAdapter(DoubleTeacherFirstActivity context, List<DoubleTeacherFirstBean.StudyBean> datas) {
        super(context, datas, R.layout.dt_study_item);
        this.mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        TextView dt_study_category_name = (TextView) holder.getView(R.id.dt_study_category_name);
        TextView dt_study_views = (TextView) holder.getView(R.id.dt_study_views);
        TextView dt_study_name = (TextView) holder.getView(R.id.dt_study_name);
        ImageView dt_study_litpic = (ImageView) holder.getView(R.id.dt_study_litpic);
        RelativeLayout dt_study_weikaishi = (RelativeLayout) holder.getView(R.id.dt_study_weikaishi);
        LinearLayout ll_study = (LinearLayout) holder.getView(R.id.ll_study);

        dt_study_category_name.setText(getItem(position).getCategory_name());
        dt_study_name.setText(getItem(position).getName());
        // The view count followed by a fixed text suffix.
        dt_study_views.setText(getItem(position).getViews() + "人观看");

        GlideUtil.LoadImageMoren43(mContext, getItem(position).getLitpic(),
                dt_study_litpic);
        // Both branches set visibility because rows are recycled; without the else branch a reused
        // row would keep the overlay from an earlier item.
        if (getItem(position).getBegin() == 0) {
            dt_study_weikaishi.setVisibility(View.VISIBLE);
        } else {
            dt_study_weikaishi.setVisibility(View.GONE);
        }

        ll_study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getItem runs at tap time, using the position captured when the row was bound.
                clickVideo.gotoStudy(getItem(position).getTeacher_video_id(), getItem(position).getBegin());
            }
        });
    }
}
