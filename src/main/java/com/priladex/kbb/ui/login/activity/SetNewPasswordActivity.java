/*
 * Screen where the user enters a new password of 6 to 20 characters for the phone number from the
 * intent, with an eye icon that switches the text between shown and hidden. The "type" extra
 * decides what the sure button does. With "1" the presenter resets the password, and on success
 * LoginActivity opens with the phone. With "2" the presenter registers using WeChat values stored
 * in SPUtils, and on success the returned login data is saved and the next screen opens. Presenter
 * callbacks hide the loading dialog shown before each request. mark holds the visibility state
 * shared by the click handler and setImageView.
 */
package com.priladex.kbb.ui.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.priladex.kbb.MainActivity;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.ui.login.contract.ForgetPassWordContract;
import com.priladex.kbb.ui.login.presenter.ForgetPassWordPresenter;
import com.priladex.kbb.ui.mine.activity.ChangeTypeActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

public class SetNewPasswordActivity extends BaseActivity implements View.OnClickListener,ForgetPassWordContract.View{



    @BindView(R.id.iv_ps)
    ImageView iv_ps;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ed_new_ps)
    ClearEditText ed_new_ps;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    private String phone;
    private ForgetPassWordPresenter mPresenter;
    private String type;
    /**
     * 1 means the password is shown with the open-eye icon, 2 means it is hidden; the screen
     * starts at 1.
     */
    private int mark =1;
    @Override
    public int getContentLayout() {
        return R.layout.act_set_new_pw;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        if (Build.VERSION.SDK_INT>22){
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setListener();
        // Applies the starting visibility state before any tap.
        setImageView(mark);
        mPresenter = new ForgetPassWordPresenter();
        mPresenter.attachView(this);
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        iv_ps.setOnClickListener(this);
    }



    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");
    }

    private void setImageView(int mark) {
        // Places the cursor after the last typed character before the input type is changed.
        ed_new_ps.setSelection(ed_new_ps.getText().length());
        if (mark == 1) {
            //显示小眼睛
            iv_ps.setBackground(getResources().getDrawable(R.drawable.icon_yes_see));
            //显示密码
            ed_new_ps.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }else if (mark == 2){
            // Hidden state: closed-eye icon and masked text input.
            iv_ps.setBackground(getResources().getDrawable(R.drawable.icon_no_see));
            //不显示密码
            ed_new_ps.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void ForgetPassWordSuccess(String result) {
        hideLoadingDialog();
        Intent intent = new Intent(SetNewPasswordActivity.this, LoginActivity.class);
        intent.putExtra("phone",phone);
        startActivity(intent);
    }

    @Override
    public void weixinRegSuccess(LoginBean result) {
        hideLoadingDialog();
        // A null result only hides the dialog, and nothing is saved.
        if (result == null) {
            return;
        }
        SaveLoginData(result);

    }


    private void SaveLoginData(LoginBean data) {
        // The alias is set only for a non-empty member id. The numeric value goes in as the
        // sequence and the string form as the alias, so "1024" gives 1024 and "1024". A
        // non-numeric id makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(data.getMember().getMember_id())){
            int id = Integer.parseInt(data.getMember().getMember_id());
            //调用JPush API设置Alias
            JPushInterface.setAlias(this, id,data.getMember().getMember_id());
        }
        // Each value below is written to SPUtils under the key shown.
        SPUtils.putString("token", data.getToken().getToken());
        SPUtils.putString("member_id", data.getMember().getMember_id());
        SPUtils.putString("nickname", data.getMember().getNickname());
        SPUtils.putString("name", data.getMember().getUsername());
        SPUtils.putString("headimg_url", data.getMember().getHeadimg_url());
        SPUtils.putString("signature", data.getMember().getSignature());
        SPUtils.putString("status", data.getMember().getStatus());
        SPUtils.putString("status_text", data.getMember().getStatus_text());
        SPUtils.putString("province_text", data.getMember().getProvince_text());
        SPUtils.putString("city_text", data.getMember().getCity_text());
        SPUtils.putString("interaction_bg", data.getMember().getInteraction_bg());
        SPUtils.putString("inviter_code", data.getMember().getCode());//我的邀请码

        // Baby details are stored only for status "3" or "4". Other statuses leave any earlier
        // values under these keys as they were.
        if (data.getMember().getStatus().equals("3") || data.getMember().getStatus().equals("4")) {
            SPUtils.putString("babyName", data.getMember().getBaby().getName());
            SPUtils.putString("babyBirthday", data.getMember().getBaby().getBirthday());
            SPUtils.putString("babySex", data.getMember().getBaby().getSex());
        }
        // is_pp is always stored, but the kindergarten fields are written only when it equals 1.
        SPUtils.putInt("is_pp", data.getPp_baby().getIs_pp());
        if (data.getPp_baby().getIs_pp() == 1) {
            SPUtils.putString("kindergarten_id", data.getPp_baby().getRow().getKindergarten_id());
            SPUtils.putString("kindergarten_class_id", data.getPp_baby().getRow().getKindergarten_class_id());
            SPUtils.putString("province_name", data.getPp_baby().getRow().getProvince_name());
            SPUtils.putString("city_name", data.getPp_baby().getRow().getCity_name());
            SPUtils.putString("kindergarten_name", data.getPp_baby().getRow().getKindergarten_name());
            SPUtils.putString("kindergarten_dean_name", data.getPp_baby().getRow().getKindergarten_dean_name());
            SPUtils.putString("kindergarten_class_name", data.getPp_baby().getRow().getKindergarten_class_name());
            SPUtils.putString("kindergarten_student_name", data.getPp_baby().getRow().getKindergarten_student_name());
            SPUtils.putString("kindergarten_student_telephone", data.getPp_baby().getRow().getKindergarten_student_telephone());
        }
        // openid is overwritten only when the member carries a weixin object.
        if (data.getMember().getWeixin()!=null){
            SPUtils.putString("openid", data.getMember().getWeixin().getOpenid());
        }
        SPUtils.putInt("weixin", data.getWeixin());
        // Sets the first-login flag to true, the same flag that logout sets back to false.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, true);
        SPUtils.putBoolean("is_chagne",true);
        // Status "0" goes to ChangeTypeActivity with login_type "0", and any other status goes to
        // MainActivity. In both cases this screen finishes afterwards.
        if(data.getMember().getStatus().equals("0")){
            Intent intent = new Intent(SetNewPasswordActivity.this, ChangeTypeActivity.class);
            intent.putExtra("login_type","0");
            startActivity(intent);
        }else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();

    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String message) {
        hideLoadingDialog();
        T.showTextToastShort(this,message);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Detaching stops the presenter from calling back into a destroyed screen.
        if(mPresenter != null){
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                SetNewPasswordActivity.this.finish();
                break;
            case R.id.tv_back:
                SetNewPasswordActivity.this.finish();
                break;
            case R.id.iv_ps:
                // Each tap flips mark between 1 and 2 and redraws. The first tap hides the
                // password, which starts out shown.
                if (mark==1){
                    //隐藏密码 将mark 设置为2
                    mark = 2;
                    setImageView(mark);
                }else if (mark ==2){
                    //显示密码 将mark 设置为1
                    mark = 1;
                    setImageView(mark);
                }
                break;
            case R.id.btn_sure:
                // The checks run in order: empty, too short, then too long. A 5-character entry is
                // refused, 20 characters pass and 21 are refused. Each refusal shows a toast and
                // returns without a request.
                if (ed_new_ps.getText().toString().equals("")){
                    T.showTextToastShort(this,"请输入新密码!");
                    return;
                }
                if (ed_new_ps.getText().toString().length()<6){
                    T.showTextToastShort(this,"请输入6~20位字符!");
                    return;
                }
                if (ed_new_ps.getText().toString().length()>20){
                    T.showTextToastShort(this,"请输入6~20位字符!");
                    return;
                }

                // After validation, a type other than "1" or "2" sends nothing.
                if (type.equals("1")){
                    showLoadingDialog();
                    mPresenter.ForgetPassWord(phone,ed_new_ps.getText().toString());
                }else if (type.equals("2")){
                    showLoadingDialog();
                    // The openid, WeChat nickname and head image URL are read from SPUtils, with
                    // "" when a key is missing, and sent with the phone and the new password.
                    mPresenter.weixinReg(SPUtils.getString("openid",""), SPUtils.getString("wx_nickname",""),SPUtils.getString("wx_headimg_url",""),phone,ed_new_ps.getText().toString());
                }
                break;
        }
    }


}
