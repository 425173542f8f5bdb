/*
 * Renders category video cards with a thumbnail, titles, like count, category image, and teacher
 * avatar and text. A tap on the thumbnail sends the item's kindergarten video id to the IsPay
 * callback set by the host. The host decides what happens next.
 */
package com.priladex.kbb.ui.doubleteacher.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.doubleteacher.main.base.DTCategoryBase;
import com.priladex.kbb.ui.doubleteacher.main.base.DoubleTeacherCategoryBean;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DTCatrgoryListAdapter extends BaseQuickAdapter<DoubleTeacherCategoryBean, BaseViewHolder> {

    private List<DTCategoryBase.CategoryListBean> mList;
    /**
     * initIsPay must be called before any thumbnail is tapped, because the click handler calls
     * mIsPay without a null check.
     */
    public IsPay mIsPay;

    public interface IsPay {
        void onIsPay(int kindergartenId);
    }

    public void initIsPay(IsPay isPay) {
        this.mIsPay = isPay;
    }


    public DTCatrgoryListAdapter(Context context, @Nullable List<DoubleTeacherCategoryBean> data) {
        super(R.layout.item_doubleteacher_recycler_no_coll, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoubleTeacherCategoryBean item) {
        ImageView imageView = helper.getView(R.id.iv_videoimg);
        // Thumbnail corners are rounded with a 5dp radius, converted to pixels.
        ShanImageLoader.cornerWith(mContext, item.getLitpic(), imageView, ShanCommonUtil.dip2px(5.0F));
        helper.setText(R.id.tv_video_name, item.getVideo_name());
        helper.setText(R.id.tv_category_name, item.getCategory_name());
        helper.setText(R.id.tv_video_zan_count, item.getVideo_zan_count()+"");
        ImageView headView =  helper.getView(R.id.iv_head);
        ShanImageLoader.headWithKbb(mContext, item.getCategory_video_image(), headView);
        helper.setText(R.id.tv_teacher_name, item.getTeacher_name());
        helper.setText(R.id.tv_teacher_content, item.getTeacher_content());

        //老师头像
        ImageView imageView2 = helper.getView(R.id.item_double_teacher_week_details_avatar);
        ShanImageLoader.headWithKbb(mContext, item.getTeacher_litpic(), imageView2);
        helper.addOnClickListener(R.id.iv_videoimg);

        helper.getView(R.id.iv_videoimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value passed is the item's kindergarten video id, captured from the item
                // bound to this row.
                int videoId = item.getKindergarten_video_id();
                mIsPay.onIsPay(videoId);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
