/*
 * Renders one week cell as "第N周". The background is chosen from is_click and the select flag. The
 * cell is registered as a clickable child so that the parent adapter's listener receives taps.
 */
package com.priladex.kbb.ui.doubleteacher.main.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.doubleteacher.bean.YearsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckPastMonthItemAdapter extends BaseQuickAdapter<YearsBean.WeekListBean, BaseViewHolder> {

    public CheckPastMonthItemAdapter(int layoutResId, @Nullable List<YearsBean.WeekListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YearsBean.WeekListBean item) {
        TextView view = helper.getView(R.id.item_month_check_past_week);
        // A null item leaves the recycled cell's previous text and background in place.
        if (item != null) {
            view.setText("第" + item.getWeek_name() + "周");
            // Weeks that cannot be clicked still register the click, so the parent can show its
            // "no lesson" toast.
            if (item.getIs_click() == 0) {
                helper.getView(R.id.item_month_check_past_week).setBackgroundResource(R.drawable.item_check_past_homework_no_current_week_bg);
                helper.addOnClickListener(R.id.item_month_check_past_week);
            } else {
                // For a clickable week, the selected one gets the current-week background and the
                // others get the plain one.
                helper.getView(R.id.item_month_check_past_week).setBackgroundResource(item.isSelect()
                        ? R.drawable.item_check_past_current_week_bg
                        : R.drawable.item_check_past_no_current_week_bg);
                helper.addOnClickListener(R.id.item_month_check_past_week);
            }
        }
    }
}
