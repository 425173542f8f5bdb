/*
 * Binds HomeWorkBean assignments to item_homework rows: title, content, a 完成时间 label with the end
 * time, a picture, and a read marker.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.HomeWorkBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeWorkAdapter extends BaseQuickAdapter<HomeWorkBean, BaseViewHolder> {

    private Context mContext;

    public HomeWorkAdapter(@Nullable List<HomeWorkBean> data, Context context) {
        super(R.layout.item_homework, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeWorkBean bean) {

        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getContent());
        // The end time is appended after the 完成时间: prefix as given, without reformatting.
        helper.setText(R.id.tv_time, "完成时间:" + bean.getEnd_time());
        //图片
        ImageView img = helper.getView(R.id.img);
        // Loaded through GlideUtil.LoadImageMoren into the row's image view.
        GlideUtil.LoadImageMoren(mContext,bean.getLitpic(),img);
        //是否已读
        TextView tv_is_read = helper.getView(R.id.tv_is_read);
        // Viewed 0 shows 未读 in 0xFFFF537E and 1 shows 已读 in 0xFF999999; any other value leaves the
        // text and colour unchanged.
        if(bean.getViewed() == 0){
            tv_is_read.setText("未读");
            tv_is_read.setTextColor(0xFFFF537E);

        }else if(bean.getViewed() == 1){
            tv_is_read.setText("已读");
            tv_is_read.setTextColor(0xFF999999);

        }




    }


}
