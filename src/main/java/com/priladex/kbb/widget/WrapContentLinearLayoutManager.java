/*
 * Behaves like LinearLayoutManager, except that an IndexOutOfBoundsException thrown during layout
 * is logged instead of ending the app.
 */
package com.priladex.kbb.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * LinearLayoutManager：数据换了却没及时 notify 时 RecyclerView 会抛
 * "Inconsistency detected" 的 IndexOutOfBoundsException，这里吞掉，下一次布局再恢复
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception from the layout pass still
        // propagates. After a caught one, the children stay as far as that pass got.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLinearLayout", "onLayoutChildren", e);
        }
    }
}
