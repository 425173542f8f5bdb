/*
 * Binds one category cell of the paged category grid: it shows the category name and, on tap,
 * opens ExcellentRecommandFirstActivity for that category. The SDSimpleAdapter base gets the cell
 * layout from getLayoutId and then fills the cell through bindData for each position.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.activity.ExcellentRecommandFirstActivity;
import com.priladex.kbb.ui.baby.bean.CatesBean;
import com.priladex.kbb.widget.fwView.ViewHolder;
import com.priladex.kbb.widget.photoView.SDSimpleAdapter;

import java.util.List;

/**
 * 优学园分类格子，点击进入该分类的视频列表
 */
public class ExcellentIndexAdapter extends SDSimpleAdapter<CatesBean> {
    /**
     * Kept so the click listener has something to start the next screen from; the same activity is
     * also handed to the base class.
     */
    private Activity act;

    public ExcellentIndexAdapter(List<CatesBean> datas, Activity activity) {
        super(datas, activity);
        this.act = activity;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, final CatesBean model) {
        TextView tv_name = ViewHolder.get(R.id.item_home_index_tv_name, convertView);
        tv_name.setText(model.getName());
        // A new listener is set on every bind, so a recycled cell always opens the category it
        // shows now, not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A category with a null or empty id opens nothing, so the tap is silently
                // ignored.
                if (!TextUtils.isEmpty(model.getVideo_category_id())) {
                    Intent intent = new Intent(act, ExcellentRecommandFirstActivity.class);
                    intent.putExtra("video_category_id", model.getVideo_category_id());
                    intent.putExtra("title", model.getName());
                    intent.putExtra("type", "1");
                    act.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.item_home_index;
    }
}
