/*
 * Binds each ByCateBean section to an item_frist_excellent card showing the quarter name,
 * introduction and picture. Each card also holds a nested vertical RecyclerView that lists the
 * section's videos through ExcellentSchoolGardenFirstitemAdapter. That nested adapter is handed
 * the section's quarter id, so every video opened from it carries that id. The card's more button
 * opens a full listing for the section, and the type string given at construction picks which
 * activity that is.
 */
package com.priladex.kbb.ui.baby.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.activity.ColumnActivity;
import com.priladex.kbb.ui.baby.activity.ExcellentRecommandActivity;
import com.priladex.kbb.ui.baby.bean.ByCateBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExcellentSchoolGardenFirstAdapter extends BaseQuickAdapter<ByCateBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Replaced on every convert call, so it refers only to the nested adapter of the card bound
     * most recently. Each card's RecyclerView keeps its own instance.
     */
    private ExcellentSchoolGardenFirstitemAdapter firstitemAdapter;
    /**
     * "1" makes the more button open ExcellentRecommandActivity and "2" makes it open
     * ColumnActivity. Any other value leaves the button with no effect.
     */
    private String type;

    public ExcellentSchoolGardenFirstAdapter(@Nullable List<ByCateBean> data, Context context, String type) {
        super(R.layout.item_frist_excellent, data);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ByCateBean item) {
        helper.setText(R.id.item_quarter_name, item.getQuarter_name());
        // Concatenating with an empty string turns a null introduction into the text "null" rather
        // than passing null to setText.
        helper.setText(R.id.item_introduce, "" + item.getIntroduce());
        ImageView img = helper.getView(R.id.item_img);
        LinearLayout more = helper.getView(R.id.byzn_more);
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, item.getPic(), img);
        RecyclerView rv = helper.getView(R.id.item_list);
        // A new LayoutManager is built on every bind because one LayoutManager cannot be attached
        // to more than one RecyclerView, and a recycled card may receive a different section.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        rv.setLayoutManager(layoutManager);
        firstitemAdapter = new ExcellentSchoolGardenFirstitemAdapter(item.getVideos(), mContext,item.getQuarter_id());
        rv.setAdapter(firstitemAdapter);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches send the same extras: video_category_id comes from the quarter id
                // and title from the quarter name. Only the target activity differs. type must not
                // be null, since equals is called on it.
                if (type.equals("1")) {
                    Intent intent = new Intent(mContext, ExcellentRecommandActivity.class);
                    intent.putExtra("video_category_id", item.getQuarter_id());
                    intent.putExtra("title", item.getQuarter_name());
                    mContext.startActivity(intent);
                } else if (type.equals("2")) {
                    Intent intent = new Intent(mContext, ColumnActivity.class);
                    intent.putExtra("video_category_id", item.getQuarter_id());
                    intent.putExtra("title", item.getQuarter_name());
                    mContext.startActivity(intent);
                }

            }
        });

    }


}
