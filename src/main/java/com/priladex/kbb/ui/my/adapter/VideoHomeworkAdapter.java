/*
 * Binds each video homework entry to a row. The row shows its review status, its kind, its
 * category icon and name, a rounded thumbnail, its title, and how many people submitted out of the
 * total. The activity passed in is kept in this class's own field and used as the context for both
 * image loads.
 */
package com.priladex.kbb.ui.my.adapter;

import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.my.bean.VideoHomeworkBean;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoHomeworkAdapter extends BaseQuickAdapter<VideoHomeworkBean.DayListBean.WorkListBean, BaseViewHolder> {
    private AppCompatActivity mContext;

    public VideoHomeworkAdapter(AppCompatActivity mContext, @Nullable List<VideoHomeworkBean.DayListBean.WorkListBean> data) {
        super(R.layout.recycler_video_homework_adapter, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoHomeworkBean.DayListBean.WorkListBean item) {
        ImageView item_iv_state = helper.getView(R.id.iv_state);
        // Status codes 0 to 3 map to the pending-review, completed, not-passed and unfinished
        // icons. Other codes set no icon.
        switch (item.getPlanet_work_status()) {
            case 0:
                item_iv_state.setImageResource(R.drawable.to_be_audited);// 待审核
                break;
            case 1:
                item_iv_state.setImageResource(R.drawable.completed);//已完成
                break;
            case 2:
                item_iv_state.setImageResource(R.drawable.not_pass);//未通过
                break;
            case 3:
                item_iv_state.setImageResource(R.drawable.unfinished);//未完成
                break;
        }
        // Work type 0 gets the two-teacher label and background, and every other value is shown as
        // class-assigned work.
        if (item.getPlanet_work_type() == 0) {
            helper.setText(R.id.tv_type_home_work, "双师作业");
            helper.getView(R.id.tv_type_home_work).setBackgroundResource(R.drawable.shape_operation_state_double_division);
        } else {
            helper.setText(R.id.tv_type_home_work, "班级自留");
            helper.getView(R.id.tv_type_home_work).setBackgroundResource(R.drawable.shape_operation_state_class_retention);
        }

        ShanImageLoader.headWithKbb(mContext, item.getPlanet_work_category_icon(), helper.getView(R.id.ico_homework));
        // The thumbnail corner radius is 5 dp, converted to pixels for the screen density.
        ShanImageLoader.cornerWith(mContext, item.getPlanet_work_litpic(), helper.getView(R.id.iv_video_img), ShanCommonUtil.dip2px(5.0f));

        // The counts are joined onto strings because an int passed to setText would be taken as a
        // string resource id. For example, 3 of 20 shows as 3 beside "/20" and the submitted
        // suffix.
        helper.setText(R.id.tv_type, item.getPlanet_work_category_name())
                .setText(R.id.tv_title, item.getPlanet_work_title())
                .setText(R.id.tv_number_s, item.getHave_submit_count() + "")
                .setText(R.id.tv_number_e, "/" + item.getAll_submit_count() + "人上交");
    }

}
