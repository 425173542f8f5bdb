/*
 * Serves pages straight from a replaceable fragment list: getItem indexes into the list and
 * getCount reports its size.
 */
package com.priladex.kbb.ui.listen.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐听首页的页面适配器：第一页为推荐，其余每个分类一页；标签用自定义视图，不需要标题
 */
public class ListenFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public ListenFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        // The caller's list is stored, not copied, so later edits to it change what is paged.
        // notifyDataSetChanged makes the pager re-read getCount.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
