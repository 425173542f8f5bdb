/*
 * Shows a ranking section's videos in cells, each with a title and a rounded cover. Tapping a
 * cover opens the video player with the video id and the source "HomeActivity". A tap is ignored
 * unless more than MIN_CLICK_DELAY_TIME milliseconds have passed since the last accepted tap on
 * this adapter instance.
 */
package com.priladex.kbb.ui.home.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.ui.home.HomeBean;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

public class HomeVideoChildAdapter extends BaseQuickAdapter<HomeBean.RankingListBean.VideoListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Time of the last accepted tap; starting at 0 means the first tap is always accepted.
     */
    private long lastClickTime = 0;
    private long currentTime;
    /**
     * Throttle window in milliseconds.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    public HomeVideoChildAdapter(int layoutResId, @Nullable List<HomeBean.RankingListBean.VideoListBean> data) {
        super(layoutResId, data);
        // Registers itself so that taps on the covers registered in convert reach
        // onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.RankingListBean.VideoListBean item) {
        helper.setText(R.id.item_home_video_name, item.getVideo_title());
        ShanImageLoader.cornerWith(mContext, item.getVideo_litpic(), (ImageView) helper.getView(R.id.item_home_video_img), ShanCommonUtil.dip2px(5));
        helper.addOnClickListener(R.id.item_home_video_img);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        currentTime = Calendar.getInstance().getTimeInMillis();
        // ignore repeated clicks within the delay
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            // E.g. with the last accepted tap at 10000 ms, a tap at 10800 or at exactly 11000 is
            // ignored, and one at 11001 is accepted and becomes the new reference.
            lastClickTime = currentTime;

            Intent intent = new Intent(mContext, DoubleTeacherVideoPlayActivity.class);
            // The position indexes the adapter's own data list, so it picks the tapped video.
            intent.putExtra("videoId", mData.get(position).getVideo_id());
            intent.putExtra("source", "HomeActivity");
            mContext.startActivity(intent);
        }
    }
}
