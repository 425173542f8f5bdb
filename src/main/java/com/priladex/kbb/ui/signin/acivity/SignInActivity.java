/*
 * Shows the user's coin balance, this week's sign-in grid and a paged coin history, and lets the
 * user sign in once a day. initData fires two independent requests: getPointInfo fills pointInfo
 * and the header, and getPointLog fills the list page by page. A sign-in tap needs pointInfo
 * loaded and today not yet signed. signIn posts the day index that today() computes from the
 * server's week list, then resets to page 1 and reloads both requests. Every request carries the
 * logged-in member id and token headers and is tagged with the activity, so onDestroy can cancel
 * them all.
 */
package com.priladex.kbb.ui.signin.acivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.signin.bean.GetPointinfoBean;
import com.priladex.kbb.ui.signin.bean.GetPointlogListBean;
import com.priladex.kbb.ui.signin.bean.PointChangeBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 签到 / 开心币首页：开心币余额、本周签到、每日签到，入口到积分规则和我的优惠券，下方为开心币明细
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * user/pointChange 的 type：1 看视频，2 分享，3 每日签到
     */
    private static final int TYPE_SIGN_IN = 3;

    private TextView tv_point;
    private TextView tv_point_total;
    private TextView tv_sign_in;
    private LinearLayout ll_week;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<GetPointlogListBean, BaseViewHolder> logAdapter;
    /**
     * The latest point info. It is null until getPointInfo succeeds, and both the sign-in tap and
     * today() depend on it.
     */
    private GetPointinfoBean pointInfo;
    /**
     * 1-based page of the coin log. Load-more increments it, and a sign-in resets it to 1 so the
     * list is rebuilt.
     */
    private int page = 1;
    /**
     * Sent to the server as the page size, and also used as the threshold for detecting the last
     * page.
     */
    private int pagesize = 10;

    public static void jumpToSignInActivity(Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        tv_point = (TextView) findViewById(R.id.tv_point);
        tv_point_total = (TextView) findViewById(R.id.tv_point_total);
        tv_sign_in = (TextView) findViewById(R.id.tv_sign_in);
        ll_week = (LinearLayout) findViewById(R.id.ll_week);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        findViewById(R.id.classify_back).setOnClickListener(this);
        findViewById(R.id.tv_point_rule).setOnClickListener(this);
        findViewById(R.id.tv_coupon).setOnClickListener(this);
        tv_sign_in.setOnClickListener(this);

        // Created with no data; rows appear when the first log page arrives.
        logAdapter = new BaseQuickAdapter<GetPointlogListBean, BaseViewHolder>(R.layout.item_point_log) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, GetPointlogListBean item) {
                helper.setText(R.id.tv_log_name, getLogName(item));
                // create_time is treated as seconds and multiplied by 1000L to get Date's
                // milliseconds. The long literal keeps the product from overflowing int, which any
                // value above about 2,147,483 seconds would otherwise do.
                helper.setText(R.id.tv_log_time, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getCreate_time() * 1000L)));
                // Positive amounts get an explicit plus sign, negatives already carry a minus, and
                // zero gets neither. So 5.0 shows as +5 and -2.5 as -2.5.
                helper.setText(R.id.tv_log_point, (item.getPoint_num() > 0 ? "+" : "") + formatPoint(item.getPoint_num()));
            }
        };
        // Binding the listener to this RecyclerView makes the adapter call onLoadMoreRequested
        // when the list scrolls to its end.
        logAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(logAdapter);
    }

    @Override
    public void initData() {
        // The two requests run independently, and either may finish first.
        getPointInfo();
        getPointLog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.classify_back:
                finish();
                break;
            case R.id.tv_point_rule:
                IntegralRuleActivity.jumpToIntegralRuleActivity(this);
                break;
            case R.id.tv_coupon:
                CouponActivity.jumpToCouponActivity(this);
                break;
            case R.id.tv_sign_in:
                // The tap is ignored until point info has loaded, because the signed status and
                // today's index both come from it.
                if (pointInfo == null) {
                    return;
                }
                // A value of 1 counts as already signed today, the same test showPointInfo uses to
                // disable the button.
                if (pointInfo.getSing_status() == 1) {
                    ToastUtils.showTextToastShort(this, "今天已经签到过了");
                    return;
                }
                signIn();
                break;
        }
    }

    //开心币首页
    private void getPointInfo() {
        OkGo.<LzyResponse<GetPointinfoBean>>post("http://java.api.example//getPointInfo")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new DialogCallback<LzyResponse<GetPointinfoBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<GetPointinfoBean>> response) {
                        // Replaces pointInfo as a whole; showPointInfo then redraws everything
                        // from it.
                        pointInfo = response.body().data;
                        showPointInfo();
                    }
                });
    }

    private void showPointInfo() {
        tv_point.setText("" + pointInfo.getUser_point());
        // For example, total 120, used 20 and surplus 100 give 累计获得120  已使用20  剩余100.
        tv_point_total.setText("累计获得" + pointInfo.getTotal() + "  已使用" + pointInfo.getUsed() + "  剩余" + pointInfo.getSurplus());
        tv_sign_in.setText(pointInfo.getSing_status() == 1 ? "今日已签到" : "签到");
        tv_sign_in.setEnabled(pointInfo.getSing_status() != 1);
        //本周签到情况，每天一格
        ll_week.removeAllViews();
        List<GetPointinfoBean.WeekSingBean> week = pointInfo.getWeek_sing();
        // With no week list, the grid stays empty.
        if (week == null) {
            return;
        }
        for (GetPointinfoBean.WeekSingBean day : week) {
            TextView textView = new TextView(this);
            // A null date is shown as empty text rather than null.
            String date = day.getDate() == null ? "" : day.getDate();
            // Dates longer than five characters keep only their last five, so a yyyy-MM-dd value
            // shows as MM-dd. Shorter dates are shown whole.
            textView.setText((date.length() > 5 ? date.substring(date.length() - 5) : date) + "\n" + (day.getSing_status() == 1 ? "已签" : "未签"));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(day.getSing_status() == 1 ? Color.parseColor("#FF7800") : Color.parseColor("#999999"));
            // Width 0 with weight 1 splits the row equally, so each of seven days takes a seventh.
            ll_week.addView(textView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * 今天是本周的第几天（按服务器给的 week_sing 日期顺序，从 1 开始）
     */
    private int today() {
        // A match needs the server date in exactly this yyyy-MM-dd form; any other format never
        // matches.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        List<GetPointinfoBean.WeekSingBean> week = pointInfo.getWeek_sing();
        for (int i = 0; week != null && i < week.size(); i++) {
            if (TextUtils.equals(today, week.get(i).getDate())) {
                // i is 0-based, so the first entry yields 1.
                return i + 1;
            }
        }
        // 0 means today is not in the week list, or the list is null. 0 is then still sent as the
        // day.
        return 0;
    }

    //每日签到
    private void signIn() {
        // Sends type 3 and the day from today(). today() reads pointInfo, which the click handler
        // has already checked is loaded.
        OkGo.<LzyResponse<PointChangeBean>>post("http://java.api.example//user/pointChange")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("type", TYPE_SIGN_IN)
                .params("day", today())
                .execute(new DialogCallback<LzyResponse<PointChangeBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<PointChangeBean>> response) {
                        PointChangeBean bean = response.body().data;
                        // Status 1 is shown as a successful sign-in with the changePoint amount.
                        // Any other status is reported as already signed.
                        if (bean.getStatus() == 1) {
                            ToastUtils.showTextToastShort(SignInActivity.this, "签到成功，开心币+" + bean.getChangePoint());
                        } else {
                            ToastUtils.showTextToastShort(SignInActivity.this, "今天已经签到过了");
                        }
                        // Paging is reset before reloading, so the log's first page replaces the
                        // list instead of being appended to it.
                        page = 1;
                        getPointInfo();
                        getPointLog();
                    }
                });
    }

    //开心币明细
    private void getPointLog() {
        OkGo.<LzyResponse<List<GetPointlogListBean>>>post("http://java.api.example//getPointLog")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("page", page)
                .params("pagesize", pagesize)
                .execute(new JsonCallback<LzyResponse<List<GetPointlogListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<GetPointlogListBean>>> response) {
                        List<GetPointlogListBean> data = response.body().data;
                        // Page 1 replaces the list, on the initial load or after a sign-in. Later
                        // pages append.
                        if (page == 1) {
                            logAdapter.setNewData(data);
                        } else {
                            logAdapter.addData(data);
                        }
                        logAdapter.loadMoreComplete();
                        // A short page ends loading: 7 rows with pagesize 10 calls loadMoreEnd,
                        // and true hides the end footer. A full page of exactly 10 keeps load-more
                        // enabled, so one more page is requested.
                        if (data.size() < pagesize) {
                            logAdapter.loadMoreEnd(true);
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the callback sees a page above 1 and
        // appends.
        page++;
        getPointLog();
    }

    /**
     * An exchange of shop goods takes priority. Otherwise get_type picks the label, and 3 shares
     * its value with the sign-in request type.
     */
    private String getLogName(GetPointlogListBean item) {
        if (item.getShopGoods() != null) {
            return "兑换" + item.getShopGoods().getShop_goods_name();
        }
        switch (item.getGet_type()) {
            case 1:
                return "观看视频";
            case 2:
                return "分享视频";
            case TYPE_SIGN_IN:
                return "每日签到";
            default:
                return "开心币变动";
        }
    }

    private static String formatPoint(double point) {
        // Whole amounts drop the decimal part, so 5.0 gives 5, while 2.5 fails the cast comparison
        // and stays 2.5.
        return point == (long) point ? String.valueOf((long) point) : String.valueOf(point);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so their callbacks do not update views
        // after destruction.
        OkGo.getInstance().cancelTag(this);
    }
}
