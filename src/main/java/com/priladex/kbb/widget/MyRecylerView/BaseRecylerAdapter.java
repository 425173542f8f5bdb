/*
 * A single-layout RecyclerView adapter: every row inflates mItemLayoutId into a
 * MyRecylerViewHolder, and the subclass fills it in convert, using getItem to reach the data. The
 * list is shared with the caller, so changes made through replaceAllItem or addAllItem show up in
 * the list the caller passed in, and the caller's own edits show up in the adapter.
 */
package com.priladex.kbb.widget.MyRecylerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一条目布局的 RecyclerView 适配器基类：子类只实现 convert
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {

    private final LayoutInflater mInflater;
    private final List<T> mList;
    private final int mItemLayoutId;

    /**
     * list 直接当作数据源持有（不拷贝）
     */
    public BaseRecylerAdapter(Context context, List<T> list, int itemLayoutId) {
        this.mInflater = LayoutInflater.from(context);
        // With a null list, the adapter owns a fresh empty list that the caller never sees.
        this.mList = list == null ? new ArrayList<T>() : list;
        this.mItemLayoutId = itemLayoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(mInflater.inflate(mItemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    /**
     * 换成新数据（下拉刷新 / 第一页）
     */
    public void replaceAllItem(List<T> items) {
        // Passing the held list itself skips the clear, which would otherwise empty the source
        // before it could be copied back.
        if (items != mList) {
            mList.clear();
            if (items != null) {
                mList.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（加载更多）
     */
    public void addAllItem(List<T> items) {
        if (items != null) {
            mList.addAll(items);
        }
        // The whole list is rebound, not just the appended range.
        notifyDataSetChanged();
    }
}
