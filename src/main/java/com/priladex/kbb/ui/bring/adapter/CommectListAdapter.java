/*
 * Renders the comments of an interaction into item_comment rows with the same bindings as the
 * article comment adapter, but it is driven by CommentListPresenter and an interaction_id. Every
 * bind clears and rebuilds the reply block from the comment's child list, so a recycled row never
 * keeps another comment's replies. Tapping the text or a reply opens InteractionCommentActivity
 * with interaction_id under the "article_id" key. A lastClickTime shared by all rows drops launch
 * taps that come within 1000 ms of the last accepted one.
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
import com.priladex.kbb.ui.bring.presenter.CommentListPresenter;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.CallBackTextView.CommentTextView;
import com.priladex.kbb.widget.CallBackTextView.TextBlankClickListener;
import com.priladex.kbb.widget.CircularImage;
import com.priladex.kbb.widget.ShowMoreTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

public class CommectListAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Points at the reply view created last, since the loop reassigns it for each reply. Each
     * listener gets the tapped view as its argument rather than reading this field.
     */
    private CommentTextView textView;

    private CommentListPresenter mPresenter;
    //click delay time
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Sent as the "article_id" extra, so the reply screen receives it under the same key the
     * article adapter uses.
     */
    private String interaction_id;
    public CommectListAdapter(Context context, @Nullable List<CommentListBean> data, CommentListPresenter presenter,String interaction_id) {
        super(R.layout.item_comment, data);
        this.mContext = context;
        this.mPresenter = presenter;
        this.interaction_id=interaction_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        helper.setText(R.id.tv_nick_name, item.getMember_nickname());
        helper.setText(R.id.tv_time, item.getAdd_time());
        CircularImage circularImage = helper.getView(R.id.iv_header);
        GlideUtil.LoadImageMoren(mContext, item.getMember_imgurl(), circularImage);
        helper.setText(R.id.tv_zan, item.getZan());
        ImageView img_zan = helper.getView(R.id.iv_zan);
        // 0 and 1 pick ic_zan_mo and ic_zan_press; any other value leaves the recycled view's
        // previous background.
        if (item.getIs_zan() == 0) {
            img_zan.setBackground(mContext.getResources().getDrawable(R.drawable.ic_zan_mo));
        } else if (item.getIs_zan() == 1) {
            img_zan.setBackground(mContext.getResources().getDrawable(R.drawable.ic_zan_press));
        }

        LinearLayout ll_zan = helper.getView(R.id.ll_zan);
        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not throttled: every tap passes the comment id and "2" to CommentListPresenter.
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
                // Strict comparison: if the last tap was accepted at 2000 ms, a tap at 3000 fails
                // because 1000 > 1000 is false. A tap at 3001 opens the screen and resets
                // lastClickTime.
                if (currentClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentClickTime;

                    Intent intent = new Intent(mContext, InteractionCommentActivity.class);
                    intent.putExtra("in", "2");
                    intent.putExtra("article_id", interaction_id);
                    intent.putExtra("top_id", item.getComment_id());
                    intent.putExtra("parent_member_id", item.getComment_id());
                    mContext.startActivity(intent);
                }
            }
        });

        LinearLayout ll_commectchild = helper.getView(R.id.ll_addview);
        ll_commectchild.removeAllViews();//先清空 再添加
        // Null and empty child lists both leave the block hidden and empty, so nothing from an
        // earlier bind shows.
        if (item.getChild() == null) {
            ll_commectchild.setVisibility(View.GONE);

        } else if (item.getChild().size() == 0) {
            ll_commectchild.setVisibility(View.GONE);
        } else {
            ll_commectchild.setVisibility(View.VISIBLE);
            for (int i = 0; i < item.getChild().size(); i++) {
                textView = new CommentTextView(mContext);
                textView.setTextSize(14);
                textView.setCompoundDrawablePadding(5);
                // setReply gets the child bean, and the handlers cast view.getTag() back to
                // CommentListChildBean, so they depend on the view carrying that bean as its tag.
                textView.setReply(item.getChild().get(i));
                textView.setListener(new TextBlankClickListener() {

                    @Override
                    public void onBlankClick(View view) {
                        //click delay time
                        long currentClickTime = Calendar.getInstance().getTimeInMillis();
                        if (currentClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = currentClickTime;
                            CommentListChildBean tag = (CommentListChildBean) view.getTag();
                            String top_comment_id = item.getComment_id();
                            String parent_member_id = tag.getParent_member_id();
                            Intent intent = new Intent(mContext, InteractionCommentActivity.class);
                            intent.putExtra("in", "3");
                            intent.putExtra("article_id", interaction_id);
                            // Mode "3" targets a reply: top_id is the enclosing comment, and
                            // parent_member_id comes from the tapped reply.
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
                            intent.putExtra("article_id", interaction_id);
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
