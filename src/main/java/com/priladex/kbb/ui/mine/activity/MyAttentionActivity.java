/*
 * Hosts two tabs, people followed and columns, in a ViewPager tied to a TabLayout. onResume builds
 * a new MyAttentionPagerAdapter every time. Its getItem creates a fresh MyAttentionDetailFragment
 * per tab with a type string and a new list adapter. Its POSITION_NONE answer makes the pager
 * discard old fragments instead of reusing them.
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
import com.priladex.kbb.ui.bring.adapter.MyAttentionAdapter;
import com.priladex.kbb.ui.mine.adapter.ColumnCollectAdapter;
import com.priladex.kbb.ui.mine.fragment.MyAttentionDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注：关注的人、专栏两个页签，每页一个 MyAttentionDetailFragment
 */
public class MyAttentionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    private MyAttentionPagerAdapter mAdapter;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_my_attention;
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
        // 每次回来重建页面，取消关注后列表会刷新
        List<String> titles = new ArrayList<>();
        titles.add("关注的人");
        titles.add("专栏");
        mAdapter = new MyAttentionPagerAdapter(getSupportFragmentManager(), titles);
        mViewpager.setAdapter(mAdapter);
        // A limit of 2 keeps both tabs alive, so switching tabs does not recreate the other
        // fragment.
        mViewpager.setOffscreenPageLimit(2);
        // Always returns to the first tab without animation, even if the user left from the
        // second.
        mViewpager.setCurrentItem(0, false);
        // Passing true makes the TabLayout follow later adapter changes on the pager.
        mTablayout.setupWithViewPager(mViewpager, true);
    }

    /**
     * FragmentStatePagerAdapter saves fragment state but may destroy off-screen fragments, and it
     * calls getItem whenever it needs a new one.
     */
    public class MyAttentionPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> titles;

        public MyAttentionPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public BaseFragment getItem(int position) {
            // 0 关注的人 "friends"，1 专栏 "videos"
            switch (position) {
                case 0:
                    // Each call creates a new list adapter as well as a new fragment, so no list
                    // state carries over between rebuilds.
                    return MyAttentionDetailFragment.newInstance("friends", new MyAttentionAdapter(MyAttentionActivity.this, null, null));
                case 1:
                    return MyAttentionDetailFragment.newInstance("videos", new ColumnCollectAdapter(MyAttentionActivity.this, null, null));
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getCount() {
            // The tab count follows the titles list, so titles needs one entry for each case
            // handled in getItem.
            return titles.size();
        }

        /**
         * POSITION_NONE marks every existing fragment as stale after setAdapter or
         * notifyDataSetChanged, so the pager calls getItem again.
         */
        @Override
        public int getItemPosition(Object object) {
            // 需要重写，否则 刷新无效
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
