/*
 * Fills a grid with up to four category tiles for rows whose view type is FiveStyle. The grid is
 * hidden first. Then each of the first four entries reveals its matching child and loads its
 * picture if one is set. Each tile gets a click handler that forwards the entry's index_type, id
 * and name to ShanCommonUtil.StartActivity.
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

public class FiveProvider extends BaseItemProvider<NewIndexBeanMultiEntity, BaseViewHolder> {
    @Override
    public int viewType() {
        return NewIndexBeanMultiEntity.FiveStyle;
    }

    @Override
    public int layout() {
        return R.layout.item_five_style;
    }

    @Override
    public void convert(BaseViewHolder helper, NewIndexBeanMultiEntity data, int position) {
        GridLayout recyclers = (GridLayout) helper.getView(R.id.gl_tag);
        // Every tile is hidden first; only tiles with a matching entry are shown again.
        ShanCommonUtil.hideChildren(recyclers);
        // A null or empty list leaves every tile hidden, so the row shows an empty grid instead of
        // failing.
        if (data.getCategory_list() != null && data.getCategory_list().size() > 0) {
            for (int i = 0; i < data.getCategory_list().size(); i++) {
                // Limits the row to four tiles: for six entries, indexes 0 to 3 are bound and the
                // method returns at i = 4, so the grid needs at least four ImageView children.
                if (i > 3) {
                    return;
                } else {
                    ImageView imageView = (ImageView) recyclers.getChildAt(i);
                    imageView.setVisibility(View.VISIBLE);
                    final int finalI = i;
                    imageView.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            ShanCommonUtil.StartActivity(mContext,
                                    data.getCategory_list().get(finalI).getIndex_type(),
                                    data.getCategory_list().get(finalI).getVideo_category_id() + "",
                                    data.getCategory_list().get(finalI).getVideo_category_name() + "");
                        }
                    });
                    // Tiles without a picture URL are still shown and clickable; only the image
                    // load is skipped.
                    if (!TextUtils.isEmpty(data.getCategory_list().get(i).getVideo_category_pic())) {
                        ShanImageLoader.cornerWithNoBg(mContext, data.getCategory_list().get(i).getVideo_category_pic(), imageView, ShanCommonUtil.dip2px(5.0F));
                    }
                }
            }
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
