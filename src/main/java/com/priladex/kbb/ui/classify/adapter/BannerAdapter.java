/*
 * Supplies banner pages for a ViewPager from a list of category introduce items, looping endlessly
 * when there are two or more. A page position maps to item position % list.size(), and inflated
 * pages are cached by position until the pager destroys them. Type 1 items show their picture and
 * open it in WatchPicDialog on click. Other types show a cover image with a play icon and open the
 * video player for the item's id.
 */
package com.priladex.kbb.ui.classify.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.dialog.WatchPicDialog;
import com.priladex.kbb.ui.classify.bean.StudyAtHomeBean;
import com.priladex.kbb.ui.fenxiao.activity.NoviceGuideVideoPlayActivity;
import com.priladex.kbb.utils.OnMultiClickListener;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    /**
     * Page views keyed by pager position, not list index, so the same item can back several
     * entries.
     */
    private Map<Integer, View> map = new HashMap<Integer, View>();
    private Context context;
    private List<StudyAtHomeBean.CategoryIntroduceListBean>  list ;

    public BannerAdapter(Context context, List<StudyAtHomeBean.CategoryIntroduceListBean> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {

        // A null list is left to the check below; one item does not loop.
        if (list != null && list.size() == 1){
            return list.size();
        }else {
            // A null or empty list gives no pages.
            if (list != null && list.size() != 0){
                // Integer.MAX_VALUE pages make the pager look endless; for example, position 7 in
                // a 3-item list shows item 1.
                return Integer.MAX_VALUE;
            }else{
                return 0;
            }
        }

    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns a page still cached for this position instead of inflating it again.
        if (map.containsKey(position) && map.get(position) != null) {
            return map.get(position);
        }
        // Inflated with a null parent because instantiateItem adds the view to the container
        // itself below.
        View view = inflater.inflate(R.layout.item_banner_study, null);
        ImageView safetyImage = (ImageView) view.findViewById(R.id.item_safety_vp_img);
        ImageView ivPlay = (ImageView) view.findViewById(R.id.image);

        // Type 1 is a picture whose introduce_url is both shown and enlarged; any other type shows
        // introduce_img as a cover.
        if (list.get(position % list.size()).getIntroduce_type() == 1){
            ShanImageLoader.cornerWith(context , list.get(position % list.size()).getIntroduce_url() , safetyImage ,
                    ShanCommonUtil.dip2px(5.0F));
            ivPlay.setVisibility(View.GONE);
            safetyImage.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    new WatchPicDialog(context
                            , list.get(position % list.size()).getIntroduce_url()).show();
                }
            });
        }else{
            ShanImageLoader.cornerWith(context , list.get(position % list.size()).getIntroduce_img() , safetyImage ,
                    ShanCommonUtil.dip2px(5.0F));
            ivPlay.setVisibility(View.VISIBLE);
            safetyImage.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Passes the item's introduce id as user_seo_video_id to the video player
                    // screen.
                    ActivityUtils.startActivity(new Intent(context ,
                            NoviceGuideVideoPlayActivity.class).putExtra("user_seo_video_id",
                            list.get(position % list.size()).getIntroduce_id()));
                }
            });
        }

        container.addView(view);
        map.put(position, view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the cached view for the position; it is the same page instantiateItem returned
        // and stored there.
        container.removeView(map.get(position));
        map.remove(position);
    }
}
