/*
 * First step of a password change. The user requests an SMS code for the phone number stored under
 * "name" in SPUtils, enters the code, and the presenter checks it. gettimer runs a 60-second
 * countdown on the code button through a java.util.Timer whose ticks post UI updates with
 * runOnUiThread; stopTimer cancels it and resets the count. A passing check opens
 * ChangePasswordDetailActivity for a result, and an OK result from it is passed up before this
 * screen closes.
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
import com.priladex.kbb.ui.mine.contract.ChangePasswordContract;
import com.priladex.kbb.ui.mine.presenter.ChangePasswordPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, ChangePasswordContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_changeh_ps_next)
    TextView tv_changeh_ps_next;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    private ChangePasswordPresenter mPresenter;

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    @BindView(R.id.ed_code)
    ClearEditText ed_code;
    /**
     * Seconds left on the resend countdown. The timer thread decrements it and stopTimer resets it
     * to 60.
     */
    private int time = 60;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Minimum gap, in milliseconds, between two code checks sent from the next button.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the last accepted check. Starting at 0 lets the first click through.
     */
    private long lastClickTime = 0;
    private long currentTime;

    @Override
    public int getContentLayout() {
        return R.layout.act_change_password;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        mPresenter = new ChangePasswordPresenter();
        mPresenter.attachView(this);

    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        tv_changeh_ps_next.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Shows the stored account name, which is the same value used as the phone number for the
        // code requests.
        tv_phone.setText(SPUtils.getString("name", ""));
    }

    @Override
    public void getCodeSuccess(String o) {
        hideLoadingDialog();
        T.showTextToastShort(this, o);
    }

    @Override
    public void getCheckCodeSuccess(String o) {
        hideLoadingDialog();
        // Request code 1; onActivityResult does not check it.
        startActivityForResult(new Intent(this, ChangePasswordDetailActivity.class), 1);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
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
        // Cancels the countdown so its ticks stop posting updates to the views.
        stopTimer();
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
            case R.id.tv_get_code:
                // With no stored number, neither the request nor the countdown starts.
                if (SPUtils.getString("name", "").equals("")) {
                    T.showTextToastShort(ChangePasswordActivity.this, "获取手机号失败!");
                    return;
                }
                showLoadingDialog();
                mPresenter.getCode(SPUtils.getString("name", ""));
                // The countdown starts when the request is sent, not when it succeeds. The first
                // tick makes the button unclickable, which blocks a second timer.
                gettimer();
                break;
            case R.id.tv_changeh_ps_next:
                // Empty input shows a prompt. A length outside 4 to 6 characters shows an error,
                // so "123" is rejected and "12345" passes.
                if (ed_code.getText().toString().equals("")) {
                    T.showTextToastShort(this, "请输入验证码");
                } else if (ed_code.getText().toString().length() > 6 || 4 > ed_code.getText().toString().length()) {
                    T.showTextToastShort(this, "请正确填写验证码");
                    return;
                }else {
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    // A tap within 1000 ms of the last accepted one is ignored. For example, taps
                    // at 0 and 800 ms send one request, and a tap at 1500 ms sends another.
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        showLoadingDialog();
                        mPresenter.checkCode(SPUtils.getString("name", ""), ed_code.getText().toString());
                    }
                }
                break;
        }
    }

    public void gettimer() {
        // Each call creates a new Timer and task without cancelling earlier ones.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread. The first tick runs with no delay, so the first label
                // already shows 59.
                time--;
                // At 0 the button gets the "resend" label, pink text and clickability back, and
                // stopTimer resets time to 60.
                if (time == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_get_code.setText("重新发送");
                            tv_get_code.setTextColor(0xfffb5b81);
                            tv_get_code.setClickable(true);
                        }
                    });
                    stopTimer();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Other ticks show the seconds left, e.g. "59s后获取", in grey, and keep
                            // the button disabled.
                            tv_get_code.setText(time + "s后获取");
                            tv_get_code.setTextColor(0xff999999);
                            tv_get_code.setClickable(false);
                        }
                    });
                }
            }
        };
        // The first run is immediate, then one runs every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 停止计数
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
        // Resetting here makes every new countdown start at 60.
        time = 60;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen sets RESULT_OK only after a successful change. This screen then
        // forwards OK to its own caller and closes; any other result leaves it open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
