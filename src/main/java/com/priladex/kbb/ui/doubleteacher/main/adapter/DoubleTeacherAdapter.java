/*
 * Renders the video cards for DoubleTeacherWeekActivity. Each card shows a rounded thumbnail, a
 * Glide-loaded teacher avatar with a placeholder, and text fields with like and collect counts.
 * Taps on the thumbnail reach the host through the adapter's item-child-click listener.
 */
package com.priladex.kbb.ui.doubleteacher.main.adapter;

import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.doubleteacher.main.activity.DoubleTeacherWeekActivity;
import com.priladex.kbb.ui.doubleteacher.main.base.DTWeekBean;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DoubleTeacherAdapter extends BaseQuickAdapter<DTWeekBean.DayListBean.VideoListBean, BaseViewHolder> {
    /**
     * Holds the owning activity, which is used as the image-loading context. It hides the
     * inherited mContext field.
     */
    private DoubleTeacherWeekActivity mContext;

    public DoubleTeacherAdapter(DoubleTeacherWeekActivity context, List<DTWeekBean.DayListBean.VideoListBean> data) {
        super(R.layout.item_doubleteacher_recycler, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DTWeekBean.DayListBean.VideoListBean item) {
        ImageView imageView = helper.getView(R.id.iv_videoimg);
        ImageView imageViewAvatar = helper.getView(R.id.item_double_teacher_week_details_avatar);

        // Uses a 7dp corner radius here, while the week-details cards use 5dp.
        ShanImageLoader.cornerWith(mContext, item.getLitpic(), imageView, ShanCommonUtil.dip2px(7.0F));
        // The placeholder is shown in the avatar until the teacher image loads.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.kbb_empty_img);
        // The avatar is loaded only when the inflated layout contains that view.
        if (null != imageViewAvatar) {
            Glide.with(mContext).load(item.getTeacher_litpic()).apply(options).into(imageViewAvatar);
        }
        helper.setText(R.id.tv_teacher_content, item.getTeacher_content());
        helper.setText(R.id.tv_video_name, item.getVideo_name());
        helper.setText(R.id.tv_category_name, item.getCategory_name());
        helper.setText(R.id.tv_teacher_name, item.getTeacher_name());
        // The numeric counts are turned into text by concatenating them with an empty string.
        helper.setText(R.id.tv_video_zan_count, item.getVideo_zan_count()+"");
        helper.setText(R.id.tv_video_collect_count, item.getVideo_collect_count()+"");
        // A tap on the thumbnail is reported as an item-child click, so the host must set
        // OnItemChildClickListener to react to it.
        helper.addOnClickListener(R.id.iv_videoimg);
    }
}
