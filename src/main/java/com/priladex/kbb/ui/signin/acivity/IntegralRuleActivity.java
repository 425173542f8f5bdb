/*
 * Shows point rules in a ViewPager, using a PointRuleAdapter over the list returned by the
 * getPointRule endpoint. bindView finds the views itself, attaches a back-button listener and then
 * starts the request. The success callback builds the adapter and moves the pager to a position
 * derived from the list size. ButterKnife is also bound in onCreate for the same fields and the
 * same back button.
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
import com.priladex.kbb.ui.signin.adapter.PointRuleAdapter;
import com.priladex.kbb.ui.signin.bean.GetPointRuleBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 积分规则界面
 **/
public class IntegralRuleActivity extends BaseActivity{
    @BindView(R.id.classify_back)
    ImageView classifyBack;
    @BindView(R.id.classify_home_title)
    TextView classifyHomeTitle;
    @BindView(R.id.vp_ad)
    ViewPager vpAd;
    private PointRuleAdapter bannerApt;
    private int currentIndex;

    public static void jumpToIntegralRuleActivity(Activity activity) {
        Intent intent=new Intent(activity,IntegralRuleActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void bindView(View view, Bundle data) {
        // These assignments do not depend on the ButterKnife binding in onCreate, though both
        // target the same ids.
        classifyBack = (ImageView) findViewById(R.id.classify_back);
        classifyHomeTitle = (TextView) findViewById(R.id.classify_home_title);
        vpAd = (ViewPager) findViewById(R.id.vp_ad);
        // A view holds only one OnClickListener, so this lambda and the @OnClick binding replace
        // each other. Both end in onViewClicked, so the back button finishes the screen either
        // way.
        classifyBack.setOnClickListener(v -> onViewClicked());
        getPointRule();
    }

    private void getPointRule() {
        // Tagged with this activity and sent with the stored member id and token. The pager gets
        // its adapter only when this request succeeds.
        OkGo.<LzyResponse<List<GetPointRuleBean>>>post("http://java.api.example//getPointRule")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new JsonCallback<LzyResponse<List<GetPointRuleBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<GetPointRuleBean>>> response) {
                        List<GetPointRuleBean> data = response.body().data;
                        initBanner(data);
                    }
                });
    }

    private void initBanner(List<GetPointRuleBean> data) {
        bannerApt = new PointRuleAdapter(this,data);
        vpAd.setAdapter(bannerApt);
        // Starts at the list size times 100. For example, 5 rules give item 500, and an empty list
        // gives item 0.
        currentIndex = data.size() * 100;
        vpAd.setCurrentItem(currentIndex);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_integral_rule;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.classify_back)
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
