/*
 * Lists the videos of one section as item_frist_excellent_item rows, each showing the video's
 * name. Tapping a row starts VideoDetailActivity with the video id, the name as title and the
 * quarter id this adapter was built with. Every row in one list therefore sends the same
 * quarter_id.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.activity.VideoDetailActivity;
import com.priladex.kbb.ui.baby.bean.ByCateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExcellentSchoolGardenFirstitemAdapter extends BaseQuickAdapter<ByCateBean.VideosBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Set once by the constructor from the owning section and sent unchanged with each video
     * opened from this list.
     */
    private String quarter_id;

    public ExcellentSchoolGardenFirstitemAdapter(@Nullable List<ByCateBean.VideosBean> data, Context context, String quarter_id) {
        super(R.layout.item_frist_excellent_item, data);
        this.mContext = context;
        this.quarter_id = quarter_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ByCateBean.VideosBean item) {
        helper.setText(R.id.item_item_name, item.getName());
        LinearLayout ll = helper.getView(R.id.item_item_ll);
        // A new listener is set on every bind so a recycled row opens the video it now shows. The
        // listener captures the item through the final parameter.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("video_id", item.getVideo_id());
                intent.putExtra("quarter_id", quarter_id);
                intent.putExtra("title", item.getName());
                mContext.startActivity(intent);

            }
        });
    }
}
