/*
 * Each card's state depends on its position in the list. Index 0 is the current baby, so its
 * button gets a different label and is disabled. Child clicks are only registered here; the owning
 * screen handles them through the adapter's child-click listener, telling them apart by view id.
 */
package com.priladex.kbb.ui.my.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priladex.kbb.R;
import com.priladex.kbb.ui.my.bean.StudentsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 宝宝档案卡片：头像、昵称、性别、年龄、身份、幼儿园和家庭成员数；
 * 列表第一个是当前宝宝，其余显示"设为当前宝宝"。
 * 子控件点击：family_num 家庭成员，tv_setbaby 设为当前，iv_red_close 删除，ll_redact 编辑
 */
public class BabyRrecordAdapter extends BaseQuickAdapter<StudentsListBean, BaseViewHolder> {

    public BabyRrecordAdapter(int layoutResId, @Nullable List<StudentsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentsListBean item) {
        // The position comes from indexOf on the data list, not from the holder. It scans the list
        // on every bind and returns the first element equal to item.
        boolean current = getData().indexOf(item) == 0;
        RequestOptions options = new RequestOptions().placeholder(R.drawable.kbb_empty_img);
        Glide.with(mContext).load(item.getHeadimgurl()).apply(options).into((ImageView) helper.getView(R.id.item_baby_avatar));
        helper.setText(R.id.item_baby_name, item.getNickname())
                .setImageResource(R.id.item_baby_sex, item.getSex() == 1 ? R.drawable.my_boy : R.drawable.my_she)
                .setText(R.id.item_baby_age, item.getYearOld() + "岁")
                .setText(R.id.item_baby_identity, item.getStudent_identity_name())
                .setText(R.id.item_baby_kindergarten, item.getKindergarten_name())
                .setText(R.id.family_num, "家庭成员 " + item.getFamily_count())
                .setText(R.id.tv_setbaby, current ? "当前宝宝" : "设为当前宝宝");
        // A disabled view fires no click, so tapping the current baby's button cannot make it
        // current again.
        helper.getView(R.id.tv_setbaby).setEnabled(!current);
        helper.addOnClickListener(R.id.family_num)
                .addOnClickListener(R.id.tv_setbaby)
                .addOnClickListener(R.id.iv_red_close)
                .addOnClickListener(R.id.ll_redact);
    }
}
