/*
 * Holder type H is whatever createHolder returns; getView stores it in the row's tag and casts it
 * back when the row is reused.
 */
package com.priladex.kbb.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 适配器基类：列表为 null 时没有条目；条目布局 getItemLayout 只在没有可复用的 View 时加载，
 * createHolder 找控件并存进 tag，bindHolder 把这一条的数据填进去
 */
public abstract class BaseListAdapter<T, H> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList;
    private LayoutInflater inflater;

    public BaseListAdapter(Context mContext, List<T> list) {
        this.mContext = mContext;
        this.mList = list;
        inflater = LayoutInflater.from(this.mContext);
    }

    protected abstract int getItemLayout();

    protected abstract H createHolder(View convertView);

    protected abstract void bindHolder(H holder, T item);

    @Override
    public int getCount() {
        // Returning 0 for a null list means getView is never asked for a row, so it never reads
        // mList while it is null.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        H holder;
        if (convertView == null) {
            convertView = inflater.inflate(getItemLayout(), viewGroup, false);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The tag was set when this view was first inflated, so the cast matches the type
            // createHolder returned.
            holder = (H) convertView.getTag();
        }
        bindHolder(holder, mList.get(i));
        return convertView;
    }
}
