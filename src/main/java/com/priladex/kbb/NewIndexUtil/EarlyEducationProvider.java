/*
 * Binds a row that shows one rounded image, the first entry of the item's category list, and opens
 * ClassifyListActivity for that entry when the image is clicked.
 */
package com.priladex.kbb.NewIndexUtil;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.classify.activity.ClassifyListActivity;
import com.priladex.kbb.utils.OnMultiClickListener;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class EarlyEducationProvider extends BaseItemProvider<NewIndexBeanMultiEntity, BaseViewHolder> {
    @Override
    public int viewType() {
        return NewIndexBeanMultiEntity.EARLY_EDUCATION;
    }

    @Override
    public int layout() {
        return R.layout.item_early_education;
    }

    @Override
    public void convert(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        // The listener reads data at click time, so it uses entry 0 of the item most recently
        // bound to this holder; category_list must hold at least one entry.
        helper.getView(R.id.iv_tag).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent earlyEducation = new Intent(mContext, ClassifyListActivity.class);
                earlyEducation.putExtra("video_category_id",data.getCategory_list().get(0).getVideo_category_id()+"");
                earlyEducation.putExtra("category_name",data.getCategory_list().get(0).getVideo_category_name()+"");
                ActivityUtils.startActivity(earlyEducation);
            }
        });
        // The picture is loaded after the listener is set, with a corner radius of 5 dp converted
        // to pixels by dip2px.
        ShanImageLoader.cornerWith(mContext, data.getCategory_list().get(0).getVideo_category_pic(), (ImageView) helper.getView(R.id.iv_tag), ShanCommonUtil.dip2px(5.0F));
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        // Long presses are reported as handled; row taps go unused because the image carries its
        // own listener.
        return true;
    }

    @Override
    public void onClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {

    }
}
