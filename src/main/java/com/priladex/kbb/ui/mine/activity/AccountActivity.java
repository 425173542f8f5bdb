/*
 * Account and security screen. It shows the stored user name and WeChat binding state from
 * SPUtils, and routes taps to screens for changing the phone number, changing the password and
 * cancelling the account, or to a dialog that confirms unbinding WeChat. The three navigation taps
 * share one click-time field, so a tap on any of them within a second of the last accepted one is
 * ignored. Confirming the unbind shows a loading dialog and calls AccountPresenter.getAccount,
 * which answers through getAccountSuccess, showError, onRetry or logout. initData is rerun from
 * onResume, so the labels are reread from preferences whenever the screen returns to the
 * foreground.
 */
package com.priladex.kbb.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.contract.AccountContract;
import com.priladex.kbb.ui.mine.presenter.AccountPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.util.Calendar;

/**
 * 账户及安全界面
 */

public class AccountActivity extends BaseActivity implements View.OnClickListener, AccountContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.ll_change_phone_num) //修改手机号
            LinearLayout ll_change_phone_num;
    @BindView(R.id.ll_change_password)  //修改密码
            LinearLayout ll_change_password;
    @BindView(R.id.ll_logout)    //注销账号
            LinearLayout ll_logout;
    @BindView(R.id.tv_account_phone)
    TextView tv_account_phone;
    @BindView(R.id.tv_is_bind)  //是否绑定微信
            TextView tv_is_bind;
    @BindView(R.id.ll_is_bind)
    LinearLayout ll_is_bind;

    private AccountPresenter mPresenter;

    /**
     * Time in ms of the last accepted navigation click. It is shared by the phone, password and
     * logout items, and its start value of 0 lets the first click through.
     */
    private long lastClickTime = 0;
    /**
     * Clicks must be more than this many ms apart. With the last accepted click at 5000, clicks at
     * 5800 or exactly 6000 are ignored, and one at 6001 opens the screen.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long currentTime;
    /**
     * Holds the unbind confirmation dialog so its button listeners can dismiss it.
     */
    private Dialog dialog;
    private String name;

    @Override
    public int getContentLayout() {
        return R.layout.act_account;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        mPresenter = new AccountPresenter();
        mPresenter.attachView(this);

    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        ll_change_phone_num.setOnClickListener(this);
        ll_change_password.setOnClickListener(this);
        ll_logout.setOnClickListener(this);
        ll_is_bind.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The value stored under "name" is shown in the account phone field, or empty text when
        // nothing is stored.
        name = SPUtils.getString("name", "");
        tv_account_phone.setText(name);
        //0表示用户未绑定微信，账号用户名显示未绑定，1表示已经绑定用户名显示已绑定；
        if (SPUtils.getInt("weixin", -1) == 0) {
            tv_is_bind.setText("未绑定");
        } else if (SPUtils.getInt("weixin", -1) == 1){
            tv_is_bind.setText("已绑定");
        }

    }


    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume, so both labels are reread from preferences every time the
        // screen comes back.
        initData();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where bindView never created the presenter.
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_change_phone_num:  //点击更改手机号
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(this, ChangePhoneNumActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_is_bind:   //0表示用户未绑定微信，账号用户名显示未绑定，1表示已经绑定用户名显示已绑定；
                // Only a stored value of 1 opens the unbind dialog. A value of 0 shows a toast,
                // and any other value does nothing.
                if (SPUtils.getInt("weixin", -1) == 0) {
                    T.showTextToastShort(this,"您并没有绑定微信");
                    return;
                } else if (SPUtils.getInt("weixin", -1) == 1) {
                    showDialog();
                }
                break;
            case R.id.ll_change_password:   //修改密码
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(this, ChangePasswordActivity.class);
                    // Unlike the other two screens, this one is started for a result, with request
                    // code 0.
                    startActivityForResult(intent,0);
                }
                break;
            case R.id.ll_logout:    //注销账号
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(this, LogoutAccountActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void showDialog() {    //弹出微信解绑提示
        // With a null parent the root's layout width and height are not applied. The window size
        // is set below instead.
        final View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null);
        //填充对话框的布局
        dialog = new Dialog(this, R.style.edidog);
        //初始化Dialog
        //去掉Dialog的标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogLayout);
        //将布局设置给Dialog
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Touching outside does not close the dialog. The cancel and confirm buttons below dismiss
        // it.
        dialog.setCanceledOnTouchOutside(false);
        //将Dialog显示
        dialog.show();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Set after show(): 25% of screen height and 80% of screen width. A 1080x1920 screen gives
        // 864x480 px, with the int cast dropping any fraction.
        params.height = (int) (screenHeight * 0.25);
        params.width = (int) (screenWidth * 0.8);
        dialog.getWindow().setAttributes(params);

        TextView tv_content = (TextView) dialogLayout.findViewById(R.id.tv_content);
        LinearLayout ll_cancel = (LinearLayout) dialogLayout.findViewById(R.id.ll_cancel);
        LinearLayout ll_sure = (LinearLayout) dialogLayout.findViewById((R.id.ll_sure));
        tv_content.setText("确定解除绑定?");
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ll_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until the presenter calls back. The confirmation
                // dialog closes right away.
                showLoadingDialog();
                mPresenter.getAccount();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void getAccountSuccess(String errorMsg) {

        // Runs once unbinding succeeds. The label and the stored "weixin" value both switch to
        // unbound, so the next initData shows the same state, and the presenter's message is shown
        // as a toast.
        hideLoadingDialog();
        tv_is_bind.setText("未绑定");
        SPUtils.putInt("weixin",0);
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Resets the stored first-login flag and opens the login screen without finishing this
        // one.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
}
