/*
 * Binds hot albums to rows of the popular list on the listen home screen, loading each logo with
 * rounded corners and showing the album name.
 */
package com.priladex.kbb.ui.listen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.listen.bean.ListenHomeBean;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListenTodayHotAdapter extends BaseQuickAdapter<ListenHomeBean.HotBean, BaseViewHolder> {

    public ListenTodayHotAdapter(int layoutResId, @Nullable List<ListenHomeBean.HotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenHomeBean.HotBean item) {
        ShanImageLoader.cornerWith(mContext,
                item.getLogo(),
                (ImageView) helper.getView(R.id.item_listen_today_selection_img),
                ShanCommonUtil.dip2px(5));

        // RecommendFragment gives this adapter the same row layout as the selection list, which is
        // why the name goes into item_video_name.
        helper.setText(R.id.item_video_name, item.getName());

    }
}
