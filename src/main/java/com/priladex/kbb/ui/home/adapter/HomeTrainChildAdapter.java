/*
 * Binds training categories to cells, each with a border background cycled by position, the
 * category name and a rounded image. The adapter registers itself as its own child-click listener,
 * so image taps reach onItemChildClick. A tap opens the class list when the item has a
 * video_category_id; failing that, it opens the double-teacher screen when the item has a
 * kindergarten category id. When neither is set, it does nothing.
 */
package com.priladex.kbb.ui.home.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.classify.activity.ClassifyListActivity;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity.HomeDoubleTeacherActivity;
import com.priladex.kbb.ui.home.HomeBean;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeTrainChildAdapter extends BaseQuickAdapter<HomeBean.CategoryListBeanX.CategoryListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Border backgrounds chosen by adapter position.
     */
    int[] borders = new int[]{R.drawable.home_border_1, R.drawable.home_border_2, R.drawable.home_border_3, R.drawable.home_border_4};

    public HomeTrainChildAdapter(int layoutResId, @Nullable List<HomeBean.CategoryListBeanX.CategoryListBean> data) {
        super(layoutResId, data);
        // Makes onItemChildClick receive taps on views registered with addOnClickListener in
        // convert.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.CategoryListBeanX.CategoryListBean item) {
        // Only positions 0 to 3 exist in borders; later positions wrap around
        // to the start of the table.
        helper.getView(R.id.item_home_border).setBackgroundResource(borders[(helper.getAdapterPosition()) % borders.length]);
        helper.setText(R.id.item_home_train_video_name, item.getCategory_name());
        ShanImageLoader.cornerWith(mContext, item.getCategory_image(), (ImageView) helper.getView(R.id.item_home_train_video_img), ShanCommonUtil.dip2px(5));
        // Only the image is registered, so only image taps reach onItemChildClick.
        helper.addOnClickListener(R.id.item_home_train_video_img);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The video category id takes priority; the kindergarten id is checked only when it is
        // empty.
        if (TextUtils.isEmpty(getData().get(position).getVideo_category_id())) {

            if(!TextUtils.isEmpty(getData().get(position).getKindergarten_video_category_id())){
                Intent intent = new Intent(mContext, HomeDoubleTeacherActivity.class);
                intent.putExtra("kindergarten_video_category_id", getData().get(position).getKindergarten_video_category_id());
                // Adds a fixed work_type of "1" next to the kindergarten category id.
                intent.putExtra("work_type", "1");
                mContext.startActivity(intent);
            }
        } else {
            Intent intent2 = new Intent(mContext, ClassifyListActivity.class);
            intent2.putExtra("video_category_id", getData().get(position).getVideo_category_id());
            intent2.putExtra("category_name", getData().get(position).getCategory_name());
            mContext.startActivity(intent2);
        }
    }
}
