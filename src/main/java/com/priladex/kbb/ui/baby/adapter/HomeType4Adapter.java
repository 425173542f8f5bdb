/*
 * Renders Diary entries on item_frag3 cards with the same binding steps as HomeType3Adapter,
 * without keeping its own reference to the data list. Each card shows the text block, day, date,
 * weekday and time labels, and a picture grid backed by HomePicAdapter. Tapping a picture opens
 * ImageBrowseActivity over all of that diary's image URLs, starting at the tapped one. Taps on the
 * close icon are passed to the adapter's child click listener.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.activity.ImageBrowseActivity;
import com.priladex.kbb.ui.baby.bean.Diary;
import com.priladex.kbb.ui.baby.bean.img;
import com.priladex.kbb.widget.NoScrollGridView;
import com.priladex.kbb.widget.ShowMoreTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeType4Adapter extends BaseQuickAdapter<Diary, BaseViewHolder> {
    private Context mContext;

    /**
     * Reassigned on every bind, so it refers only to the grid adapter of the last card bound.
     */
    private HomePicAdapter picAdapter;

    public HomeType4Adapter(@Nullable List<Diary> data, Context context) {
        super(R.layout.item_frag3, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Diary postsBean) {
        ShowMoreTextView tv = helper.getView(R.id.showmore);
        if (!TextUtils.isEmpty(postsBean.getContent())) {
            tv.setVisibility(View.VISIBLE);
            tv.setContent(postsBean.getContent());
        } else {
            // The hidden state is reversed above when a recycled card gets non-empty content.
            tv.setVisibility(View.GONE);
        }
        // The day gets a suffix and the weekday a prefix; date and time are shown as returned.
        helper.setText(R.id.tv_day, postsBean.getDay() + "日");
        helper.setText(R.id.tv_date, postsBean.getDate());
        helper.setText(R.id.tv_week, "星期" + postsBean.getWeek());
        helper.setText(R.id.tv_time, postsBean.getTime());
        // The close tap is left to the adapter's OnItemChildClickListener rather than handled in
        // convert.
        helper.addOnClickListener(R.id.iv_close);
        final NoScrollGridView grid = helper.getView(R.id.noscroll_grid);
        // Each card builds its own HomePicAdapter from its diary's img list.
        picAdapter = new HomePicAdapter(mContext, postsBean.getImg());
        grid.setAdapter(picAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The URL array has one slot per picture in list order, so position indexes it
                // directly. mContext must be an Activity for the cast to succeed.
                String[] ss = new String[postsBean.getImg().size()];
                for (int i = 0; i < postsBean.getImg().size(); i++) {
                    ss[i] = ((img) postsBean.getImg().get(i)).getOss_imgurl();
                }
                ImageBrowseActivity.launch((Activity) mContext, ss, position);
            }
        });
    }
}
