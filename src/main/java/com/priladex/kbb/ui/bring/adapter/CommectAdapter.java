/*
 * Renders the top-level comments of one article into item_comment rows: author, time, avatar, like
 * count, like icon, expandable text, and a block of reply lines built from each comment's child
 * list. Tapping the like area asks InteractionContentPresenter to handle the like with type "2".
 * Tapping the text opens InteractionCommentActivity in mode "2", and tapping or long-pressing a
 * reply opens it in mode "3". The refresh flag given at construction decides whether reply blocks
 * are rebuilt, and a single lastClickTime shared by every row throttles all of these activity
 * launches.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.activity.InteractionCommentActivity;
import com.priladex.kbb.ui.bring.bean.CommentListBean;
import com.priladex.kbb.ui.bring.bean.CommentListChildBean;
import com.priladex.kbb.ui.bring.presenter.InteractionContentPresenter;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.CallBackTextView.CommentTextView;
import com.priladex.kbb.widget.CallBackTextView.TextBlankClickListener;
import com.priladex.kbb.widget.CircularImage;
import com.priladex.kbb.widget.ShowMoreTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

public class CommectAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    /**
     * Overwritten with each reply's parent_member_id while the reply views are built; the click
     * handlers take the id from the tapped view's tag instead.
     */
    private String parent_member_id;
    private Context mContext;
    private InteractionContentPresenter mPresenter;

    public CommectAdapter(Context mContext, @Nullable List<CommentListBean> data, InteractionContentPresenter mPresenter, boolean refresh, String article_id) {
        super(R.layout.item_comment, data);
        this.mContext = mContext;
        this.mPresenter = mPresenter;
        this.isfresh = refresh;
        this.article_id = article_id;
    }

    private String article_id;

    /**
     * When true, convert skips the reply block entirely, so ll_addview keeps whatever children and
     * visibility the recycled view already had. When false, the block is cleared and rebuilt on
     * every bind.
     */
    private boolean isfresh;

    @Override
    protected void convert(BaseViewHolder helper, final CommentListBean item) {
        helper.setText(R.id.tv_nick_name, item.getMember_nickname());
        helper.setText(R.id.tv_time, item.getAdd_time());

        CircularImage circularImage = helper.getView(R.id.iv_header);
        GlideUtil.LoadImageMoren(mContext, item.getMember_imgurl(), circularImage);

        helper.setText(R.id.tv_zan, item.getZan());

        ImageView img_zan = helper.getView(R.id.iv_zan);
        // Only 0 and 1 set an icon (ic_zan_mo and ic_zan_press). Any other is_zan value keeps the
        // background the recycled view last showed.
        if (item.getIs_zan() == 0) {
            img_zan.setBackground(mContext.getResources().getDrawable(R.drawable.ic_zan_mo));
        } else if (item.getIs_zan() == 1) {
            img_zan.setBackground(mContext.getResources().getDrawable(R.drawable.ic_zan_press));
        }

        LinearLayout ll_zan = helper.getView(R.id.ll_zan);
        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like tap is not throttled by lastClickTime, so every tap reaches the
                // presenter with the comment id and "2".
                mPresenter.getCommectZanList2(item.getComment_id(), "2");
            }
        });

        final ShowMoreTextView showMoreTextView = helper.getView(R.id.showmore);
        showMoreTextView.setContent(item.getContent());
        //click delay time
        showMoreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentClickTime = Calendar.getInstance().getTimeInMillis();
                // The comparison is strict. If the last launch was at 5000 ms, a tap at 6000 is
                // ignored because 1000 is not greater than 1000, while a tap at 6001 passes and
                // becomes the new lastClickTime. Taps on any row or reply count, because the field
                // is shared.
                if (currentClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentClickTime;

                    Intent intent = new Intent(mContext, InteractionCommentActivity.class);
                    // In mode "2", top_id and parent_member_id both carry this comment's id, and
                    // article_id comes from the constructor.
                    intent.putExtra("in", "2");
                    intent.putExtra("article_id", article_id);
                    intent.putExtra("top_id", item.getComment_id());
                    intent.putExtra("parent_member_id", item.getComment_id());
                    mContext.startActivity(intent);
                }
            }
        });

        final LinearLayout ll_commectchild = helper.getView(R.id.ll_addview);
        if (!isfresh) {
            ll_commectchild.removeAllViews();
            // A null child list and an empty one both hide the block. removeAllViews above has
            // already dropped any reply views left from an earlier bind.
            if (item.getChild() == null) {
                ll_commectchild.setVisibility(View.GONE);

            } else if (item.getChild().size() == 0) {
                ll_commectchild.setVisibility(View.GONE);
            } else {
                ll_commectchild.setVisibility(View.VISIBLE);
                for (int i = 0; i < item.getChild().size(); i++) {
                    // Creates one CommentTextView per reply. setReply receives the child bean, and
                    // the handlers below expect to get that bean back from the view's tag.
                    CommentTextView textView = new CommentTextView(mContext);
                    textView.setTextSize(14);
                    textView.setCompoundDrawablePadding(5);
                    textView.setReply(item.getChild().get(i));
                    parent_member_id = item.getChild().get(i).getParent_member_id();
                    textView.setListener(new TextBlankClickListener() {

                        @Override
                        public void onBlankClick(View view) {
                            //click delay time
                            long currentClickTime = Calendar.getInstance().getTimeInMillis();
                            if (currentClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = currentClickTime;
                                // The cast relies on the tapped view's tag being a
                                // CommentListChildBean. The reply's own parent_member_id becomes
                                // the target, while top_id stays this top-level comment.
                                CommentListChildBean tag = (CommentListChildBean) view.getTag();
                                String top_comment_id = item.getComment_id();
                                String parent_member_id = tag.getParent_member_id();
                                Intent intent = new Intent(mContext, InteractionCommentActivity.class);
                                intent.putExtra("in", "3");
                                intent.putExtra("article_id", article_id);
                                intent.putExtra("top_id", item.getComment_id());
                                intent.putExtra("parent_member_id", tag.getParent_member_id());
                                mContext.startActivity(intent);
                            }
                        }

                        @Override
                        public void onLongClick(View view) {
                            //click delay time
                            long currentClickTime = Calendar.getInstance().getTimeInMillis();
                            if (currentClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = currentClickTime;
                                CommentListChildBean tag = (CommentListChildBean) view.getTag();
                                String top_comment_id = item.getComment_id();
                                String parent_member_id = tag.getParent_member_id();
                                Intent intent = new Intent(mContext, InteractionCommentActivity.class);
                                intent.putExtra("in", "3");
                                intent.putExtra("article_id", article_id);
                                intent.putExtra("top_id", item.getComment_id());
                                intent.putExtra("parent_member_id", tag.getParent_member_id());
                                mContext.startActivity(intent);
                            }

                        }
                    });

                    ll_commectchild.addView(textView);
                }
            }
        }


    }

    //click delay time
    private long lastClickTime = 0;
    /**
     * Minimum gap in milliseconds between accepted taps. It is compared against lastClickTime
     * above, which every row and reply of this adapter instance shares, so one accepted tap blocks
     * all the others.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

}
