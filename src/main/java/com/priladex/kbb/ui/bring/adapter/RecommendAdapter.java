/*
 * Shows recommendation groups, each row with a time, title, cover image and a nested list of
 * articles. Tapping an article opens ArticleActivity with its id, the type "recommend" and its
 * title. The nested list's height is set from the number of articles. Clicks in all rows share one
 * timestamp, so taps less than a second apart open at most one article.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.activity.ArticleActivity;
import com.priladex.kbb.ui.bring.bean.RecommendBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.NoScrollListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<RecommendBean,BaseViewHolder>{

    private Context mContext;
    private RecommendDetailAdapter apt;
    /**
     * Minimum gap in milliseconds between two accepted article taps.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by every row's listener, so the one-second gap applies across the whole list, not per
     * row.
     */
    private long lastClickTime = 0;
    private long currentTime;
    private List<RecommendBean> list;

    public RecommendAdapter(@Nullable List<RecommendBean> data, Context mContext) {
        super(R.layout.item_recommend, data);
        this.mContext = mContext;
        this.list = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, final RecommendBean item) {
        helper.setText(R.id.tv_time,item.getAdd_time());
        helper.setText(R.id.tv_content,item.getTitle());

        ImageView img = helper.getView(R.id.img);
        GlideUtil.LoadImage(mContext,item.getLitpic(),img);

        NoScrollListView list = helper.getView(R.id.no_scoll_list);
        // The height is 80 dp per article converted to pixels: at density 2.0 with three articles,
        // dip2px gives 160 and the list is 480 pixels tall; an empty article list gives a height
        // of zero.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px((mContext), 80)*item.getList().size());
        list.setLayoutParams(params);
        apt = new RecommendDetailAdapter(mContext, item.getList());
        list.setAdapter(apt);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Because lastClickTime starts at 0, the first tap always passes; a second tap 600
                // ms later fails the check and is ignored.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;

                    Intent intent = new Intent(mContext, ArticleActivity.class);
                    intent.putExtra("id",item.getList().get(position).getRecommend_article_id());
                    intent.putExtra("type","recommend");
                    intent.putExtra("title",item.getList().get(position).getTitle());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel: 80 dp at density 1.5 gives
     * 80*1.5+0.5 = 120.5, which the cast truncates to 120.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
