/*
 * Binds a home-list row that shows a single picture tile. convert hides every tile in the group,
 * then shows the first tile when the item's category list has at least one entry. It loads that
 * entry's picture and makes a tap open the entry's destination through
 * ShanCommonUtil.StartActivity.
 */
package com.priladex.kbb.NewIndexUtil;

import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.utils.OnMultiClickListener;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class NineProvider extends BaseItemProvider<NewIndexBeanMultiEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        // Items whose type is 9 are bound by this provider.
        return 9;
    }

    @Override
    public int layout() {
        // Uses the same layout and group id as ThreeProvider, but binds only the first tile.
        return R.layout.item_three_style;
    }

    @Override
    public void convert(BaseViewHolder helper, final NewIndexBeanMultiEntity data, int poition) {
        GridLayout gl_tag = helper.getView(R.id.home_fengjing_video_group);
        // Every tile is hidden first; only tiles with a matching entry are shown again.
        ShanCommonUtil.hideChildren(gl_tag);
        // A null or empty list leaves every tile hidden and binds no listeners.
        if (data.getCategory_list() == null || data.getCategory_list().size() <= 0) {
            return;
        }


        // Runs exactly once, so only entry 0 is bound: a list of 4 entries still shows one tile.
        // The size check above ensures index 0 exists.
        for (int i = 0; i < 1; i++) {
            final int finalI = i;
            ImageView iv_tag = (ImageView) gl_tag.getChildAt(i);
            iv_tag.setVisibility(View.VISIBLE);
            iv_tag.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The entry is read from the list when the tile is tapped, not when it is
                    // bound. Its id and name become strings through + "", so a null name arrives
                    // as "null".
                    ShanCommonUtil.StartActivity(mContext, data.getCategory_list().get(finalI).getIndex_type(), data.getCategory_list().get(finalI).getVideo_category_id() + "", data.getCategory_list().get(finalI).getVideo_category_name() + "");

                }
            });

            // TextUtils.isEmpty counts null as empty, so a missing URL skips the load while the
            // tile stays visible and clickable.
            if (!TextUtils.isEmpty(data.getCategory_list().get(i).getVideo_category_pic())) {
                ShanImageLoader.cornerWithNoBg(mContext, data.getCategory_list().get(i).getVideo_category_pic(), iv_tag, ShanCommonUtil.dip2px(5));
            }

        }


    }

    /**
     * Taps on the whole row do nothing; taps are handled by the per-tile listeners set in convert.
     */
    @Override
    public void onClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {

    }

    /**
     * Returning true reports the long press as consumed.
     */
    public boolean onLongClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        return true;
    }
}
