/*
 * Binds Diary entries to item_frag3 cards through BaseQuickAdapter. Each card shows a collapsible
 * text block, day, date, weekday and time labels, and a non-scrolling grid of pictures served by
 * HomePicAdapter. Tapping a picture collects every image URL of that diary and opens
 * ImageBrowseActivity at the tapped position. The close icon is registered as a child click, so
 * its handling belongs to whoever listens on this adapter.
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

public class HomeType3Adapter extends BaseQuickAdapter<Diary, BaseViewHolder> {
    private Context mContext;
    private List<Diary> data;
    /**
     * Overwritten on each bind. Every grid keeps its own HomePicAdapter, so this field refers only
     * to the one created last.
     */
    private HomePicAdapter picAdapter;

    public HomeType3Adapter(@Nullable List<Diary> data, Context context) {
        super(R.layout.item_frag3, data);
        this.mContext = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Diary postsBean) {
        ShowMoreTextView tv = helper.getView(R.id.showmore);
        if (!TextUtils.isEmpty(postsBean.getContent())) {
            tv.setVisibility(View.VISIBLE);
            tv.setContent(postsBean.getContent());
        } else {
            // The text view is hidden for empty content and shown again when a recycled card gets
            // content.
            tv.setVisibility(View.GONE);
        }

        // The day receives a suffix and the weekday a prefix. getDay and getWeek are concatenated
        // exactly as they are returned.
        helper.setText(R.id.tv_day, postsBean.getDay() + "日");
        helper.setText(R.id.tv_date, postsBean.getDate());
        helper.setText(R.id.tv_week, "星期" + postsBean.getWeek());
        helper.setText(R.id.tv_time, postsBean.getTime());
        // Registers iv_close with BaseQuickAdapter, so taps reach the adapter's child click
        // listener rather than being handled here.
        helper.addOnClickListener(R.id.iv_close);
        final NoScrollGridView grid = helper.getView(R.id.noscroll_grid);
        // A new grid adapter is built per bind because each diary has its own picture list.
        picAdapter = new HomePicAdapter(mContext, postsBean.getImg());
        grid.setAdapter(picAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // URLs are copied in list order so the tapped cell's index matches the array
                // index; tapping the third of four pictures opens the browser at index 2. The cast
                // requires the constructor Context to be an Activity.
                String[] ss = new String[postsBean.getImg().size()];
                for (int i = 0; i < postsBean.getImg().size(); i++) {
                    ss[i] = ((img) postsBean.getImg().get(i)).getOss_imgurl();
                }
                ImageBrowseActivity.launch((Activity) mContext, ss, position);
            }
        });
    }
}
