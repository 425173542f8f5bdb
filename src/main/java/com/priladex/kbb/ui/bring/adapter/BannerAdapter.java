/*
 * Supplies a ViewPager with banner images and wraps positions over the list, so two or more
 * banners can be swiped almost endlessly. instantiateItem inflates item_home_vp for a position,
 * loads that banner's image URL with Glide and caches the view in map. destroyItem removes the
 * view from both the container and map. isViewFromObject works because instantiateItem returns the
 * view itself as the page object.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.banner;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerAdapter extends PagerAdapter {
    private List<banner> list;
    private LayoutInflater inflater;
    /**
     * Holds the views that currently exist, keyed by pager position rather than banner index. With
     * three banners, positions 1 and 4 are separate entries that show the same image.
     */
    Map<Integer, View> map = new HashMap<>();
    private Context context;
    private String url;
    private int id;

    public BannerAdapter(Context mContext, List<banner> list) {
        this.context = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    @Override
    public int getCount() {
        // One item gives a count of 1 so the single banner doesn't loop. Two or more return
        // Integer.MAX_VALUE so the pager can page almost forever. A null list gives 0.
        if (list != null && list.size() == 1) {
            return list.size();
        } else if (list == null || list.size() == 0) {
            return 0;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // A cached view is returned without being added to the container again. It is still
        // attached, since map entries are only removed together with removeView in destroyItem.
        if (map.containsKey(position) && map.get(position) != null) {
            return map.get(position);
        } else {
            View inflate = inflater.inflate(R.layout.item_home_vp, null);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.item_safety_vp_img);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // position % list.size() maps the huge pager range back onto the list. With three
            // banners, position 7 gives 7 % 3 = 1, which is the second banner.
            Glide.with(context).load(list.get(position % list.size()).getImgurl()).into(imageView);
            container.addView(inflate);
            map.put(position, inflate);
            return inflate;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(map.get(position));
        map.remove(position);
    }

}
