/*
 * Binds RecordBean items into item_record rows through BaseQuickAdapter, which inflates the layout
 * passed to super and calls convert once per bound item. Each row shows the date, the record's
 * number and week wrapped in fixed text, and a focus line. Its edit button opens
 * ConceiveRecordDetailActivity for that record.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.activity.ConceiveRecordDetailActivity;
import com.priladex.kbb.ui.baby.bean.RecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *  产检记录
 *
 *
 */
public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    private Context mContext;

    public RecordAdapter(@Nullable List<RecordBean> dataList, Context context) {
        super(R.layout.item_record, dataList);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecordBean item) {
        helper.setText(R.id.tv_title, item.getDate());
        helper.setText(R.id.tv_ci, "第" + item.getNumber() + "次产检");
        helper.setText(R.id.tv_week, "怀孕" + item.getWeek() + "周");
        // An empty or null attention value still shows the label, just with nothing after it.
        if(TextUtils.isEmpty(item.getAttention())){
            helper.setText(R.id.tv_desc, "本周重点:");
        }else{
            helper.setText(R.id.tv_desc, "本周重点:" + item.getAttention());
        }


        final TextView tv_edit = helper.getView(R.id.tv_edit);
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives the record only through the member_record_id extra,
                // taken from the item bound to this row.
                Intent intent = new Intent(mContext, ConceiveRecordDetailActivity.class);
                intent.putExtra("member_record_id", item.getMember_record_id());
                mContext.startActivity(intent);
            }
        });

    }

}
