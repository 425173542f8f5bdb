/*
 * Binds each video row of a course list. A row holds a view_keep or item_classify_video_shikan
 * marker chosen by the video's look state, a rounded thumbnail, like, collect and view counts, and
 * the title. The constructor flag, when true, hides the like and collection counters and icons on
 * every row.
 */
package com.priladex.kbb.ui.classify.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.classify.bean.ClassiftVideoListBean;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.VideoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * <p>描述：课程列表页面</p>
 */
public class ClassifyListAdapter extends BaseQuickAdapter<ClassiftVideoListBean,BaseViewHolder>{


    /**
     * When false, convert leaves the like and collection views as the layout sets them.
     */
    private boolean view;

    public ClassifyListAdapter(int layoutResId, @Nullable List<ClassiftVideoListBean> data , boolean view) {
        super(layoutResId, data);
        this.view=view;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassiftVideoListBean item) {

        // State 0 hides both markers, 1 shows view_keep, and 2 shows the shikan marker. Case 1
        // leaves the shikan marker as the layout has it, and any other value changes neither.
        switch (item.getVideo_is_look()) {
            case 0:
                helper.getView(R.id.view_keep).setVisibility(View.GONE);
                helper.getView(R.id.item_classify_video_shikan).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.view_keep).setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.getView(R.id.view_keep).setVisibility(View.GONE);
                helper.getView(R.id.item_classify_video_shikan).setVisibility(View.VISIBLE);
                break;
            default:break;

        }

        if (view){
            helper.setGone(R.id.item_classify_zan_num,false)
                    .setGone(R.id.item_classift_video_list_zan,false)
                    .setGone(R.id.item_classify_collection_num_iv,false)
                    .setGone(R.id.item_classify_collection_num,false);
        }
        ShanImageLoader.cornerWith(mContext ,item.getVideo_litpic()
                ,((ImageView)helper.getView(R.id.item_classify_list_img)) ,ShanCommonUtil.dip2px(4.0F));

        // Counts are turned into strings before VideoUtil.toWatchCount formats them for display.
        helper.setText(R.id.item_classift_video_list_zan, VideoUtil.toWatchCount(item.getVideo_zan_count() + ""))
                .setText(R.id.item_classify_collection_num, VideoUtil.toWatchCount(item.getVideo_collect_count() + ""))
                .setText(R.id.item_classify_view_num, VideoUtil.toWatchCount(item.getVideo_view_count() + ""))
                .setText(R.id.item_classify_video_num, item.getVideo_title());
        // Keeps this holder out of the recycle pool, so the visibility changes above never carry
        // over into another video's row.
        helper.setIsRecyclable(false);

    }



}
