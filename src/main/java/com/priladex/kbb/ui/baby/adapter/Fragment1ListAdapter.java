/*
 * Feeds a ListView-style widget with knowledge entries, each shown in a byzn_item row with a
 * title, content text and an image loaded through GlideUtil. getView inflates a row only when no
 * recycled view is offered; otherwise it reuses the ViewHolder stored in that view's tag. A null
 * list reports zero items, so getView is never asked for a position in that case.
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
import com.priladex.kbb.ui.bring.bean.knowledge;
import com.priladex.kbb.utils.GlideUtil;

import java.util.List;

public class Fragment1ListAdapter extends BaseAdapter {

    private List<knowledge> knowledgeList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Holds whichever row was bound last. getView reassigns it on every call before using it.
     */
    ViewHolder holder;

    public Fragment1ListAdapter(Context mContext, List<knowledge> knowledgeList) {
        this.mContext = mContext;
        this.knowledgeList = knowledgeList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        if (knowledgeList == null) {
            return 0;
        }
        return knowledgeList.size();
    }

    @Override
    public Object getItem(int i) {
        if (knowledgeList == null) {
            return null;
        }
        return knowledgeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        if (knowledgeList == null) {
            return 0;
        }
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // findViewById runs only once per inflated row. Reused rows fetch their holder from the
        // tag instead.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.byzn_item, parent, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.byze_title);
            holder.tv_zan = (TextView) convertView.findViewById(R.id.byze_content);
            holder.img = (ImageView) convertView.findViewById(R.id.litpic);
            holder.item_xian = (ImageView) convertView.findViewById(R.id.item_xian);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        knowledge item = knowledgeList.get(position);
        // item_xian is hidden only at the last position (with 5 entries, position 4) and is set
        // visible otherwise, because a recycled row may arrive with it hidden.
        if (knowledgeList.size() - 1 == position) {
            holder.item_xian.setVisibility(View.GONE);
        } else {
            holder.item_xian.setVisibility(View.VISIBLE);
        }
        if (item != null) {
            // A null or empty title or content skips setText, so the text view keeps whatever text
            // it held before.
            if (!TextUtils.isEmpty(item.getTitle())) {
                holder.tv_title.setText(item.getTitle());
            }
            if (!TextUtils.isEmpty(item.getContent())) {
                holder.tv_zan.setText(item.getContent());
            }
            // Runs for every non-null item, even when litpic is empty.
            GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, item.getLitpic(), holder.img);
        }
        return convertView;
    }

    /**
     * Attached to each inflated row with setTag so later binds avoid repeated view lookups.
     */
    static class ViewHolder {
        public TextView tv_title, tv_zan;
        public ImageView img;
        public ImageView item_xian;
    }
}
