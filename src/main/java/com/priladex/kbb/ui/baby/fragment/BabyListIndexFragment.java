package com.priladex.kbb.ui.baby.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.ui.baby.adapter.BabyListenIndexPageAdapter;
import com.priladex.kbb.ui.bring.bean.BabyListenBean;
import com.priladex.kbb.ui.bring.bean.ListenCategory;
import com.priladex.kbb.widget.fwView.SDCollectionUtil;
import com.priladex.kbb.widget.fwView.SDSlidingPlayView;
import com.priladex.kbb.widget.photoView.SDLibrary;

import java.util.List;

/**
 * Shows the listen categories as pages of at most ten items each, paged through the sliding play
 * view.
 */
public class BabyListIndexFragment extends BaseFragment {

    @BindView(R.id.spv_content)
    SDSlidingPlayView mSpvAd;
    private BabyListenBean mIndexModel;
    private List<ListenCategory> mListIndexsModel;
    private BabyListenIndexPageAdapter mAdapter;

    /**
     * Call this before the view is bound: bindData reads the category list once, in bindView. A
     * null model keeps the previous list.
     */
    public void setmIndexModel(BabyListenBean indexModel) {
        mIndexModel = indexModel;
        if (mIndexModel != null) {
            mListIndexsModel = mIndexModel.getCategory();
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
        initSlidingPlayView();
        bindData();
    }
    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * 初始化轮播图
     */
    private void initSlidingPlayView() {
        mSpvAd.setmImageNormalResId(R.drawable.home_point);
        mSpvAd.setmImageSelectedResId(R.drawable.home_point_press);
    }

    /**
     * 绑定列表数据
     */
    private void bindData() {
        if (!toggleFragmentView(mListIndexsModel)) {
            return;
        }
        // More than ten categories means more than one page, so room is left below the pager for
        // the page dots.
        if (mListIndexsModel.size() > 10) {
            setViewMarginBottom(mSpvAd.mVpgContent, dp2px(15));
        }
        // splitList cuts the list into chunks of ten, e.g. 23 categories become pages of 10, 10
        // and 3.
        mAdapter = new BabyListenIndexPageAdapter(SDCollectionUtil.splitList(mListIndexsModel, 10), getActivity());

        mSpvAd.setAdapter(mAdapter);
    }

    public static int dp2px(float dpValue) {
        final float scale = getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating, e.g. 15dp at density 2.75
        // gives 41.25 + 0.5, cast to 41.
        return (int) (dpValue * scale + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return SDLibrary.getInstance().getApplication().getResources().getDisplayMetrics();
    }


    /**
     * Does nothing when the view is null or its layout params carry no margins.
     */
    public static void setViewMarginBottom(View view, int bottomMargin) {
        ViewGroup.MarginLayoutParams params = getViewMarginLayoutParams(view);
        if (params != null) {
            params.bottomMargin = bottomMargin;
            view.setLayoutParams(params);
        }
    }

    public static ViewGroup.MarginLayoutParams getViewMarginLayoutParams(View view) {
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params instanceof ViewGroup.MarginLayoutParams) {
                return (ViewGroup.MarginLayoutParams) params;
            }
        }
        return null;
    }
}
