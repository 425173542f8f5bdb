/*
 * Base list adapter over a list of models: subclasses name the row layout and fill a row from its
 * model, while this class counts, indexes and inflates rows. getView inflates only when no
 * recycled view is passed and always binds afterwards, so bindData must set every field it uses,
 * or a reused row keeps old values.
 */
package com.priladex.kbb.widget.photoView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseAdapter 基类：子类给出条目布局（getLayoutId）并绑定数据（bindData）
 */
public abstract class SDSimpleAdapter<T> extends BaseAdapter {

    protected List<T> mListModel;
    protected Activity mActivity;

    public SDSimpleAdapter(List<T> listModel, Activity activity) {
        // A null list becomes an empty one; a given list is stored as is, so later changes to it
        // show after notifyDataSetChanged.
        this.mListModel = listModel == null ? new ArrayList<T>() : listModel;
        this.mActivity = activity;
    }

    public abstract int getLayoutId(int position, View convertView, ViewGroup parent);

    public abstract void bindData(int position, View convertView, ViewGroup parent, T model);

    @Override
    public int getCount() {
        return mListModel.size();
    }

    @Override
    public T getItem(int position) {
        return mListModel.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it does not follow a model that moves in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates against the parent without attaching, so the row gets the parent's layout
            // params; getLayoutId always receives null as the convert view here.
            convertView = LayoutInflater.from(mActivity).inflate(getLayoutId(position, null, parent), parent, false);
        }
        bindData(position, convertView, parent, getItem(position));
        return convertView;
    }
}
