/*
 * Renders each child comment row: the avatar loaded through the app image loader, then the
 * nickname, the content and a formatted creation time.
 */
package com.priladex.kbb.ui.star.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.star.bean.StarCommentBean;
import com.priladex.kbb.utils.MateTileUtils;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentChildAdapter extends BaseQuickAdapter<StarCommentBean.ChildCommentListBean, BaseViewHolder> {
    public CommentChildAdapter(int layoutResId, @Nullable List<StarCommentBean.ChildCommentListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called by BaseQuickAdapter for every bound row, including recycled ones. The setText calls
     * chain because each returns the same helper. The raw create_time goes through
     * MateTileUtils.convertTimeToFormat before it is shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, StarCommentBean.ChildCommentListBean item) {
        ShanImageLoader.headWithKbb(mContext, item.getHeadimgurl(), (ImageView) helper.getView(R.id.item_star_comment_child_avatar));
        helper.setText(R.id.item_star_comment_child_name, item.getNickname())
                .setText(R.id.item_star_comment_child_content, item.getContent())
                .setText(R.id.item_star_comment_child_time, MateTileUtils.convertTimeToFormat(item.getCreate_time()));
    }
}
