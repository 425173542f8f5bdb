/*
 * Shows past lessons as a list of months, each holding a two-column grid of weeks. Every month row
 * gets its own CheckPastMonthItemAdapter. That adapter's child-click handler either warns that the
 * week has no lesson, or moves the single selection to the tapped week and opens
 * DoubleTeacherWeekDetailsActivity.
 */
package com.priladex.kbb.ui.doubleteacher.main.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aliyun.demo.importer.media.WrapContentGridLayoutManager;
import com.priladex.kbb.R;
import com.priladex.kbb.ui.doubleteacher.bean.YearsBean;
import com.priladex.kbb.ui.doubleteacher.main.activity.DoubleTeacherWeekDetailsActivity;
import com.priladex.kbb.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckPastMenuAdapter extends BaseQuickAdapter<YearsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Passed unchanged to DoubleTeacherWeekDetailsActivity as the "level" extra.
     */
    private int level;

    public CheckPastMenuAdapter(int layoutResId, @Nullable List<YearsBean> data, int level) {
        super(layoutResId, data);
        this.level = level;
    }

    @Override
    protected void convert(BaseViewHolder helper, YearsBean item) {
        // For example, a month value of 3 is shown as "3月".
        helper.setText(R.id.item_check_past_month, item.getMonth() + "月");
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.item_check_past_month_recycler);
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(mContext, 2, 1, false));
        // A new week adapter is created on every bind, so its contents always reflect the current
        // select flags.
        CheckPastMonthItemAdapter weekAdapter = new CheckPastMonthItemAdapter(R.layout.item_check_past_week, item.getWeek_list());
        weekAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A week with is_click 0 shows a "no lesson" toast and does not navigate.
                if (weekAdapter.getData().get(position).getIs_click() == 0) {
                    ToastUtils.showShort(mContext, "暂无课程");
                } else {
                    // The selection is cleared in every month first, so only one week in the whole
                    // list stays selected.
                    for (int i = 0; i < getData().size(); i++) {
                        for (int m = 0; m < getData().get(i).getWeek_list().size(); m++) {
                            getData().get(i).getWeek_list().get(m).setSelect(false);
                        }
                    }

                    // Only the tapped index is set to true in this month, and the rest are set to
                    // false.
                    for (int i = 0; i < weekAdapter.getData().size(); i++) {
                        ((YearsBean.WeekListBean) (weekAdapter.getData().get(i))).setSelect(position == i);
                    }
                    // Rebinding every month row rebuilds all the week grids, so the highlight
                    // backgrounds update in every month.
                    notifyDataSetChanged();
                    Intent intent = new Intent(mContext, DoubleTeacherWeekDetailsActivity.class);
                    intent.putExtra("year", item.getYear());
                    intent.putExtra("month", item.getMonth());
                    intent.putExtra("week", ((YearsBean.WeekListBean) (weekAdapter.getData().get(position))).getWeek_name());
                    intent.putExtra("level", level);
                    mContext.startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(weekAdapter);
    }

    /**
     * No-op handler. The week clicks are handled by the listener set inside convert.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
