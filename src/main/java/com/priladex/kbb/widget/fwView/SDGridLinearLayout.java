/*
 * Lays out every view an adapter produces as horizontal rows of equal-width cells stacked
 * vertically. All children are rebuilt whenever the column count, the adapter or the adapter's
 * data changes. The observer field is what triggers the rebuild when the adapter calls
 * notifyDataSetChanged.
 */
package com.priladex.kbb.widget.fwView;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * 用 BaseAdapter 填充的网格：每行 mColNumber 个，等宽（不滚动，适合放在 ViewPager 页里）
 */
public class SDGridLinearLayout extends LinearLayout {

    private int mColNumber = 1;
    private BaseAdapter mAdapter;
    /**
     * Only onChanged is handled; each call rebuilds the whole grid through bindData.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindData();
        }
    };

    public SDGridLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setmColNumber(int colNumber) {
        // Column counts below 1 become 1, which also keeps the modulo in bindData from dividing by
        // zero.
        this.mColNumber = Math.max(1, colNumber);
        bindData();
    }

    public void setAdapter(BaseAdapter adapter) {
        // The previous adapter is unregistered so its data changes no longer rebuild this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        bindData();
    }

    private void bindData() {
        // Every rebuild discards the old children; no views are reused.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (i % mColNumber == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                // The weight sum equals the column count and each cell has weight 1 with width 0,
                // so a short last row keeps the cell width. For example, 7 items in 3 columns give
                // rows of 3, 3 and 1, and the last cell is a third wide.
                row.setWeightSum(mColNumber);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // convertView is always null, so the adapter has to create a fresh view every time.
            View item = mAdapter.getView(i, null, row);
            row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
