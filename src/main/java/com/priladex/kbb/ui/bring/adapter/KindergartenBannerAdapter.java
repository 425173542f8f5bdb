/*
 * Feeds a ViewPager of banner images from KindergartenBannerBean URLs. With two or more items it
 * reports Integer.MAX_VALUE pages and maps each position onto the list with position modulo size,
 * so paging appears endless. Created page views are cached by position in map, and destroyItem
 * removes them from both the container and the cache.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.KindergartenBannerBean;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KindergartenBannerAdapter extends PagerAdapter {


    private Context context;
    private LayoutInflater inflater;
    private List<KindergartenBannerBean> list;
    /**
     * Keyed by pager position, not list index: with four items, positions 1 and 5 are separate
     * views showing the same image.
     */
    Map<Integer, View> map = new HashMap<>();
    private int id;
    private String url;

    public KindergartenBannerAdapter(Context context, List<KindergartenBannerBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives 0. One item gives one page so it does not loop.
        if (list != null && list.size() == 1) {
            return list.size();
        } else if (list == null || list.size() == 0) {

            return 0;

        } else {
            // A huge count lets the pager keep scrolling through repeated images.
            return Integer.MAX_VALUE;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the cached view without adding it to the container again.
        if (map.containsKey(position) && map.get(position) != null) {
            return map.get(position);
        }
        View view = inflater.inflate(R.layout.item_home_vp, null);
        ImageView imageView = view.findViewById(R.id.item_safety_vp_img);

        // position % list.size(): with 3 images, position 7 loads image 1.
        Glide.with(context)
                .load(list.get(position % list.size()).getImgurl())
                .into(imageView);
        container.addView(view);
        map.put(position, view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView(map.get(position));
            map.remove(position);


    }


}
