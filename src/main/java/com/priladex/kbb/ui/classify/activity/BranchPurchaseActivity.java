/*
 * Confirm-order screen. The static jump method packs the address id, the chosen course id, its
 * name and its price into the Intent, and initData reads them back into fields and displays them.
 * The pay button then posts the course and address ids along with the logged-in member's id and
 * token headers. The request is tagged with this activity, and onDestroy cancels it by that tag. A
 * reply counts as success only if it carries a positive order id.
 */
package com.priladex.kbb.ui.classify.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.constants.HttpConstant;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.classify.bean.BranchPurchaseBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * <p>描述：分类购买（确认订单）</p>
 * 从选择课程页进入：显示所选课程和价格，确认后提交购买（video/getCategoryPay，带收货地址）。
 * 服务器开通成功（返回订单号）后通知课程列表刷新并关闭；未开通时提示服务器的原因。
 */
public class BranchPurchaseActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvCourseName;
    private TextView tvPrice;
    private TextView btPay;

    /**
     * Both ids travel as strings exactly as given to the jump method and go into the request
     * unchanged.
     */
    private String user_address_id;
    private String buy_video_category_id;//购买课程id
    private String category_name;
    /**
     * Only displayed; the purchase request sends ids, not this price.
     */
    private double category_price;

    /**
     * video_category_id 是所点的那一行课程，buy_video_category_id 是选中的课程（点中的行即选中的行）
     */
    public static void jumpToBranchPurchaseActivity(Activity activity, int video_category_id, String user_address_id,
                                                    String buy_video_category_id, String category_name, double category_price) {
        // These extra keys must match the ones read in initData, because a mismatched key silently
        // reads back as null or 0.
        Intent intent = new Intent(activity, BranchPurchaseActivity.class);
        intent.putExtra("user_address_id", user_address_id);
        intent.putExtra("buy_video_category_id", buy_video_category_id);
        intent.putExtra("category_name", category_name);
        intent.putExtra("category_price", category_price);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_branch_purchase;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        tvCourseName = (TextView) findViewById(R.id.tv_course_name);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        btPay = (TextView) findViewById(R.id.bt_pay);
        findViewById(R.id.classify_back).setOnClickListener(this);
        btPay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        user_address_id = getIntent().getStringExtra("user_address_id");
        buy_video_category_id = getIntent().getStringExtra("buy_video_category_id");
        category_name = getIntent().getStringExtra("category_name");
        // A missing price reads as 0 and shows as "¥0.0"; because the double is concatenated
        // as-is, 12.5 shows as "¥12.5" and 10 as "¥10.0".
        category_price = getIntent().getDoubleExtra("category_price", 0);
        // A missing name extra leaves the field null, which setText shows as empty.
        tvCourseName.setText(category_name);
        tvPrice.setText("¥" + category_price);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.classify_back:
                finish();
                break;
            case R.id.bt_pay:
                getCategoryPay();
                break;
        }
    }

    /**
     * 提交购买
     */
    private void getCategoryPay() {
        // The headers need login info with a member and a token, and a null at any step throws
        // before the request is sent. tag(this) pairs with cancelTag(this) in onDestroy, so a
        // reply arriving after the screen closes gets no callback.
        OkGo.<LzyResponse<BranchPurchaseBean>>post(HttpConstant.GETCATEGORYPAY)
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("video_category_id", buy_video_category_id)
                .params("user_address_id", user_address_id)
                .execute(new DialogCallback<LzyResponse<BranchPurchaseBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<BranchPurchaseBean>> response) {
                        // A null data object and an order id of 0 or less are handled the same
                        // way: the server's msg is shown and the screen stays open, so the user
                        // can tap pay again.
                        BranchPurchaseBean data = response.body().data;
                        if (data == null || data.getVideo_order_id() <= 0) {
                            ToastUtils.showTextToastShort(BranchPurchaseActivity.this, response.body().msg);
                            return;
                        }
                        // Toast, broadcast, then finish, in that order, so the list is told to
                        // refresh before this screen goes away. The action string must match
                        // whatever receiver the list registers, or it will not refresh.
                        ToastUtils.showTextToastShort(BranchPurchaseActivity.this, "购买成功");
                        //通知课程列表刷新
                        sendBroadcast(new Intent("com.priladex.kbb.ui.classify.HomeDoubleTeacherActivity.ClassifyListActivity"));
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<BranchPurchaseBean>> response) {
                        // Nothing screen-specific is added on error, and since finish is not
                        // called the screen stays open.
                        super.onError(response);
                    }
                });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any unfinished purchase request tagged with this activity is cancelled, so its callback
        // cannot run against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
