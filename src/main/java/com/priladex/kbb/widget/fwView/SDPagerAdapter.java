/*
 * Serves one page view per list element to a ViewPager. The subclass's getView creates each page,
 * and the view itself serves as the page key.
 */
package com.priladex.kbb.widget.fwView;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 适配器基类：每页一个数据，子类在 getView 里造页面
 */
public abstract class SDPagerAdapter<T> extends PagerAdapter {

    protected Activity mActivity;
    private final List<T> mData;

    public SDPagerAdapter(List<T> data, Activity activity) {
        // A null list becomes empty; otherwise the caller's list is kept rather than copied.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mActivity = activity;
    }

    public T getItemModel(int position) {
        // Returns null for positions outside the list instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public abstract View getView(View convertView, int position);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Always passes a null convertView, so pages are built fresh each time they are
        // instantiated.
        View view = getView(null, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returned the page view as the key object.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity match against the view that instantiateItem returned as the key.
        return view == object;
    }
}
