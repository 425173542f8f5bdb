/*
 * Binds the weeks of one month to rows. Each row shows a numbered week badge, a week label, and
 * either a count or a not-started marker. The type flag switches the count text and icon between
 * submissions (the default, 1) and likes received (2). convert reads the flag at bind time, so
 * setType must come before the list is bound or be followed by a refresh, or rows already on
 * screen keep the old look.
 */
package com.priladex.kbb.ui.my.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.my.bean.HomeworkMonthBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeworkWeekAdapter extends BaseQuickAdapter<HomeworkMonthBean.WeekListBean, BaseViewHolder> {
    private int type = 1;

    public HomeworkWeekAdapter(int layoutResId, @Nullable List<HomeworkMonthBean.WeekListBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkMonthBean.WeekListBean item) {
        ImageView item_homework_week_img = helper.getView(R.id.item_homework_week_img);
        // The badge comes from the row's adapter position, not from the item. Rows 0 to 4 get
        // week_1 to week_5, and later rows set no badge.
        switch (helper.getAdapterPosition()) {
            case 0:
                item_homework_week_img.setImageResource(R.drawable.week_1);
                break;
            case 1:
                item_homework_week_img.setImageResource(R.drawable.week_2);
                break;
            case 2:
                item_homework_week_img.setImageResource(R.drawable.week_3);
                break;
            case 3:
                item_homework_week_img.setImageResource(R.drawable.week_4);
                break;
            case 4:
                item_homework_week_img.setImageResource(R.drawable.week_5);
                break;
            default:
                break;
        }
        // A begin value of 1 shows the icon and count, and 0 shows the not-started view. Any other
        // value hides all three.
        helper.getView(R.id.homework_personal).setVisibility(item.getBegin() == 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.item_homework_week_zan).setVisibility(item.getBegin() == 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.item_homework_no_start).setVisibility(item.getBegin() == 0 ? View.VISIBLE : View.GONE);
        helper.setImageResource(R.id.homework_personal, type == 2 ? R.drawable.dt_ass_praise : R.drawable.homework_personal);
        helper.setText(R.id.item_homework_week_zan, type == 2 ? "已获赞" + item.getZan_count() : item.getComplete_count() + "已交");
        helper.setText(R.id.item_homework_week_name, "第" + item.getWeek_name() + "周");
    }
}
