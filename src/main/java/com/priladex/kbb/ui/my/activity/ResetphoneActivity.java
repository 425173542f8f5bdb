/*
 * Changes the logged-in user's phone number, which serves as the username: request an SMS code for
 * the new number, check it, then rename the account. The confirm button runs checkCode, whose
 * success calls editUsername. On success, editUsername updates the stored login info, posts an
 * EventPhone with the new number and closes the screen. A background Timer counts down after each
 * successful send and posts label updates to the UI thread. onDestroy stops the timer and cancels
 * requests tagged with the activity.
 */
package com.priladex.kbb.ui.my.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.event.EventPhone;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ResetphoneActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ed_code)
    EditText ed_code;
    private String code;
    @BindView(R.id.reset_phone_verification_code)
    TextView verificationCode;
    private TimerTask timerTask;
    private Timer timer;
    private int time = 60;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Views and click listeners are set here directly with findViewById, and all three clicks
        // go to onClick.
        et_phone = findViewById(R.id.et_phone);
        ed_code = findViewById(R.id.ed_code);
        verificationCode = findViewById(R.id.reset_phone_verification_code);
        findViewById(R.id.reset_phone_back).setOnClickListener(this::onClick);
        findViewById(R.id.reset_phone_btn).setOnClickListener(this::onClick);
        verificationCode.setOnClickListener(this::onClick);
    }

    @OnClick({R.id.reset_phone_back, R.id.reset_phone_btn, R.id.reset_phone_verification_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_phone_back:
                finish();
                break;
            case R.id.reset_phone_btn:
                // checkCode only queues an OkGo request; the try prints any exception thrown while
                // the request is built on this thread.
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        try {
                            checkCode();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }.start();
                break;
            case R.id.reset_phone_verification_code:
                initSmsCode();
                break;
            default:
                break;
        }
    }

    private void initSmsCode() {
        // No SMS is sent for an empty number or for one Regular.checkMobile rejects; each case
        // shows its own toast.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtils.showShort(this, "手机号码不能为空!");
            return;
        }

        if (!Regular.checkMobile(et_phone.getText().toString())) {
            ToastUtils.showShort(this, "请正确填写手机号码!");
            return;
        }

        getSmsCode();
    }

    private void getSmsCode() {
        // Uses the ChangeUserName event with the number typed in et_phone; checkCode and
        // editUsername read the field again, so they use whatever number it holds at that moment.
        OkGo.<LzyResponse<Object>>post("http://api.server.example/phoneCode/sendSms")
                .tag(this)
                .params("username", et_phone.getText().toString())
                .params("event", "ChangeUserName")
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        getTimer();
                    }

                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        try {
                            String message = response.getException().getMessage();
                            // keep only the text after the second full-width colon
                            for (int i = 0; i < 2; i++) {
                                // With no full-width colon, the substring starts at 0 and the text
                                // stays whole; a null exception or message is caught and only
                                // printed.
                                message = message.substring(message.indexOf("：")+1);
                            }
                            Toast.makeText(ResetphoneActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



    @Override
    public int getContentLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        OkGo.getInstance().cancelTag(this);
    }


    private void checkCode() {
        // Checks the code with no progress dialog. Any failure shows the wrong-code toast whatever
        // the real error was, and success goes straight to editUsername.
        OkGo.<LzyResponse<Object>>post("http://api.server.example/phoneCode/checkCode")
                .tag(this)
                .params("username", et_phone.getText().toString())
                .params("code", ed_code.getText().toString())
                .params("event", "ChangeUserName")
                .execute(new  JsonCallback<LzyResponse<Object>>(){
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        editUsername();
                    }
                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        Toast.makeText(ResetphoneActivity.this, "输入的验证码错误", Toast.LENGTH_SHORT).show();
                    }
                });

    }


    private void editUsername() {
        // The member id and token come from the stored login info and are sent as headers; the
        // string concatenation turns the id into text.
        String s = "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id();
        String token = LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken();

        OkGo.<LzyResponse<Object>>post("http://api.server.example/user/editUsername")
                .tag(this)
                .headers("API-MEMBER-ID", s)
                .headers("API-TOKEN", token)
                .params("username", et_phone.getText().toString())
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The stored login bean is updated and saved so later reads see the new
                        // username; EventPhone lets subscribers update the shown number.
                        LoginBean loginUserInfoBean = LoginUserInfoUtil.getLoginUserInfoBean();
                        loginUserInfoBean.getMember().setUsername(et_phone.getText().toString());
                        LoginUserInfoUtil.setLoginUserInfoBean(loginUserInfoBean);
                        EventBus.getDefault().post(new EventPhone(et_phone.getText().toString()));
                        finish();
                    }
                });
    }

    public void getTimer() {

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's thread, so label changes go through runOnUiThread; the
                // first tick fires at once and shows 59s.
                time--;
                if (time == 0) {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        @Override
                        public void run() {
                            verificationCode.setText("重新发送");
                            verificationCode.setTextColor(getResources().getColor(R.color._05c9be));
                            verificationCode.setClickable(true);
                        }
                    });
                    // Ends the schedule after the tick that reaches zero and puts time back to 60
                    // for the next send.
                    stopTimer();
                } else {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        @Override
                        public void run() {
                            verificationCode.setText(time + "s后获取");
                            verificationCode.setTextColor(0xff999999);
                            verificationCode.setClickable(false);
                        }
                    });

                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Does nothing when no countdown is running, so onDestroy can always call it.
     */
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
}
