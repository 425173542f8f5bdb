/*
 * Binds a row with a header picture taken from index_pic and a grid of category tiles, one tile
 * per entry in the item's category list. All tiles are first reset to hidden. Then each entry i
 * shows grid child i and loads its picture. When clicked, the tile opens HomeDoubleTeacherActivity
 * with that entry's id under kindergarten_video_category_id.
 */
package com.priladex.kbb.NewIndexUtil;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity.HomeDoubleTeacherActivity;
import com.priladex.kbb.utils.OnMultiClickListener;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class DoubleTeacherProvider extends BaseItemProvider<NewIndexBeanMultiEntity, BaseViewHolder> {
    @Override
    public int viewType() {
        return NewIndexBeanMultiEntity.DOUBLE_TEACHER;
    }

    @Override
    public int layout() {
        return R.layout.item_double_teacher;
    }

    @Override
    public void convert(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        GridLayout recyclers = (GridLayout) helper.getView(R.id.gl_tag);
        ShanImageLoader.cornerWithNoBg(mContext, data.getIndex_pic(), (ImageView) helper.getView(R.id.iv_tag), ShanCommonUtil.dip2px(5.0F));
        // Every tile is hidden first; only tiles with a matching entry are shown again.
        ShanCommonUtil.hideChildren(recyclers);
        // There is no upper bound here, so the grid must hold at least as many ImageView children
        // as the list has entries, or getChildAt returns null for the extra ones; the list is
        // expected to be non-null.
        for (int i = 0; i < data.getCategory_list().size(); i++) {
            ImageView imageView = (ImageView) recyclers.getChildAt(i);
            imageView.setVisibility(View.VISIBLE);
            // The index is copied into a final local so the click listener can look up the entry
            // it was bound to when the tap happens.
            final int finalI = i;
            imageView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Intent homeDoubleTeacher = new Intent(mContext, HomeDoubleTeacherActivity.class);
                    homeDoubleTeacher.putExtra("kindergarten_video_category_id", "" + data.getCategory_list().get(finalI).getVideo_category_id());
                    ActivityUtils.startActivity(homeDoubleTeacher);
                }
            });
            ShanImageLoader.cornerWith11(mContext, data.getCategory_list().get(i).getVideo_category_pic(), imageView, ShanCommonUtil.dip2px(5.0F));
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        return true;
    }

    @Override
    public void onClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
    }
}
