/*
 * Binds VideoBean items into item_video_detail rows through BaseQuickAdapter, filling in the name,
 * the view count followed by a fixed text suffix, and a thumbnail.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.bean.VideoBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoDetailAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    private Context mContext;

    public VideoDetailAdapter(@Nullable List<VideoBean> data, Context context) {
        super(R.layout.item_video_detail, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_ci, item.getView() + "次播放");
        ImageView img = helper.getView(R.id.img);
        // Loads the image through GlideUtil using the context kept at construction, with the value
        // 10 passed beside the URL.
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, item.getLitpic(), img);

    }

}
