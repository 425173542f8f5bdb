/*
 * Binds each class entry of a DTWeekBean list to one row of a list view. BaseQuickAdapter inflates
 * the layout id given to the constructor and calls convert once per shown position.
 */
package com.priladex.kbb.ui.doubleteacher.main.adapter;

import android.support.annotation.Nullable;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.doubleteacher.main.base.DTWeekBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 选择课程适配器
 */
public class SelectClassAdapter extends BaseQuickAdapter<DTWeekBean.ClassListBean, BaseViewHolder> {

    public SelectClassAdapter(int layoutResId, @Nullable List<DTWeekBean.ClassListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DTWeekBean.ClassListBean item) {
        // Only the class name reaches the row, so the inflated layout must contain
        // item_down_pull_tv.
        helper.setText(R.id.item_down_pull_tv, item.getClass_name());
    }
}
