/*
 * Binds DossierBean records to item_dossier rows: the name, expandable content text, the split
 * date, and the sex, age and class labels with their icons. Each bound row builds a fresh
 * HomePicAdapter over the record's images. The grid is wired so that tapping a picture opens
 * ImageBrowseActivity at that index, with every image's URL. The close icon is only registered as
 * a child click, so the hosting screen's item-child listener handles it.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.activity.ImageBrowseActivity;
import com.priladex.kbb.ui.baby.adapter.HomePicAdapter;
import com.priladex.kbb.ui.baby.bean.img;
import com.priladex.kbb.ui.bring.bean.DossierBean;
import com.priladex.kbb.widget.NoScrollGridView;
import com.priladex.kbb.widget.ShowMoreTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DossierAdapter extends BaseQuickAdapter<DossierBean, BaseViewHolder> {


    /**
     * Used to resolve drawables and cast to Activity to launch the image browser, so it must be an
     * Activity context or the cast fails on tap.
     */
    private Context mContext;
    /**
     * Overwritten on every convert call, so it only refers to the adapter of the row bound most
     * recently.
     */
    private HomePicAdapter apt;
    private List<DossierBean> list;

    public DossierAdapter(@Nullable List<DossierBean> list, Context context) {

        // BaseQuickAdapter keeps this list as its rows; the field below holds a second reference
        // to the same list.
        super(R.layout.item_dossier, list);
        this.mContext = context;
        this.list = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, final DossierBean postsBean) {

        helper.setText(R.id.tv_name, postsBean.getName());
        ShowMoreTextView text = helper.getView(R.id.showmore);
        text.setContent(postsBean.getContent());

        // Day gets the 日 suffix and week the 星期 prefix, so getWeek is meant to hold only the
        // weekday part, e.g. 三 renders as 星期三.
        helper.setText(R.id.tv_day, postsBean.getDay() + "日");
        helper.setText(R.id.tv_date, postsBean.getDate());
        helper.setText(R.id.tv_week, "星期" + postsBean.getWeek());
        // Registers iv_close as a child view; its tap goes to the OnItemChildClickListener set on
        // this adapter, not to code in this class.
        helper.addOnClickListener(R.id.iv_close);
        //年龄 性别
        TextView tv_sex = helper.getView(R.id.tv_sex);
        TextView tv_age = helper.getView(R.id.tv_age);
        TextView tv_class = helper.getView(R.id.tv_class);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        ImageView iv_age = helper.getView(R.id.iv_age);
        ImageView iv_class = helper.getView(R.id.iv_class);
        // Sex code 1 maps to 男 with the man icon and 2 to 女 with the woman icon; any other code
        // leaves both views as they are.
        if (postsBean.getSex().equals("1")) {
            tv_sex.setText("男");
            iv_sex.setBackground(mContext.getResources().getDrawable(R.drawable.icon_sex_man));
        } else if (postsBean.getSex().equals("2")) {
            tv_sex.setText("女");
            iv_sex.setBackground(mContext.getResources().getDrawable(R.drawable.icon_sex_woman));
        }
        // Age and class are filled only when non-empty; an age of 3 renders as 3岁.
        if (!TextUtils.isEmpty(postsBean.getOld())) {
            tv_age.setText(postsBean.getOld() + "岁");
            iv_age.setBackground(mContext.getResources().getDrawable(R.drawable.icon_age));
        }
        if (!TextUtils.isEmpty(postsBean.getClass_name())) {
            tv_class.setText(postsBean.getClass_name());
            iv_class.setBackground(mContext.getResources().getDrawable(R.drawable.icon_class));
        }


        /**
         * 定义网格视图(多张图)
         */
        NoScrollGridView noScrollGridView = helper.getView(R.id.noscroll_grid);
        apt = new HomePicAdapter(mContext, postsBean.getImgs());
        noScrollGridView.setAdapter(apt);
        noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Builds the URL array at tap time from the row's final bean, so the grid position
                // i indexes the same image list the grid was built from.
                String[] urls = new String[postsBean.getImgs().size()];
                for (int j = 0; j < postsBean.getImgs().size(); j++) {
                    urls[j] = postsBean.getImgs().get(j).getOss_imgurl();
                }
                ImageBrowseActivity.launch((Activity) mContext, urls, i);
            }
        });


    }

}
