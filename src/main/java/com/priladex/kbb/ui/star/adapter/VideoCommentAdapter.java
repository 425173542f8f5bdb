/*
 * Binds each top-level StarCommentBean to a row with avatar, name, text and formatted time, and
 * gives each row its own nested RecyclerView of replies backed by a fresh CommentChildAdapter. A
 * footer under the replies expands or collapses them. Expanding only signals OnLoadCommentListener
 * with the row position and type 1, leaving the loading to the listener. Collapsing trims the
 * bean's reply list to two itself, then signals type 2. Reply taps and long presses go to optional
 * listeners with both the row position and the reply position.
 */
package com.priladex.kbb.ui.star.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.star.bean.StarCommentBean;
import com.priladex.kbb.utils.MateTileUtils;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoCommentAdapter extends BaseQuickAdapter<StarCommentBean, BaseViewHolder> {


    private OnItemChildAdapterClickListener onItemChildAdapterClickListener;
    private OnItemChildAdapterLongClickListener onItemChildAdapterLongClickListener;
    private OnLoadCommentListener onLoadCommentListener;

    public void setOnLoadCommentListener(OnLoadCommentListener onLoadCommentListener) {
        this.onLoadCommentListener = onLoadCommentListener;
    }

    public void setOnItemChildAdapterLongClickListener(OnItemChildAdapterLongClickListener onItemChildAdapterLongClickListener) {
        this.onItemChildAdapterLongClickListener = onItemChildAdapterLongClickListener;
    }

    public VideoCommentAdapter(int layoutResId, @Nullable List<StarCommentBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemChildAdapterClickListener(OnItemChildAdapterClickListener onItemChildAdapterClickListener) {
        this.onItemChildAdapterClickListener = onItemChildAdapterClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StarCommentBean item) {
        ShanImageLoader.headWithKbb(mContext, item.getHeadimgurl(), (ImageView) helper.getView(R.id.item_star_comment_avatar));
        helper.setText(R.id.item_star_comment_name, item.getNickname())
                .setText(R.id.item_star_comment_content, item.getContent())
                .setText(R.id.item_star_comment_time, MateTileUtils.convertTimeToFormat(item.getCreate_time()));
        RecyclerView view = helper.getView(R.id.item_star_comment_child_recycler);
        // A new layout manager, child adapter and footer are built on every bind, so no reply
        // state carries over between rows that share a recycled holder.
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        view.setLayoutManager(linearLayoutManager);
        // The replies come from child_comment_list1 when it has entries, and from
        // child_comment_list when it is null or empty.
        List<StarCommentBean.ChildCommentListBean> childCommentList = item.getChild_comment_list1();
        if (childCommentList == null || childCommentList.size() == 0) {
            childCommentList = item.getChild_comment_list();
        }
        CommentChildAdapter commentChildAdapter = new CommentChildAdapter(R.layout.item_star_comment_child, childCommentList);
        View childFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_child_comment_footer, null);
        final TextView childNumView = childFooterView.findViewById(R.id.child_comment_num);
        // The footer shows only when the total reply count is above two. A count of 2 hides it, so
        // there is nothing to expand.
        if (item.getChild_commoent_count() > 2) {
            childNumView.setText("查看更多");
            childNumView.setVisibility(View.VISIBLE);
            childNumView.setClickable(true);
            childNumView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row position is read at tap time. Clickability is then switched off so
                    // repeated taps do not send repeated load requests before the row is rebound.
                    onLoadCommentListener.onLoadComment(helper.getAdapterPosition(), 1);
                    childNumView.setClickable(false);
                }
            });
            // When child_comment_list already holds every reply, for example a count of 5 with 5
            // entries loaded, the footer becomes the collapse label and this listener replaces the
            // expand one.
            if (item.getChild_comment_list() != null && item.getChild_commoent_count() == item.getChild_comment_list().size()) {
                childNumView.setText("收起");
                childNumView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing keeps the first two replies. Two entries always exist here,
                        // because the list size equals a count above two.
                        StarCommentBean.ChildCommentListBean childCommentListBean = getData().get(helper.getAdapterPosition()).getChild_comment_list().get(0);
                        StarCommentBean.ChildCommentListBean childCommentListBean1 = getData().get(helper.getAdapterPosition()).getChild_comment_list().get(1);
                        // The bean's list is trimmed in place. notifyDataSetChanged then rebinds
                        // every row, so this row's footer returns to the expand state.
                        item.getChild_comment_list().clear();
                        item.getChild_comment_list().add(childCommentListBean);
                        item.getChild_comment_list().add(childCommentListBean1);
                        childNumView.setText("查看更多");
                        onLoadCommentListener.onLoadComment(helper.getAdapterPosition(), 2);
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            childNumView.setVisibility(View.GONE);
        }
        commentChildAdapter.addFooterView(childFooterView);
        // Reply taps are forwarded only when a listener is set, with the parent row's current
        // adapter position.
        commentChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int childPosition) {
                if (onItemChildAdapterClickListener != null) {
                    onItemChildAdapterClickListener.onItemChildAdapterClick(helper.getAdapterPosition(), childPosition);
                }
            }
        });
        commentChildAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int childPosition) {
                if (onItemChildAdapterLongClickListener != null) {
                    onItemChildAdapterLongClickListener.onItemChildAdapterLongClick(helper.getAdapterPosition(), childPosition);
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        view.setAdapter(commentChildAdapter);
    }

    /**
     * Clears the backing list in place and redraws, leaving the adapter empty.
     */
    public void removeAllData() {
        this.getData().clear();
        notifyDataSetChanged();
    }

    public interface OnItemChildAdapterClickListener {
        void onItemChildAdapterClick(int position, int childPosition);
    }

    public interface OnItemChildAdapterLongClickListener {
        void onItemChildAdapterLongClick(int position, int childPosition);
    }

    public interface OnLoadCommentListener {
        /**
         * Type 1 asks for more replies, and type 2 reports that the row's replies were cut back to
         * two.
         */
        void onLoadComment(int adapterPosition, int type);
    }


}
