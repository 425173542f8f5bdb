/*
 * Screen for the listen section. initData posts to the music endpoint, and on success the
 * ListenHomeBean builds a tab strip and a matching fragment list shown in a CustomScrollViewPager.
 * Tab index and page index stay equal because initTab creates tab a and fragment a in the same
 * loop pass, then hands the fragment list to ListenFragmentAdapter. A selected tab gets a larger
 * title and icon, an unselected tab gets smaller ones, and the pager jumps to the selected tab
 * without animation. Requests are tagged with the activity and cancelled in onDestroy.
 */
package com.priladex.kbb.ui.listen.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.listen.adapter.ListenFragmentAdapter;
import com.priladex.kbb.ui.listen.bean.ListenHomeBean;
import com.priladex.kbb.ui.listen.fragment.ListenFragment;
import com.priladex.kbb.ui.listen.fragment.RecommendFragment;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.PxUtilResourcesUtils;
import com.priladex.kbb.widget.CustomScrollViewPager;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class ListenHomeActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener {

    @BindView(R.id.listen_home_top_tab)
    TabLayout tabLayout;
    @BindView(R.id.listen_viewpager)
    CustomScrollViewPager listenPager;

    ListenFragmentAdapter fragmentAdapter;

    List<ListenHomeBean.CategoryBean> tabs;

    List<Fragment> fragments;

    ListenHomeBean musicData;

    @Override
    public int getContentLayout() {
        return R.layout.activity_listen_home;
    }

    @Override
    public void onRetry() {

    }

    /**
     * PxUtilResourcesUtils must be initialised here, before any tab exists, because onTabSelected
     * and onTabUnselected read their text sizes from its resources.
     */
    @Override
    public void bindView(View mRootView, @Nullable Bundle mSavedInstanceState) {

        initView();

    }

    private void initView() {

        PxUtilResourcesUtils.init(this);

    }

    /**
     * Requires fragments to be fully built, so initTab calls it only after its loop ends.
     */
    private void initFragments() {

        fragmentAdapter = new ListenFragmentAdapter(getSupportFragmentManager());

        fragmentAdapter.setFragments(fragments);

        listenPager.setAdapter(fragmentAdapter);

    }

    private void initTab() {

        // With N categories, tabs holds N+1 entries after the insert, so the loop makes N+1 tabs
        // and N+1 fragments. Slot 0 holds an empty CategoryBean, and its title and icon come from
        // the recommend data.
        tabs = musicData.getCategory();
        // first tab is the recommend page
        tabs.add(0,new ListenHomeBean.CategoryBean());

        fragments = new ArrayList<>();

        for (int a =0 ;a<tabs.size(); a++) {

            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.item_listen_home_tab,null);

            TextView tabTitle = view.findViewById(R.id.item_listen_tab_title);
            ImageView img = view.findViewById(R.id.item_listen_tab_img);

            // Tab 0 takes its title and icon from getRecommend_category() and gets a
            // RecommendFragment fed with the recommend and hot lists.
            if (a == 0){
                tabTitle.setText(musicData.getRecommend_category().getCategory_name());
                Glide.with(this).load(musicData.getRecommend_category().getCategory_image()).into(img);

                RecommendFragment recommendFragment = new RecommendFragment();
                recommendFragment.setData(musicData.getRecommend(),musicData.getHot());
                fragments.add(recommendFragment);

            }else {
                tabTitle.setText(tabs.get(a).getName());
                Glide.with(this).load(tabs.get(a).getImgurl()).into(img);


                ListenFragment listenFragment = new ListenFragment();
                // The category id is read from musicData.getCategory() at the same index a and
                // turned into a String by appending "".
                listenFragment.setCategoryId(musicData.getCategory().get(a).getAlbum_category_id() + "");

                fragments.add(listenFragment);
            }

            // A custom view is needed because onTabSelected and onTabUnselected look up the title
            // and image inside it by id.
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }

        initFragments();

        // A transparent ripple colour removes the touch ripple on the tabs.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        tabLayout.addOnTabSelectedListener(this);
        // addTab selects the first tab while adding it, before this listener was registered, so
        // onTabSelected is called by hand to give tab 0 its selected size and show page 0.
        onTabSelected(tabLayout.getTabAt(0));

    }

    @Override
    public void initData() {
        requestListenHome();
    }

    @Override
    public void showError(String errorMsg) {
        
    }

    @OnClick({R.id.listen_back})
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.listen_back:
                finish();
                break;
        }

    }

    /**
     * Sets the title to the sp_14 pixel size and the icon to a dp_41 square. It then moves the
     * pager to the same index with smoothScroll false, so the tab position must be a valid
     * fragment index.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        TextView tabTitle = tab.getCustomView().findViewById(R.id.item_listen_tab_title);
        tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,PxUtilResourcesUtils.getResource().getDimensionPixelSize(R.dimen.sp_14));

        ImageView img = tab.getCustomView().findViewById(R.id.item_listen_tab_img);
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = getResources().getDimensionPixelSize(R.dimen.dp_41);
        params.height = getResources().getDimensionPixelSize(R.dimen.dp_41);
        img.setLayoutParams(params);

        listenPager.setCurrentItem(tab.getPosition(),false);

    }

    /**
     * Shrinks the title to sp_12 and the icon to a dp_36 square, so the unselected styling mirrors
     * onTabSelected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        TextView tabTitle = tab.getCustomView().findViewById(R.id.item_listen_tab_title);
        tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,PxUtilResourcesUtils.getResource().getDimensionPixelSize(R.dimen.sp_12));

        ImageView img = tab.getCustomView().findViewById(R.id.item_listen_tab_img);
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = getResources().getDimensionPixelSize(R.dimen.dp_36);
        params.height = getResources().getDimensionPixelSize(R.dimen.dp_36);
        img.setLayoutParams(params);

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Sends the logged-in member id and token as headers. The UI is built only in onSuccess; on
     * error no tabs or fragments are created and the screen stays empty.
     */
    private void requestListenHome(){

        OkGo.<LzyResponse<ListenHomeBean>>post("http://java.api.app.example/music")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new DialogCallback<LzyResponse<ListenHomeBean>>(this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<ListenHomeBean>> response) {

                        // musicData must be set before setListenData, because initTab reads every
                        // part of it.
                        musicData = response.body().data;

                        setListenData();

                    }

                    @Override
                    public void onError(Response<LzyResponse<ListenHomeBean>> response) {
                        super.onError(response);
                    }

                });
    }

    private void setListenData(){

        initTab();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling requests tagged with this activity stops onSuccess from building tabs on a
        // destroyed activity.
        OkGo.getInstance().cancelTag(this);
    }
}
