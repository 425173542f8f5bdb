/*
 * Lists members the user follows, each row with nickname, fan count, avatar and a followed button.
 * Tapping the row opens that member's home screen with their member id. Tapping the button opens a
 * centred confirmation dialog; confirming dismisses it and passes the member id to the presenter's
 * guanzhu call. The member id stored under "member_id" in SPUtils decides which row hides the
 * button. The dialog field holds only the most recently shown dialog, and both dialog buttons
 * dismiss it.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.aliVideoShow.activity.MinehomeActivity;
import com.priladex.kbb.ui.message.bean.FansBean;
import com.priladex.kbb.ui.mine.presenter.MyAttentionPresenter;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.CircularImage;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class MyAttentionAdapter extends BaseRecylerAdapter<FansBean> {
    private Context mContext;
    /**
     * Reassigned on every showDialog call; the button handlers dismiss whichever dialog this field
     * holds at the moment they run.
     */
    private Dialog dialog;
    /**
     * Receives the member id after confirmation; it is not null-checked, so a null presenter only
     * fails when confirm is pressed.
     */
    private MyAttentionPresenter mPresenter;
    public MyAttentionAdapter(Context context, List<FansBean> list, MyAttentionPresenter presenter) {
        super(context, list, R.layout.item_attention);
        mContext = context;
        mPresenter = presenter;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ((TextView) holder.getView(R.id.tv_nick_name)).setText(getItem(position).getMember_nickname());
        ((TextView) holder.getView(R.id.tv_time)).
                        setText("粉丝:"+getItem(position).getMember_fans());

        // Every row is drawn as followed, with the gray shape, gray text and fixed label, whatever
        // the item's data.
        TextView view = ((TextView) holder.getView(R.id.tv_guanzhu));
        view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_interaction));
        view.setTextColor(0xff666666);
        view.setText("已关注");

        // The button is hidden for the logged-in member's own row and shown on every other row.
        if(getItem(position).getMember_id().equals(SPUtils.getString("member_id",""))) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // The listener captures position at bind time and calls getItem again on click, so if the
        // list changes without a rebind, another item is used.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(getItem(position));
            }
        });

        CircularImage imageView = (CircularImage) holder.getView(R.id.iv_header);
        GlideUtil.LoadImageMoren(mContext, getItem(position).getMember_headimg_url(), imageView);

        ((LinearLayout)holder.getView(R.id.ll_attion)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MinehomeActivity.class);
                intent.putExtra("member_id",getItem(position).getMember_id());
                intent.putExtra("play_type","0");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Builds a new dialog from dialog_edit on each call, shows it and then sizes it; touching
     * outside does not close it, so only the cancel or confirm buttons do.
     */
    private void showDialog(final FansBean bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit, null);
        dialog = new Dialog(mContext, R.style.edidog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
// 获取屏幕宽、高用
        int H = dm.heightPixels;
        int W = dm.widthPixels;
// 设置Dialog的宽高
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Size comes from the screen metrics: on a 1920 by 1080 pixel screen the dialog is 480
        // high and 864 wide, and the int cast drops any fraction.
        layoutParams.height = (int) (H * 0.25);//设置高
        layoutParams.width = (int) (W * 0.8);//设置宽
        // The attributes are applied after show(), so the window already exists when its size
        // changes.
        dialog.getWindow().setAttributes(layoutParams);
        TextView editTitle = (TextView) view.findViewById(R.id.tv_content);
        editTitle.setText("是否不在关注此人?");

        LinearLayout llCancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        LinearLayout llSure = (LinearLayout) view.findViewById(R.id.ll_sure);
        llSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the presenter is called, so it is already closed
                // when the request is made.
                dialog.dismiss();
                mPresenter.guanzhu(bean.getMember_id());
            }
        });
    }
}
