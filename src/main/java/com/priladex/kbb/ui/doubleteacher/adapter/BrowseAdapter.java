/*
 * Shows a list of LelinkServiceInfo devices in a RecyclerView and reports taps to an
 * OnItemClickListener. updateDatas replaces the list with a filtered copy of its input and redraws
 * it. onBindViewHolder writes name, uid and types into each row's TextView, colours the row by
 * comparing it with mSelectInfo, and stores the position and device as view tags. The single
 * shared mOnItemClickListener reads those tags back on a click and forwards them to the listener
 * given to setOnItemClickListener. setSelectInfo only stores the value, so row colours change the
 * next time rows are bound, for example after updateDatas.
 */
package com.priladex.kbb.ui.DoubleTeacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.DoubleTeacher.listener.OnItemClickListener;
import com.priladex.kbb.ui.doubleteacher.videoplay.utils.AssetsUtil;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.c.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BrowseAdapter extends RecyclerView.Adapter<BrowseAdapter.RecyclerHolder> {

    private static final String TAG = "BrowseAdapter";
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts empty and is refilled only by updateDatas, so getItemCount returns 0 until the first
     * update.
     */
    private List<LelinkServiceInfo> mDatas;
    /**
     * Compared with each bound row to choose its background; it stays null until setSelectInfo is
     * called.
     */
    private LelinkServiceInfo mSelectInfo;
    private OnItemClickListener mItemClickListener;

    public BrowseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_browse, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        LelinkServiceInfo info = mDatas.get(position);
        if (null != info) {
            String name = info.getName();
            String uid = info.getUid();
            int types = info.getTypes();
            // For example, name "TV", uid "42" and types 3 give the label "TV uid:42 types:3".
            String type = name + " uid:" + uid + " types:" + types;
            holder.textView.setText(type);
            // Rows for which AssetsUtil.isContains(mSelectInfo, info) holds are grey and all
            // others yellow. Both branches set a colour because a recycled row would otherwise
            // keep its earlier background.
            if (AssetsUtil.isContains(mSelectInfo, info)) {
                holder.textView.setBackgroundColor(Color.GRAY);
            } else {
                holder.textView.setBackgroundColor(Color.YELLOW);
            }
            // The tags let the one shared click listener recover which row and which device were
            // tapped, without creating a listener object per row.
            holder.textView.setTag(R.id.id_position, position);
            holder.textView.setTag(R.id.id_info, info);
            holder.textView.setOnClickListener(mOnItemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        TextView textView;

        private RecyclerHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textview);
        }
    }

    /**
     * A null argument is ignored and leaves the current list and display unchanged. Otherwise the
     * list is cleared and refilled with the matching devices only.
     */
    public void updateDatas(List<LelinkServiceInfo> infos) {
        if (null != infos) {
            mDatas.clear();
            List<LelinkServiceInfo> newLelinkServiceInfos = new ArrayList<>();
            for (int i = 0; i < infos.size(); i++) {
                Map<Integer, b> map = infos.get(i).getBrowserInfos();
                b info_channel = map.get(1);
                // channel stays 0 when neither entry 1 nor entry 3 is present, and the device is
                // then dropped by the range check below.
                int channel = 0;
                if (null != info_channel) {
                    channel = info_channel.f();
                }
                // Entry 3 is read after entry 1, so its value overrides entry 1's whenever both
                // are present.
                b info_start = map.get(3);
                if (null != info_start) {
                    channel = info_start.f();
                }
                // Only values 1, 2 and 3 pass. For example, entry 1 giving 5 and entry 3 giving 2
                // keeps the device, because 2 is the value tested.
                if (channel > 0 && channel < 4) {
                    newLelinkServiceInfos.add(infos.get(i));
                }
            }
            // Matching devices are collected first and then added in one step, keeping their input
            // order.
            mDatas.addAll(newLelinkServiceInfos);
            notifyDataSetChanged();
        }
    }

    public LelinkServiceInfo getSelectInfo() {
        return mSelectInfo;
    }

    public void setSelectInfo(LelinkServiceInfo mSelectInfo) {
        this.mSelectInfo = mSelectInfo;
    }

    /**
     * One instance serves every row and depends on the tags set in onBindViewHolder; a tap does
     * nothing while no listener is registered.
     */
    private View.OnClickListener mOnItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(R.id.id_position);
            LelinkServiceInfo info = (LelinkServiceInfo) v.getTag(R.id.id_info);
            if (mItemClickListener != null) {
                mItemClickListener.onClick(position, info);
            }
        }
    };
}
