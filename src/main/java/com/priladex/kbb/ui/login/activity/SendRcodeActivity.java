/*
 * Screen that requests a verification code for the phone number passed in the intent, lets the
 * user type the code back, and opens SetNewPasswordActivity once the code checks out. Tapping the
 * get-code label calls the presenter and starts a once-a-second countdown that keeps the label
 * unclickable until it runs out. Tapping next sends the typed code for checking. The presenter
 * answers through the contract callbacks, and each callback first hides the loading dialog shown
 * before the request. onDestroy detaches the presenter and stops the countdown so no tick touches
 * the views after the screen is gone.
 */
package com.priladex.kbb.ui.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.mine.contract.ChangePasswordContract;
import com.priladex.kbb.ui.mine.presenter.ChangePasswordPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

import java.util.Timer;
import java.util.TimerTask;

public class SendRcodeActivity extends BaseActivity implements View.OnClickListener,ChangePasswordContract.View{

    @BindView(R.id.btn_next)
    TextView btn_next;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.ed_code)
    ClearEditText ed_code;
    private String phone;
    private ChangePasswordPresenter mPresenter;
    @Override
    public int getContentLayout() {
        return R.layout.act_send_rcode;
    }
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds left in the countdown; stopTimer puts it back to 60 so the next run starts full.
     */
    private int time = 60;
    private String type;
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        if (Build.VERSION.SDK_INT>22){
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setListener();
    }

    private void setListener() {
        btn_next.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // This screen does not read type itself; it only passes type on to SetNewPasswordActivity,
        // which uses it to pick its request.
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");
        tv_phone.setText(phone);
        // The presenter must be attached before the click handler calls getCode or checkCode on
        // it.
        mPresenter = new ChangePasswordPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }




    @Override
    public void getCodeSuccess(String result) {
        hideLoadingDialog();
        T.showTextToastShort(this,result);
    }

    @Override
    public void getCheckCodeSuccess(String result) {
        hideLoadingDialog();
        // phone and type travel on so the next screen can send them together with the new
        // password.
        Intent intent = new Intent(this, SetNewPasswordActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("type",type);
        startActivity(intent);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Sets the first-login flag to false, the flag that SetNewPasswordActivity sets to true
        // after saving login data.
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
        if(mPresenter != null){
            mPresenter.detachView();
        }
        stopTimer();
        super.onDestroy();
    }


    public void gettimer(){
        timer = new Timer();
        // The task runs on the Timer's own thread, so every view change goes through
        // runOnUiThread. For example, the first run happens at once and takes time from 60 to 59,
        // showing "59s后获取". The 59th run, about 58 seconds later, brings it to 0, restores the
        // label and stops.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                time--;
                if (time == 0){
                    //倒计时结束 恢复可点击状态
                    runOnUiThread(new Runnable() {//回到主线程中更改控件
                        @Override
                        public void run() {
                            tv_get_code.setText("重新发送");
                            tv_get_code.setTextColor(0xfffb5b81);
                            tv_get_code.setClickable(true);
                        }
                    });
                    // stopTimer cancels both the timer and the task and resets time to 60, ready
                    // for the next tap.
                    stopTimer();//结束计时
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_get_code.setText(time+"s后获取");
                            tv_get_code.setTextColor(0xff999999);
                            tv_get_code.setClickable(false);
                        }
                    });
                }
            }
        };
        // A zero delay makes the first tick, and the label's unclickable state, happen right away.
        timer.schedule(timerTask,0,1000);
    }

    public void stopTimer(){
        if (timer !=null){
            timer.cancel();
            timer = null;
        }
        if (timerTask !=null){
            timerTask.cancel();
            timerTask = null;
        }
        time = 60;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                SendRcodeActivity.this.finish();
                break;
            case R.id.tv_back:
                SendRcodeActivity.this.finish();
                break;
            case R.id.tv_get_code:
                // The code request and the countdown start together; the countdown does not wait
                // for the request's result.
                showLoadingDialog();
                mPresenter.getCode(phone);
                gettimer();
                break;
            case R.id.btn_next:
                // An empty code is refused here with a toast, and no request is sent.
                if (TextUtils.isEmpty(ed_code.getText().toString())){
                    T.showTextToastShort(this,"验证码不能为空!");
                }else {
                    showLoadingDialog();
                    mPresenter.checkCode(phone,ed_code.getText().toString());
                }
                break;
        }
    }
}
