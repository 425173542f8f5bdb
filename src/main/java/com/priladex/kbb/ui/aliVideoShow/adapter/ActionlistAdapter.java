/*
 * Binds ActionBean entries into action_item rows with BaseQuickAdapter, for a list shown inside
 * ActionFragment. convert shows the action_wangqi section on the one row whose layout position
 * equals redname. It then sets the image, status badge, participant count, name, and a
 * start-to-end time line. A row tap opens ActiondetailsActivity through the fragment with the
 * activity id and also saves that id in SPUtils.
 */
package com.priladex.kbb.ui.aliVideoShow.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.aliVideoShow.ActionFragment;
import com.priladex.kbb.ui.aliVideoShow.activity.ActiondetailsActivity;
import com.priladex.kbb.ui.aliVideoShow.bean.ActionBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActionlistAdapter extends BaseQuickAdapter<ActionBean, BaseViewHolder> {
    private ActionFragment mContext;
    private List<ActionBean> mDatas;
    /**
     * This is the layout position of the single row that shows the action_wangqi section.
     */
    private int redname;

    public ActionlistAdapter(ActionFragment mContext, List<ActionBean> mdata,int redname) {
        super(R.layout.action_item, mdata);
        this.mContext=mContext;
        this.mDatas=mdata;
        this.redname=redname;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ActionBean item) {
        TextView action_dest  = holder.getView(R.id.action_dest);
        TextView action_name  = holder.getView(R.id.action_name);
        TextView action_number  = holder.getView(R.id.action_number);
        LinearLayout action_item_end  = holder.getView(R.id.action_item_end);
        LinearLayout action_wangqi =holder.getView(R.id.action_wangqi);
        ImageView img  = holder.getView(R.id.img);
        ImageView img_action  = holder.getView(R.id.img_action);
        RelativeLayout action_item_rl = holder.getView(R.id.action_item_rl);
        // With redname 3, only the fourth row shows action_wangqi. All other rows hide it
        // explicitly so a recycled row does not carry it over.
        if(redname==holder.getLayoutPosition()){
            action_wangqi.setVisibility(View.VISIBLE);
        }else{
            action_wangqi.setVisibility(View.GONE);
        }
        GlideUtil.LoadImageBitmapQieJiao43(mContext.getActivity(),16,item.getLitpic(),img);
        // This is the same three-way status rule as the plain list adapter. "1" means in progress
        // with a count, "2" means badge only, and any other value means ended with a count.
        if(item.getStatus().equals("1")){
            img_action.setBackground(mContext.getActivity().getDrawable(R.drawable.action_item_ing));
            img_action.setVisibility(View.VISIBLE);
            action_number.setVisibility(View.VISIBLE);
            action_number.setText(item.getNumber()+"人参与");
            action_item_end.setVisibility(View.GONE);
        }else if(item.getStatus().equals("2")){
            img_action.setBackground(mContext.getActivity().getDrawable(R.drawable.action_item_icon));
            img_action.setVisibility(View.VISIBLE);
            action_item_end.setVisibility(View.GONE);
            action_number.setVisibility(View.GONE);
        }else{
            img_action.setVisibility(View.GONE);
            action_number.setText(item.getNumber()+"人参与");
            action_number.setVisibility(View.VISIBLE);
            action_item_end.setVisibility(View.VISIBLE);
        }
        action_name.setText(item.getName());
        // The two time strings from the bean are joined as given, with no formatting, into "活动时间："
        // start "至" end.
        action_dest.setText("活动时间："+item.getStart_time()+"至"+item.getEnd_time());
        action_item_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转活动详情页面
                Intent intent = new Intent(mContext.getActivity(), ActiondetailsActivity.class);
                intent.putExtra("kindergarten_activity_id", item.getKindergarten_activity_id());
                SPUtils.putString("kindergarten_activity_id", item.getKindergarten_activity_id());
                // The intent was built with getActivity() as its context, so a tap assumes the
                // fragment is still attached to its activity.
                mContext.startActivity(intent);

            }
        });

    }
}
