/*
 * Shows follower rows with an avatar, a nickname and a follow-status button. The button's label
 * and background depend on two follow flags, and taps on it are forwarded through
 * BaseQuickAdapter's child-click mechanism.
 */
package com.priladex.kbb.ui.star.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.star.bean.MyFansBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<MyFansBean, BaseViewHolder> {
    public FansAdapter(int layoutResId, @Nullable List<MyFansBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFansBean item) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.kbb_empty_img);
        Glide.with(mContext).load(item.getHeadimgurl()).apply(options).into((ImageView) helper.getView(R.id.item_star_collec_avatar));
        helper.setText(R.id.item_star_collec_name, item.getNickname());
        // The status view is rewritten only when getIsByAttention is 1. Then is_attention 1 picks
        // the mutual-follow label and one background, and any other value picks the plain follow
        // label and another. For any other getIsByAttention value the view keeps what it last
        // showed, which on a recycled row may be a previous follower's state.
        if (item.getIsByAttention() == 1) {
            if (item.getIs_attention() == 1) {
                helper.setText(R.id.item_star_collec_status, "互相关注")
                        .setBackgroundRes(R.id.item_star_collec_status, R.drawable.star_work_manag);
            } else {
                helper.setText(R.id.item_star_collec_status, "关注")
                        .setBackgroundRes(R.id.item_star_collec_status, R.drawable.item_star_fans_no_collect);
            }
        }
        // Registers the button so its taps reach the adapter's item-child click listener, along
        // with this row's position.
        helper.addOnClickListener(R.id.item_star_collec_status);
    }
}
