/*
 * Binds FansBean entries into item_attention rows of a follow list, showing the nickname, the
 * member_fans value, the avatar and a follow button styled from is_guanzhu. Tapping the button
 * hands the member id and the row position to AttentionPresenter.guanzhu. Tapping anywhere else on
 * the row opens MinehomeActivity for that member.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.aliVideoShow.activity.MinehomeActivity;
import com.priladex.kbb.ui.message.bean.FansBean;
import com.priladex.kbb.ui.message.presenter.AttentionPresenter;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.CircularImage;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class AttentionAdapter extends BaseRecylerAdapter<FansBean> {
    private Context mContext;
    private AttentionPresenter mPresenter;
    /**
     * Holds only the follow button of the most recently bound row, because convert overwrites it
     * on every call, so it can't be used to reach a particular row.
     */
    private TextView tv_guanzhu;

    public AttentionAdapter(Context mContext, List<FansBean> mData, AttentionPresenter mPresenter) {
        super(mContext, mData, R.layout.item_attention);
        this.mContext = mContext;
        this.mPresenter = mPresenter;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, final int position) {
        TextView mTextView = helper.getView(R.id.tv_nick_name);
        mTextView.setText(getItem(position).getMember_nickname());
        TextView tv_time=helper.getView(R.id.tv_time);
        tv_time.setText(getItem(position).getMember_fans());

        tv_guanzhu = helper.getView(R.id.tv_guanzhu);
        // A value of 0 gets the pink background, pink text and the follow label, and 1 gets the
        // gray mutual-follow style. Any other value leaves whatever background, color and text the
        // recycled view last had.
        if (getItem(position).getIs_guanzhu()==0){
            tv_guanzhu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_pink_interaction));
            tv_guanzhu.setTextColor(0xFFFF537E);
            tv_guanzhu.setText("+关注");
        }else if (getItem(position).getIs_guanzhu()==1){
            tv_guanzhu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_interaction));
            tv_guanzhu.setTextColor(0xFF666666);
            tv_guanzhu.setText("互相关注");
        }

        // Hides the button on the user's own row, matched against the member_id saved in SPUtils
        // with "" as default. Other rows set it back to visible, since rows are recycled.
        if (getItem(position).getMember_id().equals(SPUtils.getString("member_id",""))){
            tv_guanzhu.setVisibility(View.GONE);
        }else {
            tv_guanzhu.setVisibility(View.VISIBLE);
        }

        // position is captured at bind time, and the click reads getItem(position) when tapped, so
        // the presenter gets that index and the member id found there at click time.
        tv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.guanzhu(getItem(position).getMember_id(),position);
            }
        });

        CircularImage im = helper.getView(R.id.iv_header);
        GlideUtil.LoadImageMoren(mContext, getItem(position).getMember_headimg_url(), im);

        LinearLayout ll_attion = helper.getView(R.id.ll_attion);
        ll_attion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the member's home page with the member id and a play_type of "0" as string
                // extras.
                Intent intent=new Intent(mContext,MinehomeActivity.class);
                intent.putExtra("member_id",getItem(position).getMember_id());
                intent.putExtra("play_type","0");
                mContext.startActivity(intent);
            }
        });
    }

}
