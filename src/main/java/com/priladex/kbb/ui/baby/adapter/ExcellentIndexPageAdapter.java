/*
 * Turns a list of category pages into pager pages. Each page is a five-column SDGridLinearLayout
 * whose cells come from an ExcellentIndexAdapter over that page's categories.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.app.Activity;
import android.view.View;

import com.priladex.kbb.ui.baby.bean.CatesBean;
import com.priladex.kbb.widget.fwView.SDGridLinearLayout;
import com.priladex.kbb.widget.fwView.SDPagerAdapter;

import java.util.List;

/**
 * 优学园分类分页，每页一个五列宫格
 */
public class ExcellentIndexPageAdapter extends SDPagerAdapter<List<CatesBean>> {

    public ExcellentIndexPageAdapter(List<List<CatesBean>> data, Activity activity) {
        super(data, activity);
    }

    @Override
    public View getView(View convertView, int position) {
        // convertView is ignored, so a new grid is built every time a page is requested.
        SDGridLinearLayout layout = new SDGridLinearLayout(mActivity);
        layout.setmColNumber(5);
        layout.setAdapter(new ExcellentIndexAdapter(getItemModel(position), mActivity));
        return layout;
    }
}
