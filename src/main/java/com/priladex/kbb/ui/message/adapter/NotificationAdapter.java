/*
 * Fills item_notification rows from RecommendBean items with time, content and title text, plus a
 * thumbnail loaded through GlideUtil. The thumbnail is hidden when the item has no image URL.
 */
package com.priladex.kbb.ui.message.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.RecommendBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<RecommendBean,BaseViewHolder> {
    private List<RecommendBean> list;
    private Context mContext;

    public NotificationAdapter(@Nullable List<RecommendBean> data, Context context) {
        super(R.layout.item_notification, data);
        mContext = context;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean item) {
        helper.setText(R.id.tv_time,item.getAdd_time());
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_title,item.getTitle());
        ImageView imageView = helper.getView(R.id.img);
        // Visibility is set in both branches because recycled rows keep the state of the item they
        // last showed. A row hidden for an empty URL must be shown again for the next item that
        // has one.
        GlideUtil.LoadImage(mContext,item.getLitpic(),imageView);
        if (TextUtils.isEmpty(item.getLitpic())){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
