/*
 * Binds each recipe item to a row: the name as the title, the description as the content, the
 * adaptive crowd text in the tv_commit view, and the item's image loaded through GlideUtil with
 * the value 10. Apart from the data given to the base adapter, it keeps only the context used for
 * that image load.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.RecipeItemBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecipeDetailAdapter extends BaseQuickAdapter<RecipeItemBean,BaseViewHolder> {

    private Context mContext;
    public RecipeDetailAdapter(Context mContext,@Nullable List<RecipeItemBean> data) {
        super(R.layout.item_recipe_detail, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipeItemBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_content,item.getDesc());
        helper.setText(R.id.tv_commit,item.getAdaptive_crowd());

        ImageView img = helper.getView(R.id.img);
        GlideUtil.LoadImageBitmapQieJiao11(mContext,10,item.getOss_img(),img);
    }
}
