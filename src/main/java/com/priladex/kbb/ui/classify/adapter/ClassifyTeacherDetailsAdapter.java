/*
 * Shows a list of teachers, each row with an avatar loaded by Glide, a name and a description.
 */
package com.priladex.kbb.ui.classify.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.classify.bean.TeacherListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassifyTeacherDetailsAdapter extends BaseQuickAdapter<TeacherListBean, BaseViewHolder> {

    public ClassifyTeacherDetailsAdapter(int layoutResId, @Nullable List<TeacherListBean> data) {
        // Rows always inflate item_classify_teacher_details, whatever layout id is passed in.
        super(R.layout.item_classify_teacher_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean item) {
        // Glide.with(mContext) ties the avatar load to the adapter's context.
        Glide.with(mContext)
                .load(item.getVideo_teacher_litpic())
                .into((ImageView) helper.getView(R.id.item_classify_teacher_avatar));
        helper.setText(R.id.item_classify_teacher_name,item.getVideo_teacher_name())
                .setText(R.id.item_classify_teacher_content,item.getVideo_teacher_content());
    }
}
