/*
 * Builds nested lists: each month row creates its own week grid. It passes year, month and type to
 * that grid, so the week adapter has everything it needs when a week is tapped.
 */
package com.priladex.kbb.ui.my.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.aliyun.demo.importer.media.WrapContentGridLayoutManager;
import com.priladex.kbb.R;
import com.priladex.kbb.ui.my.bean.HomeworkYearsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 往期作业侧边栏：每行一个月份，月份下两列显示该月的周；点击周由 MonthHomeWorkWeekAdapter 处理
 * （type 1 过往作业，type 2 我的作业）
 */
public class CheckPastMenuHomeworkAdapter extends BaseQuickAdapter<HomeworkYearsBean, BaseViewHolder> {

    /**
     * Used here only to forward to each MonthHomeWorkWeekAdapter.
     */
    private int type;

    public CheckPastMenuHomeworkAdapter(int layoutResId, @Nullable List<HomeworkYearsBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkYearsBean item) {
        helper.setText(R.id.item_check_past_month, item.getMonth() + "月");
        RecyclerView recyclerView = helper.getView(R.id.item_check_past_month_recycler);
        // Orientation 1 is vertical, so weeks fill two columns row by row. A new manager and
        // adapter are built on every bind, replacing those of a recycled row.
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(mContext, 2, 1, false));
        MonthHomeWorkWeekAdapter weekAdapter = new MonthHomeWorkWeekAdapter(R.layout.item_check_past_week, item.getWeek_list(), item.getYear(), item.getMonth(), type);
        recyclerView.setAdapter(weekAdapter);
    }
}
