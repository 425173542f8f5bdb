/*
 * Binds a row made of a header picture plus a grid of category tiles. convert hides all grid
 * tiles, loads the item's index picture into the header view, and then binds one tile per category
 * entry while grid children remain. Tapping a tile opens ClassifyListActivity with that entry's
 * category id and name as extras, instead of going through ShanCommonUtil.StartActivity as the
 * other providers do.
 */
package com.priladex.kbb.NewIndexUtil;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.classify.activity.ClassifyListActivity;
import com.priladex.kbb.utils.OnMultiClickListener;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class StudyAtHomeProvider extends BaseItemProvider<NewIndexBeanMultiEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        // Type 0 routes an item to this provider.
        return 0;
    }

    @Override
    public int layout() {
        // The layout supplies both the header view iv_tag and the tile group gl_tag.
        return R.layout.item_study_at_home;
    }


    @Override
    public void convert(BaseViewHolder helper, final NewIndexBeanMultiEntity data, int poition) {
        GridLayout gl_tag = helper.getView(R.id.gl_tag);
        // Every tile is hidden first; only tiles with a matching entry are shown again.
        ShanCommonUtil.hideChildren(gl_tag);
        // The header picture is loaded before the list is checked, so it appears even when the
        // category list is null or empty. data.getIndex_pic() is passed without an emptiness
        // check.
        ShanImageLoader.cornerWithNoBg(mContext, data.getIndex_pic(), (ImageView) helper.getView(R.id.iv_tag), ShanCommonUtil.dip2px(5));
        // Every entry needs its own ImageView child in gl_tag; entries beyond the children are
        // skipped, and a null list shows none.
        for (int i = 0; data.getCategory_list() != null && i < data.getCategory_list().size() && i < gl_tag.getChildCount(); i++) {
            // The loop bound covers the list size and the child count: with 5 entries and 3
            // children, tiles 0–2 are filled and entries 3–4 are not shown.
            final int finalI = i;
            ImageView iv_tag = (ImageView) gl_tag.getChildAt(i);
            iv_tag.setVisibility(View.VISIBLE);
            iv_tag.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The id and name travel under the keys "video_category_id" and
                    // "category_name"; the receiving activity must read those same keys. The entry
                    // is read at tap time, and null values arrive as "null".
                    Intent intent = new Intent(mContext, ClassifyListActivity.class);
                    intent.putExtra("video_category_id", data.getCategory_list().get(finalI).getVideo_category_id() + "");
                    intent.putExtra("category_name", data.getCategory_list().get(finalI).getVideo_category_name() + "");
                    ActivityUtils.startActivity(intent);

                }
            });

            // Unlike the other providers, the picture URL is passed straight to the loader without
            // an empty check.
            ShanImageLoader.cornerWithNoBg(mContext, data.getCategory_list().get(i).getVideo_category_pic(), iv_tag, ShanCommonUtil.dip2px(5));
        }


    }

    /**
     * The row as a whole has no tap action; the tiles carry the listeners.
     */
    @Override
    public void onClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {

    }

    /**
     * Returning true treats the long press as consumed.
     */
    public boolean onLongClick(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        return true;
    }
}
