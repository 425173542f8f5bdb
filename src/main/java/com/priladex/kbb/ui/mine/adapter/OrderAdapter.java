/*
 * Builds a fragment pager with one page per entry of orderBean.getDetail(). Each page is an
 * OrderDetailFragment created from that entry's type and id, and is titled with the entry's name.
 */
package com.priladex.kbb.ui.mine.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.ui.mine.bean.OrderBean;
import com.priladex.kbb.ui.mine.bean.OrderDetailBean;
import com.priladex.kbb.ui.mine.fragment.OrderDetailFragment;

public class OrderAdapter extends FragmentStatePagerAdapter {

    //订单
    private OrderBean orderBean;

    public OrderAdapter(FragmentManager fm, OrderBean orderBean) {
        super(fm);
        this.orderBean = orderBean;

    }

    @Override
    public BaseFragment getItem(int position) {
        // Both values are turned into strings by appending "", for example type 2 and id 15 become
        // "2" and "15".
        return OrderDetailFragment.newInstance(orderBean.getDetail().get(position).getType()+"",orderBean.getDetail().get(position).getId()+"");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return orderBean.getDetail().get(position).getName();
    }

    @Override
    public int getCount() {
        // A null order bean gives zero pages, so no fragment or title is requested.
        return orderBean != null ? orderBean.getDetail().size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and recreate every page on
        // notifyDataSetChanged, so a new detail list is fully rebuilt.
        return POSITION_NONE;
    }
}
