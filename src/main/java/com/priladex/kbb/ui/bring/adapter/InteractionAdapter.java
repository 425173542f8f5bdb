/*
 * Binds InteractionBean posts to item_interaction rows and turns taps into actions: opening the
 * comment list, browsing images, liking and following. Like and follow taps go to the shared
 * InteractionPresenter. The adapter itself never changes the bean, so the like icon and follow
 * label show only the bean's values at bind time. Each bound row gets a new
 * InteractionDetailAdapter for its image grid. The grid's taps open ImageBrowseActivity with all
 * image URLs and the tapped index.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.activity.ImageBrowseActivity;
import com.priladex.kbb.ui.baby.bean.img;
import com.priladex.kbb.ui.bring.activity.CommentListActivity;
import com.priladex.kbb.ui.bring.bean.InteractionBean;
import com.priladex.kbb.ui.bring.presenter.InteractionPresenter;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.NoScrollGridView;
import com.priladex.kbb.widget.ShowMoreTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InteractionAdapter extends BaseQuickAdapter<InteractionBean, BaseViewHolder> {

    /**
     * Starts CommentListActivity and is cast to Activity for the image browser, so it must be an
     * Activity.
     */
    private Context mContext;
    /**
     * Replaced on every convert call; it refers only to the grid adapter of the most recently
     * bound row.
     */
    private InteractionDetailAdapter apt;
    /**
     * Receives like and follow requests; it is set once at construction and shared by all rows.
     */
    private InteractionPresenter mPresenter;
    public InteractionAdapter(@Nullable List<InteractionBean> data, Context context,InteractionPresenter presenter) {
        super(R.layout.item_interaction, data);
        this.mContext = context;
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InteractionBean bean) {


        helper.setText(R.id.tv_nick_name, bean.getMember_nickname());
        ShowMoreTextView showMoreTextView = helper.getView(R.id.tv_content);
        // Empty content hides the view; content shows it again on a reused row.
        if(!TextUtils.isEmpty(bean.getContent())) {
            showMoreTextView.setVisibility(View.VISIBLE);
            showMoreTextView.setContent(bean.getContent());
        }else{
            showMoreTextView.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_time, bean.getAdd_time());
        ImageView headr = helper.getView(R.id.iv_header);
        GlideUtil.LoadImageMoren(mContext,bean.getMember_headimg_url(),headr);
        helper.setText(R.id.tv_comment, bean.getComment());
        helper.setText(R.id.tv_zan,bean.getZan());
        //跳转到评论详情页
        LinearLayout ll_comment = helper.getView(R.id.ll_comment);
        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,CommentListActivity.class);
                // The comment list receives the post's id under the extra key interaction_id.
                intent.putExtra("interaction_id",bean.getInteraction_id());
                mContext.startActivity(intent);

            }
        });


        /**
         * 定义网格视图(多张图)
         */
        NoScrollGridView noScrollGridView = (NoScrollGridView) helper.getView(R.id.noscroll_grid);
        apt = new InteractionDetailAdapter(mContext,bean.getImgList());
        noScrollGridView.setAdapter(apt);
        noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // URLs come from getImg of each entry in list order, so grid position i lines up
                // with the array index passed to the browser.
                String [] urls = new String[bean.getImgList().size()];
                for(int j = 0;j<bean.getImgList().size();j++){
                    String abc = bean.getImgList().get(j).getImg();
                    urls[j] = bean.getImgList().get(j).getImg();
                }

                ImageBrowseActivity.launch((Activity) mContext, urls, i);
            }
        });




        //点赞
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        // Member_zan 0 shows the plain like icon and 1 the pressed icon; other values set nothing.
        if (bean.getMember_zan() == 0) {
            iv_zan.setBackground(mContext.getResources().getDrawable(R.drawable.ic_zan_mo));
        } else if (bean.getMember_zan() == 1) {
            iv_zan.setBackground(mContext.getResources().getDrawable(R.drawable.ic_zan_press));
        }

        LinearLayout ll_zan  = helper.getView(R.id.ll_zan);
        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the post id with the type string 3 to the presenter.
                mPresenter.getCommectZanData(bean.getInteraction_id(),"3");
            }
        });




        //关注
        TextView tv_guanzhu = helper.getView(R.id.tv_guanzhu);
        // Is_guanzhu 0 shows the pink +关注 style and 1 the gray 已关注 style.
        if(bean.getIs_guanzhu() == 0){
            tv_guanzhu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_pink_interaction));
            tv_guanzhu.setTextColor(0xFFFF537E);
            tv_guanzhu.setText("+关注");
        }else  if(bean.getIs_guanzhu() == 1){
            tv_guanzhu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_interaction));
            tv_guanzhu.setTextColor(0xFF666666);
            tv_guanzhu.setText("已关注");
        }
        //如果是本人关注按钮隐藏
        if(bean.getMember_id().equals(SPUtils.getString("member_id",""))){
            tv_guanzhu.setVisibility(View.GONE);
        }else{
            tv_guanzhu.setVisibility(View.VISIBLE);
        }
        tv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the post author's member id to the presenter's guanzhu request.
                mPresenter.guanzhu(bean.getMember_id());
            }
        });



    }


}
