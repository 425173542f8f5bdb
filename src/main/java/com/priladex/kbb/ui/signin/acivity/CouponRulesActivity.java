/*
 * Shows coupon usage rules in a ViewPager. bindView fetches the rule list for the logged-in user.
 * The success callback then builds a CouponRulesAdapter over that list and moves the pager to a
 * starting position derived from the list size. The back button closes the screen.
 */
package com.priladex.kbb.ui.signin.acivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.signin.adapter.CouponRulesAdapter;
import com.priladex.kbb.ui.signin.bean.CouponRulesBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 优惠卷使用规则
 */
public class CouponRulesActivity extends BaseActivity{

    @BindView(R.id.classify_back)
    ImageView classifyBack;
    @BindView(R.id.classify_home_title)
    TextView classifyHomeTitle;
    @BindView(R.id.vp_ad)
    ViewPager vpAd;
    private CouponRulesAdapter bannerApt;
    /**
     * Pager position chosen in initBanner; it is set once and not changed afterwards in this
     * class.
     */
    private int currentIndex;

    public static void jumpToCouponRulesActivity(Activity activity) {
        Intent intent=new Intent(activity,CouponRulesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void bindView(View view, Bundle data) {
        // The pager has no adapter until the rule request succeeds.
        getPointRule();
    }

    private void getPointRule() {
        // Tagged with this activity and sent with the stored member id and token headers. The rule
        // list is read from the response body's data.
        OkGo.<LzyResponse<List<CouponRulesBean>>>post("http://java.api.example/shop/getCouponRuleList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new JsonCallback<LzyResponse<List<CouponRulesBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CouponRulesBean>>> response) {
                        List<CouponRulesBean> data = response.body().data;
                        initBanner(data);
                    }
                });
    }
    private void initBanner(List<CouponRulesBean> data) {
        bannerApt = new CouponRulesAdapter(this,data);
        vpAd.setAdapter(bannerApt);
        // Starts far from position 0. For example, 4 rules give item 400, and an empty list gives
        // item 0.
        currentIndex = data.size() * 100;
        vpAd.setCurrentItem(currentIndex);
    }
    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_rules;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and the back-button click through CouponRulesActivity_ViewBinding.
        ButterKnife.bind(this);
    }
    @OnClick({R.id.classify_back})
    public void onViewClicked() {
    finish();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String order) {

    }
}
