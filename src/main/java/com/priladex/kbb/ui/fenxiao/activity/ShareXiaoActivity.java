/*
 * Shows the logged-in user's promotion hub. Avatar and nickname come from the cached login info.
 * VIP level, points and a formatted count come from a detail request, and the QR code indicator
 * reflects two shared-preference keys. View fields are assigned by ButterKnife in onCreate and
 * again by findViewById in bindView, and every click is routed to one onClick that opens other
 * screens, fetches introduction text, or shows a QR dialog that depends on whether a code exists.
 * EventBus registration happens in bindView and is undone in onDestroy; a QrbeanEvent flips the
 * indicator to the generated state. On load the screen also checks a server flag that can show a
 * one-off notice dialog.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.event.QrbeanEvent;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.classify.dialog.TuiGuangIntruduceDialog;
import com.priladex.kbb.ui.fenxiao.bean.IntroduceBean;
import com.priladex.kbb.ui.fenxiao.bean.SeoBean;
import com.priladex.kbb.ui.fenxiao.dialog.MyQrcodeDialog;
import com.priladex.kbb.ui.fenxiao.dialog.ShareIntroduceDialog;
import com.priladex.kbb.ui.fenxiao.dialog.ShareQrcodeDialog;
import com.priladex.kbb.ui.my.bean.CheckActivityBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.VideoUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareXiaoActivity extends BaseActivity {
    @BindView(R.id.classify_list_back)
    ImageView classifyListBack;
    @BindView(R.id.head_view)
    ImageView headView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_guide)
    TextView llGuide;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.ll_promote)
    TextView llPromote;
    @BindView(R.id.ll_vault)
    TextView llVault;
    @BindView(R.id.ll_introduce)
    TextView llIntroduce;
    @BindView(R.id.tv_tag0)
    TextView tvTag0;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_level)
    TextView tv_level;


    @Override
    public int getContentLayout() {
        return R.layout.act_share_xiao;
    }

    private ShareIntroduceDialog dialog;
    private ShareQrcodeDialog qrcode_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick method to this activity once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        classifyListBack = (ImageView) findViewById(R.id.classify_list_back);
        headView = (ImageView) findViewById(R.id.head_view);
        tvName = (TextView) findViewById(R.id.tv_name);
        ivQrCode = (ImageView) findViewById(R.id.iv_qr_code);
        llQrcode = (LinearLayout) findViewById(R.id.ll_qrcode);
        tvVip = (TextView) findViewById(R.id.tv_vip);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        tvCode = (TextView) findViewById(R.id.tv_code);
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        llGuide = (TextView) findViewById(R.id.ll_guide);
        tvGuide = (TextView) findViewById(R.id.tv_guide);
        llPromote = (TextView) findViewById(R.id.ll_promote);
        llVault = (TextView) findViewById(R.id.ll_vault);
        llIntroduce = (TextView) findViewById(R.id.ll_introduce);
        tvTag0 = (TextView) findViewById(R.id.tv_tag0);
        tvTag1 = (TextView) findViewById(R.id.tv_tag1);
        tvTag2 = (TextView) findViewById(R.id.tv_tag2);
        tvState = (TextView) findViewById(R.id.tv_state);
        tv_level = (TextView) findViewById(R.id.tv_level);
        // Each clickable view is also given a listener pointing at the same onClick used by the
        // @OnClick annotation.
        classifyListBack.setOnClickListener(this::onClick);
        llGuide.setOnClickListener(this::onClick);
        llPromote.setOnClickListener(this::onClick);
        llVault.setOnClickListener(this::onClick);
        llIntroduce.setOnClickListener(this::onClick);
        llQrcode.setOnClickListener(this::onClick);
        // Registration here is paired with the unregister in onDestroy, so the activity receives
        // QrbeanEvent only while it is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Avatar and nickname come straight from the cached login info; an empty nickname leaves
        // the label's layout text in place.
        ShanImageLoader.headWithKbb(this, LoginUserInfoUtil.getLoginUserInfoBean().getMember().getHeadimgurl(), headView);
        if (!TextUtils.isEmpty(LoginUserInfoUtil.getLoginUserInfoBean().getMember().getNickname())) {
            tvName.setText(LoginUserInfoUtil.getLoginUserInfoBean().getMember().getNickname());
        }
        // The code counts as not generated only when both keys are empty or absent, since each
        // defaults to ""; for example, an empty IS_QRCODE_SUCCESS with a non-empty QRCODE_PIC
        // still shows the generated state.
        if (TextUtils.isEmpty(SPUtils.getString(Constant.IS_QRCODE_SUCCESS, "")) && TextUtils.isEmpty(SPUtils.getString(Constant.QRCODE_PIC, ""))) {
            tvState.setText("未生成");
            tvState.setTextColor(Color.parseColor("#FF5353"));
            ivQrCode.setImageResource(R.drawable.qr_code_icon_false);
        } else {
            ivQrCode.setImageResource(R.drawable.qr_code_icon_true);
            tvState.setText("已生成");
            tvState.setTextColor(Color.parseColor("#1A0D4C"));
        }
        getSeoDetail();
        getcheckActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEvent(QrbeanEvent event) {
        ivQrCode.setImageResource(R.drawable.qr_code_icon_true);
        tvState.setText("已生成");
        tvState.setTextColor(Color.parseColor("#1A0D4C"));
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.classify_list_back, R.id.ll_guide, R.id.ll_promote, R.id.ll_vault, R.id.ll_introduce, R.id.ll_qrcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classify_list_back:
                finish();
                break;
            case R.id.ll_guide:
                startActivity(new Intent(this, NoviceGuideActivity.class));
                break;
            case R.id.ll_promote:
                startActivity(new Intent(this, MyInvitation.class));
                break;
            case R.id.ll_vault:
                startActivity(new Intent(this, VaultActivity.class));
                break;
            case R.id.ll_introduce:
                getIntroduce();
                break;
            case R.id.ll_qrcode:
                // Uses the same two-key test as initData; when a code exists, the stored
                // QRCODE_PIC value is handed to the dialog that displays it.
                if (TextUtils.isEmpty(SPUtils.getString(Constant.IS_QRCODE_SUCCESS, "")) && TextUtils.isEmpty(SPUtils.getString(Constant.QRCODE_PIC, ""))) {
                    if(qrcode_dialog == null){
                        new ShareQrcodeDialog(ShareXiaoActivity.this).show();
                    }

                } else {
                    new MyQrcodeDialog(ShareXiaoActivity.this, SPUtils.getString(Constant.QRCODE_PIC, "")).show();
                }
                break;
        }
    }
    /**
     * Fetches the introduction text and opens IntroduceActivity with it in the "content" extra;
     * the screen opens only after a successful response.
     */
    private void getIntroduce() {
        OkGo.<LzyResponse<IntroduceBean>>post("https://api.service-host.example/setting/distributionIntroduction")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new DialogCallback<LzyResponse<IntroduceBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<IntroduceBean>> response) {
                        Intent intent = new Intent(ShareXiaoActivity.this, IntroduceActivity.class);
                        intent.putExtra("content", response.body().data.getSetting_content());
                        startActivity(intent);
                    }
                });
    }
    /**
     * Requests the current user's own record with type "1", then fills both level views, the
     * points total and a count passed through VideoUtil.TransformationCount.
     */
    private void getSeoDetail() {
        OkGo.<LzyResponse<SeoBean>>post("https://api.service-host.example/user/seoDetail")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("user_id", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .params("type", "1")
                .execute(new JsonCallback<LzyResponse<SeoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SeoBean>> response) {
                        tvVip.setText(response.body().data.getVip_level());
                        tv_level.setText(response.body().data.getVip_level());
                        // Concatenating with "" hands setText text; an int passed directly would
                        // select the resource-id overload instead.
                        tvMoney.setText(response.body().data.getTotal_point() + "");
                        tvNumber.setText(VideoUtil.TransformationCount(response.body().data.getSeo_number() + ""));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled so their callbacks never touch views after destruction,
        // and unregistering stops further event delivery to this instance.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only when user_seo_activity equals 1 is a notice dialog shown with the server message; any
     * other value shows nothing.
     */
    private void getcheckActivity() {
        OkGo.<LzyResponse<CheckActivityBean>>post("https://api.service-host.example//checkActivity")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new JsonCallback<LzyResponse<CheckActivityBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheckActivityBean>> response) {
                        CheckActivityBean checkActivityBean = response.body().data;
                        if(checkActivityBean.getUser_seo_activity() == 1){
                            new TuiGuangIntruduceDialog(ShareXiaoActivity.this, checkActivityBean.getSeo_activity_msg(), "我知道了", new TuiGuangIntruduceDialog.OnOnCallbackListenerListener() {
                                @Override
                                public void onCloseListener(String str) {
                                    // Closing the dialog posts check_seo_activity=0 to the server
                                    // through setcheckActivity.
                                    setcheckActivity();
                                }
                            }).show();
                        }
                    }
                });
    }

    private void setcheckActivity() {
        OkGo.<LzyResponse<Object>>post("https://api.service-host.example//setSeoActivity")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("check_seo_activity", "0")
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                    }
                });
    }

}
