/*
 * RecyclerView adapter base that holds the row list, creates holders through onCreateHolder and
 * binds each row through onHolder with its bean and position. setNewData swaps the data wholesale;
 * setData reports only the appended range.
 */
package com.priladex.kbb.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的 RecyclerView 适配器基类：子类只实现 onCreateHolder / onHolder
 */
public abstract class BaseRecAdapter<T, K extends BaseRecViewHolder> extends RecyclerView.Adapter<K> {

    public Context context;
    private List<T> list;
    private ViewGroup parent;

    public BaseRecAdapter(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        //整页翻动的视频列表：刷新数据时条目原地重绑，不当作滑出屏幕（否则会停播、清空评论）
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a refresh the row at the same position keeps its
        // id and is rebound in place.
        return position;
    }

    public abstract K onCreateHolder();

    public abstract void onHolder(K holder, T bean, int position);

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // Parent and context are captured when the first holder is created, and getViewByRes
        // depends on them. It therefore only works from onCreateHolder onward.
        this.parent = parent;
        this.context = parent.getContext();
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        onHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public View getViewByRes(int layoutRes) {
        return LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    public List<T> getData() {
        return list;
    }

    public void setNewData(List<T> data) {
        this.list = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * setData receives the old size, so the new rows start after the existing ones
     */
    public void setData(List<T> all, int startPosition) {
        this.list = all == null ? new ArrayList<T>() : all;
        // Example: 10 rows shown, all now holds 15, startPosition 10, so 5 rows are reported
        // inserted at index 10. all must be the full list, with the old rows first.
        notifyItemRangeInserted(startPosition, this.list.size() - startPosition);
    }
}
