/*
 * Fills each row of a course category list with the category's name and image, binding one
 * HomeCategoryListBean per row through BaseQuickAdapter. The image loads through Glide, and a long
 * empty-image placeholder is shown in the row's ImageView while it loads. The constructor keeps
 * the given category id and activity next to the row data.
 */
package com.priladex.kbb.ui.classify.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.classify.bean.ClassifyIsPlayBean;
import com.priladex.kbb.ui.classify.bean.HomeCategoryListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * <p>描述：课程主页列表页</p>
 */
public class ClassifyHomeAdapter extends BaseQuickAdapter<HomeCategoryListBean, BaseViewHolder> {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private long currentTime;


    private int mPosition;
    private String mVideo_category_id;
    private Activity mActivity;
    private ClassifyIsPlayBean mClassifyIsPlayBean;

    public ClassifyHomeAdapter(int layoutResId, @Nullable List<HomeCategoryListBean> data, String video_category_id, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
        mVideo_category_id = video_category_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryListBean item) {
        helper.setText(R.id.item_classify_name, item.getCategory_name());
        // Each row builds its own RequestOptions, so the placeholder setting applies to that row's
        // load only.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.kbb_empty_img_long);
        // Glide.with(mContext) ties the load to the adapter's context, so the request follows that
        // context's lifecycle.
        Glide.with(mContext).load(item.getCategory_image())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_classify));
    }


}
