/*
 * Lets the user replace the account phone number: a new number is checked, a verification code is
 * requested through the presenter, and the number plus code are then submitted. The presenter is
 * attached in bindView and detached in onDestroy, and it answers through the contract callbacks,
 * each of which closes the loading dialog opened before the request. A java.util.Timer drives a
 * countdown on the code button: the shared time field counts down on the timer thread, and the
 * label is updated through runOnUiThread.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.contract.ChangePhoneNumContract;
import com.priladex.kbb.ui.mine.presenter.ChangePhoneNumPresenter;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * activity  更改手机号
 */

public class ChangePhoneNumActivity extends BaseActivity implements View.OnClickListener, ChangePhoneNumContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_changeh_next)
    TextView tv_changeh_next;
    @BindView(R.id.ed_phone)
    ClearEditText ed_phone;
    @BindView(R.id.ed_code)
    ClearEditText ed_code;
    /**
     * Created and attached in bindView and null before that, which is why onDestroy checks it.
     */
    private ChangePhoneNumPresenter mPresenter;


    @Override
    public int getContentLayout() {
        return R.layout.act_change_phone_num;
    }


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        mPresenter = new ChangePhoneNumPresenter();
        mPresenter.attachView(this);

    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        tv_changeh_next.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getCodeSuccess(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void changePhoneNumSuccess(String msg) {
        hideLoadingDialog();
        String new_phone = ed_phone.getText().toString();
        // On success the entered new number is stored under the preferences key "name" before the
        // activity closes.
        SPUtils.putString("name", ed_phone.getText().toString());
        T.showTextToastShort(this, msg);
        finish();
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Sets the first-login flag to false and opens the login screen; this activity is not
        // finished here.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(ChangePhoneNumActivity.this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);

    }

    @Override
    public void onRetry() {
        hideLoadingDialog();

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before the presenter is detached, so no timer tick keeps posting
        // label updates after the activity is gone.
        stopTimer();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }


    // timerTask主要是通过线程，展示一个倒计时的效果
    private TimerTask timerTask;
    // timer主要是来设置开启和停止
    private Timer timer;
    // 设置每过一秒，就减1;
    private int time = 60;


    /**
     * 获取验证码时的倒计时器
     */
    public void gettimer() {
        // Each call creates a new Timer. The first tick runs at once (delay 0) and makes tv_code
        // unclickable, which blocks a second request while the countdown runs.
        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                // Decrements before checking, so with time at 60 the first run shows "59s后获取". The
                // 60th run, about 59 seconds later, brings time to 0 and makes the button
                // clickable again.
                time--;
                if (time == 0) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            tv_code.setText("重新发送");
                            tv_code.setTextColor(0xFFFB5B81);
                            tv_code.setClickable(true);


                        }
                    });
                    // Runs on the timer thread. It cancels the timer and resets time to 60, so the
                    // next request counts down from the start.
                    stopTimer();
                } else {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            tv_code.setText(time + "s后获取");
                            tv_code.setTextColor(0xff999999);
                            tv_code.setClickable(false);

                        }
                    });
                }

            }
        };
        timer.schedule(timerTask, 0, 1000);

    }

    /**
     * 停止倒计时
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
        // Reset here so that a countdown stopped early, or one that finished, starts again from
        // 60.
        time = 60;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_code:
                // Both buttons run the same two phone checks, first for an empty field and then
                // Regular.checkMobile. Only the submit button also requires a non-empty code.
                if(ed_phone.getText().toString().equals("")){
                    T.showTextToastShort(this, "手机号码不能为空!");
                    return;
                }else if (!Regular.checkMobile(ed_phone.getText().toString())) {
                    T.showTextToastShort(this, "请正确填写手机号码!");
                    return;
                } else {
                    showLoadingDialog();
                    mPresenter.getCode(ed_phone.getText().toString());
                    // The countdown starts as soon as the request is sent, without waiting for
                    // getCodeSuccess, and keeps running if showError is called.
                    gettimer();
                }
                break;
            case R.id.tv_changeh_next:
                if(ed_phone.getText().toString().equals("")){
                    T.showTextToastShort(this, "手机号码不能为空!");
                    return;
                }else if (!Regular.checkMobile(ed_phone.getText().toString())) {
                    T.showTextToastShort(this, "请正确填写手机号码!");
                    return;
                } else if (ed_code.getText().toString().equals("")) {
                    T.showTextToastShort(this, "验证码不能为空!");
                    return;
                } else {
                    showLoadingDialog();
                    mPresenter.changePhoneNum(ed_phone.getText().toString(),ed_code.getText().toString());

                }
                break;
        }
    }
}
