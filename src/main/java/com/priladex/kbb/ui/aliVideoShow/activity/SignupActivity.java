/*
 * Collects a name and a mobile number to sign up for a kindergarten activity, either as a single
 * contestant or as a team. initData reads the activity id and a_type from the intent, sets the
 * labels and hint for that mode and attaches SignupPresenter. The submit button checks the input
 * in order and sends the request only after every check passes. On success the screen broadcasts
 * an intent, shows the server's message and closes; the back button asks for confirmation first.
 */
package com.priladex.kbb.ui.aliVideoShow.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.aliVideoShow.contract.SignupContract;
import com.priladex.kbb.ui.aliVideoShow.presenter.SignupPresenter;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

public class SignupActivity extends BaseActivity implements View.OnClickListener, SignupContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.name_etx)
    ClearEditText name_etx;
    @BindView(R.id.telephone_etx)
    ClearEditText telephone_etx;
    @BindView(R.id.signup_ok)
    TextView signup_ok;//提交信息报名
    @BindView(R.id.tv_name_show)
    TextView tv_name_show;//  姓名提示
    @BindView(R.id.signup_name)
    TextView signup_name;// 报名
    private String kindergarten_activity_id;//传过来的幼儿园活动id
    private String a_type; //传过来的type：1是个人报名，2是团队
    /**
     * Mode code sent to the server, 1 for a contestant and 2 for a team, following a_type.
     */
    private int arg = 1;
    private SignupPresenter mPresenter;

    @Override
    public int getContentLayout() {
        return R.layout.signup_activity;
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
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Both clicks go to onClick, which branches on the view id.
        rl_back.setOnClickListener(this::onClick);
        signup_ok.setOnClickListener(this::onClick);
    }

    @Override
    public void initData() {
        kindergarten_activity_id = getIntent().getStringExtra("kindergarten_activity_id");
        a_type = getIntent().getStringExtra("a_type");
        // Any a_type other than "1" is treated as a team signup here.
        if (a_type.equals("1")) {
            tv_name_show.setText("*选手姓名限制2-15个中文字符");
            arg = 1;
            signup_name.setText("个人报名");
            SpannableString ss = new SpannableString("请输入选手姓名");
            name_etx.setHint(ss);
        } else {
            tv_name_show.setText("*团队名称限制2-15个中文字符");
            arg = 2;
            signup_name.setText("团体报名");
            SpannableString ss = new SpannableString("请输入团队名称");
            name_etx.setHint(ss);
        }
        mPresenter = new SignupPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                showNormalDialog();
                break;
            case R.id.signup_ok://确认信息
                // Checks run in order, so only the first failure is reported: empty name, then a
                // name shorter than 2 characters, then an empty phone, then the phone's length and
                // first digit. Only the lower name length is checked here. If a_type is neither
                // "1" nor "2", the name errors show no toast.
                if (name_etx.getText().toString().equals("")) {
                    if (a_type.equals("1")) {
                        T.showTextToastShort(SignupActivity.this, "选手姓名不能为空");
                    } else if (a_type.equals("2")) {
                        T.showTextToastShort(SignupActivity.this, "团队名称不能为空");
                    }
                } else if (name_etx.getText().toString().length() < 2) {
                    if (a_type.equals("1")) {
                        T.showTextToastShort(SignupActivity.this, "请输入正确的选手姓名");
                    } else if (a_type.equals("2")) {
                        T.showTextToastShort(SignupActivity.this, "请输入正确的团队名称");
                    }
                } else if (telephone_etx.getText().toString().equals("")) {
                    T.showTextToastShort(SignupActivity.this, "电话号码不能为空");
                } else {
                    // The phone passes only with exactly 11 characters and a leading "1". An
                    // 11-character entry starting with "1" is submitted, while a 10-character
                    // entry or one starting with "2" gets the same error toast.
                    if (telephone_etx.getText().length() == 11) {
                        if (telephone_etx.getText().toString().substring(0, 1).equals("1")) {  //开头是1
                            showLoadingDialog();
                            mPresenter.getBaoMing(arg, name_etx.getText().toString(), telephone_etx.getText().toString(), kindergarten_activity_id);
                        } else {
                            T.showTextToastShort(SignupActivity.this, "请输入正确的手机号码");
                        }

                    } else {
                        T.showTextToastShort(SignupActivity.this, "请输入正确的手机号码");
                    }

                }
                break;

        }
    }

    /*
   *
   *报名成功
   * */
    @Override
    public void getBaoMingSuccess(String data) {
        // Announces the signup with this broadcast action, then shows the returned text and
        // closes.
        sendBroadcast(new Intent("SignupActivity_SIGNUPACTIVITY"));
        T.showTextToastShort(SignupActivity.this, data);
        finish();
    }

    @Override
    public void logout() {

    }

    /**
     * The positive button closes the screen and drops the entered data; the negative button only
     * dismisses the dialog.
     */
    private void showNormalDialog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setMessage("您确定离开此页放弃报名？");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        normalDialog.show();
    }
}
