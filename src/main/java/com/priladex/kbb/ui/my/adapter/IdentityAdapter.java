/*
 * Lists the identities a user can switch between. The adapter registers itself as its own
 * child-click listener, so tapping an item's text rewrites every item's select flag and leaves
 * only the tapped one selected. The full rebind then paints that item with the selected background
 * and white text.
 */
package com.priladex.kbb.ui.my.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.my.bean.IdentityListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description:切换身份
 */
public class IdentityAdapter extends BaseQuickAdapter<IdentityListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {


    public IdentityAdapter(int layoutResId, @Nullable List<IdentityListBean> data) {
        super(layoutResId, data);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentityListBean item) {
        helper.setText(R.id.item_indentity_tv, item.getStudent_identity_name());
        helper.getView(R.id.item_indentity_tv).setBackgroundResource(item.isSelect() ? R.drawable.item_jidentity_select_bg : R.drawable.item_jidentity_no_select_bg);
        // Registering the text view as a clickable child is what routes its taps to
        // onItemChildClick below.
        helper.addOnClickListener(R.id.item_indentity_tv);
        helper.setTextColor(R.id.item_indentity_tv,Color.parseColor(item.isSelect() ? "#ffffff" : "#192F55"));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }
}
