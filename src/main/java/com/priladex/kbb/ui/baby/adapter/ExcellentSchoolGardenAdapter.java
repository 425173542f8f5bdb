/*
 * Binds each YXYListBean to an item_excellent row through BaseQuickAdapter, which calls convert
 * every time it binds a row. Each row shows the name, a bulleted category label, a view count with
 * a suffix and an image loaded through GlideUtil. The top string given to the constructor decides,
 * for every row of this adapter, whether the category label appears.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.bean.YXYListBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExcellentSchoolGardenAdapter extends BaseQuickAdapter<YXYListBean, BaseViewHolder> {

    private Context mContext;
    private List<YXYListBean> mdata = new ArrayList<>();
    /**
     * Compared with "1" in convert: "1" hides the category label and any other value shows it. The
     * value is fixed for the adapter's lifetime.
     */
    private String mtop;

    public ExcellentSchoolGardenAdapter(@Nullable List<YXYListBean> data, Context context,String top) {
        super(R.layout.item_excellent, data);
        this.mContext = context;
        this.mdata=data;
        this.mtop=top;
    }

    @Override
    protected void convert(BaseViewHolder helper, YXYListBean item) {
        helper.setText(R.id.tv_title,item.getName());
        TextView cate_name = helper.getView(R.id.cate_name);
        // equals is called on mtop, so the top constructor argument must not be null.
        if (mtop.equals("1")){
            cate_name.setVisibility(View.GONE);
        }else{
            cate_name.setVisibility(View.VISIBLE);
            // The bullet prefix is added here, so getCate_name supplies only the bare category
            // text.
            helper.setText(R.id.cate_name,"• "+item.getCate_name());
        }
        helper.setText(R.id.tv_ci,item.getView()+"次");
        ImageView img = helper.getView(R.id.img);
        ImageView addshoppingcart = helper.getView(R.id.item_xian);
        // Uses the Context given to the constructor with 10 as the second argument, the same call
        // made by the other list adapters in this package.
        GlideUtil.LoadImageBitmapQieJiao43(mContext,10,item.getLitpic(),img);

    }
}
