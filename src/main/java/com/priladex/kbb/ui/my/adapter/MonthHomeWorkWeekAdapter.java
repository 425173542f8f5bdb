/*
 * Lists the weeks of one month for browsing past homework. Each row is a week label whose
 * background shows whether the week can be opened and whether it is selected. A tap shows a short
 * toast if the week has no homework. Otherwise it starts one of two week activities, chosen by the
 * type given at construction.
 */
package com.priladex.kbb.ui.my.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.my.activity.DTAssignmentMyWeekActivity;
import com.priladex.kbb.ui.my.activity.DTAssignmentPassByWeekActivity;
import com.priladex.kbb.ui.my.bean.HomeworkYearsBean;
import com.priladex.kbb.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MonthHomeWorkWeekAdapter extends BaseQuickAdapter<HomeworkYearsBean.WeekListBean, BaseViewHolder> {
    private int mYear;
    private int mMonth;
    private int mType;

    public MonthHomeWorkWeekAdapter(int layoutResId, @Nullable List<HomeworkYearsBean.WeekListBean> data, int year, int month, int type) {
        // The row layout is always item_check_past_week. Year, month and type stay fixed for the
        // adapter's lifetime and are read later by the click handler.
        super(R.layout.item_check_past_week, data);
        this.mYear = year;
        this.mMonth = month;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkYearsBean.WeekListBean item) {
        helper.setText(R.id.item_month_check_past_week, "第" + item.getWeek_name() + "周");
        // An is_click value of 0 marks a week with no homework, and it gets the plain background
        // regardless of the select flag.
        if (item.getIs_click() == 0) {
            helper.getView(R.id.item_month_check_past_week).setBackgroundResource(R.drawable.item_check_past_homework_no_current_week_bg);
        } else {
            helper.getView(R.id.item_month_check_past_week).setBackgroundResource(item.isSelect() ? R.drawable.item_check_past_homework_current_week_bg : R.drawable.item_check_past_homework_nocurrent_week_bg);
        }
        helper.addOnClickListener(R.id.item_month_check_past_week);
        // A new handler is built on each bind and captures this item, so a recycled row always
        // opens the week it currently shows. Type 1 opens the pass-by-week screen and type 2 the
        // my-week screen; any other type does nothing.
        helper.getView(R.id.item_month_check_past_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIs_click() == 0) {
                    ToastUtils.showShort(mContext, "暂无作业");
                } else {

                    if (mType == 1) {
                        Intent intent = new Intent(mContext, DTAssignmentPassByWeekActivity.class);
                        // Prefixing an empty string sends year, month and week as String extras,
                        // so the receiving activities must read them as strings.
                        intent.putExtra("year", "" + mYear);
                        intent.putExtra("month", "" + mMonth);
                        intent.putExtra("week", "" + item.getWeek_name());
                        mContext.startActivity(intent);
                    } else if (mType == 2) {
                        Intent intent = new Intent(mContext, DTAssignmentMyWeekActivity.class);
                        intent.putExtra("year", "" + mYear);
                        intent.putExtra("month", "" + mMonth);
                        intent.putExtra("week", "" + item.getWeek_name());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }
}
