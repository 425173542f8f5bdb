/*
 * Shows video categories as swipeable tabs, one StudyAtHomeFragment per category. initData reads
 * the parent category id and the id of the tab to preselect from the launching Intent. It wires an
 * empty adapter to the ViewPager and TabLayout, then posts a request for the child categories.
 * When the response arrives, the shared tabInfos and fragmentList lists are filled, a fresh
 * adapter is set, and the tab whose child id matches the preselect id is opened. Requests are
 * tagged with the activity so onDestroy can cancel them.
 */
package com.priladex.kbb.ui.classify.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.classify.adapter.DefaultFragmentPagerAdapter;
import com.priladex.kbb.ui.classify.bean.StudyAtHomeBean;
import com.priladex.kbb.ui.classify.bean.TabInfo;
import com.priladex.kbb.ui.classify.fragment.StudyAtHomeFragment;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：在家学</p>
 */
public class StudyAtHomeActivity extends BaseActivity {


    /**
     * Parent category id from the Intent; it is sent as parent_video_category_id and also chooses
     * the title.
     */
    private String video_category_id;
    private DefaultFragmentPagerAdapter adapter;
    /**
     * fragmentList and tabInfos are filled in step in onSuccess, so index i of each describes the
     * same tab, and both adapters read them by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TabInfo> tabInfos = new ArrayList<>();
    /**
     * getStringExtra puts null here when the extra is absent, replacing the empty default; then no
     * category id string matches and the first tab stays selected.
     */
    private String kindergarten_video_category_id = "";
    @BindView(R.id.classify_list_back)
    ImageView classifyListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab_course)
    TabLayout tabCourse;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    public void showError(String error) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_study_at_home;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

        video_category_id = getIntent().getStringExtra("video_category_id");
        kindergarten_video_category_id = getIntent().getStringExtra("kindergarten_video_category_id");
        // initTab runs before the request so the pager already has an adapter, even an empty one,
        // while the data loads.
        initTab();
        getTabLayoutData();

        if (TextUtils.equals(video_category_id,"76")) { //76是园所视频
            title.setText("园所视频");

        } else {
            title.setText("在家学");
        }
    }

    private void initTab() {
        // The adapter is handed this activity's own list objects, so it reads whatever is added to
        // them later.
        adapter = new DefaultFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabInfos);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to follow
        // setAdapter.
        tabCourse.setupWithViewPager(viewPager);
        tabCourse.setTabGravity(TabLayout.GRAVITY_FILL);

        tabCourse.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // A tab that loses selection goes back to the default tab view.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private void getTabLayoutData() {
        // The request is authenticated with the logged-in member's user id and token as headers,
        // and the tag lets onDestroy cancel it.
        OkGo.<LzyResponse<StudyAtHomeBean>>post("https://java.api.example/video/getCategoryList_").tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("parent_video_category_id", video_category_id)
                .execute(new JsonCallback<LzyResponse<StudyAtHomeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StudyAtHomeBean>> response) {
                        StudyAtHomeBean data = response.body().data;
                        // A null or empty category list leaves the pager with no pages.
                        if (data.getVideoCategoryList() != null && data.getVideoCategoryList().size() > 0) {
                            for (int i = 0; i < data.getVideoCategoryList().size(); i++) {
                                TabInfo tabInfo = new TabInfo();
                                tabInfo.setTabName(data.getVideoCategoryList().get(i).getCategory_name());
                                tabInfos.add(tabInfo);
                                // Each fragment gets its category id as a string plus its tab
                                // index i.
                                fragmentList.add(StudyAtHomeFragment.getInstance(data.getVideoCategoryList().get(i).getVideo_category_id() + "",i));
                            }
                            // A new adapter and a second setupWithViewPager rebuild the tabs from
                            // the now-filled lists.
                            DefaultFragmentPagerAdapter adapter = new DefaultFragmentPagerAdapter(getSupportFragmentManager(),
                                    fragmentList, tabInfos);
                            viewPager.setAdapter(adapter);
                            // The limit equals the tab count, so once a category fragment is
                            // created it is kept rather than destroyed as the user swipes.
                            viewPager.setOffscreenPageLimit(data.getVideoCategoryList().size());
                            tabCourse.setupWithViewPager(viewPager);
                            // Selects the first category whose child id, as a string, equals the
                            // preselect id. For example, if index 2 matches, page 2 opens; with no
                            // match the pager stays on page 0.
                            for (int i = 0; i < data.getVideoCategoryList().size(); i++) {
                                if (TextUtils.equals(data.getVideoCategoryList().get(i).getChild_video_category_id()+ "",
                                        kindergarten_video_category_id)) {
                                    viewPager.setCurrentItem(i);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<StudyAtHomeBean>> response) {
                        super.onError(response);
                    }
                });
    }

    @OnClick(R.id.classify_list_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any still-pending request tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
