/*
 * Shows two collection tabs, articles and meals, in a ViewPager linked to a TabLayout, with a back
 * button that finishes the activity. Each onResume builds a fresh MyCollectAdapter from a
 * two-entry title list and sets it on the pager. For each position, the adapter's getItem creates
 * a MyCollectDetailFragment with a type key and a new list adapter. The title count decides the
 * number of pages, while getItem handles only positions 0 and 1.
 */
package com.priladex.kbb.ui.mine.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.ui.bring.adapter.CollectRecipeAdapter;
import com.priladex.kbb.ui.mine.adapter.ArticleAdapter;
import com.priladex.kbb.ui.mine.fragment.MyCollectDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /**
     * Not created in bindView; a new instance replaces it on every onResume.
     */
    private MyCollectAdapter mAdapter;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_my_collect;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String errormsg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getItem builds pages only for positions 0 and 1, so this list has to keep exactly two
        // titles or the pager will ask for a page that comes back null.
        List<String> titles = new ArrayList<>();
        titles.add("文章");
        titles.add("膳食");
        mAdapter = new MyCollectAdapter(getSupportFragmentManager(), titles);
        mViewpager.setAdapter(mAdapter);
        // A limit of 2 keeps both pages alive once created, since there are only two.
        mViewpager.setOffscreenPageLimit(2);
        // Passing false jumps without animation, and the pager returns to the first tab on every
        // resume.
        mViewpager.setCurrentItem(0, false);
        // The true flag makes the tabs refresh their titles when the pager's adapter content
        // changes.
        mTablayout.setupWithViewPager(mViewpager, true);
    }

    public class MyCollectAdapter extends FragmentStatePagerAdapter {
        private List<String> titles;

        public MyCollectAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public BaseFragment getItem(int position) {

            switch (position) {
                case 0:

                    // Each position gets a new adapter built with a null list: "article" pairs
                    // with ArticleAdapter, and "eat" pairs with CollectRecipeAdapter.
                    return MyCollectDetailFragment.newInstance("article", new ArticleAdapter(MyCollectActivity.this, null));

                case 1:

                    return MyCollectDetailFragment.newInstance("eat", new CollectRecipeAdapter(MyCollectActivity.this, null));

                default:
                    break;
            }
            // Any position other than 0 or 1 yields null.
            return null;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        /**
         * Returning POSITION_NONE marks every existing page as removed on notifyDataSetChanged, so
         * the pager destroys those pages and asks getItem again.
         */
        @Override
        public int getItemPosition(Object object) {
            // 需要重写，否则 刷新无效

            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels are read by position from the same list that sets getCount.
            return titles.get(position);
        }
    }
}
