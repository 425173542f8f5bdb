/*
 * Binds a list of ActionBean activity entries into RecyclerView rows inflated from action_item.
 * onCreateViewHolder inflates a row and caches its child views in a ViewHolder. onBindViewHolder
 * reads the bean at that position, chooses which badge and participant-count views to show from
 * its status string, and fills in the name and description. Tapping a row opens
 * ActiondetailsActivity with the activity id as an extra, and the same id is also stored in shared
 * preferences under the same key. The list given to the constructor is kept by reference and read
 * on every bind and count.
 */
package com.priladex.kbb.ui.aliVideoShow.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.aliVideoShow.activity.ActiondetailsActivity;
import com.priladex.kbb.ui.aliVideoShow.bean.ActionBean;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ViewHolder> {
    private Context mContext;//下文会用到，上下文
    private LayoutInflater inflater;
    /**
     * Only the reference is stored, so changes the caller makes to this list show up here once the
     * adapter is notified.
     */
    private List<ActionBean> mDatas;//活动列表数据
    private String redname;

    //构造方法，在实例化此适配器时传进活动列表数据，第一个参数为上下文，下边会用到
    public ActionAdapter(Context mContext,List<ActionBean> datas,String redname) {
        this.mContext=mContext;
        this.mDatas = datas;
        this.redname=redname;
    }

    /**
     * 创建ViewHolder（视图持有者）
     * 将布局文件绑定到视图当中
     */
    @Override
    public ActionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // parent, while RecyclerView itself attaches the view.
        View view= LayoutInflater.from(mContext).inflate(R.layout.action_item,viewGroup,false);//绑定布局
        ActionAdapter.ViewHolder viewHolder=new ActionAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ActionAdapter.ViewHolder viewHolder, final int i) {
        GlideUtil.LoadImageBitmapQieJiao43(mContext,10,mDatas.get(i).getLitpic(),viewHolder.img);
        // Status "1" shows the in-progress badge and the count and hides the ended panel. Status
        // "2" shows the other badge and hides both the count and the ended panel. Any other value
        // hides the badge and shows the count and the ended panel. Each branch sets visibility
        // explicitly because a recycled holder keeps the previous row's state.
        if(mDatas.get(i).getStatus().equals("1")){
            viewHolder.img_action.setBackground(mContext.getDrawable(R.drawable.action_item_ing));
            viewHolder.img_action.setVisibility(View.VISIBLE);
            viewHolder.action_number.setVisibility(View.VISIBLE);
            // The count text is the number followed by "人参与", so a number of 12 shows "12人参与".
            viewHolder.action_number.setText(mDatas.get(i).getNumber()+"人参与");
            viewHolder.action_item_end.setVisibility(View.GONE);
        }else if(mDatas.get(i).getStatus().equals("2")){
            viewHolder.img_action.setBackground(mContext.getDrawable(R.drawable.action_item_icon));
            viewHolder.img_action.setVisibility(View.VISIBLE);
            viewHolder.action_item_end.setVisibility(View.GONE);
            viewHolder.action_number.setVisibility(View.GONE);
        }else{
            viewHolder.img_action.setVisibility(View.GONE);
            viewHolder.action_number.setText(mDatas.get(i).getNumber()+"人参与");
            viewHolder.action_number.setVisibility(View.VISIBLE);
            viewHolder.action_item_end.setVisibility(View.VISIBLE);
        }
        viewHolder.action_name.setText(mDatas.get(i).getName());
        viewHolder.action_dest.setText(mDatas.get(i).getDesc());
        // The listener reads mDatas.get(i) when it is clicked, not when it is bound, so the id
        // comes from whatever sits at index i at tap time.
        viewHolder.action_item_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转活动详情页面
                Intent intent = new Intent(mContext, ActiondetailsActivity.class);
                intent.putExtra("kindergarten_activity_id", mDatas.get(i).getKindergarten_activity_id());
                // The id goes both into the intent and into SPUtils, so code that reads
                // preferences under "kindergarten_activity_id" sees the most recently opened
                // activity.
                SPUtils.putString("kindergarten_activity_id", mDatas.get(i).getKindergarten_activity_id());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 获取条目数
     */
    @Override
    public int getItemCount() {
        // The count follows the held list directly, so it changes as soon as the caller's list
        // changes.
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    //创建ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView action_dest;
        TextView action_name;
        TextView action_number;
        ImageView img;
        ImageView img_action;
        LinearLayout action_item_end;
        RelativeLayout action_item_rl;
        /**
         * Each child view is looked up once per inflated row, so binds reuse the references
         * instead of calling findViewById again.
         */
        public ViewHolder(View view){
            super(view);
            action_dest=(TextView) view.findViewById(R.id.action_dest);
            action_name=(TextView)view.findViewById(R.id.action_name);
            action_number=(TextView)view.findViewById(R.id.action_number);
            action_item_end=(LinearLayout)view.findViewById(R.id.action_item_end);
            img=(ImageView) view.findViewById(R.id.img);
            img_action=(ImageView) view.findViewById(R.id.img_action);
            action_item_rl=(RelativeLayout)view.findViewById(R.id.action_item_rl);
        }
    }
}
