/*
 * Runs the login screen, which offers SMS-code login (loginType 0, the default), password login
 * (loginType 1) and WeChat authorization. Most buttons go through onClick, which drops repeat
 * clicks using one shared timestamp. Login clicks are checked in initLogin and then posted with
 * OkGo. On a successful login the LoginBean is stored through LoginSaveUtils and
 * LoginUserInfoUtil, and the home screen is started with its task cleared. Asking for a code
 * starts a one-second Timer that counts down on tv_getcode. Every request is tagged with the
 * activity, so onDestroy can cancel the requests and stop the timer.
 */
package com.priladex.kbb.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.priladex.kbb.NewHomeActivity;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.ui.my.activity.UserAgreementActivity;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginSaveUtils;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Calendar;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.et_phone)
    EditText       et_phone;
    @BindView(R.id.et_password)
    EditText       et_password;
    @BindView(R.id.iv_eye)
    CheckBox       iv_eye;
    @BindView(R.id.tv_login)
    TextView       tv_login;
    @BindView(R.id.tv_register)
    TextView       tv_register;
    @BindView(R.id.tv_forgerpass)
    TextView       tv_forgerpass;
    @BindView(R.id.iv_wxlogin)
    ImageView      iv_wxlogin;
    @BindView(R.id.tv_register_code)
    TextView       tv_register_code;
    @BindView(R.id.ll_password)
    LinearLayout   ll_password;
    @BindView(R.id.ll_user_agreemen)
    LinearLayout   ll_user_agreemen;
    @BindView(R.id.ll_code)
    LinearLayout   ll_code;
    @BindView(R.id.tv_getcode)
    TextView       tv_getcode;
    @BindView(R.id.et_code)
    EditText       et_code;
    /**
     * bindView replaces this with the "class" intent extra, and keeps NewHomeActivity when that
     * extra is missing.
     */
    Class clazz = NewHomeActivity.class;    // 识别跳转类
    // 上次点击的时间
    private long  lastClickTime    = 0L;
    /**
     * Together with lastClickTime, this is a single pair shared by every debounced branch of
     * onClick, so a click on any of those buttons blocks all of them for MIN_CLICK_DELAY_TIME.
     */
    private long  currentTime;
    /**
     * Chooses the validation branch in initLogin; tv_register sets it to 0 and tv_register_code
     * sets it to 1.
     */
    private int   loginType        = 0;     // 登陆的type 0 验证码登陆 1 密码登陆
    /**
     * Seconds left on the code countdown; the timer thread lowers it once per tick and stopTimer
     * puts it back to 60.
     */
    private int   time             = 60;    // 获取验证码的时间
    /**
     * Created in getTimer and cancelled and nulled in stopTimer, so at most the latest pair is
     * referenced here.
     */
    private Timer    timer;
    private TimerTask        timerTask;
    /**
     * Read from the fields in initLogin for checking only; login() reads the EditTexts again when
     * it builds the request.
     */
    private String           phone;                    // 手机号
    private String           password;                 // 密码
    private IWXAPI           api;                      // 微信登陆sdk
    private String           nickName;                 // 昵称
    private String           avatar;                   // 头像

    /**
     * This and onRetry are BaseActivity hooks that do nothing on this screen.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        // The ids that LoginActivity_ViewBinding looks up must exist in this layout.
        return R.layout.activity_login;
    }


    @Override
    public void initData() {

    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {

        // getSerializableExtra gives null when the extra is absent, which the next line replaces
        // with the default.
        clazz = (Class) getIntent().getSerializableExtra("class");
        clazz = clazz == null ? NewHomeActivity.class : clazz;

        setListener();
    }


    /**
     * Only delegates, so the "class" extra of a later intent is not read and clazz keeps its
     * earlier value.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The seven main controls share onClick; the agreement row and the eye checkbox get their own
     * listeners.
     */
    private void setListener() {
        rl_back.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forgerpass.setOnClickListener(this);
        iv_wxlogin.setOnClickListener(this);
        tv_register_code.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
        // 用户协议
        ll_user_agreemen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, UserAgreementActivity.class));
            }
        });

        // 密码是否可见
        iv_eye.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Logger.d("onCheckedChanged", b + "");
                // When checked, the password is shown as plain text, otherwise it is masked. Both
                // branches move the cursor back to the end of the text after the input type
                // changes, and swap the eye drawable to match.
                if (b) {
                    // 显示
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    //光标置后
                    et_password.setSelection(et_password.getText().length());
                    iv_eye.setBackgroundResource(R.drawable.passyeseye);
                } else {
                    // 隐藏
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    //光标置后
                    et_password.setSelection(et_password.getText().length());
                    iv_eye.setBackgroundResource(R.drawable.passnoeye);
                }
            }
        });
    }

    /**
     * Milliseconds. The test is strictly greater than, so with lastClickTime 1000 a click at 1800
     * is dropped (difference 800) and one at 1801 is accepted.
     */
    public static final int MIN_CLICK_DELAY_TIME = 800;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:      // 返回
                // Back is debounced like the others, so a double tap calls finish only once.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    finish();
                }
                break;
            case R.id.tv_login:     // 登录
                // 这里的所有操作忽略快速点击，在800毫秒内都只执行一次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    initLogin();
                }
                break;
            case R.id.tv_getcode:   // 获取验证码
                // 这里的所有操作忽略快速点击，在800毫秒内都只执行一次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                // lastClickTime is updated before the phone number is checked, so a click rejected
                // by a toast still blocks the next 800 ms.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    if (TextUtils.isEmpty(et_phone.getText().toString())) {
                        ToastUtils.showTextToastShort(LoginActivity.this, "手机号不能为空!");
                        return;
                    }
                    if (!Regular.checkMobile(et_phone.getText().toString())) {
                        ToastUtils.showTextToastShort(LoginActivity.this, "请正确填写手机号码!");
                        return;
                    }
                    getSmsCode();
                }
                break;
            case R.id.tv_register:  // 切换到验证码登陆
                // 这里的所有操作忽略快速点击，在800毫秒内都只执行一次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    loginType = 0;
                    ll_code.setVisibility(View.VISIBLE);
                    tv_register_code.setVisibility(View.VISIBLE);
                    ll_password.setVisibility(View.GONE);
                    tv_forgerpass.setVisibility(View.GONE);
                    tv_register.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_register_code:// 切换到密码登陆
                // 这里的所有操作忽略快速点击，在800毫秒内都只执行一次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    loginType = 1;
                    ll_code.setVisibility(View.GONE);
                    tv_register_code.setVisibility(View.GONE);
                    ll_password.setVisibility(View.VISIBLE);
                    tv_forgerpass.setVisibility(View.VISIBLE);
                    tv_register.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_forgerpass:// 忘记密码
                // 这里的所有操作忽略快速点击，在800毫秒内都只执行一次点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The "ForgetPassword" smsType tells the next screen which SMS event to use.
                    startActivity(new Intent(LoginActivity.this, ForgerpassSetPhoneActivity.class).putExtra("smsType", "ForgetPassword"));
                }
                break;
            case R.id.iv_wxlogin:   // 微信登陆
                // Not debounced; each tap starts the whole authorization sequence again.
                weChatLogin();
                break;
            default:
                break;
        }
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCode() {
        // 短信验证码
        OkGo.<LzyResponse<Object>>post("https://api.service.example/phoneCode/sendSms")
                .tag(this)
                .params("username", et_phone.getText().toString())
                .params("event", "Login")
                .execute(new DialogCallback<LzyResponse<Object>>(LoginActivity.this) {
                    // On success the server message is shown and the countdown begins, which keeps
                    // tv_getcode unclickable until it ends.
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtils.showShort(LoginActivity.this, response.body().msg);
                        getTimer();
                    }
                });
    }

    // 获取验证码的定时器
    public void getTimer() {
        // A new Timer is made on each call. With delay 0 and period 1000 the task runs at once, so
        // the first tick already shows "59s后获取".
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so the view updates go through runOnUiThread. After
                // the 60th tick time reaches 0, the button becomes clickable again with the resend
                // text, and stopTimer resets the count.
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
                    // Called from inside the running task; cancelling the Timer there makes this
                    // tick the last one.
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

    //定时器停止
    public void stopTimer() {
        // The null checks let it run when no countdown is active, as in onDestroy. Resetting time
        // to 60 makes the next countdown start full.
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

    // 登录
    private void initLogin() {
        phone = et_phone.getText().toString();
        password = et_password.getText().toString();
        // Password mode checks in order: both fields empty, phone empty, phone format through
        // Regular.checkMobile, password empty, then length 6 to 20 inclusive. For example, 5 or 21
        // characters are refused and 6 or 20 pass. The first failure shows a toast and stops.
        if (loginType == 1) {
            if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(password)) {
                ToastUtils.showShort(LoginActivity.this, "请输入手机号码和密码!");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(LoginActivity.this, "手机号码不能为空!");
                return;
            }
            if (!Regular.checkMobile(phone)) {
                ToastUtils.showShort(LoginActivity.this, "请正确填写手机号码!");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(LoginActivity.this, "密码不能为空!");
                return;
            }
            if (password.length() < 6 || password.length() > 20) {
                ToastUtils.showShort(LoginActivity.this, "密码长度不能小于6位或超过20位!");
                return;
            }
            login();
        } else if (loginType == 0) {
            // Code mode needs a valid phone and a code of at least 6 characters, so "12345" is
            // refused; longer codes are not cut or refused here.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(LoginActivity.this, "手机号码不能为空!");
                return;
            }
            if (!Regular.checkMobile(phone)) {
                ToastUtils.showShort(LoginActivity.this, "请正确填写手机号码!");
                return;
            }
            if (TextUtils.isEmpty(et_code.getText().toString())) {
                ToastUtils.showShort(LoginActivity.this, "验证码不能为空!");
                return;
            }
            if (et_code.getText().toString().length() < 6) {
                ToastUtils.showShort(LoginActivity.this, "验证码长度不能小于6位!");
                return;
            }
            codeLogin();
        }
    }

    // 验证码登录
    private void codeLogin() {
        // code login
        OkGo.<LzyResponse<LoginBean>>post("https://api.service.example/user/codeLogin")
                .tag(this)
                .params("username", et_phone.getText().toString())
                .params("code", et_code.getText().toString())
                .execute(new DialogCallback<LzyResponse<LoginBean>>(LoginActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // The student's yearOld is saved as a string under "age" before the login
                        // itself is stored. The home screen opens with FLAG_ACTIVITY_CLEAR_TASK,
                        // and this screen finishes.
                        LoginBean loginBean = response.body().data;
                        SPUtils.putString("age", loginBean.getKindergartenStudentModel().getYearOld() + "");
                        ToastUtils.showShort(LoginActivity.this, response.body().msg);
                        LoginSaveUtils.saveLogin(loginBean);
                        LoginUserInfoUtil.setLoginUserInfoBean(loginBean);
                        Intent intent = new Intent(LoginActivity.this, NewHomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    // 登录网络接口
    private void login() {
        // login
        OkGo.<LzyResponse<LoginBean>>post("https://api.service.example/user/login")
                .tag(this)
                .params("username", et_phone.getText().toString())
                .params("password", et_password.getText().toString())
                .execute(new DialogCallback<LzyResponse<LoginBean>>(LoginActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        LoginBean loginBean = response.body().data;
                        // member_id is only written to the log; the rest matches the code-login
                        // success path.
                        String member_id = loginBean.getMember().getUser_id() + "";
                        Logger.e("member_id", member_id);
                        SPUtils.putString("age", loginBean.getKindergartenStudentModel().getYearOld() + "");
                        ToastUtils.showShort(LoginActivity.this, response.body().msg);
                        LoginSaveUtils.saveLogin(loginBean);
                        LoginUserInfoUtil.setLoginUserInfoBean(loginBean);
                        Intent intent = new Intent(LoginActivity.this, NewHomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });

    }

    // 微信登录
    private void weChatLogin() {
        // First removes the stored WeChat authorization. Only when that removal completes is
        // getPlatformInfo called, with its result going to authListener. An error or cancel during
        // the removal ends the sequence with no message.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Logger.d("weChatLogin", "取消授权成功");
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    // 三方登录回调
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Takes openid, screen_name and profile_image_url from the result map; a missing key gives
        // null, which is passed on unchanged.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            String open_id = map.get("openid");
            String name = map.get("screen_name");
            String imageUrl = map.get("profile_image_url");
            wxLogin(open_id, name, imageUrl);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // The throwable message is shown in a long toast; the user stays on this screen.
            Toast.makeText(LoginActivity.this, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(LoginActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    // 登录网络
    private void wxLogin(String open_id, String name, String imageUrl) {
        // Only the openid goes to the server. The name and image url are kept solely to pass to
        // the bind screen.
        OkGo.<LzyResponse<LoginBean>>post("https://api.service.example/user/wxLogin")
                .tag(this)
                .params("openid", open_id)
                .execute(new DialogCallback<LzyResponse<LoginBean>>(LoginActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {

                        // Any exception while handling the response, such as one from a null data
                        // field, is printed and dropped, so the user stays on this screen.
                        try {
                            LoginBean loginBean = response.body().data;
                            // A null member sends the user to WxBindPhoneActivity with the openid,
                            // name, image url and smsType "Login". This activity is not finished
                            // in that case, so it stays beneath the bind screen.
                            if (loginBean.getMember() == null) {
                                //跳转到手机绑定页面
                                Intent intent = new Intent(LoginActivity.this, WxBindPhoneActivity.class);
                                intent.putExtra("open_id", open_id);
                                intent.putExtra("name", name);
                                intent.putExtra("imageUrl", imageUrl);
                                intent.putExtra("smsType", "Login");
                                startActivity(intent);
                            } else {
                                // A linked account follows the same store-then-open-home path as
                                // the other logins.
                                LoginSaveUtils.saveLogin(loginBean);
                                LoginUserInfoUtil.setLoginUserInfoBean(loginBean);
                                Intent intent = new Intent(LoginActivity.this, NewHomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick reaches the views after destruction, and cancels every
        // OkGo request tagged with this activity so no late callback arrives.
        loginType = 0;
        stopTimer();
        OkGo.getInstance().cancelTag(this);
    }

}
