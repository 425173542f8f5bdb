/*
 * Binds video list entries to a recycler row, showing a rounded cover, the video name, a category
 * label and a play or pause icon. Tapping a row's image passes its position to the ClickVideoUrl
 * callback and then marks that row as the only playing item, which redraws every row so the colors
 * and icons follow the new flag.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.doubleteacher.main.base.DTVideoPlBase;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DoubleTeacherVideoAdapter extends BaseQuickAdapter<DTVideoPlBase.ListBean, BaseViewHolder> {
    Context mContext;
    private ClickVideoUrl mClickVideoUrl;
    // 1 hides the day label
    private int isHeadlineType;

    public void setClickVideoUrl(ClickVideoUrl clickVideoUrl) {
        mClickVideoUrl = clickVideoUrl;
    }

    /**
     * Stores a mode that convert reads on each bind; only the value 1 changes anything, so set it
     * before rows are bound.
     */
    public void isHeadline(int isHeadlineType) {
        this.isHeadlineType = isHeadlineType;
    }

    public interface ClickVideoUrl {
        public void onClick(int position);
    }

    public DoubleTeacherVideoAdapter(Context context) {
        super(R.layout.item_doublerteacher_video_recycle);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, DTVideoPlBase.ListBean item) {
        TextView day = helper.getView(R.id.double_teacher_item_video_day);
        ImageView imageView = helper.getView(R.id.dt_video_is_play);
        // The null check lets layouts without the day view bind; the label is only hidden here,
        // and no branch makes it visible again.
        if (isHeadlineType == 1 && null != day) {
            day.setVisibility(View.GONE);
        }
        ShanImageLoader.cornerWith(mContext, item.getLitpic(), (ImageView) helper.getView(R.id.iv_cover), ShanCommonUtil.dip2px(4.0F));
        helper.setText(R.id.double_teacher_item_video_name, item.getVideo_name());
        // Playing rows get an orange name and the play icon, others a white name and the pause
        // icon, both driven by the flag that setPlayIndex writes.
        helper.setTextColor(R.id.double_teacher_item_video_name, Color.parseColor(item.isPlaying() ? "#FF7900" : "#FFFFFF"));
        if (item.isPlaying()) {
            if (null != imageView)
                imageView.setImageResource(R.drawable.dt_video_is_play);
        } else {
            if (null != imageView)
                imageView.setImageResource(R.drawable.dt_video_is_pause);
        }
        helper.setText(R.id.double_teacher_item_video_day, item.getCategory_name());
        helper.getView(R.id.iv_videoimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before setPlayIndex, so it still sees the previous playing
                // flags.
                mClickVideoUrl.onClick(helper.getAdapterPosition());
                setPlayIndex(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Sets playing only where the index matches, e.g. index 2 of 4 items leaves items 0, 1 and 3
     * false; an index outside the list clears every flag.
     */
    public void setPlayIndex(int playIndex) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setPlaying(playIndex == i);
        }
        notifyDataSetChanged();
    }
}
