/*
 * Adapter for today's food items. It inflates item_today cells that show the name, the description
 * in the orn_sale view, and an image loaded through GlideUtil.LoadImageBitmapQieJiao43 with the
 * value 10. Cells reuse a holder stored as their tag, and the count, item and id methods treat a
 * null list as empty.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.FoodTodayBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

public class TodayGoodsAdapter extends BaseAdapter {

    private Context mContext;
    private List<FoodTodayBean> todayList;
    private LayoutInflater inflater;

    public TodayGoodsAdapter(Context mContext, List<FoodTodayBean> todayList) {
        this.mContext = mContext;
        this.todayList = todayList;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        // 检查下，确保为非空
        if (todayList == null) {
            return 0;
        } else {
            return todayList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // 检查下，确保为非空
        if (todayList == null) {
            return null;
        } else {
            return todayList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // 检查下，确保为非空
        if (todayList == null) {
            return 0;
        } else {
            return position;
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_today, viewGroup, false);
            holder = new ViewHolder();

            holder.homepage_grid_iv = (ImageView) convertView.findViewById(R.id.homepage_grid_iv);
            // The holder finds the three views once per inflated cell, so a rebind only sets
            // content.
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.sale = (TextView) convertView.findViewById(R.id.orn_sale);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FoodTodayBean info = todayList.get(i);

        // An empty name or description keeps the text a reused cell already showed, because
        // nothing is cleared.
        if(!TextUtils.isEmpty(info.getName())){
            holder.title.setText(info.getName());
        }
        if(!TextUtils.isEmpty(info.getDesc())){
            holder.sale.setText(info.getDesc());
        }
        // Unlike the title and description, the image load runs even when the URL is empty, so
        // GlideUtil receives that case.
        GlideUtil.LoadImageBitmapQieJiao43(mContext,10, info.getOss_img(), holder.homepage_grid_iv);

        return convertView;
    }

    /**
     * Reassigned at each getView call and used only within that call.
     */
    private ViewHolder holder;

    static  class ViewHolder  {

        private ImageView homepage_grid_iv;
        private TextView title;
        private TextView sale;
    }
}
