/*
 * Binds each WeekDetialBean to an item_week_detail row: four text fields, an icon chosen by the
 * type code, and an image area laid out by image count. No images hides the area and one image
 * shows a single thumbnail. Two or four images fill a two-column grid through
 * WeekDetailItem2Adapter, and any other count fills a three-column grid through
 * WeekDetailItemAdapter. Tapping a picture calls ImageBrowseActivity.launch with the bean's image
 * URLs and the tapped index.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.baby.activity.ImageBrowseActivity;
import com.priladex.kbb.ui.bring.bean.WeekDetialBean;
import com.priladex.kbb.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WeekDetailAdapter extends BaseQuickAdapter<WeekDetialBean, BaseViewHolder> {
    /**
     * Used for drawables and image loading, and cast to Activity when a picture is tapped, so taps
     * need an Activity context.
     */
    private Context mContext;
    /**
     * These hold the nested adapter made by the latest binding, and each bind of a multi-image row
     * replaces it.
     */
    private WeekDetailItemAdapter mAdapter;
    private WeekDetailItem2Adapter mAdapter2;

    public WeekDetailAdapter(@Nullable List<WeekDetialBean> data, Context context) {
        super(R.layout.item_week_detail, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WeekDetialBean bean) {

        helper.setText(R.id.tv_name, bean.getType_text());
        helper.setText(R.id.tv_start_time, bean.getBegin_time());
        helper.setText(R.id.tv_close_time, bean.getClose_time());
        helper.setText(R.id.tv_content, bean.getContent());
        ImageView pic = helper.getView(R.id.pic);
        ImageView imgItem = helper.getView(R.id.img_item);
        LinearLayout imgLl = helper.getView(R.id.img_ll);
        RelativeLayout imgRl = helper.getView(R.id.img_rl);
        final RecyclerView recyclerList = helper.getView(R.id.recycler_list);

        // The cast relies on the nested RecyclerView keeping its default DefaultItemAnimator.
        // Switching off change animations stops item changes from cross-fading the thumbnails.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        // Type codes "1" to "5" each pick an icon, and any other code leaves the background as it
        // was.
        if (bean.getType().equals("1")) {
            pic.setBackground(mContext.getResources().getDrawable(R.drawable.ic_zc));
        } else if (bean.getType().equals("2")) {
            pic.setBackground(mContext.getResources().getDrawable(R.drawable.ic_jc));
        } else if (bean.getType().equals("3")) {
            pic.setBackground(mContext.getResources().getDrawable(R.drawable.ic_wc));
        } else if (bean.getType().equals("4")) {
            pic.setBackground(mContext.getResources().getDrawable(R.drawable.ic_wd));
        } else if (bean.getType().equals("5")) {
            pic.setBackground(mContext.getResources().getDrawable(R.drawable.ic_wancan));
        }
        // A null list and an empty list both end with the image block hidden.
        if (bean.getImages() == null) {
            imgLl.setVisibility(View.GONE);
        } else {
            imgLl.setVisibility(View.VISIBLE);
            if (bean.getImages().size() == 0) {
                imgLl.setVisibility(View.GONE);
            } else if (bean.getImages().size() == 1) {
                imgLl.setVisibility(View.VISIBLE);
                imgRl.setVisibility(View.VISIBLE);
                GlideUtil.LoadImageMoren43(mContext, bean.getImages().get(0).getImg(), imgItem);
                imgItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //图片浏览
                        String[] urls = new String[1];
                        // The array holds only the first image, so the browser is launched at
                        // index 0.
                        for (int i = 0; i < 1; i++) {
                            urls[i] = bean.getImages().get(0).getImg();
                        }
                        ImageBrowseActivity.launch((Activity) mContext, urls, 0);
                    }
                });
            } else {
                // Two or more images use the grid, so the single-thumbnail holder is hidden.
                imgRl.setVisibility(View.GONE);
                // Column count by size: 2 gives one row of two and 4 gives two rows of two, while
                // 3 gives one row of three and 5 gives a row of three and a row of two.
                if (bean.getImages().size() == 2 || bean.getImages().size() == 4) {
                    recyclerList.setLayoutManager(new GridLayoutManager(mContext, 2));
                    mAdapter2 = new WeekDetailItem2Adapter(mContext, bean.getImages());
                    recyclerList.setAdapter(mAdapter2);

                    mAdapter2.setVideoListener(new WeekDetailItem2Adapter.OnclickVideo() {
                        @Override
                        public void clickVideo(String url, int position) {
                            //图片浏览
                            String[] urls = new String[bean.getImages().size()];
                            // URLs are rebuilt in list order at tap time, so the grid position
                            // indexes the same image in the browser.
                            for (int i = 0; i < bean.getImages().size(); i++) {
                                urls[i] = bean.getImages().get(i).getImg();
                            }
                            ImageBrowseActivity.launch((Activity) mContext, urls, position);
                        }
                    });
                } else {
                    // Covers 3 and any count of 5 or more.
                    recyclerList.setLayoutManager(new GridLayoutManager(mContext, 3));
                    mAdapter = new WeekDetailItemAdapter(mContext, bean.getImages());
                    recyclerList.setAdapter(mAdapter);
                    mAdapter.setVideoListener(new WeekDetailItemAdapter.OnclickVideo() {
                        @Override
                        public void clickVideo(String url, int position) {
                            //图片浏览
                            String[] urls = new String[bean.getImages().size()];
                            for (int i = 0; i < bean.getImages().size(); i++) {
                                urls[i] = bean.getImages().get(i).getImg();
                            }
                            ImageBrowseActivity.launch((Activity) mContext, urls, position);
                        }
                    });
                }
            }
        }

    }
}
