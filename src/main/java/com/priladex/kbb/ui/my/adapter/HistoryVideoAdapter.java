/*
 * Binds video watch history into the video history row. It uses the same HistoryListBean type as
 * the album adapter but reads its video fields: litpic for the cover, then video name, category
 * name and play count. As in the album adapter, deletion is only reported as a child click on the
 * delete icon, and removal is left to the hosting screen.
 */
package com.priladex.kbb.ui.my.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priladex.kbb.R;
import com.priladex.kbb.ui.my.bean.HistoryListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 观看历史（视频）：封面、视频名、分类名、播放量；右上角删除为子控件点击
 */
public class HistoryVideoAdapter extends BaseQuickAdapter<HistoryListBean, BaseViewHolder> {

    public HistoryVideoAdapter(int layoutResId, @Nullable List<HistoryListBean> data) {
        // 布局参数不使用，固定使用视频历史的布局
        super(R.layout.item_history_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListBean item) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.kbb_empty_img);
        Glide.with(mContext).load(item.getLitpic()).apply(options).into((ImageView) helper.getView(R.id.item_history_img));
        helper.setText(R.id.item_history_name, item.getVideo_name())
                .setText(R.id.item_history_desc, item.getVideo_category_name())
                .setText(R.id.item_history_count, item.getVideo_play_count() + "次播放")
                .addOnClickListener(R.id.item_history_delete);
    }
}
