/*
 * Supplies a ViewPager with one image page per coupon rule and loops the rules without end when
 * there are two or more. getCount reports a huge page count. instantiateItem folds each pager
 * position back onto the list with a modulo and caches the inflated view under that position.
 * destroyItem removes the view and its cache entry, so the map holds only the pages the pager is
 * still keeping. Each page object is the view itself, which isViewFromObject depends on.
 */
package com.priladex.kbb.ui.signin.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.signin.bean.CouponRulesBean;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponRulesAdapter extends PagerAdapter {

    private List<CouponRulesBean> list;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Cache keyed by pager position, not by list index, so with three rules positions 1 and 4 hold
     * two separate views of the same rule.
     */
    private Map<Integer,View> map = new HashMap<>();

    public CouponRulesAdapter(Context context, List<CouponRulesBean> list){
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A single rule gets a count of 1, so the lone page cannot be swiped past. A null list
        // is left to the null check below.
        if (list!=null && list.size()==1){
            return list.size();
        }
        if (list==null || list.size()==0){
            return 0;
        }
        // With two or more rules the count is effectively endless, and instantiateItem wraps every
        // position back into the list.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (map.containsKey(position)&& map.get(position)!=null){
            return map.get(position);
        }
        final View view = inflater.inflate(R.layout.item_banner_study,null);
        final ImageView imageView = view.findViewById(R.id.item_safety_vp_img);
        // The position is reduced onto the list: with 3 rules, position 7 loads rule 7 % 3 = 1.
        ShanImageLoader.cornerWith(context,list.get(position%list.size()).getRule_pic_url(),imageView,ShanCommonUtil.dip2px(5.0F));
        container.addView(view);
        map.put(position,view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(map.get(position));
        // Dropping the entry means a position the pager returns to later is inflated and loaded
        // again rather than reused.
        map.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
