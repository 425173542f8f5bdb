/*
 * A plain ListView adapter that shows one row per ShopGoodsBean: goods name, the getGoodsArR text
 * and an icon loaded through GlideUtil. The list is supplied through setClassifyThirdList. getView
 * reuses recycled rows by caching their child views in a ViewHolder stored as the view's tag.
 */
package com.priladex.kbb.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.mine.bean.ShopGoodsBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

public class OrderThirdAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;

    private List<ShopGoodsBean> goodsThirdList;
    /**
     * Reassigned on every getView call. It only points at the holder of the row currently being
     * bound.
     */
    private ViewHolder holder;

    public void setClassifyThirdList(List<ShopGoodsBean> classifyThirdList) {
        this.goodsThirdList = classifyThirdList;
    }

    public OrderThirdAdapter(Context mContext) {

        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {

        // A list that was never set counts as empty, so getView is not reached for it.
        return goodsThirdList == null ? 0 : goodsThirdList.size();
    }

    @Override
    public Object getItem(int position) {

        return goodsThirdList == null ? null : goodsThirdList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row id is simply its position.
        return goodsThirdList == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout is inflated and its views looked up only for new rows. Recycled rows get
        // their holder back from the tag set here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_third, parent, false);
            holder = new ViewHolder();
            holder.order_third_name = (TextView) convertView.findViewById(R.id.order_third_name);
            holder.third_pic = (ImageView) convertView.findViewById(R.id.third_pic);
            holder.order_third_arr = (TextView) convertView.findViewById(R.id.order_third_arr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Safe to index because getCount returned a positive size for this list.
        ShopGoodsBean bean = goodsThirdList.get(position);
        // Each field is written only when it is non-empty. An empty value leaves the view's
        // current content as it is.
        if (!TextUtils.isEmpty(bean.getGoodsName())){
            holder.order_third_name.setText(bean.getGoodsName());
        }

        if (!TextUtils.isEmpty(bean.getGoodsArR())){
            holder.order_third_arr.setText(bean.getGoodsArR());
        }

        if (!TextUtils.isEmpty(bean.getGoodsIcon())){
            GlideUtil.LoadImage(mContext,bean.getGoodsIcon(),holder.third_pic);
        }
        return convertView;
    }
    /**
     * Caches one row's child views so findViewById runs once per inflated row.
     */
    static class ViewHolder {
        private TextView order_third_name;
        private TextView order_third_arr;
        private ImageView third_pic;
    }
}
