/*
 * First step of the verification flow: it takes a phone number, checks that it is filled in and
 * has a valid format, then opens ForgerpassGetCodeActivity. It passes on the number and the
 * smsType it received, and that value decides later whether the flow is a code login or a password
 * reset.
 */
package com.priladex.kbb.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.utils.Regular;
import com.priladex.kbb.utils.ToastUtils;
import com.lzy.okgo.OkGo;

import java.util.Calendar;

public class ForgerpassSetPhoneActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.ed_phone)
	EditText ed_phone;
	@BindView(R.id.tv_login)
	TextView tv_login;

	@BindView(R.id.rl_back)
	RelativeLayout rl_back;
	//设置点击时间的最小间隔
	public static final int MIN_CLICK_DELAY_TIME = 1000;
	/**
	 * Shared by the back and next buttons; a second accepted click needs more than 1000 ms since
	 * the last one.
	 */
	private long lastClickTime = 0;
	private long currentTime;
	private String smsType;
	private String phone;
	@Override
	public int getContentLayout() {
		return R.layout.activity_forgerpasssetphone;
	}

	@Override
	public void bindView(View view, Bundle savedInstanceState) {
		setListener();
	}

	private void setListener() {
		// The value is not checked here; it is only forwarded, so a missing extra reaches the next
		// screen as null.
		smsType=getIntent().getStringExtra("smsType");
        rl_back.setOnClickListener(this);
		tv_login.setOnClickListener(this);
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
			currentTime = Calendar.getInstance().getTimeInMillis();
			if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
				lastClickTime = currentTime;
				initNextStep();
			}
			break;
		}
	}

	private void initNextStep() {
		phone = ed_phone.getText().toString();
		// An empty field and a bad format give different toasts; only a number that passes
		// Regular.checkMobile goes on.
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showTextToastShort(ForgerpassSetPhoneActivity.this, "手机号不能为空!");
		} else {
			if (!Regular.checkMobile(phone)) {
				ToastUtils.showTextToastShort(ForgerpassSetPhoneActivity.this, "请正确填写手机号码!");
			} else {
				// This screen stays on the back stack, so Back from the code screen returns here
				// with the number still filled in.
				Intent intent = new Intent(this, ForgerpassGetCodeActivity.class);
				intent.putExtra("phone", phone);
				intent.putExtra("smsType", smsType);
				startActivity(intent);

			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		OkGo.getInstance().cancelTag(this);
	}
}
