/*
 * Shows the category list as swipeable pages of ten in an SDSlidingPlayView. The host must call
 * setmIndexModel before the view is bound. bindView then sets the page-dot images and runs
 * bindData, which splits the categories into chunks of ten and hands them to
 * ExcellentIndexPageAdapter.
 */
package com.priladex.kbb.ui.baby.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.ui.baby.adapter.ExcellentIndexPageAdapter;
import com.priladex.kbb.ui.baby.bean.CatesBean;
import com.priladex.kbb.ui.baby.bean.YXYbean;
import com.priladex.kbb.widget.fwView.SDCollectionUtil;
import com.priladex.kbb.widget.fwView.SDSlidingPlayView;

import java.util.List;

/**
 * 优学园分类：每页十个，左右滑动
 */
public class HomeIndexFragment extends BaseFragment {

    @BindView(R.id.spv_content)
    SDSlidingPlayView mSpvAd;
    private List<CatesBean> mListIndexsModel;

    /**
     * 在 bindView 之前调用
     */
    public void setmIndexModel(YXYbean indexModel) {
        // A null model leaves any earlier list in place, while a model whose cates is null clears
        // the list.
        if (indexModel != null) {
            mListIndexsModel = indexModel.getCates();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_home_index;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        mSpvAd.setmImageNormalResId(R.drawable.home_point);
        mSpvAd.setmImageSelectedResId(R.drawable.home_point_press);
        bindData();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * 绑定分类数据
     */
    private void bindData() {
        // Stops here when toggleFragmentView reports that the list has nothing to show.
        if (!toggleFragmentView(mListIndexsModel)) {
            return;
        }
        // 多于一页时给页码点留出位置
        if (mListIndexsModel.size() > 10) {
            // Eleven categories, for example, make two pages, so the pager gets a 15dp bottom
            // margin to leave room for the dots.
            BabyListIndexFragment.setViewMarginBottom(mSpvAd.mVpgContent, BabyListIndexFragment.dp2px(15));
        }
        mSpvAd.setAdapter(new ExcellentIndexPageAdapter(SDCollectionUtil.splitList(mListIndexsModel, 10), getActivity()));
    }
}
