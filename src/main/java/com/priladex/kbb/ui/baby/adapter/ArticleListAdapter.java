/*
 * Binds ArticleBean rows into the byzn_item layout through BaseQuickAdapter, which calls convert
 * once for each visible row and passes it that row's bean.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.ArticleBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArticleListAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    private Context mContext;

    /**
     * The context is kept only for the image loader in convert, and the data list may be null, as
     * the annotation allows.
     */
    public ArticleListAdapter(@Nullable List<ArticleBean> data, Context context) {
        super(R.layout.byzn_item, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {

        helper.setText(R.id.byze_title, item.getTitle());
        helper.setText(R.id.byze_content, item.getContent());
        ImageView imageView = helper.getView(R.id.litpic);
        // The cover URL from getLitpic is loaded into the litpic view through
        // GlideUtil.LoadImageBitmapQieJiao43, with the stored context and the value 10.
        GlideUtil.LoadImageBitmapQieJiao43(mContext,10,item.getLitpic(), imageView);
    }

}
