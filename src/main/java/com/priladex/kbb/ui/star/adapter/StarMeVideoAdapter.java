/*
 * Lists the user's own videos with a description, a rounded thumbnail, a close button and a
 * review-status badge. The close button's visibility comes from each item's show flag, which
 * showOrClose sets for all items at once. Taps on it go to BaseQuickAdapter's child-click
 * listener.
 */
package com.priladex.kbb.ui.star.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.star.bean.VideoBean;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StarMeVideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    public StarMeVideoAdapter(int layoutResId, @Nullable List<VideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoBean item) {
        holder.setText(R.id.item_star_me_video_text, item.getPlanet_video_description());
        holder.getView(R.id.item_star_me_video_close).setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        // Passes ShanCommonUtil.dip2px(5.0f), 5 dp converted to pixels, as the last argument to
        // the image loader.
        ShanImageLoader.cornerWith11(mContext, item.getPlanet_video_image(), (ImageView) holder.getView(R.id.item_star_me_video_img), ShanCommonUtil.dip2px(5.0f));
        holder.addOnClickListener(R.id.item_star_me_video_close);
        // Review status: 0 pending, 1 approved, 2 rejected
        switch (item.getPlanet_status()) {
            // Statuses 0 and 2 show the badge with different text and icons, and status 1 hides
            // it. Any other value matches no case, so the badge keeps whatever a recycled row last
            // had.
            case 0:
                holder.getView(R.id.item_star_me_video_shenhe_view).setVisibility(View.VISIBLE);
                holder.setText(R.id.item_star_me_video_shenhe_text, "审核中");
                holder.setImageResource(R.id.item_star_me_video_shenhe, R.drawable.star_shenhe);
                break;
            case 1:
                holder.getView(R.id.item_star_me_video_shenhe_view).setVisibility(View.GONE);
                break;
            case 2:
                holder.getView(R.id.item_star_me_video_shenhe_view).setVisibility(View.VISIBLE);
                holder.setText(R.id.item_star_me_video_shenhe_text, "审核未通过");
                holder.setImageResource(R.id.item_star_me_video_shenhe, R.drawable.star_no_tongguo);
                break;
        }
    }

    /**
     * Sets the flag on every item, then refreshes the whole list so convert re-reads isShow. On an
     * empty list it only notifies.
     */
    public void showOrClose(boolean isShow) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setShow(isShow);
        }
        notifyDataSetChanged();
    }
}
