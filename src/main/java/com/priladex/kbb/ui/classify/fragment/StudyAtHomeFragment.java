/*
 * Fragment that lists the sub-categories of one category, with a banner of category introductions
 * paged only by two arrow buttons. initData reads the category id and a tag from getInstance's
 * arguments, builds the list and loads once when tag is 0. The same POST request runs again
 * whenever the fragment becomes visible or a StudyAtHomeEvent arrives, as long as the id is not
 * empty. Each reply refills the list and rebuilds the banner. Tapping an entry whose
 * getCategory_is_have() is 0 opens ClassifyListActivity for it.
 */
package com.priladex.kbb.ui.classify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.event.StudyAtHomeEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.classify.activity.ClassifyListActivity;
import com.priladex.kbb.ui.classify.adapter.BannerAdapter;
import com.priladex.kbb.ui.classify.bean.StudyAtHomeBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.RecycleViewDivider;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.widget.CustomScrollViewPager;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyAtHomeFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vp_ad)
    CustomScrollViewPager vpAd;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    Unbinder unbinder;
    /**
     * Null until initData runs, which keeps setUserVisibleHint and onEvent from sending a request
     * too early.
     */
    private String category_id;
    private BaseQuickAdapter<StudyAtHomeBean.VideoCategoryListBean, BaseViewHolder> adapter;
    private BannerAdapter bannerApt;
    /**
     * Index of the current banner page; only initBanner and the two arrow listeners change it.
     */
    private int currentIndex;
    /**
     * When 0, initData loads at once; after that load it is incremented.
     */
    private int tag=0;

    /**
     * The id and tag travel in the arguments Bundle, where initData reads them back.
     */
    public static StudyAtHomeFragment getInstance(String id, int tag) {
        StudyAtHomeFragment fragment = new StudyAtHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category_id", id);
        bundle.putInt("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setRecycleview() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_pingaddresslistactivity_cyview));
        // The adapter starts empty; rows arrive through setNewData in the request callback.
        adapter = new BaseQuickAdapter<StudyAtHomeBean.VideoCategoryListBean, BaseViewHolder>(R.layout.item_stud_at_home) {
            @Override
            protected void convert(BaseViewHolder helper, final StudyAtHomeBean.VideoCategoryListBean item) {
                ShanImageLoader.headWithKbb(getActivity(), item.getTeacher_head_img(), (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, item.getCategory_name())
                        .setText(R.id.tv_title, item.getTeacher_name());
                helper.getView(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Entries with any other value are shown but do nothing when tapped.
                        if (item.getCategory_is_have() == 0) {
                            Intent intent = new Intent(getActivity(), ClassifyListActivity.class);
                            // Ids are joined with "" to turn them into strings, so an id of 12 is
                            // sent as "12".
                            intent.putExtra("video_category_id", "" + item.getVideo_category_id());
                            intent.putExtra("category_name", item.getCategory_name());

                            // Level 2 or deeper sends the child category id as the tag; lower
                            // levels send the top category id, so a level 1 entry uses
                            // getTop_video_category_id().
                            if (item.getLevel() >= 2) {
                                intent.putExtra("video_category_id_tag", "" + item.getChild_video_category_id());
                            } else {
                                intent.putExtra("video_category_id_tag", "" + item.getTop_video_category_id());
                            }
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rooView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rooView);
        return rooView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, which is why the arrow listeners check vpAd
        // before paging.
        unbinder.unbind();
    }
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Runs on every change to visible, so the list is requested again each time the page is
        // shown; the empty-id check skips calls made before initData.
        if (visible){
            if (!TextUtils.isEmpty(category_id)) {
                getStudyAtHomeNewData();
            }
        }
    }

    private void getStudyAtHomeNewData() {
        // The request is tagged with the fragment, and the member id and token headers are read
        // from LoginUserInfoUtil each time the request is built.
        OkGo.<LzyResponse<StudyAtHomeBean>>post("https://java.api.sample.example/video/getCategoryList_")
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("parent_video_category_id",category_id)
                .execute(new DialogCallback<LzyResponse<StudyAtHomeBean>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<LzyResponse<StudyAtHomeBean>> response) {
                        StudyAtHomeBean data = response.body().data;
                        // A missing or empty list leaves the earlier rows in place instead of
                        // clearing them.
                        if (data.getVideoCategoryList() != null && data.getVideoCategoryList().size() > 0) {
                            adapter.setNewData(data.getVideoCategoryList());
                        }
                        // Each successful reply with introductions builds a new banner adapter and
                        // resets the page index.
                        if (data.getCategoryIntroduceList() != null && data.getCategoryIntroduceList().size() > 0) {
                            initBanner(data.getCategoryIntroduceList());
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<StudyAtHomeBean>> response) {
                        super.onError(response);
                    }
                });

    }

    private void initBanner(List<StudyAtHomeBean.CategoryIntroduceListBean> categoryIntroduceList) {
        bannerApt = new BannerAdapter(getActivity(), categoryIntroduceList);
        vpAd.setAdapter(bannerApt);
        // start far from position 0 so the banner can be paged left as well
        currentIndex=categoryIntroduceList.size()*100;
        vpAd.setCurrentItem(currentIndex);
        // Swiping is turned off, so the arrow buttons are the only way to page.
        vpAd.setScrollable(false);
        // Both listeners are set again on every initBanner call, replacing the earlier ones, and
        // they share currentIndex with the code above.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentIndex--;
                if (vpAd!=null){
                    vpAd.setCurrentItem(currentIndex);
                }
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentIndex++;
                if (vpAd!=null){
                    vpAd.setCurrentItem(currentIndex);
                }
            }
        });
    }
    @Override
    public int getContentLayout() {
        return R.layout.fragment_study_at_home;
    }
    @Override
    public void initData() {
        category_id = getArguments().getString("category_id");
        tag=getArguments().getInt("tag",0);
        setRecycleview();
        // Loads only when tag is 0 and the id is not empty; with any other tag, loading waits
        // until the page becomes visible or an event arrives.
        if (tag==0){
            if (!TextUtils.isEmpty(category_id)) {
                getStudyAtHomeNewData();
                tag++;
            }
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String errorMsg) {

    }
    /**
     * Delivered on the main thread, which the list and banner updates in the callback need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyAtHomeEvent event) {
        if (!TextUtils.isEmpty(category_id)) {
            getStudyAtHomeNewData();
        }
    }
}
