/*
 * Collects a phone number for a WEIXIN account that is being linked, checks it, and then hands off
 * to the code-entry screen. bindView copies the open_id, name, imageUrl and smsType extras into
 * fields. A tap on tv_login runs initNextStep, which validates the input and stores it in phone
 * before calling checkUser. Only after the server request succeeds are those four extras, plus
 * phone, forwarded to ForgerpassGetCodeActivity. Requests are tagged with the activity so that
 * onDestroy can cancel them.
 */
package com.priladex.kbb.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.my.bean.CheckUserBean;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class WxBindPhoneActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.tv_login)
    TextView tv_login;
    /**
     * Set from the launching Intent in bindView and passed on unchanged; it is null if the caller
     * left out the extra.
     */
    private String open_id;
    /**
     * Written by initNextStep just before checkUser, so onSuccess forwards the number that passed
     * validation.
     */
    private String phone;
    private String name,imageUrl;
    private String smsType;
    @Override
    public void initData() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_forgerpasssetphone;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        open_id = getIntent().getStringExtra("open_id");
        name=getIntent().getStringExtra("name");
        imageUrl=getIntent().getStringExtra("imageUrl");
        smsType=getIntent().getStringExtra("smsType");
    }

    @OnClick({R.id.rl_back, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_login:
                initNextStep();
                break;
        }
    }

    /**
     * An empty input and a number rejected by Regular.checkMobile each show a toast and stop here;
     * only a number that passes both checks reaches checkUser.
     */
    private void initNextStep() {
        phone = ed_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showTextToastShort(WxBindPhoneActivity.this, "手机号不能为空!");
        } else {
            if (Regular.checkMobile(phone)) {

                checkUser();
            } else {
                ToastUtils.showTextToastShort(WxBindPhoneActivity.this, "请正确填写手机号码!");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity, so its callback cannot start a new
        // screen after this one is gone.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 审核用户是否被注册
     */
    public void checkUser() {
        OkGo.<LzyResponse<CheckUserBean>>
                post("http://java.api.example/user/checkUsername")
                .tag(this)
                .params("username", ed_phone.getText().toString())
                .execute(new DialogCallback<LzyResponse<CheckUserBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheckUserBean>> response) {
                        Intent intent = new Intent(WxBindPhoneActivity.this, ForgerpassGetCodeActivity.class);
                        intent.putExtra("open_id", open_id);
                        intent.putExtra("phone", phone);
                        intent.putExtra("smsType", smsType);
                        intent.putExtra("name", name);
                        intent.putExtra("imageUrl", imageUrl);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Response<LzyResponse<CheckUserBean>> response) {
                        super.onError(response);
                    }
                });

    }
}
