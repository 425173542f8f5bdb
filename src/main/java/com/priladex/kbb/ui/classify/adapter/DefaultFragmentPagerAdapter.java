/*
 * Serves fragments to a ViewPager from a list supplied by the caller, with tab titles taken from
 * either a TabInfo list or a string array. getItemPosition returns POSITION_NONE for every page.
 * As a result, each notifyDataSetChanged, such as the one in setData, makes the pager drop and
 * recreate all its pages.
 */
package com.priladex.kbb.ui.classify.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.priladex.kbb.ui.classify.bean.TabInfo;

import java.util.ArrayList;
import java.util.List;

public class DefaultFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The constructors replace this initial list with the caller's own list object, so items the
     * caller adds later are seen here.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private List<TabInfo> infoList;
    private String[] tabs;

    public DefaultFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<TabInfo> infos) {
        super(fm);
        this.infoList = infos;
        this.fragmentList = fragmentList;
    }

    public DefaultFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] tabs) {
        super(fm);
        this.tabs = tabs;
        this.fragmentList = fragmentList;

    }

    public void setData(List<Fragment> fragmentList, List<TabInfo> infos) {
        this.fragmentList = fragmentList;
        this.infoList = infos;
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * A non-empty string array takes precedence. Otherwise titles come from infoList, which must
     * then be set and hold at least getCount entries.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (tabs == null || tabs.length == 0) {
            return infoList.get(position).getTabName();
        } else {
            return tabs[position];
        }


    }
}
