/*
 * Feeds banner pages to a ViewPager from a list of banner beans, with each page showing one image.
 * With more than one banner the page count is Integer.MAX_VALUE, and every position maps to a
 * banner by position modulo the list size, so the pager can keep scrolling through the same
 * banners. Inflated pages are cached in a map keyed by position: instantiateItem fills the cache
 * and destroyItem clears it. Tapping a page's image opens a screen chosen by that banner's type,
 * passing the banner's fields as intent extras.
 */
package com.priladex.kbb.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.classify.activity.ClassifyHomeActivity;
import com.priladex.kbb.ui.classify.activity.ClassifyListActivity;
import com.priladex.kbb.ui.classify.activity.StudyAtHomeActivity;
import com.priladex.kbb.ui.common.CommonWebViewActivity;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity.HomeDoubleTeacherActivity;
import com.priladex.kbb.ui.home.HomeBean;
import com.priladex.kbb.utils.ShanImageLoader;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private List<HomeBean.IndexBannerBean> list;
    /**
     * Maps a pager position to its inflated page; an entry lives from instantiateItem until
     * destroyItem for the same position.
     */
    private Map<Integer, View> map = new HashMap<>();
    private String data;
    private Context context;

    public BannerAdapter(Context context, List<HomeBean.IndexBannerBean> arrayList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        list = arrayList;
    }

    /**
     * A single banner is shown as one page; several banners loop with a very large page count.
     */
    @Override
    public int getCount() {
        if (list != null && list.size() == 1) {
            return list.size();
        } else if (list == null || list.size() == 0) {
            return 0;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached page is returned as is and is not added to the container a second time.
        if (map.containsKey(position) && map.get(position) != null) {
            return map.get(position);
        } else {
            // Inflated without a parent, so the root's XML layout params are not applied before
            // addView below.
            View view = inflater.inflate(R.layout.item_home_vp, null);
            ImageView imageView = view.findViewById(R.id.item_safety_vp_img);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The banner is found again on each tap from the list as it is then, e.g. with
                    // 3 banners position 7 reads index 7 % 3 = 1.
                    String url = list.get(position % list.size()).getUrl();
                    int type = list.get(position % list.size()).getType();
                    String kindergarten_video_category_id = list.get(position % list.size()).getKindergarten_video_category_id();
                    String category_name = list.get(position % list.size()).getCategory_name();
                    String video_category_id = list.get(position % list.size()).getVideo_category_id();
                    int video_category_type = list.get(position % list.size()).getVideo_category_type();

                    // Types other than 1 to 4 fall through every branch, so the tap does nothing.
                    if (type == 1) {  //1 网页
                        Intent intent = new Intent(context, CommonWebViewActivity.class);
                        intent.putExtra("common_url", url);
                        context.startActivity(intent);
                    } else if (type == 2) {   //类别
                        // A video_category_type of 1 opens the study-at-home screen with a fixed
                        // video name; any other value opens the category home screen with the
                        // category name as the video name.
                        if (video_category_type == 1) {
                            Intent intent = new Intent(context, StudyAtHomeActivity.class);
                            intent.putExtra("video_category_id", video_category_id);
                            intent.putExtra("category_name", category_name);
                            intent.putExtra("category_pay", 1);
                            intent.putExtra("video_name", "在家学");
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, ClassifyHomeActivity.class);
                            intent.putExtra("video_category_id", video_category_id);
                            intent.putExtra("category_name", category_name);
                            intent.putExtra("video_name", category_name);
                            intent.putExtra("category_pay", 1);
                            intent.putExtra("no_have", "1");
                            context.startActivity(intent);
                        }
                    } else if (type == 3) {
                        Intent intent = new Intent(context, HomeDoubleTeacherActivity.class);
                        intent.putExtra("kindergarten_video_category_id", kindergarten_video_category_id);
                        context.startActivity(intent);
                    } else if (type == 4) {
                        // Started through ActivityUtils instead of the context, with a fixed
                        // "newyear" extra added to the category id and name.
                        ActivityUtils.startActivity(new Intent(context, ClassifyListActivity.class)
                                .putExtra("video_category_id", video_category_id)
                                .putExtra("category_name", category_name)
                                .putExtra("newyear", "newyear")
                        );
                    }
                }
            });
            // Uses the same modulo mapping as the click handler, so the image and the tap target
            // come from one banner.
            ShanImageLoader.homeAd(context, list.get(position % list.size()).getImgsrc(), imageView, 0);
            container.addView(view);
            // Caching here lets a repeat instantiateItem for this position return the same view.
            map.put(position, view);
            return view;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the cached view, then drops its entry so a later instantiateItem for this
        // position inflates a fresh page.
        container.removeView(map.get(position));
        map.remove(position);
    }
}
