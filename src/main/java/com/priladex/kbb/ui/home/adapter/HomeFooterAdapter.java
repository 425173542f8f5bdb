/*
 * Renders the home page's column sections, one row per CategoryListBeanX, with the row's view type
 * choosing one of six layouts. Each layout has a fixed set of child slots that are filled in order
 * from the row's category_list, and slots past the list's length are hidden. Tapping a filled slot
 * passes that child bean to the listener set through setOnHomeFooterItemChildClickListener. The
 * listener is called without a null check, so it has to be set before the rows can be tapped. A
 * row's title is written only when its style equals its view type.
 */
package com.priladex.kbb.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.home.HomeBean;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeFooterAdapter extends BaseMultiItemQuickAdapter<HomeBean.CategoryListBeanX,BaseViewHolder> {
    /**
     * Receives the child bean of every tapped slot across all six layouts.
     */
    private HomeFooterAdapter.OnHomeFooterItemChildClickListener onHomeFooterItemChildClickListener;
    public void setOnHomeFooterItemChildClickListener(HomeFooterAdapter.OnHomeFooterItemChildClickListener onHomeFooterItemChildClickListener) {
        this.onHomeFooterItemChildClickListener = onHomeFooterItemChildClickListener;
    }
    public HomeFooterAdapter(List<HomeBean.CategoryListBeanX> data) {
        super(data);
        // The view type each bean reports selects one of these layouts; a type with no
        // registration here has no layout.
        addItemType(1, R.layout.layout_home_one_video);
        addItemType(2, R.layout.layout_home_haiyang);
        addItemType(3, R.layout.layout_home_qingwa);
        addItemType(4, R.layout.layout_home_car);
        addItemType(5, R.layout.layout_home_study);
        addItemType(6, R.layout.layout_home_fengjing);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeBean.CategoryListBeanX item) {
        // The category list must be non-null; its length is read once and captured by the click
        // handlers below.
        int length = item.getCategory_list().size();
        switch (helper.getItemViewType()) {
            case 1:
                // When the style does not match, the title view is left as it was.
                if(item.getStyle()==1 && length > 0){
                    helper.setText(R.id.home_one_video_name,item.getCategory_list().get(0).getCategory_name());
                }
                // Listener is attached even when the list is empty; a tap then does nothing.
                helper.getView(R.id.home_one_video_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(length > 0){
                            onHomeFooterItemChildClickListener.onHomeFooterItemChildClick(item.getCategory_list().get(0));
                        }
                    }
                });
                // With no children, the image is cleared so a recycled row does not keep the
                // previous item's image.
                if(length==0){
                    ((ImageView) helper.getView(R.id.home_one_video_image)).setImageDrawable(null);
                    return;
                }
                // Only the first child is shown in this layout, with 5 dp corners converted to
                // pixels.
                ShanImageLoader.cornerWith(mContext, item.getCategory_list().get(0).getCategory_image(),
                        (ImageView) helper.getView(R.id.home_one_video_image), ShanCommonUtil.dip2px(5));

                break;
            case 2:
                if(item.getStyle()==2){
                    helper.setText(R.id.haiyang_video_title, item.getColumn_name());
                }
               // Exactly four slots are visited, so the group needs at least four RelativeLayout
               // children, with the image at child 0 and the name at child 2.
               LinearLayout haiyanggroup= helper.getView(R.id.home_haiyang_item_group);
                // E.g. a length of 2 shows slots 0 and 1 and hides slots 2 and 3; children past
                // the fourth are not shown.
                for(int i =0;i<4;i++){
                    RelativeLayout haiyangView = (RelativeLayout) haiyanggroup.getChildAt(i);
                    if(i<length){
                        haiyangView.setVisibility(View.VISIBLE);
                        // The index is copied to a final local so that the anonymous listener can
                        // capture it.
                        int finalI = i;
                        haiyangView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The index is fixed at bind time, but the list is read again when
                                // the slot is tapped.
                                onHomeFooterItemChildClickListener.onHomeFooterItemChildClick(item.getCategory_list().get(finalI));
                            }
                        });
                        ((TextView)haiyangView.getChildAt(2)).setText(item.getCategory_list().get(i).getCategory_name());
                        ImageView video_categoty_image = (ImageView) haiyangView.getChildAt(0);
                        ShanImageLoader.headWithKbb(mContext,  item.getCategory_list().get(i).getCategory_image(), video_categoty_image);
                    }else{
                        haiyangView.setVisibility(View.GONE);
                    }

                }
                break;
            case 3:
                if(item.getStyle()==3) {
                    helper.setText(R.id.qingwa_video_title, item.getColumn_name());
                }
                // Each slot here holds the image at child 0 and the name at child 1.
                LinearLayout waqingwagroup= helper.getView(R.id.home_qingwa_item_group);
                // Unlike case 2, the loop walks every child of the group and hides the slots past
                // length; children beyond the group's slots are not shown.
                for(int i =0;i <waqingwagroup.getChildCount();i++){
                    RelativeLayout haiyangView = (RelativeLayout) waqingwagroup.getChildAt(i);
                    if(i<length){
                        int finalI2 = i;
                        haiyangView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onHomeFooterItemChildClickListener.onHomeFooterItemChildClick(item.getCategory_list().get(finalI2));
                            }
                        });
                        haiyangView.setVisibility(View.VISIBLE);
                        ((TextView)haiyangView.getChildAt(1)).setText(item.getCategory_list().get(i).getCategory_name());
                        ImageView video_categoty_image = (ImageView) haiyangView.getChildAt(0);
                        ShanImageLoader.cornerWith(mContext,  item.getCategory_list().get(i).getCategory_image(), video_categoty_image, ShanCommonUtil.dip2px(5));
                    }else{
                        haiyangView.setVisibility(View.GONE);
                    }

                }

                break;
            case 4:
                if(item.getStyle()==4) {
                    helper.setText(R.id.home_car_title, item.getColumn_name());
                }
                // Slots are the children of a RelativeLayout, with the image at child 0 and the
                // name at child 2; images get 28 dp corners and no background.
                RelativeLayout gonggrong_gridview = helper.getView(R.id.home_car_view);
                for(int i =0;i<gonggrong_gridview.getChildCount();i++){
                    RelativeLayout gonggrongView = (RelativeLayout) gonggrong_gridview.getChildAt(i);
                    if(i<length){
                        int finalI3 = i;
                        gonggrongView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onHomeFooterItemChildClickListener.onHomeFooterItemChildClick(item.getCategory_list().get(finalI3));
                            }
                        });
                        gonggrongView.setVisibility(View.VISIBLE);
                        ((TextView)gonggrongView.getChildAt(2)).setText(item.getCategory_list().get(i).getCategory_name());
                        ImageView video_categoty_image = (ImageView) gonggrongView.getChildAt(0);
                        ShanImageLoader.cornerWithNoBg(mContext,  item.getCategory_list().get(i).getCategory_image(), video_categoty_image, ShanCommonUtil.dip2px(28));
                    }else{
                        gonggrongView.setVisibility(View.GONE);
                    }

                }
                break;
            case 5:
                if(item.getStyle()==5) {
                    helper.setText(R.id.tv_aircraft_name, item.getColumn_name());
                }
                // Each slot holds the image at child 0 and the name at child 1.
                LinearLayout haiyangHorView= helper.getView(R.id.home_study_contentview);
                for(int i =0;i<haiyangHorView.getChildCount();i++){
                    RelativeLayout RelHorView = (RelativeLayout) haiyangHorView.getChildAt(i);
                    if(i<length){
                        int finalI4 = i;
                        RelHorView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onHomeFooterItemChildClickListener.onHomeFooterItemChildClick(item.getCategory_list().get(finalI4));
                            }
                        });
                        RelHorView.setVisibility(View.VISIBLE);
                        ((TextView)RelHorView.getChildAt(1)).setText(item.getCategory_list().get(i).getCategory_name());
                        ImageView video_categoty_image = (ImageView) RelHorView.getChildAt(0);
                        ShanImageLoader.cornerWith(mContext,  item.getCategory_list().get(i).getCategory_image(), video_categoty_image, ShanCommonUtil.dip2px(5));
                    }else{
                        RelHorView.setVisibility(View.GONE);
                    }

                }
                break;
            case 6:
                if(item.getStyle()==6) {
                    helper.setText(R.id.home_fengjing_title, item.getColumn_name());
                }
                // Each slot nests its image inside a LinearLayout at child 0 and holds its name at
                // child 1.
                RelativeLayout flowView = helper.getView(R.id.home_fengjing_video_group);
                for(int i =0;i<flowView.getChildCount();i++){
                    RelativeLayout relthreeView = (RelativeLayout) flowView.getChildAt(i);
                    if(i<length){
                        int finalI5 = i;
                        relthreeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onHomeFooterItemChildClickListener.onHomeFooterItemChildClick(item.getCategory_list().get(finalI5));
                            }
                        });
                        relthreeView.setVisibility(View.VISIBLE);
                        LinearLayout childView = (LinearLayout) relthreeView.getChildAt(0);
                        ((TextView)relthreeView.getChildAt(1)).setText(item.getCategory_list().get(i).getCategory_name());
                        ImageView video_categoty_image = (ImageView) childView.getChildAt(0);
                        ShanImageLoader.cornerWith(mContext,  item.getCategory_list().get(i).getCategory_image(), video_categoty_image, ShanCommonUtil.dip2px(5));
                    }else{
                        relthreeView.setVisibility(View.GONE);
                    }

                }
                break;
        }
    }
    /**
     * Callback for taps on any slot; it receives the tapped child rather than its row.
     */
    public interface OnHomeFooterItemChildClickListener{
        void onHomeFooterItemChildClick(HomeBean.CategoryListBeanX.CategoryListBean child);
    }
}
