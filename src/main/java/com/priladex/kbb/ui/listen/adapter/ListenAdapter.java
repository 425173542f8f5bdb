/*
 * Binds album list entries to rows: each row shows the album logo with rounded corners, the album
 * name, and its view and episode counts, as supplied by ListenFragment's paged album request.
 */
package com.priladex.kbb.ui.listen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.listen.bean.ListenAlbumListBean;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListenAdapter extends BaseQuickAdapter<ListenAlbumListBean, BaseViewHolder> {

    public ListenAdapter(int layoutResId, @Nullable List<ListenAlbumListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenAlbumListBean item) {
        //加载图片
        ShanImageLoader.cornerWith(mContext,
                item.getLogo(),
                (ImageView) helper.getView(R.id.item_listen_img),
                ShanCommonUtil.dip2px(5));
        // Concatenating with a string turns the counts into text, so the CharSequence overload of
        // setText is used rather than the one that expects a string resource id.
        helper.setText(R.id.item_listen_tv, item.getName())
                .setText(R.id.item_listen_play_num, item.getViews() + "")
                .setText(R.id.item_listen_collection_num, item.getEpisodes() + "`");
    }
}
