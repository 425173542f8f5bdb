// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by any registry: renders
// the rows of one view type inside a MultipleItemRvAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    /** Set by the adapter before each convert. */
    public Context mContext;
    /** The adapter's data list, set by the adapter before each convert. */
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** Row click, when the adapter has no OnItemClickListener. */
    public void onClick(V helper, T data, int position) {
    }

    /** Row long click, when the adapter has no OnItemLongClickListener; true consumes it. */
    public boolean onLongClick(V helper, T data, int position) {
        return false;
    }
}
