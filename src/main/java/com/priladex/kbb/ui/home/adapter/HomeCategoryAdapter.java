/*
 * Binds each category to a grid cell showing its name and image, plus a red marker when
 * category_is_red is "1". Each cell's width is the width passed to the constructor divided by the
 * count last set through listsiez.
 */
package com.priladex.kbb.ui.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.home.HomeCategoryBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeCategoryAdapter extends BaseQuickAdapter<HomeCategoryBean,BaseViewHolder> {
    private int mType;
    private int mWidth;
    public HomeCategoryAdapter(int layoutResId, @Nullable List<HomeCategoryBean> data,int width) {
        super(layoutResId, data);
        mWidth = width;
    }
    /**
     * Must be given a non-zero count before rows bind, since convert divides the width by it.
     */
    public void listsiez(int type) {
        mType = type;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryBean item) {
        TextView redView = helper.getView(R.id.item_home_category_red);
        // TextUtils.equals treats null as unequal to "1", so a missing flag hides the marker.
        if(TextUtils.equals("1",item.getCategory_is_red())){
            redView.setVisibility(View.VISIBLE);
        }else{
            redView.setVisibility(View.GONE);
        }
        helper.setText(R.id.item_home_category_tv,item.getCategory_name());
        Glide.with(mContext).load(item.getCategory_image()).into((ImageView) helper.getView(R.id.item_home_category_img));
        ViewGroup.LayoutParams lp = helper.getView(R.id.item_home_category_layout).getLayoutParams();
        // Integer division drops the remainder, e.g. width 1080 and count 7 gives 154 pixels per
        // cell.
        lp.width = mWidth/mType;
        helper.getView(R.id.item_home_category_layout).setLayoutParams(lp);
    }
}
