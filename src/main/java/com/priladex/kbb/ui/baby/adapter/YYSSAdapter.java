package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.FoodSelectionBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

/**
 * 有营有熟（精选食谱）宫格
 */
public class YYSSAdapter extends BaseAdapter {

    private Context mContext;
    private List<FoodSelectionBean> foodList;
    private LayoutInflater inflater;

    public YYSSAdapter(Context mContext, List<FoodSelectionBean> foodList) {
        this.mContext = mContext;
        this.foodList = foodList;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        return foodList == null ? 0 : foodList.size();
    }

    @Override
    public Object getItem(int position) {
        return foodList == null ? null : foodList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_yyss, viewGroup, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FoodSelectionBean info = foodList.get(i);
        holder.title.setText(TextUtils.isEmpty(info.getName()) ? "" : info.getName());
        holder.desc.setText(TextUtils.isEmpty(info.getDesc()) ? "" : info.getDesc());
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, info.getOss_img(), holder.img);
        return convertView;
    }

    static class ViewHolder {
        ImageView img;
        TextView title;
        TextView desc;
    }
}
