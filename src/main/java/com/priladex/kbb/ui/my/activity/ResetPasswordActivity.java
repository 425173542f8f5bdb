/*
 * Runs a two-step password reset for the logged-in user. The user requests an SMS code, submits it
 * for checking, and once the server accepts it the same screen swaps to a password field whose
 * submission sends the new password. The step field decides which request the shared submit button
 * sends, and a successful code check is the only place it moves from 1 to 2. A Timer ticking each
 * second counts the code button down from 60 and re-enables it at zero. Pending requests are
 * tagged with the activity and, like the timer, are cancelled in onDestroy.
 */
package com.priladex.kbb.ui.my.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Listens to the eye checkbox itself, so onCheckedChanged can switch the password field between
 * hidden and visible text.
 */
public class ResetPasswordActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.reset_pwd_code_layout)
    View codeLayout;

    @BindView(R.id.reset_pwd_pwd_layout)
    View pwdLayout;

    @BindView(R.id.reset_pwd_submit)
    TextView submitView;

    @BindView(R.id.reset_pwd_text)
    TextView tipsView;

    @BindView(R.id.reset_pwd_code_view)
    EditText codeView;

    @BindView(R.id.reset_pwd_view)
    EditText pwdView;
    @BindView(R.id.reset_pwd_verification_code)
    TextView verificationCode;
    @BindView(R.id.pwd_keijan)
    AppCompatCheckBox eyesView;

    /**
     * 1 while the code layout is shown, 2 after the server accepted the code; onClick reads it to
     * choose between checkCode and forgetPwd, and nothing sets it back to 1.
     */
    int step = 1;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Seconds left before the code button is clickable again; decremented on the Timer thread,
     * read by UI-thread runnables and reset to 60 by stopTimer.
     */
    private int time = 60;
    String phone;
    boolean pwd_visible;
    private long lastClickTime = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // Assumes a logged-in member; this username fills the tip text and is sent as the username
        // parameter of all three requests.
        phone = LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUsername();
        tipsView.setText("修改密码先要验证您的手机号" + phone);
        eyesView.setOnCheckedChangeListener(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_reset_password;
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

    @OnClick({R.id.reset_pwd_back, R.id.reset_pwd_submit, R.id.reset_pwd_verification_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_pwd_back:
                finish();
                break;
            case R.id.reset_pwd_submit:
                if (step == 1) {
                    // An empty code is rejected locally and no request is sent.
                    if (TextUtils.isEmpty(codeView.getText()))
                        ToastUtils.showShort(this, "验证码不能为空");
                    else {
                        checkCode();
                    }
                } else {
                    // Fewer than six characters is rejected locally; six or more goes to the
                    // server with no further check here.
                    if (pwdView.getText().length() < 6)
                        ToastUtils.showShort(this, "密码长度不能小于六位数");
                    else forgetPwd();
                }
                break;
            case R.id.reset_pwd_verification_code:
                // Each tap sends a new SMS request; the button only becomes unclickable once the
                // countdown starts after a successful send.
                getSmsCode();
                break;
        }
    }


    private void getSmsCode() {
        OkGo.<LzyResponse<Object>>post("https://api.server.example/phoneCode/sendSms")
                .tag(this)
                .params("username", phone)
                .params("event", "ForgetPassword")
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The countdown starts only after the server reports success, so a failed
                        // send leaves the button clickable.
                        getTimer();
                    }

                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        // Any failure here, such as a null exception or message, is caught and
                        // printed, so no toast appears in that case.
                        try {
                            String message = response.getException().getMessage();
                            // keep only the text after the second full-width colon
                            for (int i = 0; i < 2; i++) {
                                // indexOf returns -1 when no colon is left, giving substring(0),
                                // so the text stays unchanged; for example "a：b：c" becomes "b：c"
                                // and then "c", while "a：b" becomes "b" and then stays "b".
                                message = message.substring(message.indexOf("：")+1);
                            }
                            Toast.makeText(ResetPasswordActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getTimer() {

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                time--;
                // At zero the button is restored on the UI thread, because Timer runs this task on
                // its own background thread.
                if (time == 0) {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void run() {
                            verificationCode.setText("重新发送");
                            verificationCode.setTextColor(getResources().getColor(R.color._057ffc));
                            verificationCode.setBackgroundResource(R.drawable.verification_code_bg);
                            verificationCode.setClickable(true);
                        }
                    });
                    // Cancels this timer from inside its own task and resets time to 60, so the
                    // next getTimer call counts down from 60 again.
                    stopTimer();
                } else {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        @Override
                        public void run() {
                            // The runnable reads time when it runs on the UI thread, not when it
                            // was posted.
                            verificationCode.setText(time + "s后获取");
                            verificationCode.setTextColor(0xff999999);
                            verificationCode.setClickable(false);
                            verificationCode.setBackground(null);
                        }
                    });

                }
            }
        };
        // Zero delay runs the first tick at once, so the button shows 59 straight away; after 59
        // more one-second ticks time reaches 0.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Safe to call repeatedly: each field is cancelled and nulled only if set, and time is always
     * reset.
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

    private void checkCode() {
        OkGo.<LzyResponse<Object>>post("https://api.server.example/phoneCode/checkCode")
                .tag(this)
                .params("username", phone)
                .params("code", codeView.getText().toString())
                .params("event", "ForgetPassword")
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Hides the code entry and shows the password entry in the same activity
                        // instead of opening a new screen.
                        codeLayout.setVisibility(View.GONE);
                        pwdLayout.setVisibility(View.VISIBLE);
                        submitView.setText("确认修改");
                        // From now on the submit button calls forgetPwd instead of checkCode.
                        step = 2;
                    }
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        try {
                            // Same colon trimming as in getSmsCode, applied to the code-check
                            // error.
                            String message = response.getException().getMessage();
                            // keep only the text after the second full-width colon
                            for (int i = 0; i < 2; i++) {
                                message = message.substring(message.indexOf("：")+1);
                            }
                            Toast.makeText(ResetPasswordActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    private void forgetPwd() {
        OkGo.<LzyResponse<Object>>post("https://api.server.example/user/forgetPassword")
                .tag(this)
                .params("username", phone)
                .params("password", pwdView.getText().toString())
                .execute(new DialogCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Shows the msg field of the server's response body as the success text.
                        ToastUtils.showShort(ResetPasswordActivity.this, response.body().msg);

                        Intent mainIntent = new Intent(ResetPasswordActivity.this, SettingActivity.class);
                        // If a SettingActivity is already in the task, CLEAR_TOP closes the
                        // activities above it, this one included.
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        try {
                            // Same colon trimming as in getSmsCode, applied to the password-change
                            // error.
                            String message = response.getException().getMessage();
                            // keep only the text after the second full-width colon
                            for (int i = 0; i < 2; i++) {
                                message = message.substring(message.indexOf("：")+1);
                            }
                            Toast.makeText(ResetPasswordActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Changing the input type shows or hides the characters without changing the text
            // itself.
            pwdView.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

            // Puts the cursor back at the end of the text after the input type changes.
            pwdView.setSelection(pwdView.getText().length());
        } else {
            pwdView.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);

            pwdView.setSelection(pwdView.getText().length());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its runnables no longer update views after destruction, and
        // cancels every OkGo request tagged with this activity.
        stopTimer();
        OkGo.getInstance().cancelTag(this);
    }
}
