/*
 * Shows a tabbed recipe screen whose categories depend on the intent's "type" extra, where "1" and
 * "2" each give three tabs. bindView first reads the extra and sets the header title. It then
 * builds the title data in Data and hands list.get(0) and type to RecipeAdapter. The adapter takes
 * tab titles from that bean's name list and creates one RecipeDetailFragment per position. The
 * back button finishes the activity.
 */
package com.priladex.kbb.ui.bring.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.ui.bring.adapter.RecipeDetailAdapter;
import com.priladex.kbb.ui.bring.bean.RecipeBean;
import com.priladex.kbb.ui.bring.bean.RecipeTitleBean;
import com.priladex.kbb.ui.bring.fragment.RecipeDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class RecipeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.tablayout)
    TabLayout mTablayout;

    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    private RecipeAdapter adapter;

    /**
     * Only the first entry of list is ever handed to the adapter; the others are built but not
     * read here.
     */
    private List<RecipeBean> list = new ArrayList<>();//大分类
    private List<RecipeTitleBean> namelist = new ArrayList<>();//二级分类

    private String type;

    @Override
    public int getContentLayout() {
        return R.layout.act_recipe;
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        addStatusView(statusView);

        setListenter();
        getIntentData();

        // Data must run after getIntentData because it branches on type. Only "1" and "2" add
        // entries, and list.get(0) below needs at least one entry.
        Data(type);

        adapter = new RecipeAdapter(getSupportFragmentManager(), list.get(0), type);
        mViewpager.setAdapter(adapter);
        // 设置ViewPager最大缓存的页面个数
        mViewpager.setOffscreenPageLimit(1);
        // Jumps to the first page without the swipe animation. setupWithViewPager with autoRefresh
        // true then creates one tab per page from getPageTitle and rebuilds the tabs whenever the
        // adapter reports a change.
        mViewpager.setCurrentItem(0, false);
        mTablayout.setupWithViewPager(mViewpager, true);
    }

    private void getIntentData() {
        type = getIntent().getStringExtra("type");
        // With no extra, the header keeps the text from the layout; any value other than "1" or
        // "2" also leaves it unchanged.
        if (TextUtils.isEmpty(type)) return;
        if (type.equals("1")) {
            tv_title.setText("妈咪食谱");
        } else if (type.equals("2")) {
            tv_title.setText("宝宝辅食");
        }
    }

    /**
     * Adds three titles and three RecipeBean entries for type "1" or "2", and nothing for any
     * other value. The single namelist object is grown and passed to every bean, so after the
     * third step it holds all three names in the order they were added.
     */
    private void Data(String type) {
        if (type.equals("1")) {
            RecipeTitleBean bean1 = new RecipeTitleBean();
            bean1.setName("备孕");
            namelist.add(bean1);
            RecipeBean b1 = new RecipeBean();
            b1.setNamelist(namelist);
            list.add(b1);

            RecipeTitleBean bean2 = new RecipeTitleBean();
            bean2.setName("怀孕");
            namelist.add(bean2);
            RecipeBean b2 = new RecipeBean();
            b2.setNamelist(namelist);
            list.add(b2);

            RecipeTitleBean bean3 = new RecipeTitleBean();
            bean3.setName("产后");
            namelist.add(bean3);
            RecipeBean b3 = new RecipeBean();
            b3.setNamelist(namelist);
            list.add(b3);

        } else if (type.equals("2")) {
            RecipeTitleBean bean1 = new RecipeTitleBean();
            bean1.setName("婴儿期");
            namelist.add(bean1);
            RecipeBean b1 = new RecipeBean();
            b1.setNamelist(namelist);
            list.add(b1);

            RecipeTitleBean bean2 = new RecipeTitleBean();
            bean2.setName("幼儿期");
            namelist.add(bean2);
            RecipeBean b2 = new RecipeBean();
            b2.setNamelist(namelist);
            list.add(b2);

            RecipeTitleBean bean3 = new RecipeTitleBean();
            bean3.setName("成长期");
            namelist.add(bean3);
            RecipeBean b3 = new RecipeBean();
            b3.setNamelist(namelist);
            list.add(b3);
        }
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_back) {
            finish();

        }
    }

    public class RecipeAdapter extends FragmentStatePagerAdapter {
        private RecipeBean bean;
        private String type;

        public RecipeAdapter(FragmentManager manager, RecipeBean bean, String type) {
            super(manager);
            this.bean = bean;
            this.type = type;
        }

        /**
         * Maps a page position to a fragment whose first argument identifies the category. Type
         * "1" gives "1" to "3" for positions 0 to 2, type "2" gives "4" to "6", and each fragment
         * gets a new RecipeDetailAdapter. Any other type or position returns null.
         */
        @Override
        public BaseFragment getItem(int position) {
            if (type.equals("1")) {
                switch (position) {
                    case 0:
                        return RecipeDetailFragment.newInstance("1", new RecipeDetailAdapter(RecipeActivity.this, null));
                    case 1:
                        return RecipeDetailFragment.newInstance("2", new RecipeDetailAdapter(RecipeActivity.this, null));
                    case 2:
                        return RecipeDetailFragment.newInstance("3", new RecipeDetailAdapter(RecipeActivity.this, null));
                }
            } else if (type.equals("2")) {
                switch (position) {
                    case 0:
                        return RecipeDetailFragment.newInstance("4", new RecipeDetailAdapter(RecipeActivity.this, null));
                    case 1:
                        return RecipeDetailFragment.newInstance("5", new RecipeDetailAdapter(RecipeActivity.this, null));
                    case 2:
                        return RecipeDetailFragment.newInstance("6", new RecipeDetailAdapter(RecipeActivity.this, null));
                }
            }
            return null;
        }

        /**
         * POSITION_NONE makes the ViewPager discard and re-create every page on
         * notifyDataSetChanged instead of keeping the existing fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read by index from the same list that getCount measures, so the two stay
            // in step.
            String title = bean.getNamelist().get(position).getName();
            return title;
        }

        @Override
        public int getCount() {
            // Page count is the size of the bean's name list, or zero when no bean was given.
            return bean != null ? bean.getNamelist().size() : 0;
        }
    }


}
