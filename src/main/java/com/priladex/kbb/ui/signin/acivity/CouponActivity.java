/*
 * Shows the signed-in user's coupons in a paged list with pull-to-refresh and load-more. bindView
 * sets up the refresh layout, list and row adapter and fires the first request. getData posts the
 * current page with the user's id and token, then replaces or appends the rows depending on the
 * shared page counter. onFinish stops both refresh indicators. The back icon closes the screen and
 * the rules link opens the coupon rules screen.
 */
package com.priladex.kbb.ui.signin.acivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.priladex.kbb.ui.signin.bean.GetcouponListBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.MateTileUtils;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.SpaceItemDecoration;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的优惠卷
 */
public class CouponActivity extends BaseActivity {

    /**
     * These views are filled in by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.classify_back)
    ImageView classifyBack;
    @BindView(R.id.classify_home_title)
    TextView classifyHomeTitle;
    @BindView(R.id.tv_coupon_rules)
    TextView tvCouponRules;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Created in bindView; getData's success callback replaces or appends its rows.
     */
    private BaseQuickAdapter<GetcouponListBean, BaseViewHolder> adapter;
    /**
     * The page number starts at 1. Load-more raises it and refresh resets it; getData sends it and
     * uses it to decide between replacing and appending.
     */
    private int page=1;

    /**
     * Starts the screen with no extras.
     */
    public static void jumpToCouponActivity(Activity activity) {
        Intent intent=new Intent(activity,CouponActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void bindView(View view, Bundle data) {
        getData();
        smart.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Translate));
        smart.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Translate));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the next response replace the whole list.
                page=1;
                getData();
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances before the request, so the next batch is appended after the
                // rows already shown.
                page++;
                getData();
            }
        });
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this,OrientationHelper.VERTICAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(30,0));
        adapter=new BaseQuickAdapter<GetcouponListBean, BaseViewHolder>(R.layout.item_coupon){
            @Override
            protected void convert(@NonNull BaseViewHolder helper, GetcouponListBean bean) {
                // The coupon image is drawn with a 5dp corner radius, converted to pixels for the
                // loader.
                ShanImageLoader.cornerWithNoBg(CouponActivity.this, bean.getVideo_order_coupon_img(), (ImageView) helper.getView(R.id.image), ShanCommonUtil.dip2px(5));
                // Both dates pass through formatDate and get a fixed suffix, one marking when the
                // coupon was obtained and one marking when it expires.
                helper.setText(R.id.start_time,MateTileUtils.formatDate(bean.getBegin_time())+"获得");
                helper.setText(R.id.end_time,MateTileUtils.formatDate(bean.getEnd_time())+"到期");
                // A type of 0 gets one scope label, and any other type value gets the other.
                if (bean.getVideo_order_coupon_type()==0){
                 helper.setText(R.id.scope_of_use,"购买单科课程可用");
                } else{
                    helper.setText(R.id.scope_of_use,"购买全科课程可用");
                }
                // The status code is turned into display text by getCouponDetails.
                helper.setText(R.id.use_tag,ShanCommonUtil.getCouponDetails(bean.getVideo_order_coupon_status()));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        // Each request carries the logged-in member id and token as headers, plus the current page
        // and a fixed page size of 10.
        OkGo.<LzyResponse<List<GetcouponListBean>>>post("https://java.api.example//shop/getCouponList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("page",page)
                .params("pagesize",10)
                .execute(new JsonCallback<LzyResponse<List<GetcouponListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<GetcouponListBean>>> response) {
                        // When the body has no data, the list is left unchanged.
                        if (response.body().data!= null) {
                            List<GetcouponListBean> data = response.body().data;
                            // On page 1 with zero items, the list is cleared and the empty layout
                            // is shown. On page 1 with 4 items, those 4 replace the list. On page
                            // 3, the new items are appended to the existing rows.
                            if (data.size()==0 & page==1){
                                adapter.setNewData(data);
                                adapter.setEmptyView(LayoutInflater.from(CouponActivity.this).inflate(R.layout.layout_band_empty, null));
                            }else{
                                if (page==1){
                                    adapter.setNewData(data);
                                }else if (page>1){
                                    adapter.addData(data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This runs after success or failure, so both the refresh spinner and the
                        // load-more spinner are stopped either way.
                        smart.finishLoadMore();
                        smart.finishRefresh();
                    }
                });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated fields and the click handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    /**
     * A tap on the title is caught but does nothing. A tap on the rules text opens the rules
     * screen.
     */
    @OnClick({R.id.classify_back, R.id.classify_home_title, R.id.tv_coupon_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.classify_back:
                finish();
                break;
            case R.id.classify_home_title:
                break;
            case R.id.tv_coupon_rules:
                CouponRulesActivity.jumpToCouponRulesActivity(this);
                break;
        }
    }
    /**
     * The retry and error hooks are empty here, so a failed request only stops the spinners.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String order) {

    }
}
