/*
 * Shows the user's earnings summary. Every time the screen resumes, it posts an authenticated
 * request and fills the total, withdrawn and remaining amounts, the nickname and the avatar from
 * the reply. The reply's withdrawal message and remaining amount are kept in fields, so the
 * deposit button can open a DepositDialog with them. Requests are tagged with the activity, so
 * onDestroy can cancel any that are still running. The other buttons go back, open
 * DepositListActivity or open AddBankCardActivity.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.fenxiao.bean.VaultBean;
import com.priladex.kbb.ui.fenxiao.dialog.DepositDialog;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.TextViewBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class VaultActivity extends BaseActivity {

    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_pic)
    ImageView tv_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_deposit_money)
    TextView tv_deposit_money;
    @BindView(R.id.tv_left_money)
    TextView tv_left_money;

    private DepositDialog dialog;
    /**
     * These are copied from the last successful reply. Before the first reply arrives they hold
     * null and 0.0, which is what the deposit dialog receives if it is tapped early.
     */
    private String url;
    private String content;
    private double not_cash_price;

    /**
     * Fetching here instead of in initData refreshes the figures each time the user comes back,
     * for example from DepositListActivity or AddBankCardActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getVault();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so a late reply is not delivered after
        // the screen has been torn down.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Builds a POST tagged with this activity and sends the logged-in user's id and token as
     * headers. The numeric id is concatenated into a String. The nested casts only keep the
     * generic response type through the builder chain.
     */
    private void getVault() {
        ((PostRequest<LzyResponse<VaultBean>>) ((PostRequest<LzyResponse<VaultBean>>) ((PostRequest<LzyResponse<VaultBean>>) OkGo.<LzyResponse<VaultBean>>post("http://java.api.example/user/smallTreasury")
                .tag(this))
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id()))
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken()))
                .execute(new DialogCallback<LzyResponse<VaultBean>>(this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<VaultBean>> response) {
                        // Only a null response object is screened here. The body and its data are
                        // read directly below.
                        if (response == null) {
                            return;
                        }

                        // The avatar URL is kept for the image load at the end, and the message
                        // and remaining amount are kept for the deposit dialog.
                        url = response.body().data.getHeadimgurl();
                        content = response.body().data.getTixian_msg();
                        not_cash_price = response.body().data.getNot_cash_price();

                        // Each amount is built as one styled text: a small label, a larger number
                        // and a small unit, with sizes converted by dip2px. A zero total is
                        // written as a literal " 0 ", so 0.0 shows as 0 and not 0.0.
                        if (response.body().data.getTotal_price() == 0) {
                            TextViewBuilder.newInstance(tv_total_money)
                                    .addText("总收入:", -1, ShanCommonUtil.dip2px(16))
                                    .addText(" 0 ", -1, ShanCommonUtil.dip2px(25))
                                    .addText("元", -1, ShanCommonUtil.dip2px(16)).build();
                        } else {
                            // A nonzero double is turned into text by concatenation, so 128.5
                            // shows as 128.5 and 100.0 shows as 100.0.
                            TextViewBuilder.newInstance(tv_total_money)
                                    .addText("总收入:", -1, ShanCommonUtil.dip2px(16))
                                    .addText("" + response.body().data.getTotal_price(), -1, ShanCommonUtil.dip2px(25))
                                    .addText("元", -1, ShanCommonUtil.dip2px(16)).build();
                        }

                        // The withdrawn amount uses the smaller 14/20 sizes shared by both
                        // secondary figures, with the same zero rule: 0.0 displays as 0.
                        if (response.body().data.getHas_cash_price() == 0){
                            TextViewBuilder.newInstance(tv_deposit_money)
                                    .addText("已提现:", -1, ShanCommonUtil.dip2px(14))
                                    .addText("0", -1, ShanCommonUtil.dip2px(20))
                                    .addText("元", -1, ShanCommonUtil.dip2px(14)).build();
                        }else {
                            TextViewBuilder.newInstance(tv_deposit_money)
                                    .addText("已提现:", -1, ShanCommonUtil.dip2px(14))
                                    .addText("" + response.body().data.getHas_cash_price(), -1, ShanCommonUtil.dip2px(20))
                                    .addText("元", -1, ShanCommonUtil.dip2px(14)).build();
                        }

                        // Reads the remaining amount from the reply again instead of from the
                        // not_cash_price field. Both hold the same value at this point.
                        if (response.body().data.getNot_cash_price() == 0){
                            TextViewBuilder.newInstance(tv_left_money)
                                    .addText("剩余:", -1, ShanCommonUtil.dip2px(14))
                                    .addText("0", -1, ShanCommonUtil.dip2px(20))
                                    .addText("元", -1, ShanCommonUtil.dip2px(14)).build();
                        }else {
                            TextViewBuilder.newInstance(tv_left_money)
                                    .addText("剩余:", -1, ShanCommonUtil.dip2px(14))
                                    .addText("" + response.body().data.getNot_cash_price(), -1, ShanCommonUtil.dip2px(20))
                                    .addText("元", -1, ShanCommonUtil.dip2px(14)).build();
                        }

                        tv_name.setText(response.body().data.getNickname());
                        // Loads the avatar from the URL stored above into the image view bound as
                        // tv_pic.
                        ShanImageLoader.headWithKbb(VaultActivity.this, url, tv_pic);

                    }

                    // Adds nothing to the base callback. On failure, the views and cached fields
                    // keep whatever values they had from an earlier reply.
                    @Override
                    public void onError(Response<LzyResponse<VaultBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Left empty because all loading happens in onResume.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getContentLayout() {
        // This layout must contain every id looked up in VaultActivity_ViewBinding, because those
        // lookups are required ones.
        return R.layout.act_vault;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * All four ids reach this single handler through the listeners set up in
     * VaultActivity_ViewBinding.
     */
    @OnClick({R.id.classify_list_back, R.id.shape_classify_to_input_code, R.id.tv_deposit,R.id.tv_deposit_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classify_list_back:
                finish();
                break;
            case R.id.shape_classify_to_input_code:
                startActivity(new Intent(this, DepositListActivity.class));
                break;
            case R.id.tv_deposit:
                if (dialog == null) {
                    // Each tap builds a new DepositDialog from the message and remaining amount
                    // cached from the last reply.
                    new DepositDialog(this, content, not_cash_price).show();
                }
                break;
            case R.id.tv_deposit_message:
                startActivity(new Intent(this, AddBankCardActivity.class));
                break;
            default:
                break;
        }
    }
}
