/*
 * Final step of the password reset: it reads the phone and verification code from the launching
 * intent and lets the user enter a new password with a show/hide toggle. It checks that the
 * password is 6 to 20 characters before posting phone, code and password to the forget-password
 * endpoint. Success toasts the server message and restarts at LoginActivity in a cleared task.
 * Failure shows the exception message with its leading prefix cut off.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

public class ForgerpassSetPassActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.et_password)
	EditText et_password;

	@BindView(R.id.iv_eye)
	CheckBox iv_eye;
	@BindView(R.id.tv_login)
	TextView tv_login;
	@BindView(R.id.rl_back)
	RelativeLayout rl_back;

	//设置点击时间的最小间隔
	public static final int MIN_CLICK_DELAY_TIME = 1000;
	/**
	 * Time of the last accepted back click; only back is throttled, and submit is not.
	 */
	private long lastClickTime = 0;
	private long currentTime;
	private String code;
	private String phone;
	private String password;
	@Override
	public int getContentLayout() {
		return R.layout.activity_forgerpasssetpass;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read after super.onCreate; these are the values that ForgerpassGetCodeActivity puts in
		// its intent, and forgetPwd submits them unchanged.
		code = getIntent().getStringExtra("code");
		phone = getIntent().getStringExtra("phone");
	}

	@Override
	public void bindView(View view, Bundle savedInstanceState) {
		tv_login.setOnClickListener(this);
        rl_back.setOnClickListener(this);
		iv_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Logger.d("onCheckedChanged",isChecked+"");
                // Each branch puts the cursor back at the end of the text after changing the input
                // type and swaps the eye drawable to match the visibility.
                if (isChecked) {
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_password.setSelection(et_password.getText().length());
                    iv_eye.setBackgroundResource(R.drawable.passyeseye);
                } else {
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                   et_password.setSelection(et_password.getText().length());
                    iv_eye.setBackgroundResource(R.drawable.passnoeye);
                }
            }
        });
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
			if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
				lastClickTime = currentTime;
				finish();
			}
			break;
		case R.id.tv_login:
			password=et_password.getText().toString();
			if (TextUtils.isEmpty(password)) {
				ToastUtils.showShort(ForgerpassSetPassActivity.this, "请输入密码!");
			} else if (password.length()<6||password.length()>20){
                ToastUtils.showShort(ForgerpassSetPassActivity.this, "新密码长度不能小于6位或超过20位!");
			}else{
				forgetPwd();
			}
			break;
		}
	}
	/**
	 *          忘记密码接口
	 */
	private void forgetPwd() {
		OkGo.<LzyResponse<Object>>post("https://api.example/user/forgetPassword")
				.tag(this)
			    .params("username", phone)
				.params("code", code)
				.params("password", password)
				.execute(new DialogCallback<LzyResponse<Object>>(ForgerpassSetPassActivity.this) {
					@Override
					public void onSuccess(Response<LzyResponse<Object>> response) {
						ToastUtils.showShort(ForgerpassSetPassActivity.this,response.body().msg);
						Intent  intent = new Intent(ForgerpassSetPassActivity.this, LoginActivity.class);
						// NEW_TASK combined with CLEAR_TASK replaces the existing task, including
						// this screen, so back from the login screen does not return to the reset
						// flow.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
					}

					@Override
					public void onError(Response<LzyResponse<Object>> response) {

						super.onError(response);

						try {
							// Each pass drops everything up to and including the next full-width
							// colon, so "A：B：msg" becomes "msg". When no colon is left, indexOf
							// gives -1 and substring(0) keeps the text, so "A：msg" also ends as
							// "msg". A null message throws inside the try, so only the stack trace
							// is printed and no toast appears.
							String message=response.getException().getMessage();
							// 去掉前两个全角冒号及其之前的内容
							for (int i = 0 ;i < 2 ; i++){message=message.substring(message.indexOf("：") + 1);}

							Toast.makeText(ForgerpassSetPassActivity.this, message, Toast.LENGTH_SHORT).show();
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});
	}
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still pending under this activity's tag when the screen is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
