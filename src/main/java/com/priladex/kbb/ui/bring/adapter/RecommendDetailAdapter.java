/*
 * Adapter for the nested article list inside a recommendation row. It inflates
 * item_recommend_detail views and fills each with the article's title and picture. Views are
 * reused through a holder stored as their tag, and the count, item and id methods treat a null
 * list as empty.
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
import com.priladex.kbb.ui.bring.bean.RecommendListBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

public class RecommendDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecommendListBean> recommendBeanList;
    private LayoutInflater inflater;

    public RecommendDetailAdapter(Context mContext, List<RecommendListBean> recommendBeanList) {
        this.mContext = mContext;
        this.recommendBeanList = recommendBeanList;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        // 检查下，确保为非空
        if (recommendBeanList == null) {
            return 0;
        } else {
            return recommendBeanList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // 检查下，确保为非空
        if (recommendBeanList == null) {
            return null;
        } else {
            return recommendBeanList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // 检查下，确保为非空
        if (recommendBeanList == null) {
            return 0;
        } else {
            // The id is simply the position, so an item's id changes when items before it are
            // added or removed.
            return position;
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A newly inflated view gets a holder stored as its tag, and a reused view gets its holder
        // back from the tag, so findViewById runs only once per view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_recommend_detail, viewGroup, false);
            holder = new ViewHolder();

            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The list is not checked for null here; with a null list getCount returns 0, so no row is
        // requested.
        RecommendListBean info = recommendBeanList.get(i);

        // An empty title or picture leaves the reused view's previous text or image in place,
        // because nothing is cleared.
        if(!TextUtils.isEmpty(info.getTitle())){
            holder.tv_name.setText(info.getTitle());
        }
        if(!TextUtils.isEmpty(info.getLitpic())){
            GlideUtil.LoadImageBitmapQieJiao11(mContext,10, info.getLitpic(), holder.iv_pic);
        }

        return convertView;
    }

    /**
     * Holds the holder of the view most recently bound; it is reassigned at the start of every
     * getView call.
     */
    private ViewHolder holder;

    static  class ViewHolder  {

        private TextView tv_name;
        private ImageView iv_pic;
    }
}
