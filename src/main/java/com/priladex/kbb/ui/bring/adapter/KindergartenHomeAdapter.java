/*
 * Binds BabyHomeHeaderNewsDetailbean news items to item_test rows with title, content text, time
 * and a picture loaded through GlideUtil.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.BabyHomeHeaderNewsDetailbean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KindergartenHomeAdapter extends BaseQuickAdapter<BabyHomeHeaderNewsDetailbean, BaseViewHolder> {

    private Context mContext;

    public KindergartenHomeAdapter(@Nullable List<BabyHomeHeaderNewsDetailbean> data, Context context) {
        // Uses item_test as the row layout; convert expects it to contain tv_title, tv_content,
        // tv_time and img.
        super(R.layout.item_test, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BabyHomeHeaderNewsDetailbean kindergartenHomeBean) {

        helper.setText(R.id.tv_title, kindergartenHomeBean.getTitle());
        helper.setText(R.id.tv_content, kindergartenHomeBean.getContent());
        helper.setText(R.id.tv_time, kindergartenHomeBean.getAdd_time());
        //图片
        ImageView img = helper.getView(R.id.img);
        // The litpic URL is loaded by GlideUtil with argument 10, the same call the food adapters
        // use.
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, kindergartenHomeBean.getLitpic(), img);


    }


}
