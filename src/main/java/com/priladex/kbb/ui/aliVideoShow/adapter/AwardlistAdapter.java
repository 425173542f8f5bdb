/*
 * Renders award ranking rows from awardlist_item using AwardListBean with BaseQuickAdapter. Each
 * row shows the member's avatar, the prize image, the member name and text. The number string
 * chooses either a medal image or plain rank text, and its numeric parity chooses a striped
 * background. Tapping a row opens MinehomeActivity for that member.
 */
package com.priladex.kbb.ui.aliVideoShow.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.aliVideoShow.activity.AwardListActivity;
import com.priladex.kbb.ui.aliVideoShow.activity.MinehomeActivity;
import com.priladex.kbb.ui.aliVideoShow.bean.AwardListBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AwardlistAdapter extends BaseQuickAdapter<AwardListBean, BaseViewHolder> {
    private Context mContext;
    private List<AwardListBean> mDatas;

    public AwardlistAdapter(AwardListActivity mContext, List<AwardListBean> mDatas) {
        super(R.layout.awardlist_item, mDatas);
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AwardListBean item) {
        TextView award_name = holder.getView(R.id.award_name);
        TextView award_number = holder.getView(R.id.award_number);
        TextView award_item_text = holder.getView(R.id.award_item_text);
        ImageView iv_header = holder.getView(R.id.iv_header);
        ImageView award_number_img = holder.getView(R.id.award_number_img);
        ImageView award_item_image = holder.getView(R.id.award_item_image);
        LinearLayout award_item_ll = holder.getView(R.id.award_item_ll);
        GlideUtil.LoadImageCircle(mContext, item.getMember_headimg_url(), iv_header);
        GlideUtil.LoadImageCircle(mContext, item.getImage(), award_item_image);
        award_name.setText(item.getMember_username());
        award_item_text.setText(item.getText());
        // Matching is on the exact string, so "1" without a leading zero falls through to the text
        // branch and shows as "1" rather than a medal.
        if(item.getNumber().equals("01")){
            award_number.setVisibility(View.GONE);
            award_number_img.setVisibility(View.VISIBLE);
            award_number_img.setBackground(mContext.getDrawable(R.drawable.award_01));
        }else if(item.getNumber().equals("02")){
            award_number.setVisibility(View.GONE);
            award_number_img.setVisibility(View.VISIBLE);
            award_number_img.setBackground(mContext.getDrawable(R.drawable.award_02));
        }else if(item.getNumber().equals("03")){
            award_number.setVisibility(View.GONE);
            award_number_img.setVisibility(View.VISIBLE);
            award_number_img.setBackground(mContext.getDrawable(R.drawable.award_03));
        }else{
            award_number.setVisibility(View.VISIBLE);
            award_number_img.setVisibility(View.GONE);
            award_number.setText(item.getNumber());
        }
        // The number is parsed as an integer, so it must be numeric. "02" gives 2, which is even,
        // so the row is grey #f7f7f7. "03" gives 3, which is odd, so the row is transparent.
        // Non-numeric text throws NumberFormatException here.
        if(Integer.valueOf(item.getNumber())%2==0){
            award_item_ll.setBackgroundColor(Color.parseColor("#f7f7f7"));
        }else{
            award_item_ll.setBackgroundColor(Color.parseColor("#00000000"));
        }
        award_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转个人主页
                Intent intent = new Intent(mContext, MinehomeActivity.class);
                intent.putExtra("member_id", item.getMember_id());
                // Every launch from this list passes the same fixed play_type of "0".
                intent.putExtra("play_type", "0");
                mContext.startActivity(intent);
            }
        });
    }


}
