/*
 * Binds a home-list row holding two rounded category images, taken from the first two entries of
 * the item's category list. convert() loads each picture into its own ImageView. It gives each
 * image a click listener that opens ClassifyListActivity with that entry's id and name as string
 * extras. The provider reports ACCOMPANYING_READING as its view type and item_accompanying_reading
 * as its layout, which is how a multi-type adapter picks it for a row.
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

public class AccompanyingReadingProvider extends BaseItemProvider<NewIndexBeanMultiEntity, BaseViewHolder> {
    @Override
    public int viewType() {
        return NewIndexBeanMultiEntity.ACCOMPANYING_READING;
    }

    @Override
    public int layout() {
        return R.layout.item_accompanying_reading;
    }

    @Override
    public void convert(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        // Expects category_list to hold at least two entries, since indexes 0 and 1 are read with
        // no size check; the corner radius is 5 dp converted to pixels by dip2px.
        ShanImageLoader.cornerWith(mContext, data.getCategory_list().get(0).getVideo_category_pic(), (ImageView) helper.getView(R.id.iv_tag), ShanCommonUtil.dip2px(5.0F));
        helper.getView(R.id.iv_tag).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent accompanyingReading = new Intent(mContext, ClassifyListActivity.class);
                // Both extras go out as strings: the +"" turns the int id into text, and a null
                // name arrives as the text "null".
                accompanyingReading.putExtra("video_category_id",data.getCategory_list().get(0).getVideo_category_id()+"");
                accompanyingReading.putExtra("category_name",data.getCategory_list().get(0).getVideo_category_name()+"");
                ActivityUtils.startActivity(accompanyingReading);
            }
        });
        ShanImageLoader.cornerWith(mContext, data.getCategory_list().get(1).getVideo_category_pic(), (ImageView) helper.getView(R.id.iv_tag1), ShanCommonUtil.dip2px(5.0F));
        helper.getView(R.id.iv_tag1).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent accompanyingReading = new Intent(mContext, ClassifyListActivity.class);
                accompanyingReading.putExtra("video_category_id",data.getCategory_list().get(1).getVideo_category_id()+"");
                accompanyingReading.putExtra("category_name",data.getCategory_list().get(1).getVideo_category_name()+"");
                ActivityUtils.startActivity(accompanyingReading);
            }
        });
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        // Returning true reports a long press on the row as handled; plain row taps do nothing,
        // because clicks are handled by the two images.
        return true;
    }

    @Override
    public void onClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {

    }
}
