/*
 * Supplies a ListView-style widget with rows built from RecommendListBean items: a title, content,
 * a thumbnail and an item_xian view that is hidden on the last row only. The list is given at
 * construction and kept by reference, and a null list reports no rows. Rows are recycled through a
 * ViewHolder kept in the view's tag, so findViewById runs only when a new row is inflated.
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
import com.priladex.kbb.ui.bring.bean.RecommendListBean;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

/***
 *  推荐目录
 *
 */
public class RecommendAdapter extends BaseAdapter {
    private List<RecommendListBean> recommendBeanList;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Holds the holder of the row most recently passed through getView. It is reassigned on every
     * call and is not tied to any particular row.
     */
    private ViewHolder holder;

    public RecommendAdapter(Context context, List<RecommendListBean> list) {
        this.mContext = context;
        this.recommendBeanList = list;
        inflater = LayoutInflater.from(this.mContext);
    }

    public int getCount() {
        if (recommendBeanList == null) {
            return 0;
        }
        return recommendBeanList.size();
    }

    public Object getItem(int position) {
        if (recommendBeanList == null) {
            return null;
        }
        return recommendBeanList.get(position);
    }

    /**
     * Returns the position itself as the id, or 0 when no list is set.
     */
    public long getItemId(int position) {
        if (recommendBeanList == null) {
            return 0;
        }
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {

        if (view == null) {
            view = inflater.inflate(R.layout.byzn_item, arg2, false);
            holder = new ViewHolder();
            holder.tv_title = view.findViewById(R.id.byze_title);
            holder.tv_ci = view.findViewById(R.id.byze_content);
            holder.img = view.findViewById(R.id.litpic);
            holder.item_xian = view.findViewById(R.id.item_xian);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final RecommendListBean bean = recommendBeanList.get(position);

        // For a list of 3 only position 2 hides item_xian, so nothing trails the final row.
        if (recommendBeanList.size() - 1 == position) {
            holder.item_xian.setVisibility(View.GONE);
        } else {
            holder.item_xian.setVisibility(View.VISIBLE);
        }

        // A null entry still gets its item_xian state set, but keeps whatever text and image the
        // recycled row already shows.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getTitle())) {
                holder.tv_title.setText(bean.getTitle());
            }
            if (!TextUtils.isEmpty(bean.getContent())) {
                holder.tv_ci.setText(bean.getContent());
            }
            GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, bean.getLitpic(), holder.img);

        }

        return view;
    }

    static class ViewHolder {
        public TextView tv_title;
        public TextView tv_ci;
        public ImageView img;
        public ImageView item_xian;
    }


}
