/*
 * Adapts a list of KbbDiaryBean for a ListView-style widget; each item_kbb row shows a title, a
 * like count, a view count and an image. Views are inflated once per row and later reused through
 * a ViewHolder kept in the view's tag. Counts that arrive empty are shown as "0", while an empty
 * title leaves the row's previous title text in place.
 */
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
import com.priladex.kbb.ui.baby.bean.KbbDiaryBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

public class KbbAdapter extends BaseAdapter {

    private List<KbbDiaryBean> kbbList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Reassigned by every getView call before it is read, so it only ever refers to the row being
     * bound.
     */
    private ViewHolder holder;
    public KbbAdapter(Context mContext, List<KbbDiaryBean> kbbList){
        this.mContext=mContext;
        this.kbbList=kbbList;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        if (kbbList==null){
            return 0;
        }
        return kbbList.size();
    }

    @Override
    public Object getItem(int position) {
        if (kbbList==null){
            return null;
        }
        return kbbList.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (kbbList==null){
            return 0;
        }
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated and its views looked up only when the list offers no recycled view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_kbb, parent, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_zan = (TextView) convertView.findViewById(R.id.tv_zan);
            holder.tv_say=(TextView)convertView.findViewById(R.id.tv_say);
            holder.img = (ImageView)convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null entry skips all binding, and the row is returned as it was.
        KbbDiaryBean item = kbbList.get(position);
        if (item != null) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                holder.tv_title.setText(item.getTitle());
            }
            // getZan is handled as text. A null or empty value shows "0", so a recycled row does
            // not keep another diary's like count.
            if(!TextUtils.isEmpty(item.getZan())){
                holder.tv_zan.setText(item.getZan());
            }else {
                holder.tv_zan.setText("0");
            }
            // The view count is shown in tv_say, with the same "0" fallback when it is empty.
            if (!TextUtils.isEmpty(item.getView())) {
                holder.tv_say.setText(item.getView());
            }else{
                holder.tv_say.setText("0");
            }
            // The image is requested even when litpic is empty; GlideUtil receives the value as it
            // is.
            GlideUtil.LoadImageBitmapQieJiao43(mContext,10,item.getLitpic(),holder.img);
        }
        return convertView;
    }
    static class ViewHolder{
        public TextView tv_title,tv_zan,tv_say;
        public ImageView img;
    }
}
