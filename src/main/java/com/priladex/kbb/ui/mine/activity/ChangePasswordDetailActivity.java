/*
 * Second step of a password change. It takes the new password, requires 6 to 20 characters and
 * sends it through the presenter. A toggle switches the field between visible and masked input,
 * tracking the state in type. On success it shows the server's message and finishes with
 * RESULT_OK, which ChangePasswordActivity forwards to its own caller. Leaving by the back bar
 * gives no OK result.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.contract.ChangePasswordDetailContract;
import com.priladex.kbb.ui.mine.presenter.ChangePasswordDetailPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

public class ChangePasswordDetailActivity extends BaseActivity implements View.OnClickListener, ChangePasswordDetailContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_changeh_ps_sure)
    TextView tv_changeh_ps_sure;
    @BindView(R.id.ll_show_ps)
    LinearLayout ll_show_ps;
    @BindView(R.id.iv_ps)
    ImageView iv_ps;
    private ChangePasswordDetailPresenter mPresenter;
    /**
     * 1 means the password is shown and 2 means it is masked. Starting at 1 makes the field open
     * visible.
     */
    private int type = 1;//显示数据类型
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.ed_new_ps)
    ClearEditText ed_new_ps;

    @Override
    public int getContentLayout() {
        return R.layout.act_change_ps_detail;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        // Applies the initial visible state before the user can type.
        setImageView(type);
        mPresenter = new ChangePasswordDetailPresenter();
        mPresenter.attachView(this);
    }

    private void setImageView(int type) {
        // Moves the cursor to the end of the current text before the input type changes.
        ed_new_ps.setSelection(ed_new_ps.getText().length());
        if (type == 1) {
            // Type 1 uses the icon_yes_see drawable with the visible-password variation alone.
            iv_ps.setBackground(getResources().getDrawable(R.drawable.icon_yes_see));
            //显示密码
            ed_new_ps.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else if (type == 2) {
            // Type 2 uses icon_no_see and combines the text class with the password variation to
            // mask the input.
            iv_ps.setBackground(getResources().getDrawable(R.drawable.icon_no_see));
            //隐藏密码
            ed_new_ps.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        tv_changeh_ps_sure.setOnClickListener(this);
        ll_show_ps.setOnClickListener(this);
    }

    @Override
    public void initData() {


    }


    @Override
    public void changePasswordSuccess(String o) {
        hideLoadingDialog();
        T.showTextToastShort(this, o);
        // This is the only path that returns RESULT_OK, the result ChangePasswordActivity waits
        // for.
        setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        // Clears the flag under ISFIRST_LOGIN_KEY and opens the login screen without finishing
        // this one.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_show_ps:
                // Each tap flips type between 1 and 2 and reapplies the icon and input type.
                if (type == 1) {
                    type = 2;
                    setImageView(type);
                } else if (type == 2) {
                    type = 1;
                    setImageView(type);
                }
                break;
            case R.id.tv_changeh_ps_sure:
                // An empty field gets its own prompt. Fewer than 6 or more than 20 characters gets
                // the range message, so "abc12" (5) is rejected and "abc123" (6) is sent.
                if (ed_new_ps.getText().toString().equals("")) {
                    T.showTextToastShort(this, "请输入新密码!");
                    return;
                } else if (ed_new_ps.getText().toString().length() < 6) {
                    T.showTextToastShort(this, "请输入6~20位字符!");
                    return;
                } else if (ed_new_ps.getText().toString().length() > 20) {
                    T.showTextToastShort(this, "请输入6~20位字符!");
                    return;
                }
                // The dialog is closed by changePasswordSuccess, showError, onRetry or logout.
                showLoadingDialog();
                mPresenter.changePassword(ed_new_ps.getText().toString());
                break;
        }
    }
}
