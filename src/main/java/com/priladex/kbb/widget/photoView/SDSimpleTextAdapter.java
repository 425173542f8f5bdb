/*
 * Shows each model as one centred line of text in the platform's single-line list row, for menus
 * such as SDDialogMenu.
 */
package com.priladex.kbb.widget.photoView;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 每条一行文字（String.valueOf(model)）的菜单适配器
 */
public class SDSimpleTextAdapter<T> extends SDSimpleAdapter<T> {

    public SDSimpleTextAdapter(List<T> listModel, Activity activity) {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, T model) {
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setGravity(Gravity.CENTER);
        // String.valueOf turns a null model into the text "null" instead of throwing.
        textView.setText(String.valueOf(model));
    }
}
