/*
 * Fills a GridLayout row with at most five picture tiles taken from the item's category list.
 * convert first hides every child, stops if the list is null or empty, and then binds entries by
 * index. Each entry shows its tile, gets a tap handler that calls ShanCommonUtil.StartActivity
 * with the entry's type, id and name, and has its picture loaded when present.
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

public class SevenProvider extends BaseItemProvider<NewIndexBeanMultiEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        // Type key 7 selects this provider for an item.
        return 7;
    }

    @Override
    public int layout() {
        return R.layout.item_seven_style;
    }


    @Override
    public void convert(BaseViewHolder helper, final NewIndexBeanMultiEntity data, int poition) {
        GridLayout gl_tag = helper.getView(R.id.gl_tag);
        // Every tile is hidden first; only tiles with a matching entry are shown again.
        ShanCommonUtil.hideChildren(gl_tag);
        // A null or empty list ends binding with all tiles hidden.
        if (data.getCategory_list() == null || data.getCategory_list().size() <= 0) {
            return;
        }

        for (int i = 0; i < data.getCategory_list().size(); i++) {
            final int finalI = i;
            // Index 5 and beyond are never bound, so a list of 8 fills tiles 0–4. item_seven_style
            // must provide at least five ImageView children in gl_tag, since a missing child comes
            // back as null.
            if (finalI > 4)
                break;
            ImageView iv_tag = (ImageView) gl_tag.getChildAt(i);
            iv_tag.setVisibility(View.VISIBLE);
            iv_tag.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // finalI is captured so each tile opens its own entry. The entry is fetched
                    // only when the tap happens, and a null name is sent as "null".
                    ShanCommonUtil.StartActivity(mContext, data.getCategory_list().get(finalI).getIndex_type(), data.getCategory_list().get(finalI).getVideo_category_id() + "", data.getCategory_list().get(finalI).getVideo_category_name() + "");

                }
            });

            // An empty or null URL leaves the picture unloaded, but the tile remains visible and
            // tappable.
            if (!TextUtils.isEmpty(data.getCategory_list().get(i).getVideo_category_pic())) {
                ShanImageLoader.cornerWithNoBg(mContext, data.getCategory_list().get(i).getVideo_category_pic(), iv_tag, ShanCommonUtil.dip2px(5));
            }

        }


    }

    /**
     * Nothing happens on a whole-row tap; tile listeners handle navigation.
     */
    @Override
    public void onClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {

    }

    /**
     * true marks the long press as handled.
     */
    public boolean onLongClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        return true;
    }
}
