/*
 * Shows a class's video categories as scrollable tabs over a ViewPager, with one
 * StarBallMyFragment per category. initData fetches the category list; on success the reply is
 * kept in mBase, the special list of the category at `index` is picked, and initsetData builds the
 * fragments, tabs and pager adapter from mBase. Selecting a tab switches the page, re-requests the
 * list, picks that tab's special list and posts a ClassifyDialogEvent on EventBus with the tab's
 * category id. The filter icon opens ClassifyDoubleTeacherDialog with whichever special list is
 * current.
 */
package com.priladex.kbb.ui.doubleteacher.main.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.event.ClassifyDialogEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.classify.dialog.ClassifyDoubleTeacherDialog;
import com.priladex.kbb.ui.doubleteacher.bean.CategorySpecialListBean;
import com.priladex.kbb.ui.doubleteacher.main.base.DTCategoryBase;
import com.priladex.kbb.ui.doubleteacher.main.fragment.StarBallMyFragment;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles clicks for the back area and the filter icon, and receives tab selection callbacks once
 * initsetData registers it.
 */
public class DoubleCategoryActivity extends BaseActivity implements View.OnClickListener, TabLayout.BaseOnTabSelectedListener {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.tv_sizeclass)
    TextView tv_sizeclass;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.no_onwifi)
    LinearLayout no_onwifi;
    @BindView(R.id.main_ll)
    RelativeLayout main_ll;
    /**
     * One fragment per category, in the same order as mBase's category list, so pager position i,
     * tab i and category i always refer to the same entry.
     */
    private List<Fragment> fragments = new ArrayList<>();//页面容器
    private ImageView iv_ss_classify;
    private ClassifyDoubleTeacherDialog classifyDoubleTeacherDialog;//分类弹窗
    /**
     * Replaced by a list from mBase after each successful request; the filter dialog receives
     * whatever list this holds at the time of the tap.
     */
    private List<CategorySpecialListBean> category_special_list = new ArrayList<>();
    private DTCategoryBase mBase;//首页分类数据
    /**
     * Always 0 in the code shown, so the first category's special list is picked on load.
     */
    private int index = 0;//选中的分类

    private int level;

    @Override
    public int getContentLayout() {
        return R.layout.activity_doubleteacher_category;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Read first because it is sent as the identity parameter and placed in every fragment's
        // arguments.
        level = getIntent().getIntExtra("level", 0);
        // Looked up by hand rather than through the binding class, and wired to this activity's
        // onClick.
        iv_ss_classify = findViewById(R.id.iv_ss_classify);
        iv_ss_classify.setOnClickListener(DoubleCategoryActivity.this);
        initListener();
    }

    @Override
    public void initData() {
        apiDTClassify(index);
    }


    @Override
    public void onRetry() {

    }

    /**
     * Posts with the member id and token headers from the saved login and identity=level. The
     * reply becomes mBase, which every later step reads.
     */
    private void apiDTClassify(int index) {
        OkGo.<LzyResponse<DTCategoryBase>>post("http://api.school.example/doubleTeacher/categoryList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .headers("IDENTITY", "1")
                .params("identity", level)
                .execute(new DialogCallback<LzyResponse<DTCategoryBase>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<DTCategoryBase>> response) {
                        category_special_list.clear();
                        mBase = response.body().data;
                        // Takes a special list only if the category list has more than `index`
                        // entries. For example, with 3 categories and index 0 the first category's
                        // list is used; with none, the cleared list stays empty.
                        if (mBase.getCategory_list().size() > index) {
                            category_special_list = mBase.getCategory_list().get(index).getCategory_special_list();
                        }
                        // Runs even when the category list is empty; the pager then has no pages
                        // and no tabs are added.
                        initsetData();
                    }

                    @Override
                    public void onError(Response<LzyResponse<DTCategoryBase>> response) {
                        super.onError(response);
                    }
                });
    }

    private void initsetData() {
        tv_sizeclass.setText(mBase.getClass_name());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }


            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Falls back to an empty title when the category list is empty; otherwise it reads
                // the category at the same position as the page.
                return mBase.getCategory_list().size() > 0 ? mBase.getCategory_list().get(position).getCategory_name() : "";
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }
        };
        // For each category, builds a fragment whose arguments hold the category id as text,
        // teacher id 0 and level, and adds a matching tab titled with the category name.
        for (int i = 0; i < mBase.getCategory_list().size(); i++) {
            StarBallMyFragment fragment = StarBallMyFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("kindergarten_video_category_id", mBase.getCategory_list().get(i).getKindergarten_video_category_id() + "");
            bundle.putInt("kindergarten_video_teacher_id", 0);
            bundle.putInt("level", level);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            tabLayout.addTab(tabLayout.newTab().setText(mBase.getCategory_list().get(i).getCategory_name()));
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Registered after the tabs are added, so the automatic selection of the first tab during
        // addTab does not trigger onTabSelected or its request.
        tabLayout.addOnTabSelectedListener(DoubleCategoryActivity.this);
        vp_content.setAdapter(adapter);
        // Page swipes update the selected tab, which in turn calls onTabSelected.
        vp_content.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Keeps up to 10 pages on each side alive, so fragments are not recreated while swiping
        // across a typical category count.
        vp_content.setOffscreenPageLimit(10);
        tabLayout.setTabsFromPagerAdapter(adapter);
    }

    private void initListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_ss_classify:
                // The dialog field is never assigned in this class, so every tap shows a new
                // dialog built with the current special list.
                if (classifyDoubleTeacherDialog == null)
                    new ClassifyDoubleTeacherDialog(DoubleCategoryActivity.this, category_special_list).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Passing false switches pages without the scroll animation.
        vp_content.setCurrentItem(tab.getPosition(), false);
        freshList(tab.getPosition());
        // The event carries 0 and the selected category's id as text, posted on the default bus.
        ClassifyDialogEvent event = new ClassifyDialogEvent
                (0, mBase.getCategory_list().get(tab.getPosition()).getKindergarten_video_category_id() + "");
        EventBus.getDefault().post(event);
    }

    /**
     * Sends the same request as apiDTClassify. On success it takes the special list for `index`
     * from the stored mBase, so the filter dialog follows the selected tab.
     */
    private void freshList(int index) {
        OkGo.<LzyResponse<DTCategoryBase>>post("http://api.school.example/doubleTeacher/categoryList")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .headers("IDENTITY", "1")
                .params("identity", level)
                .execute(new DialogCallback<LzyResponse<DTCategoryBase>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<DTCategoryBase>> response) {
                        category_special_list = mBase.getCategory_list().get(index).getCategory_special_list();
                    }

                    @Override
                    public void onError(Response<LzyResponse<DTCategoryBase>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void showError(String msg) {

    }
}
