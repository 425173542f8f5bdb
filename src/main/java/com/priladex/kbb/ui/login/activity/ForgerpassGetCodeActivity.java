/*
 * Second step of a phone verification flow: it shows the phone number passed in the intent,
 * requests an SMS code, and runs a 60-second resend countdown on a Timer that posts label updates
 * to the UI thread. When the user submits a non-empty code, smsType picks the branch. "Login"
 * chains three requests (code login, WeChat bind with the returned member id and token, WeChat
 * login) and on success saves the login and opens the home screen. "ForgetPassword" forwards the
 * phone, the code and the WeChat extras to ForgerpassSetPassActivity. All three buttons share one
 * click throttle, and onDestroy stops the countdown and cancels requests tagged with this
 * activity.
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

import com.priladex.kbb.NewHomeActivity;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.ui.login.bean.WxBindBean;
import com.priladex.kbb.utils.LoginSaveUtils;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class ForgerpassGetCodeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    private String phone;

    /**
     * Seconds left in the resend countdown; it is decremented on the timer thread and put back to
     * 60 by stopTimer, so the next send starts fresh.
     */
    private int time = 60;
    private Timer timer;
    private TimerTask timerTask;
    //设置点击时间的最小间隔
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the last accepted click, shared by back, submit and get-code, so a click on any of
     * them within MIN_CLICK_DELAY_TIME of the previous accepted one is dropped.
     */
    private long lastClickTime = 0;
    private long currentTime;
    private String code;
    /**
     * Chooses the submit branch in initLogin and is also sent as the SMS event; values other than
     * "Login" and "ForgetPassword" make submit do nothing after the empty check.
     */
    private String smsType;
    private String open_id;

    /**
     * These start empty but are replaced in bindView by intent extras, which are null when the
     * caller did not supply them.
     */
    private String name="";
    private String imageUrl="";

    @Override
    public int getContentLayout() {
        return R.layout.activity_forgerpassgetcode;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        phone=getIntent().getStringExtra("phone");
        open_id=getIntent().getStringExtra("open_id");
        name=getIntent().getStringExtra("name");
        imageUrl=getIntent().getStringExtra("imageUrl");
        smsType=getIntent().getStringExtra("smsType");
        initListener();
        tv_phone.setText(phone);
    }

    private void initListener() {
        rl_back.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // The comparison is strict: with the last accepted click at 0 ms, clicks at 800 ms
                // or at exactly 1000 ms are ignored, and one at 1001 ms goes through.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    finish();
                }
                break;
            case R.id.tv_login:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    initLogin();
                }
                break;
            case R.id.tv_getcode:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    //获取验证码
                    getSmsCode();
                }
                break;
        }
    }

    private void initLogin() {
        code = et_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(ForgerpassGetCodeActivity.this, "验证码不能为空!");
        } else {
            // TextUtils.equals treats a null smsType as unequal to both values, so a missing extra
            // leaves the entered code unused.
            if (TextUtils.equals(smsType,"Login")){
                codeLogin();
            } else if (TextUtils.equals(smsType,"ForgetPassword")){
                // The code is not verified here; it is passed on with the phone and WeChat extras
                // so the next screen can submit it together with the new password.
                Intent intent = new Intent(this, ForgerpassSetPassActivity.class);
                intent.putExtra("phone",phone);
                intent.putExtra("code",code);
                intent.putExtra("open_id",open_id);
                intent.putExtra("name",name);
                intent.putExtra("imageUrl",imageUrl);
                startActivity(intent);
            }
        }
    }

    /**
     * Counts down once per second starting immediately, so the label first reads 59s后获取; when time
     * reaches 0, about 59 seconds later, the button is re-enabled with 重新发送 and stopTimer resets
     * the count.
     */
    public void getTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so every view change below is posted
                // through runOnUiThread.
                time--;
                if (time == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_getcode.setText("重新发送");
                            tv_getcode.setTextColor(getResources().getColor(R.color._05c9be));
                            tv_getcode.setClickable(true);
                        }
                    });
                    // Cancelling from inside the task ends the schedule after this tick, while the
                    // Runnable already posted still runs on the UI thread.
                    stopTimer();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_getcode.setText(time + "s后获取");
                            tv_getcode.setTextColor(0xff999999);
                            tv_getcode.setClickable(false);
                        }
                    });

                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        time = 60;
    }

    /**
     *          获取验证码
     */
    private void getSmsCode() {
        // This callback overrides only onSuccess, which toasts the server message and starts the
        // countdown.
        OkGo.<LzyResponse<Object>>post("http://api.example/phoneCode/sendSms")
                .tag(this)
                .params("username", phone)
                .params("event", smsType)
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort(ForgerpassGetCodeActivity.this,response.body().msg);
                        getTimer();
                    }
                });
    }
    /**
     *          验证码登陆
     */
    private void codeLogin() {
        // Sends the code currently in the field rather than the copy saved by initLogin, and
        // passes the returned LoginBean straight to bindWx.
        OkGo.<LzyResponse<LoginBean>>post("http://api.example/user/codeLogin")
                .tag(this)
                .params("username", phone)
                .params("code", et_code.getText().toString())
                .execute(new DialogCallback<LzyResponse<LoginBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        LoginBean bean = response.body().data;
                        bindWx(bean);

                    }
                });
    }
    /**
     *          绑定
     * @param bean
     */
    public void bindWx(LoginBean bean) {
        String id = bean.getMember().getUser_id()+"";
        String readToken = bean.getToken().getToken();
        // Authenticates with the member id and token from the code login and sends the WeChat
        // nickname, avatar URL and open id from the intent extras; the openid from the reply is
        // then used for wxLogin, and any exception while reading the reply is only printed.
        OkGo.<LzyResponse<WxBindBean>>post("http://api.example/user/bindWx")
                .tag(this)
                .headers("API-MEMBER-ID",bean.getMember().getUser_id()+"")
                .headers("API-TOKEN",bean.getToken().getToken())
                .params("nickname",name)
                .params("headimgurl",imageUrl)
                .params("openid",open_id)
                .execute(new DialogCallback<LzyResponse<WxBindBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<WxBindBean>> response) {
                        try {
                            String openid = response.body().data.getOpenid();
                            String nickname = response.body().data.getNickname();
                            String headimgurl = response.body().data.getHeadimgurl();
                            wxLogin(openid,nickname,headimgurl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 			微信登陆  判断用户是否绑定过
     * @param openid
     * @param nickname
     * @param headimgurl
     */
    private void wxLogin(String openid, String nickname, String headimgurl) {
        OkGo.<LzyResponse<LoginBean>>post("http://api.example/user/wxLogin")
                .tag(this)
                .params("openid",openid)
                .execute(new DialogCallback<LzyResponse<LoginBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        LoginBean bean = response.body().data;
                        // Saving and navigation happen only when the reply carries a member;
                        // otherwise the screen stays as it is.
                        if (bean.getMember()!=null) {
                            //保存登陆信息
                            LoginSaveUtils.saveLogin(bean);
                            LoginUserInfoUtil.setLoginUserInfoBean(bean);
                            Intent intent = new Intent(ForgerpassGetCodeActivity.this, NewHomeActivity.class);
                            // The home screen is started with FLAG_ACTIVITY_CLEAR_TASK, and this
                            // screen is finished so back does not return to code entry.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }


                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown keeps the TimerTask from posting label updates after the activity
        // is gone, and cancelTag drops requests still in flight under this activity's tag.
        stopTimer();
        OkGo.getInstance().cancelTag(this);
    }

}
