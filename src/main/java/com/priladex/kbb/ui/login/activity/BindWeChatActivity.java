/*
 * Finishes linking a WeChat identity to a phone number that already has an account. The user
 * enters that account's password, the presenter logs in, and the login reply is saved to SPUtils.
 * The presenter then binds the WeChat openid, nickname and avatar stored earlier under SPUtils
 * keys. These steps must run in that order: bindWeixin is issued from inside SaveLoginData, and
 * bindWeixinSuccess reads the "status" value that step wrote before choosing between
 * ChangeTypeActivity and MainActivity.
 */
package com.priladex.kbb.ui.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.priladex.kbb.MainActivity;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.ui.login.bean.WeChat;
import com.priladex.kbb.ui.login.contract.BindWeChatContract;
import com.priladex.kbb.ui.login.presenter.BindWeChatPresenter;
import com.priladex.kbb.ui.mine.activity.ChangeTypeActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

public class BindWeChatActivity extends BaseActivity implements View.OnClickListener, BindWeChatContract.View {

    @BindView(R.id.btn_sure)
    TextView btn_sure;
    @BindView(R.id.ed_new_ps)
    ClearEditText ed_new_ps;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Created and attached in bindView and detached in onDestroy.
     */
    private BindWeChatPresenter mPresenter;

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Taken from the launching intent in initData, shown in tv_content and used as the login name.
     */
    private String phone;
    private String type;

    @Override
    public int getContentLayout() {
        return R.layout.act_bind_wechat;
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        addStatusView(statusView);
        if (Build.VERSION.SDK_INT > 22) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setListener();
        mPresenter = new BindWeChatPresenter();
        mPresenter.attachView(this);
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");
        tv_content.setText(phone + "已注册过星星乐园,请输入密码完成绑定");
    }

    @Override
    public void loginSuccess(LoginBean login) {
        hideLoadingDialog();
        // A null login only hides the dialog; nothing is saved and no bind request follows.
        if (login == null) {
            return;
        }
        SaveLoginData(login);

    }

    private void SaveLoginData(LoginBean login) {
        // A non-empty member id is parsed as an int for JPushInterface.setAlias's number argument
        // and also passed as the alias string. A non-numeric id makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(login.getMember().getMember_id())) {
            JPushInterface.setAlias(BindWeChatActivity.this, Integer.parseInt(login.getMember().getMember_id()), login.getMember().getMember_id());
        }
        if (!TextUtils.isEmpty(login.getMember().getMember_id())) {
            JPushInterface.setAlias(BindWeChatActivity.this, Integer.parseInt(login.getMember().getMember_id()), login.getMember().getMember_id());
        }
        // Every value below is read through getToken(), getMember() and getPp_baby() with no null
        // checks, so the login reply must carry all three objects.
        SPUtils.putString("token", login.getToken().getToken());
        SPUtils.putString("member_id", login.getMember().getMember_id());
        SPUtils.putString("nickname", login.getMember().getNickname());
        SPUtils.putString("name", login.getMember().getUsername());
        SPUtils.putString("headimg_url", login.getMember().getHeadimg_url());
        SPUtils.putString("signature", login.getMember().getSignature());
        SPUtils.putString("status", login.getMember().getStatus());
        SPUtils.putString("status_text", login.getMember().getStatus_text());
        SPUtils.putString("province_text", login.getMember().getProvince_text());
        SPUtils.putString("city_text", login.getMember().getCity_text());
        SPUtils.putString("interaction_bg", login.getMember().getInteraction_bg());
        SPUtils.putString("inviter_code", login.getMember().getCode());
        // Baby details are stored only for status "3" or "4". The status must be non-null here,
        // because equals is called on it.
        if (login.getMember().getStatus().equals("3") || login.getMember().getStatus().equals("4")) {
            SPUtils.putString("babyName", login.getMember().getBaby().getName());
            SPUtils.putString("babyBirthday", login.getMember().getBaby().getBirthday());
            SPUtils.putString("babySex", login.getMember().getBaby().getSex());
        }
        // is_pp is always stored. The kindergarten fields from getRow() are written only when
        // is_pp equals 1, and are not overwritten otherwise.
        SPUtils.putInt("is_pp", login.getPp_baby().getIs_pp());
        if (login.getPp_baby().getIs_pp() == 1) {
            SPUtils.putString("kindergarten_id", login.getPp_baby().getRow().getKindergarten_id());
            SPUtils.putString("kindergarten_class_id", login.getPp_baby().getRow().getKindergarten_class_id());
            SPUtils.putString("province_name", login.getPp_baby().getRow().getProvince_name());
            SPUtils.putString("city_name", login.getPp_baby().getRow().getCity_name());
            SPUtils.putString("kindergarten_name", login.getPp_baby().getRow().getKindergarten_name());
            SPUtils.putString("kindergarten_dean_name", login.getPp_baby().getRow().getKindergarten_dean_name());
            SPUtils.putString("kindergarten_class_name", login.getPp_baby().getRow().getKindergarten_class_name());
            SPUtils.putString("kindergarten_student_name", login.getPp_baby().getRow().getKindergarten_student_name());
            SPUtils.putString("kindergarten_student_telephone", login.getPp_baby().getRow().getKindergarten_student_telephone());
        }
        // The bind request goes out only after the login data is saved. It uses WeChat values
        // stored in SPUtils beforehand, each defaulting to an empty string when missing.
        mPresenter.bindWeixin(SPUtils.getString("openid", ""), SPUtils.getString("wx_nickname", ""), SPUtils.getString("wx_headimg_url", ""));
    }

    @Override
    public void bindWeixinSuccess(WeChat chat) {
        hideLoadingDialog();
        if (chat == null) {
            return;
        }
        // Marks WeChat as linked and sets the first-login flag to true before navigating.
        SPUtils.putInt("weixin", 1);
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, true);
        // A saved status of "0" opens ChangeTypeActivity with login_type "0". Any other status,
        // including the "" default, opens MainActivity, and in both cases this screen finishes.
        if (SPUtils.getString("status", "").equals("0")) {
            Intent intent = new Intent(BindWeChatActivity.this, ChangeTypeActivity.class);
            intent.putExtra("login_type", "0");
            startActivity(intent);
        } else {
            startActivity(new Intent(BindWeChatActivity.this, MainActivity.class));

        }
        finish();
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void logout() {
        // Clears the first-login flag and opens LoginActivity without finishing this screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_sure:
                // The password must be 6 to 20 characters long; empty, shorter and longer input
                // each show a toast and return before any dialog. For example, "12345" fails the
                // length check and sends nothing, while "123456" shows the dialog and calls login
                // with the phone from the intent.
                if (ed_new_ps.getText().toString().equals("")) {
                    T.showTextToastShort(this, "请输入新密码!");
                    return;
                } else if (ed_new_ps.getText().toString().length() < 6) {
                    T.showTextToastShort(this, "请输入6~20位字符!");
                    return;
                } else if (ed_new_ps.getText().toString().length() > 20) {
                    T.showTextToastShort(this, "请输入6~20位字符!");
                    return;
                } else {
                    showLoadingDialog();
                    mPresenter.login(phone, ed_new_ps.getText().toString());
                }
                break;
        }
    }
}
