/*
 * Shows each selected path as a thumbnail and registers both the image and its remove button for
 * child clicks, which the owning screen handles.
 */
package com.priladex.kbb.ui.my.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.priladex.kbb.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 意见反馈选中的图片（本地路径）：点图片查看大图，点角上的叉删除
 */
public class FeedbackImgsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Optional; when it is null, convert falls back to the adapter's mContext.
     */
    private Context context;

    public FeedbackImgsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide loads the path as given, so both file paths and other addresses Glide accepts work
        // here.
        Glide.with(context == null ? mContext : context).load(item).into((ImageView) helper.getView(R.id.item_feedback_img));
        helper.addOnClickListener(R.id.item_feedback_img)
                .addOnClickListener(R.id.item_feedback_remove_img);
    }
}
