/*
 * Fills each row of a week list from a MonthBean.WeekListBean. The BaseQuickAdapter base calls
 * convert for each position. convert sets the week label, viewer count, icon, week artwork and
 * orange text colors, then shows or hides the started and not-started views by the item's begin
 * value. Rows are recycled, so convert sets each view's image, color and visibility every time
 * rather than trusting the values left from a previous item.
 */
package com.priladex.kbb.ui.doubleteacher.main.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.doubleteacher.bean.MonthBean;
import com.priladex.kbb.utils.WeekNumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WeekAdapter extends BaseQuickAdapter<MonthBean.WeekListBean, BaseViewHolder> {
    public WeekAdapter(int layoutResId, @Nullable List<MonthBean.WeekListBean> data) {
       super(layoutResId, data);
    }


    /**
     * One picture per week, looked up by week number minus one, so only weeks 1 to 5 have artwork.
     */
    int[] drawables = new int[]{R.drawable.week_1, R.drawable.week_2, R.drawable.week_3,
        R.drawable.week_4, R.drawable.week_5};

    @Override
    protected void convert(BaseViewHolder helper, MonthBean.WeekListBean item) {
        // The label wraps the value returned by WeekNumberUtils.getNumber in 第…周.
        helper.setText(R.id.item_homework_week_name, "第" + WeekNumberUtils.getNumber(item.getWeek_name()) + "周");
        helper.setText(R.id.item_homework_week_zan,  item.getPlay_count()+ "人观看");
        helper.setImageResource(R.id.homework_personal,  R.drawable.look_person_num);
        // Hidden first; the begin check at the end of convert sets its final state.
        helper.getView(R.id.item_homework_no_start).setVisibility(View.GONE);
        // week numbers start at 1
        int week = item.getWeek_name();
        // Example: week 3 picks drawables[2], which is week_3. Week 0 or week 6 falls back to
        // resource id 0 instead of indexing outside the array.
        helper.setImageResource(R.id.item_homework_week_img,
                week >= 1 && week <= drawables.length ? drawables[week - 1] : 0);
        helper.setTextColor(R.id.item_homework_week_zan, Color.parseColor("#CA7534"));
        helper.setTextColor(R.id.item_homework_week_name, Color.parseColor("#CA7534"));

        // A begin value of 1 shows the viewer count and its icon, and 0 shows only the not-started
        // view. Any other value hides all three.
        helper.getView( R.id.item_homework_week_zan).setVisibility(
                item.getBegin() == 1 ? View.VISIBLE :View.GONE);
        helper.getView(R.id.homework_personal).setVisibility(
                item.getBegin() == 1 ? View.VISIBLE :View.GONE);
        helper.getView(R.id.item_homework_no_start).setVisibility(
                item.getBegin() ==0 ? View.VISIBLE :View.GONE);
    }
}
