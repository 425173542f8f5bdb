/*
 * Plain ViewHolder wrapping the item view; it is the holder type BaseRecAdapter requires.
 */
package com.priladex.kbb.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
