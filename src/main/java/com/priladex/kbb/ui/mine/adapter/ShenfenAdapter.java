/*
 * Shows identity options as text rows and highlights the one whose classify id equals the id given
 * at construction. Tapping a row reports its classify id and name to the OnclickVideo listener.
 */
package com.priladex.kbb.ui.mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.mine.bean.ShenfenBean;
import com.priladex.kbb.widget.MyRecylerView.BaseRecylerAdapter;
import com.priladex.kbb.widget.MyRecylerView.MyRecylerViewHolder;

import java.util.List;

public class ShenfenAdapter extends BaseRecylerAdapter<ShenfenBean> {
    /**
     * The text view's original colors, captured once from the first bound row. They restore rows
     * that are not highlighted.
     */
    private ColorStateList mNormalColors;

    private Context mContext;
    /**
     * Despite its name, this holds the classify id to highlight. The inflated layout is always
     * shenfen_item.
     */
    private String mlayoutId;
    private OnclickVideo clickVideo;

    public void setVideoListener(OnclickVideo clickVideo) {
        this.clickVideo = clickVideo;
    }

    public interface OnclickVideo {
        void clickVideo(String id,String name);
    }

    public ShenfenAdapter(Context context, List<ShenfenBean> list, String layoutId) {
        super(context, list, R.layout.shenfen_item);
        mlayoutId = layoutId;
        this.mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        TextView tv_shenfen_name = (TextView) holder.getView(R.id.shenfen_name);
        tv_shenfen_name.setText(getItem(position).getName());
        // Colors are captured before any setTextColor call below, so they are the layout's own
        // colors and never the highlight color.
        if (mNormalColors == null) {
            mNormalColors = tv_shenfen_name.getTextColors();
        }

        // mlayoutId must not be null. Non-matching rows get the normal color back.
        if(mlayoutId.equals(getItem(position).getClassify_id())){
            tv_shenfen_name.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            tv_shenfen_name.setTextColor(mNormalColors);
        }

        tv_shenfen_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setVideoListener before any tap.
                clickVideo.clickVideo(getItem(position).getClassify_id(),getItem(position).getName());
            }
        });
    }
}
