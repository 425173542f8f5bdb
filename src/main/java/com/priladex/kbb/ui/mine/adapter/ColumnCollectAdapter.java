/*
 * Lists the columns the user follows: each row has an optional description, an avatar and a fixed
 * followed button. Tapping that button opens a centered confirmation dialog. Confirming passes the
 * column's quarter_id to MyAttentionPresenter.columnGuanZhu, so the presenter, not this adapter,
 * carries out the change. The dialog is held in one field shared by all rows and is replaced on
 * every tap.
 */
package com.priladex.kbb.ui.mine.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.mine.bean.ColumnListBean;
import com.priladex.kbb.ui.mine.presenter.MyAttentionPresenter;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.CircularImage;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

/**
 * 专栏collect
 */
public class ColumnCollectAdapter extends BaseRecylerAdapter<ColumnListBean> {

    private Context mContext;
    private MyAttentionPresenter mPresenter;

    public ColumnCollectAdapter(Context context, List<ColumnListBean> list, MyAttentionPresenter presenter) {
        super(context, list, R.layout.item_attention_column);
        this.mContext = context;
        this.mPresenter = presenter;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        TextView nickName = (TextView) holder.getView(R.id.tv_nick_name);
        TextView time = (TextView) holder.getView(R.id.tv_time);
        TextView content = (TextView) holder.getView(R.id.tv_content);
        // Content is only made visible when a description exists. An empty description hides
        // it again, so recycled rows do not keep the last visibility.
        if (!TextUtils.isEmpty(getItem(position).getDesc())){
            content.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content,getItem(position).getDesc());
        } else {
            content.setVisibility(View.GONE);
        }

        // Every row is a column already followed, so the button is always drawn in the gray
        // "followed" style with gray text.
        TextView guanzhu = (TextView) holder.getView(R.id.tv_guanzhu);
        guanzhu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_interaction));
        guanzhu.setTextColor(0xff666666);
        guanzhu.setText("已关注");
        guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is fetched when the button is tapped and handed to the dialog, whose
                // confirm action uses its quarter_id.
                showDialog(getItem(position));
            }
        });
        CircularImage iv_header = (CircularImage) holder.getView(R.id.iv_header);
        GlideUtil.LoadImageMoren(mContext,getItem(position).getPic(),iv_header);
    }

    /**
     * Shared across rows. Each showDialog call overwrites it, and both buttons dismiss whatever
     * dialog it holds at click time, which is the most recent one.
     */
    private Dialog dialog;
    private void showDialog(final ColumnListBean columnListBean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit, null);
          dialog = new Dialog(mContext, R.style.edidog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its size is set, and the window attributes are applied
        // afterwards.
        dialog.show();


        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Sizes come from the screen, not the layout: a 1920×1080 screen gives 480 px high (1920 ×
        // 0.25) and 864 px wide (1080 × 0.8), truncated by the int cast.
        attributes.height = (int) (screenHeight * 0.25);
        attributes.width = (int) (screenWidth * 0.8);
        dialog.getWindow().setAttributes(attributes);

        TextView content = (TextView) view.findViewById(R.id.tv_content);
        // The prompt asks whether to stop following this column.
        content.setText("是否不在关注此栏目?");
        ((LinearLayout) view.findViewById(R.id.ll_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ((LinearLayout) view.findViewById(R.id.ll_sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, then the unfollow request goes to the presenter with
                // the column's quarter_id.
                dialog.dismiss();
                mPresenter.columnGuanZhu(columnListBean.getQuarter_id());
            }
        });
    }


}
