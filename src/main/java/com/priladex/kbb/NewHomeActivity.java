/*
 * Builds the logged-in home screen: eight entry buttons open their screens, and a banner pager and
 * a sectioned recycler are filled from the server. initData fires four independent POST requests:
 * banner, index sections, activity popup and update check. Each request carries the member id and
 * token from LoginUserInfoUtil and is tagged with this activity. Results arrive in any order, and
 * each callback touches only its own view or dialog. onDestroy cancels every request with that
 * tag, so no callback runs after the screen is gone.
 */
package com.priladex.kbb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.priladex.kbb.NewIndexUtil.NewIndexBeanMultiEntity;
import com.priladex.kbb.NewIndexUtil.NewIndexMultiAdapter;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.constants.HttpConstant;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.classify.activity.ClassifyVipActivity;
import com.priladex.kbb.ui.download.bean.CheckUpdtaeBean;
import com.priladex.kbb.ui.download.dialog.UpdataDialog;
import com.priladex.kbb.ui.home.CheckActBean;
import com.priladex.kbb.ui.home.HomeBean;
import com.priladex.kbb.ui.home.adapter.BannerAdapter;
import com.priladex.kbb.ui.home.dialog.HomeAdDialog;
import com.priladex.kbb.ui.listen.activity.ListenHomeActivity;
import com.priladex.kbb.ui.my.activity.BabyRrecordAcitivity;
import com.priladex.kbb.ui.my.activity.MessageActivity;
import com.priladex.kbb.ui.principalaid.dialog.AidCodeDialogFragment;
import com.priladex.kbb.ui.search.activity.SearchActivity;
import com.priladex.kbb.ui.signin.acivity.SignInActivity;
import com.priladex.kbb.ui.star.activity.PlayerActivity;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SDPackageUtil;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：登录后进入，顶部是搜索、消息和各栏目入口，下面是轮播图和首页各栏目；进入时检查活动弹窗和版本更新
 */
public class NewHomeActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager bannerPager;
    private NewIndexMultiAdapter indexAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_home;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // All entry views share one listener. Each id must exist in activity_new_home, or
        // findViewById returns null and setOnClickListener fails.
        int[] entries = {R.id.home_search, R.id.home_message, R.id.home_my, R.id.home_star, R.id.home_listen,
                R.id.home_signin, R.id.home_aid, R.id.home_vip};
        for (int id : entries) {
            findViewById(id).setOnClickListener(this);
        }
        bannerPager = findViewById(R.id.home_banner);
        RecyclerView indexRecycler = findViewById(R.id.home_recycler);
        indexRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list so the recycler has an adapter before any data arrives;
        // getNewIndexList later swaps the real list in.
        indexAdapter = new NewIndexMultiAdapter(new ArrayList<NewIndexBeanMultiEntity>());
        indexRecycler.setAdapter(indexAdapter);
    }

    @Override
    public void initData() {
        // The four calls are asynchronous and independent, so the order here does not fix the
        // order in which their results appear.
        getBanner();
        getNewIndexList();
        checkActivity();
        checkUpdate();
    }

    /**
     * 轮播图
     */
    private void getBanner() {
        // Each success builds a new BannerAdapter from index_banner_list and sets it on the pager,
        // replacing whatever the pager held.
        OkGo.<LzyResponse<HomeBean>>post(HttpConstant.HomeCategoryList)
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new JsonCallback<LzyResponse<HomeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeBean>> response) {
                        bannerPager.setAdapter(new BannerAdapter(NewHomeActivity.this, response.body().data.getIndex_banner_list()));
                    }
                });
    }

    /**
     * 首页各栏目，按 style_id 排版
     */
    private void getNewIndexList() {
        OkGo.<LzyResponse<List<NewIndexBeanMultiEntity>>>post(HttpConstant.GETNEWINDEXLIST)
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new JsonCallback<LzyResponse<List<NewIndexBeanMultiEntity>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<NewIndexBeanMultiEntity>>> response) {
                        // setNewData replaces the adapter's whole list instead of appending to it.
                        indexAdapter.setNewData(response.body().data);
                    }
                });
    }

    /**
     * 活动检验：活动开启且本用户未确认过时弹出活动图片
     */
    private void checkActivity() {
        OkGo.<LzyResponse<CheckActBean>>post(HttpConstant.CHECKACT)
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new JsonCallback<LzyResponse<CheckActBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheckActBean>> response) {
                        CheckActBean bean = response.body().data;
                        // All four conditions must hold: is_open_activity is 1, is_show_activity
                        // is 1, and the image list is non-null and non-empty. Example: open 1 and
                        // show 0 gives no dialog, even when images exist.
                        if (bean.getIs_open_activity() == 1 && bean.getIs_show_activity() == 1
                                && bean.getActivity_images() != null && bean.getActivity_images().size() > 0) {
                            // Only the image URLs reach the dialog, in the order the server sent
                            // them.
                            List<String> images = new ArrayList<>();
                            for (CheckActBean.ActivityImagesBean image : bean.getActivity_images()) {
                                images.add(image.getImage_url());
                            }
                            new HomeAdDialog(NewHomeActivity.this, images).show();
                        }
                    }
                });
    }

    /**
     * 版本更新：服务器版本号大于本应用的 versionCode 时弹出更新框
     */
    private void checkUpdate() {
        OkGo.<LzyResponse<CheckUpdtaeBean>>post(HttpConstant.CHECKUPDATE)
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new JsonCallback<LzyResponse<CheckUpdtaeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheckUpdtaeBean>> response) {
                        CheckUpdtaeBean bean = response.body().data;
                        // A null version object skips the check. Example: installed versionCode 12
                        // against server version_code 13 shows the dialog; 13 against 13 shows
                        // nothing, because the comparison is strict.
                        if (bean.getVersion() != null && SDPackageUtil.getCurrentPackageInfo().versionCode < bean.getVersion().getVersion_code()) {
                            new UpdataDialog(NewHomeActivity.this, bean).show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending requests tagged with this activity, so their callbacks don't touch
        // views or open dialogs on a destroyed activity.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_search:      // 搜索
                SearchActivity.launch(this);
                break;
            case R.id.home_message:     // 消息
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.home_my:          // 我的
                startActivity(new Intent(this, BabyRrecordAcitivity.class));
                break;
            case R.id.home_star:        // 星球
                startActivity(new Intent(this, PlayerActivity.class));
                break;
            case R.id.home_listen:      // 听
                startActivity(new Intent(this, ListenHomeActivity.class));
                break;
            case R.id.home_signin:      // 签到
                SignInActivity.jumpToSignInActivity(this);
                break;
            case R.id.home_aid:         // 园长帮
                // The dialog is shown through the activity's fragment manager with an empty tag.
                AidCodeDialogFragment.newInstance().show(getSupportFragmentManager(), "");
                break;
            case R.id.home_vip:         // VIP
                startActivity(new Intent(this, ClassifyVipActivity.class));
                break;
            default:
                break;
        }
    }
}
