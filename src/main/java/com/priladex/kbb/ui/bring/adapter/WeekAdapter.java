/*
 * Pager adapter that gives one page per WeekBean: each page is a WeekDetailFragment built from
 * that entry's week list and titled with the entry's name. Because getItemPosition returns
 * POSITION_NONE, every notifyDataSetChanged rebuilds all pages.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.ui.bring.bean.WeekBean;
import com.priladex.kbb.ui.bring.bean.WeekDetialBean;
import com.priladex.kbb.ui.bring.fragment.WeekDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class WeekAdapter extends FragmentStatePagerAdapter {
    private List<WeekBean> list;
    private List<WeekDetialBean> weekDetailList = new ArrayList<>();

    /**
     * Keeps the caller's list by reference, so edits to that list show after notifyDataSetChanged.
     */
    public WeekAdapter(FragmentManager fm, List<WeekBean> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public BaseFragment getItem(int position) {
        BaseFragment fragment = WeekDetailFragment.newInstance(list.get(position).getWeekList());
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return list.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return list != null ? list.size() : 0;
    }

}
