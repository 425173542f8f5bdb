/*
 * Draws a tab strip in which the selected tab's image is enlarged and its title set larger.
 * setCurrentSelect flags the given index as selected, clears every other one, and rebinds all
 * rows.
 */
package com.priladex.kbb.ui.listen.adapter;

import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.utils.ListenTabTestBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListenTabAdapter extends BaseQuickAdapter<ListenTabTestBean, BaseViewHolder> {

    public ListenTabAdapter(int layoutResId, @Nullable List<ListenTabTestBean> data) {
        super(layoutResId, data);
    }

    public void setCurrentSelect(int index) {
        //循环修改状态
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(index == i);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenTabTestBean item) {

        TextView view = helper.getView(R.id.item_listen_tab_title);

        // Both branches must set scale and text size, because a recycled row may still carry the
        // enlarged state from a previously selected tab.
        if (item.isSelect()) {
            scaleUp(helper.getView(R.id.item_listen_tab_img));
            view.setTextSize(14);
        } else {
            scaleDown(helper.getView(R.id.item_listen_tab_img));
            view.setTextSize(12);
        }

    }

    /**
     * 缩小
     */
    private void scaleDown(View img) {
        // A zero duration applies the scale without a visible transition; 1.0 restores the natural
        // size.
        ViewCompat.animate(img)
                .setDuration(0)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .start();
    }

    /**
     * 变大
     */
    private void scaleUp(View img) {
        // Enlarges the image to 120% in both directions at once, e.g. a 50 px icon is drawn at 60
        // px.
        ViewCompat.animate(img)
                .setDuration(0)
                .scaleX(1.2f)
                .scaleY(1.2f)
                .start();
    }
}
