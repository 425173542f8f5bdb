/*
 * Grid adapter for WeekDetailAdapter's rows with three images or with five or more. Each
 * weekdetail_item cell loads its image URL into minehome_litpic and reports taps to the
 * OnclickVideo listener with that URL and the cell position.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.WeekDetialBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class WeekDetailItemAdapter extends BaseRecylerAdapter<WeekDetialBean.ImagesBean> {
    private Context mContext;
    private List<WeekDetialBean.ImagesBean> mdata;

    public WeekDetailItemAdapter(Context context, List<WeekDetialBean.ImagesBean> data) {
        super(context, data, R.layout.weekdetail_item);
        mContext = context;
        mdata = data;
    }

    /**
     * Must be set through setVideoListener before any tap, since onClick calls it without a check.
     */
    private OnclickVideo clickVideo;

    public interface OnclickVideo {
        void clickVideo(String videoImg, int position);
    }

    public void setVideoListener(OnclickVideo clickVideo) {
        this.clickVideo = clickVideo;
    }


    @Override
    public void convert(MyRecylerViewHolder helper, final int position) {

        ImageView img = helper.getView(R.id.minehome_litpic);
        GlideUtil.LoadImageMoren(mContext, getItem(position).getImg(), img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When tapped, the URL is read again from the item at the captured position, not
                // from the bound view.
                clickVideo.clickVideo(getItem(position).getImg(), position);
            }
        });
    }
}
