/*
 * Feeds a ListView-style widget with rows built from QuarterListBean items, each showing the
 * episode text above the name. Only the row whose position equals the index given at construction
 * is drawn in the highlighted pink style. The list arrives later through setHomeShowInfoList, and
 * until then the adapter reports zero rows. getView reuses recycled rows through a ViewHolder
 * stored as the view's tag, so widget lookups run only when a new row is inflated.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.bean.QuarterListBean;

import java.util.List;

public class NewGoodsAdapter extends BaseAdapter {
    private List<QuarterListBean> list;
    private LayoutInflater inflater;
    private Context mContext;
    private ViewHolder holder;
    private Activity act;
    private int index;


    public List<QuarterListBean> getHomeShowInfoList() {
        return list;
    }

    /**
     * Only stores the references. Rows built afterwards read the new list, and rows already on
     * screen change when the host widget next rebuilds them.
     */
    public void setHomeShowInfoList(List<QuarterListBean> list, Activity act) {
        this.list = list;
        this.act = act;
    }

    public NewGoodsAdapter(Context context, int index) {
        this.mContext = context;
        this.index = index;
        inflater = LayoutInflater.from(this.mContext);
    }

    /**
     * A null list counts as empty, which also keeps getView from being called before a list is
     * set.
     */
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public Object getItem(int position) {
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    public long getItemId(int position) {
        if (list == null) {
            return 0;
        }
        return position;
    }


    public View getView(final int position, View view, ViewGroup arg2) {

        if (view == null) {
            view = inflater.inflate(R.layout.item_new_h, arg2, false);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.tv_title);
            holder.content = view.findViewById(R.id.tv_content);
            holder.ll_view = view.findViewById(R.id.ll_view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        QuarterListBean bean = list.get(position);

        // An empty or null episode leaves the TextView's current text in place, and the name below
        // follows the same rule.
        if (!TextUtils.isEmpty(bean.getEpisodes())) {
            holder.title.setText(bean.getEpisodes());
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.content.setText(bean.getName());
        }

        // Compares against the fixed index. With index 2 the third row gets the pink outline and
        // pink text, and every other row gets the light background with a dark grey title and
        // lighter grey content. A negative index matches no row.
        if (position == index) {
            holder.ll_view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_pink_line));
            holder.title.setTextColor(0xffff537e);
            holder.content.setTextColor(0xffff537e);
        } else {
            holder.ll_view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_pink_round));
            holder.title.setTextColor(0xff333333);
            holder.content.setTextColor(0xff999999);
        }

        return view;
    }

    static class ViewHolder {
        private TextView title;
        private TextView content;
        private LinearLayout ll_view;
    }

}
