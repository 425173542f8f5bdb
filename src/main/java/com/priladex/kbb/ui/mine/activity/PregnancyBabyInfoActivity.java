/*
 * Lets the user set the baby's due date, either by picking a date that the presenter checks or by
 * taking the result of CalculatePregnancyActivity, then submits it to change the account's
 * pregnancy status. A picked date goes to getYuchanDate; its success shows pregnancy and countdown
 * days and sets the shared Constant.isSuccess flag. Submitting needs that flag and a non-empty
 * type, then calls changeType. After submission the "login_type" extra decides the next step: "0"
 * opens MainActivity and "1" returns RESULT_OK.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.priladex.kbb.MainActivity;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.bean.YuchanDate;
import com.priladex.kbb.ui.mine.contract.PregnancyBabyInfoContract;
import com.priladex.kbb.ui.mine.presenter.PregnancyBabyInfoPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 孕期宝宝信息
 */

public class PregnancyBabyInfoActivity extends BaseActivity implements View.OnClickListener, PregnancyBabyInfoContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_baby)
    TextView tv_baby;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.tv_baby_date)
    TextView tv_baby_date;
    @BindView(R.id.tv_huaiyu_date)
    TextView tv_huaiyu_date;
    @BindView(R.id.tv_juli_date)
    TextView tv_juli_date;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    private String pregnancyResult;
    private String login_type;
    private PregnancyBabyInfoPresenter mPresenter;
    /**
     * Decides what changeType receives: "1" after a picker choice, otherwise the "type" extra
     * returned by CalculatePregnancyActivity; null until one of these happens.
     */
    private String type;

    @Override
    public int getContentLayout() {
        return R.layout.act_pregnancy;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        mPresenter = new PregnancyBabyInfoPresenter();
        mPresenter.attachView(this);
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        tv_baby.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        ll_date.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // The launching intent must carry extras with a "login_type" string; onClick and
        // changeTypeSuccess compare it with "0" and "1".
        login_type = getIntent().getExtras().getString("login_type");
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // Clearing the flag blocks the finish button until a later getYuchanDateSuccess sets it
        // again.
        Constant.isSuccess=false;
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    /**
     * Click-debounce state for tv_baby; starting at 0 lets the first click through.
     */
    private long lastClickTime = 0L;
    private long currentTime;
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_baby:
                // Both login types open the calculator with request code 2 and pass login_type on;
                // any other value ignores the click.
                if (login_type.equals("0")) {
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    // With lastClickTime 4500 ms, a click at 5200 gives 700, not over 1000, so it
                    // is dropped; a click at 5600 passes and becomes the new lastClickTime.
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        Intent intent = new Intent(this, CalculatePregnancyActivity.class);
                        intent.putExtra("login_type", login_type);
                        startActivityForResult(intent, 2);
                    }
                } else if (login_type.equals("1")) {
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        Intent intent = new Intent(this, CalculatePregnancyActivity.class);
                        intent.putExtra("login_type", login_type);
                        startActivityForResult(intent, 2);
                    }
                }
                break;
            case R.id.ll_date:
                pickDate();
                break;
            case R.id.tv_finish:
                // The placeholder text means no date has been set yet.
                if (tv_baby_date.getText().toString().equals("请输入预产期时间")) {
                    T.showTextToastShort(this, "请输入预产期时间");
                    return;
                }
                // The flag lives in Constant, not in this activity; within this class only
                // getYuchanDateSuccess sets it true.
                if (!Constant.isSuccess){
                    T.showTextToastShort(this, "请输入正确的预产期");
                    return;
                }
                if (!type.equals("")) {
                    showLoadingDialog();
                    // Submits whatever the date view shows: either the picker's yyyy-MM-dd text or
                    // the "product" extra from the calculator.
                    mPresenter.changeType(type, tv_baby_date.getText().toString());
                }
                break;
        }
    }


    @Override
    public void getYuchanDateSuccess(YuchanDate date) {
        hideLoadingDialog();
        if (date == null)
            return;
        // Marks the date as accepted so tv_finish may submit, and records an "is_chagne"
        // preference.
        Constant.isSuccess = true;
        SPUtils.putBoolean("is_chagne",true);
        tv_huaiyu_date.setVisibility(View.VISIBLE);
        tv_juli_date.setVisibility(View.VISIBLE);
        tv_huaiyu_date.setText("孕" + date.getHuaiyun() + "天");
        tv_juli_date.setText("距离预产期" + date.getYuchan() + "天");
    }

    @Override
    public void changeTypeSuccess(member memberBean) {
        if (memberBean == null)
            return;
        hideLoadingDialog();
        // Stores the returned status in preferences before leaving the screen.
        SPUtils.putString("status", memberBean.getStatus());
        if (login_type.equals("0")) {
            // MainActivity starts without this activity finishing; the "1" branch instead reports
            // RESULT_OK to its caller and closes.
            startActivity(new Intent(this, MainActivity.class));
        } else if (login_type.equals("1")) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Resets the shared flag so a later instance does not inherit an accepted date.
        Constant.isSuccess=false;
        super.onDestroy();
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the first-login preference before sending the user to LoginActivity.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is applied without checking requestCode; the only request sent from here
        // is code 2, and data must be non-null.
        if (resultCode == RESULT_OK) {
            type = data.getStringExtra("type");
            pregnancyResult = data.getStringExtra("moci");
            tv_huaiyu_date.setVisibility(View.VISIBLE);
            tv_juli_date.setVisibility(View.VISIBLE);
            // Day counts arrive as strings, e.g. a "huaiyun" of 120 shows as 孕120天.
            tv_huaiyu_date.setText("孕" + data.getStringExtra("huaiyun") + "天");
            tv_juli_date.setText("距离预产期" + data.getStringExtra("yuchan") + "天");
            tv_baby_date.setText(data.getStringExtra("product"));

        }
    }


    private void pickDate() {
        // Choosing a date displays it as yyyy-MM-dd, sets type to "1" and asks the presenter for
        // day counts with "2" as the first argument, showing a loading dialog until the reply
        // arrives.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String timeNewData = getTimeNewData(date);
                tv_baby_date.setText(timeNewData);
                type = "1";
                showLoadingDialog();
                mPresenter.getYuchanDate("2", getTimeNewData(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)// 是否循环滚动
                .setTextColorCenter(Color.BLACK)// 设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(0xFFFF537E)//确定按钮文字颜色
                .setCancelColor(0xFFFF537E)//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .build();
        // The picker opens on today's date, and its cyclic wheels wrap around at each end.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }


    public String getTime(Date date) {
        // Gives digits followed by the 年, 月 and 日 markers; a new formatter is built on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    public String getTimeNewData(Date date) {
        // This text is both displayed and sent to the presenter, so changing the pattern changes
        // what getYuchanDate and changeType receive.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
