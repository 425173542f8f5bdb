/*
 * Binds a home-list row of up to seven picture tiles held in a GridLayout. convert hides all
 * tiles, then walks the item's category list in order. Each entry turns on the child view at the
 * same index, sets a tap that opens the entry's destination, and loads the entry's picture when it
 * has one.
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

public class OneProvider extends BaseItemProvider<NewIndexBeanMultiEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        // Items whose type is 1 are routed to this provider.
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_one_style;
    }

    @Override
    public void convert(BaseViewHolder helper, final NewIndexBeanMultiEntity data, int poition) {
        GridLayout gl_tag = helper.getView(R.id.gl_tag);
        // Every tile is hidden first; only tiles with a matching entry are shown again.
        ShanCommonUtil.hideChildren(gl_tag);
        // When the list is missing or empty, the row stays with every tile hidden.
        if (data.getCategory_list() == null || data.getCategory_list().size() <= 0) {
            return;
        }

        for (int i = 0; i < data.getCategory_list().size(); i++) {
            final int finalI = i;
            // Breaking once the index passes 6 caps the row at seven entries (indices 0–6): a list
            // of 10 shows 7 tiles, and a list of 3 shows 3. The layout therefore needs at least
            // seven ImageView children under gl_tag, because getChildAt returns null past the last
            // child.
            if (finalI > 6)
                break;
            ImageView iv_tag = (ImageView) gl_tag.getChildAt(i);
            iv_tag.setVisibility(View.VISIBLE);
            iv_tag.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The lookup runs at tap time against the list held by data. The id and name
                    // are passed as strings, with null becoming "null".
                    ShanCommonUtil.StartActivity(mContext, data.getCategory_list().get(finalI).getIndex_type(), data.getCategory_list().get(finalI).getVideo_category_id() + "", data.getCategory_list().get(finalI).getVideo_category_name() + "");

                }
            });

            // Only a non-null, non-empty URL is loaded; the tile is shown and clickable either
            // way.
            if (!TextUtils.isEmpty(data.getCategory_list().get(i).getVideo_category_pic())) {
                ShanImageLoader.cornerWithNoBg(mContext, data.getCategory_list().get(i).getVideo_category_pic(), iv_tag, ShanCommonUtil.dip2px(5));
            }
        }
    }

    /**
     * The row-level click is left empty because each tile carries its own listener.
     */
    @Override
    public void onClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {

    }

    /**
     * Long presses are reported as consumed by returning true.
     */
    public boolean onLongClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        return true;
    }
}
