/*
 * Binds EatListBean food items to item_caneat_list rows: the name, a baby-related text, a picture
 * loaded through GlideUtil, and status icons for the four stages marked by the inline comments.
 * Each stage field is a string code mapped the same way: 1 to ic_shenchi, 2 to ic_nengchi, 3 to
 * ic_jinchi.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.EatListBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EatListAdapter extends BaseQuickAdapter<EatListBean, BaseViewHolder> {

    /**
     * Needed by GlideUtil and for resolving the status drawables.
     */
    private Context mContext;
    private List<EatListBean> list;

    public EatListAdapter(@Nullable List<EatListBean> list, Context context) {

        super(R.layout.item_caneat_list, list);
        this.mContext = context;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EatListBean bean) {

        helper.setText(R.id.iv_name, bean.getName());
        // The value is compared as text, so only the exact string 0.0 is blanked; 0 or 0.00 would
        // still be displayed.
        if(bean.getBaobao_mouth().equals("0.0")){
            helper.setText(R.id.tv_baby_eat,"");
        }else{
            helper.setText(R.id.tv_baby_eat, bean.getBaobao_mouth());
        }
        ImageView food_pic = helper.getView(R.id.iv_eat_pic);
        // GlideUtil loads the image into the row's ImageView, called with argument 10.
        GlideUtil.LoadImageBitmapQieJiao43(mContext, 10, bean.getOss_img(), food_pic);
        //备孕期
        ImageView iv_beiyun = helper.getView(R.id.iv_beiyun);
        // Codes other than 1, 2 or 3 set no background, so the icon keeps whatever it already had.
        if(bean.getBeiyunqi().equals("1")){
            iv_beiyun.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shenchi));
        }else if(bean.getBeiyunqi().equals("2")){
            iv_beiyun.setBackground(mContext.getResources().getDrawable(R.drawable.ic_nengchi));
        }else if(bean.getBeiyunqi().equals("3")){
            iv_beiyun.setBackground(mContext.getResources().getDrawable(R.drawable.ic_jinchi));
        }

        //孕期
        ImageView iv_huaiyun = helper.getView(R.id.iv_huaiyun);
        // Same 1/2/3 mapping as above, applied to the yunqi code.
        if(bean.getYunqi().equals("1")){
            iv_huaiyun.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shenchi));
        }else if(bean.getYunqi().equals("2")){
            iv_huaiyun.setBackground(mContext.getResources().getDrawable(R.drawable.ic_nengchi));
        }else if(bean.getYunqi().equals("3")){
            iv_huaiyun.setBackground(mContext.getResources().getDrawable(R.drawable.ic_jinchi));
        }
        //哺乳期
        ImageView iv_buru= helper.getView(R.id.iv_buru);
        // Same mapping, applied to the buruqi code.
        if(bean.getBuruqi().equals("1")){
            iv_buru.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shenchi));
        }else if(bean.getBuruqi().equals("2")){
            iv_buru.setBackground(mContext.getResources().getDrawable(R.drawable.ic_nengchi));
        }else if(bean.getBuruqi().equals("3")){
            iv_buru.setBackground(mContext.getResources().getDrawable(R.drawable.ic_jinchi));
        }
        //坐月子
        ImageView iv_yezi= helper.getView(R.id.iv_yuezi);
        // Same mapping for the zuoyuezi code; the view id is iv_yuezi although the local is named
        // iv_yezi.
        if(bean.getZuoyuezi().equals("1")){
            iv_yezi.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shenchi));
        }else if(bean.getZuoyuezi().equals("2")){
            iv_yezi.setBackground(mContext.getResources().getDrawable(R.drawable.ic_nengchi));
        }else if(bean.getZuoyuezi().equals("3")){
            iv_yezi.setBackground(mContext.getResources().getDrawable(R.drawable.ic_jinchi));
        }


    }


}
