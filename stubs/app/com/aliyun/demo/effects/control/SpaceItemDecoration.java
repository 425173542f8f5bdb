// Stand-in for the Aliyun short-video recorder/importer SDK and demo modules (com.aliyun.struct, com.aliyun.demo,
// com.aliyun.common), a camera/encoder device SDK that can't run here: the effects panel's item decoration, which
// puts a fixed space after every item but the last.
package com.aliyun.demo.effects.control;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION || pos == state.getItemCount() - 1) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        boolean vertical = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.VERTICAL;
        if (vertical) {
            outRect.bottom = space;
        } else {
            outRect.right = space;
        }
    }
}
