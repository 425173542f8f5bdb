/*
 * Fills each nearby kindergarten row with its name, address, dean name and telephone number, then
 * loads the logo into the image view through GlideUtil, passing 10 along with the URL. All binding
 * happens in convert, which the base adapter calls for each row it shows.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.NearKindergartenBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NearListAdapter extends BaseQuickAdapter<NearKindergartenBean,BaseViewHolder> {

    private Context mContext;
    private List<NearKindergartenBean> data;
    public NearListAdapter(@Nullable List<NearKindergartenBean> data,Context mContext) {
        super(R.layout.item_near_kindgarden, data);
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearKindergartenBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_content,item.getAddress());
        helper.setText(R.id.tv_name,item.getDean_name());
        // The telephone number goes into the view whose id is tv_time.
        helper.setText(R.id.tv_time,item.getTelephone());

        ImageView img = helper.getView(R.id.img);
        GlideUtil.LoadImageBitmapQieJiao11(mContext,10,item.getLogo(),img);
    }
}
