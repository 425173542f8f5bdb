/*
 * Binds a home-list row of up to six picture tiles placed inside a RelativeLayout rather than a
 * grid. Every child is hidden on each bind, and nothing more happens if the category list is null
 * or empty. Otherwise the entries are bound in order: each shows the child at its index, gets a
 * tap that calls ShanCommonUtil.StartActivity with the entry's fields, and loads its picture when
 * one is set.
 */
package com.priladex.kbb.NewIndexUtil;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.priladex.kbb.R;
import com.priladex.kbb.utils.OnMultiClickListener;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class TwoProvider extends BaseItemProvider<NewIndexBeanMultiEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        // Type 2 items are bound by this provider.
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.item_two_style;
    }


    @Override
    public void convert(BaseViewHolder helper, final NewIndexBeanMultiEntity data, int poition) {
        RelativeLayout gl_tag = helper.getView(R.id.home_fengjing_video_group);
        // Every tile is hidden first; only tiles with a matching entry are shown again.
        ShanCommonUtil.hideChildren(gl_tag);
        // A null or empty list leaves every child hidden.
        if (data.getCategory_list() == null || data.getCategory_list().size() <= 0) {
            return;
        }


        for (int i = 0; i < data.getCategory_list().size(); i++) {
            final int finalI = i;
            // Breaking past index 5 allows six entries at most: 9 entries fill children 0–5. The
            // RelativeLayout's first six children must be ImageViews, since each is cast, and must
            // exist, since getChildAt returns null beyond the last.
            if (finalI > 5)
                break;
            ImageView iv_tag = (ImageView) gl_tag.getChildAt(i);
            iv_tag.setVisibility(View.VISIBLE);
            iv_tag.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The tap reads the entry from the current list at tap time and passes its id
                    // and name as strings, so null values become "null".
                    ShanCommonUtil.StartActivity(mContext, data.getCategory_list().get(finalI).getIndex_type(), data.getCategory_list().get(finalI).getVideo_category_id() + "", data.getCategory_list().get(finalI).getVideo_category_name() + "");

                }
            });

            // A URL that is null or empty skips the load, but the child stays visible and
            // clickable.
            if (!TextUtils.isEmpty(data.getCategory_list().get(i).getVideo_category_pic())) {
                ShanImageLoader.cornerWithNoBg(mContext, data.getCategory_list().get(i).getVideo_category_pic(), iv_tag, ShanCommonUtil.dip2px(5));
            }

        }


    }

    /**
     * The row-level click is a no-op because each child has its own listener.
     */
    @Override
    public void onClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {

    }

    /**
     * true signals that the long press was handled.
     */
    public boolean onLongClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        return true;
    }
}
