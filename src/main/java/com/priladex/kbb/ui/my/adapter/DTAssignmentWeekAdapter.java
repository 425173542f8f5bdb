/*
 * Binds each work item to a card and splits taps two ways. The button goes through the base
 * adapter's child-click mechanism; a tap on the whole row goes to this class's own one-method
 * listener. That listener receives a data index rather than a holder position.
 */
package com.priladex.kbb.ui.my.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priladex.kbb.R;
import com.priladex.kbb.ui.my.bean.HomeworkListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 双师作业一天的作业列表：封面、课程名、老师、交作业人数和点赞数；
 * 按钮 bt_finish 作为子控件点击（work_finish_type 1 为未完成，显示"去完成"，其余显示"查看作业"），
 * 整行点击回调 OnItemClickListener 查看作业详情
 */
public class DTAssignmentWeekAdapter extends BaseQuickAdapter<HomeworkListBean.DayListBean.WorkListBean, BaseViewHolder> {

    /**
     * Null until set; row taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public DTAssignmentWeekAdapter(Context context, @Nullable List<HomeworkListBean.DayListBean.WorkListBean> data) {
        super(R.layout.item_dt_assignment_week, data);
        // Stores the supplied context so convert can load images with it.
        this.mContext = context;
    }

    /**
     * Named like the base adapter's setter but takes this class's own interface, so it is an
     * overload and the base listener is untouched.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, HomeworkListBean.DayListBean.WorkListBean item) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.kbb_empty_img);
        Glide.with(mContext).load(item.getLitpic()).apply(options).into((ImageView) helper.getView(R.id.item_dt_ass_img));
        Glide.with(mContext).load(item.getTeacher_litpic()).apply(options).into((ImageView) helper.getView(R.id.item_dt_ass_teacher_avatar));
        helper.setText(R.id.item_dt_ass_video_name, item.getVideo_name())
                .setText(R.id.item_dt_ass_category_name, item.getCategory_name())
                .setText(R.id.item_dt_ass_teacher_name, item.getTeacher_name())
                .setText(R.id.item_dt_ass_complete_count, item.getWork_complete_count() + "已交")
                .setText(R.id.item_dt_ass_zan_count, "已获赞" + item.getWork_zan_count())
                .setText(R.id.bt_finish, item.getWork_finish_type() == 1 ? "去完成" : "查看作业");
        // Reported through the base child-click listener, separately from the row listener below.
        helper.addOnClickListener(R.id.bt_finish);
        // A new listener is set on every bind, capturing this holder so the position is read at
        // tap time.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Subtracting the header count turns the adapter position into a data index;
                    // with one header, adapter position 3 becomes index 2.
                    onItemClickListener.onItemClick(helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
    }

    /**
     * Own callback carrying only the data index, unlike the base adapter's listener, which also
     * passes the adapter and view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
