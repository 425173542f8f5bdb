/*
 * Caches findViewById results per item view in a SparseArray stored as that view's tag, so
 * repeated lookups on a recycled convertView skip the search.
 */
package com.priladex.kbb.widget.fwView;

import android.util.SparseArray;
import android.view.View;

/**
 * BaseAdapter 用的 View 缓存：以 convertView 的 tag 存 id → View
 */
public final class ViewHolder {

    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(int id, View convertView) {
        SparseArray<View> views;
        // Any other tag object is replaced, so an item view used here cannot keep its tag for
        // anything else.
        if (convertView.getTag() instanceof SparseArray) {
            views = (SparseArray<View>) convertView.getTag();
        } else {
            views = new SparseArray<>();
            convertView.setTag(views);
        }
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // result is assigned.
        return (T) view;
    }
}
