/*
 * Binds each ZanListBean to an item_zan_list row: the nickname and add time as text, and the head
 * image URL loaded into a CircularImage through GlideUtil.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.ZanListBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.CircularImage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZanAdapter extends BaseQuickAdapter<ZanListBean, BaseViewHolder> {
    private Context mContext;

    /**
     * The list may be null, and the context is kept only for image loading.
     */
    public ZanAdapter(@Nullable List<ZanListBean> data, Context context) {
        super(R.layout.item_zan_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZanListBean item) {
        helper.setText(R.id.tv_nick_name, item.getMember_nickname());
        helper.setText(R.id.tv_time,item.getAdd_time());
        // Assigning to CircularImage assumes iv_header is declared with that view type in the
        // layout.
        CircularImage headImg = helper.getView(R.id.iv_header);
        GlideUtil.LoadImageMoren(mContext, item.getMember_headimg_url(), headImg);
    }
}
