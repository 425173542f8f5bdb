/*
 * Binds teacher entries to dt_teacher_item rows on the first double-teacher screen, in the same
 * way as the player screen's teacher adapter. convert fills in the title and description, shows
 * the sub-title row only when a sub-title exists, and loads the picture through GlideUtil. Rows
 * are read from the constructor's list, which is kept in mDatas and also handed to the base class.
 */
package com.priladex.kbb.ui.DoubleTeacher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.DoubleTeacher.activity.DoubleTeacherFirstActivity;
import com.priladex.kbb.ui.DoubleTeacher.bean.DoubleTeacherFirstBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class DtTeacherAdapter extends BaseRecylerAdapter<DoubleTeacherFirstBean.TeacherBean.ListBean> {

    private DoubleTeacherFirstActivity mContext;
    /**
     * The same list object the base adapter receives; convert reads rows from this reference
     * instead of calling getItem.
     */
    private List<DoubleTeacherFirstBean.TeacherBean.ListBean> mDatas;

    public DtTeacherAdapter(DoubleTeacherFirstActivity context, List<DoubleTeacherFirstBean.TeacherBean.ListBean> datas) {
        super(context, datas, R.layout.dt_teacher_item);
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        TextView dt_teacher_title = (TextView) holder.getView(R.id.dt_teacher_title);
        TextView dt_teacher_sub_title = (TextView) holder.getView(R.id.dt_teacher_sub_title);
        TextView dt_teacher_desc = (TextView) holder.getView(R.id.dt_teacher_desc);
        ImageView dt_teacher_imgurl = (ImageView) holder.getView(R.id.dt_teacher_imgurl);
        LinearLayout ll_sub_name = (LinearLayout) holder.getView(R.id.ll_sub_name);

        dt_teacher_title.setText(mDatas.get(position).getTitle());

        // An empty or null sub-title hides the whole ll_sub_name container. VISIBLE is set again
        // in the other branch because a recycled row may still be hidden from an earlier item.
        if (TextUtils.isEmpty(mDatas.get(position).getSub_title())) {
            ll_sub_name.setVisibility(View.GONE);
        } else {
            ll_sub_name.setVisibility(View.VISIBLE);
            dt_teacher_sub_title.setText(mDatas.get(position).getSub_title());
        }
        dt_teacher_desc.setText(mDatas.get(position).getDesc());

        // The activity is passed to GlideUtil as the context for image loading.
        GlideUtil.LoadImage(mContext, mDatas.get(position).getImgurl(), dt_teacher_imgurl);
    }
}
