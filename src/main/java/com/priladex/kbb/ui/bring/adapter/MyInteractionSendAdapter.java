/*
 * Binds interaction posts to rows with nickname, expandable content, time, avatar, comment and
 * like counts, an image grid, a like icon and a follow button. Tapping the comment area opens the
 * comment list for the post's interaction id. Tapping a grid image opens the image browser on all
 * of the post's images, starting at the tapped one. The like icon and follow button styles come
 * from the item's 0 or 1 flags, and the follow button is hidden on the logged-in member's own
 * posts.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.activity.ImageBrowseActivity;
import com.priladex.kbb.ui.bring.activity.CommentListActivity;
import com.priladex.kbb.ui.bring.bean.InteractionBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.NoScrollGridView;
import com.priladex.kbb.widget.ShowMoreTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyInteractionSendAdapter extends BaseQuickAdapter<InteractionBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Overwritten for every row that is bound, so it only refers to the grid adapter of the last
     * row converted.
     */
    private InteractionDetailAdapter apt;
    public MyInteractionSendAdapter(@Nullable List<InteractionBean> data, Context context) {
        super(R.layout.item_interaction, data);
        mContext = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final InteractionBean item) {
        helper.setText(R.id.tv_nick_name, item.getMember_nickname());
        ShowMoreTextView textView = (ShowMoreTextView) helper.getView(R.id.tv_content);
        textView.setContent(item.getContent());
        helper.setText(R.id.tv_time, item.getAdd_time());


        ImageView imageView = (ImageView) helper.getView(R.id.iv_header);
        GlideUtil.LoadImageMoren(mContext, item.getMember_headimg_url(), imageView);

        helper.setText(R.id.tv_comment, item.getComment());
        helper.setText(R.id.tv_zan, item.getZan());
        LinearLayout linearLayout = helper.getView(R.id.ll_comment);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommentListActivity.class);
                intent.putExtra("interaction_id",item.getInteraction_id());
                mContext.startActivity(intent);
            }
        });

        NoScrollGridView noScrollGridView = helper.getView(R.id.noscroll_grid);
        // A new grid adapter is made on each bind, so a recycled row shows the images of its
        // current post, not the post it showed before.
        apt = new InteractionDetailAdapter( mContext, item.getImgList());
        noScrollGridView.setAdapter(apt);
        noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The URLs are rebuilt at click time from the item's image list; for example,
                // three images with the second one tapped give a three-element array and start
                // position 1.
                String[] urls = new String[item.getImgList().size()];
                for (int i = 0; i < item.getImgList().size(); i++) {
                    urls[i] = item.getImgList().get(i).getImg();
                }
                // The cast requires the context given to the constructor to be an Activity.
                ImageBrowseActivity.launch(((Activity)mContext), urls, position);
            }
        });

        final ImageView iv = helper.getView(R.id.iv_zan);
        // Only the values 0 and 1 are handled; any other value leaves whatever background the
        // recycled view already had.
        if(item.getMember_zan() == 0){
            iv.setBackground(mContext.getResources().getDrawable(R.drawable.ic_zan_mo));
        }else if(item.getMember_zan() == 1){
            iv.setBackground(mContext.getResources().getDrawable(R.drawable.ic_zan_press));
        }

        final LinearLayout ll = helper.getView(R.id.ll_zan);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        TextView tvGuanzhu = helper.getView(R.id.tv_guanzhu);
        // As with the like icon, only 0 and 1 style the button, and any other value keeps the
        // recycled row's look.
        if(item.getIs_guanzhu() == 0){
            tvGuanzhu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_pink_interaction));
            tvGuanzhu.setTextColor(0xffff537e);
            tvGuanzhu.setText("+关注");
        }else if(item.getIs_guanzhu() == 1){
            tvGuanzhu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_interaction));
            tvGuanzhu.setTextColor(0xff666666);
            tvGuanzhu.setText("已关注");
        }

        // Own posts hide the follow button; other posts show it, so recycled rows are reset.
        if(item.getMember_id().equals(SPUtils.getString("member_id",""))) {
            tvGuanzhu.setVisibility(View.GONE);
        } else {
            tvGuanzhu.setVisibility(View.VISIBLE);
        }

    }


}
