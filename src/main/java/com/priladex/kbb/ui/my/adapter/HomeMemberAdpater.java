/*
 * Renders family members with avatar, rank, name, phone and points in two modes switched by
 * setShowSelectView. Ranking mode shows rank and points. Management mode hides both and shows a
 * checkbox on every row, plus a set-admin button on non-admin rows. Selection is stored on each
 * RankingListBean, so it survives row recycling and refreshes. selectAll writes every bean at
 * once, and each checkbox change recounts all beans to tell the listener whether the whole list is
 * now selected. Taps on the phone and set-admin views reach the host as child clicks.
 */
package com.priladex.kbb.ui.my.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priladex.kbb.R;
import com.priladex.kbb.ui.my.bean.RankingListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description:家庭成员列表 / 成员排行榜
 * 管理模式下每行显示勾选框和"设为管理员"按钮（管理员本人不显示），排行模式只显示名次和积分；
 * 点击手机号一栏拨打电话
 */
public class HomeMemberAdpater extends BaseQuickAdapter<RankingListBean, BaseViewHolder> {
    /**
     * True in management mode. convert reads it for every row, so a change needs the full refresh
     * that setShowSelectView performs.
     */
    private boolean showSelectView;
    /**
     * Optional. When it is null, checkbox changes still update the beans, but nothing is told
     * about the all-selected state.
     */
    OnSelectAllListener onSelectAllListener;

    public HomeMemberAdpater(Context context, @Nullable List<RankingListBean> data) {
        super(R.layout.item_home_member, data);
        // Overwrites the base adapter's context field, so the Glide calls in convert use the given
        // context.
        this.mContext = context;
    }

    public void setOnSelectAllListener(OnSelectAllListener onSelectAllListener) {
        this.onSelectAllListener = onSelectAllListener;
    }

    public void setShowSelectView(boolean showSelectView) {
        this.showSelectView = showSelectView;
        notifyDataSetChanged();
    }

    /**
     * Writes the flag into every bean and rebinds all rows. No listener is called here, because
     * convert detaches each checkbox listener before calling setChecked during rebinding.
     */
    public void selectAll(boolean isSelect) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * Reports after each checkbox change whether every member is now checked: onSelectAll if so,
     * onCancelAll otherwise.
     */
    public interface OnSelectAllListener {
        void onSelectAll();

        void onCancelAll();
    }

    @Override
    protected void convert(BaseViewHolder helper, final RankingListBean item) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.kbb_empty_img);
        Glide.with(mContext).load(item.getHeadimgurl()).apply(options).into((ImageView) helper.getView(R.id.item_home_member_avatar));
        // Rank is the 1-based position of the bean in the data, so the third bean shows 3. The
        // data must therefore already be in ranking order.
        helper.setText(R.id.item_home_member_rank, (getData().indexOf(item) + 1) + "")
                .setText(R.id.item_home_member_name, item.getNickname() + (item.getLevel() == 1 ? "（管理员）" : ""))
                .setText(R.id.item_home_member_phone, item.getUsername())
                .setText(R.id.item_home_member_integral, item.getIntegral() + "积分");
        helper.getView(R.id.item_home_member_rank).setVisibility(showSelectView ? View.GONE : View.VISIBLE);
        helper.getView(R.id.item_home_member_integral).setVisibility(showSelectView ? View.GONE : View.VISIBLE);
        // The set-admin button appears only in management mode, and never on the admin's own row.
        helper.getView(R.id.bt_setadmin).setVisibility(showSelectView && item.getLevel() != 1 ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.ll_phone)
                .addOnClickListener(R.id.bt_setadmin);

        AppCompatCheckBox check = helper.getView(R.id.item_home_member_check);
        check.setVisibility(showSelectView ? View.VISIBLE : View.GONE);
        // 先去掉旧的监听再恢复勾选状态，复用的行不会写回上一个条目
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isSelect());
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelect(isChecked);
                // Recounts selections across all data after every change. With 5 members and 4
                // checked, 4 < 5 and onCancelAll fires; checking the fifth gives 5 and
                // onSelectAll.
                int selectNum = 0;
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()) {
                        selectNum++;
                    }
                }
                if (onSelectAllListener != null) {
                    if (selectNum < mData.size()) {
                        onSelectAllListener.onCancelAll();
                    } else {
                        onSelectAllListener.onSelectAll();
                    }
                }
            }
        });
    }
}
