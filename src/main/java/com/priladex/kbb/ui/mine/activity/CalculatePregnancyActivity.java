/*
 * Collects two inputs, a date from a year-month-day wheel and a cycle length from 28 to 42 days,
 * and asks CalculatePregnancyPresenter for a YuchanDate once both are set. Each picker fills a
 * visible label and a hidden field: moci holds the date as yyyy-MM-dd and day holds only the
 * digits, and these two fields, not the labels, are what getYuchanDate receives. The presenter
 * answers through the CalculatePregnancyContract.View methods. On success the activity returns the
 * values to its caller with setResult and finishes. The login_type extra read in initData selects
 * which result branch runs.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.bean.YuchanDate;
import com.priladex.kbb.ui.mine.contract.CalculatePregnancyContract;
import com.priladex.kbb.ui.mine.presenter.CalculatePregnancyPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalculatePregnancyActivity extends BaseActivity implements View.OnClickListener, CalculatePregnancyContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_baby)
    TextView tv_baby;
    @BindView(R.id.tv_baby_date)
    TextView tv_baby_date;
    @BindView(R.id.tv_yue_date)
    TextView tv_yue_date;

    private CalculatePregnancyPresenter mPresenter;
    /**
     * Static, so every instance of this activity shares the list; yuejingdate clears and refills
     * it before each show, so picker index n always maps to entry n of the same 15 labels.
     */
    private static final List<String> options1Items = new ArrayList<>();
    /**
     * Date in yyyy-MM-dd form, sent as the second argument of getYuchanDate; only pickDate's
     * callback sets it, so it is null until a date is picked.
     */
    private String moci;
    /**
     * Cycle length as bare digits, e.g. "30" taken from the label "30天"; only yuejingdate's
     * callback sets it.
     */
    private String day;
    /**
     * Taken from the launching intent; "0" and "1" each produce a result, and with any other value
     * getYuchanDateSuccess neither sets a result nor finishes.
     */
    private String login_type;

    @Override
    public int getContentLayout() {
        return R.layout.act_count_pregnancy;
    }


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        mPresenter = new CalculatePregnancyPresenter();
        // The presenter is attached here and detached in onDestroy, so its callbacks target this
        // view only between those two points.
        mPresenter.attachView(this);

    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        tv_baby.setOnClickListener(this);
        tv_baby_date.setOnClickListener(this);
        tv_yue_date.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // getExtras() returns null when the launching intent has no extras, so callers must put
        // login_type on the intent.
        login_type = getIntent().getExtras().getString("login_type");


    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // Constant.isSuccess is cleared here and set true in getYuchanDateSuccess, so it records
        // how the last request ended.
        Constant.isSuccess = false;
        T.showTextToastShort(this, msg);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.tv_baby_date:
                pickDate();
                break;
            case R.id.tv_yue_date:
                yuejingdate();
                break;
            case R.id.tv_baby:
                // An unset input is detected by comparing its label with the exact prompt string.
                // A picker callback replaces the text, so the check passes once a value is chosen.
                // The date is checked before the cycle length.
                if (tv_baby_date.getText().toString().equals("请输入末次月经时间")) {
                    T.showTextToastShort(this, "请输入末次月经时间");
                } else if (tv_yue_date.getText().toString().equals("请输入月经周期天数")) {
                    T.showTextToastShort(this, "请输入月经周期天数");
                } else {
                    showLoadingDialog();
                    // The first argument is the literal "1"; moci and day are the hidden values
                    // the pickers set, not the displayed label text.
                    mPresenter.getYuchanDate("1", moci, day);
                }
                break;
        }

    }

    @Override
    public void getYuchanDateSuccess(YuchanDate yuchanDate) {
        hideLoadingDialog();
        Constant.isSuccess = true;
        // The dialog is closed and the success flag set before this check, so a null result still
        // ends loading but returns nothing to the caller.
        if (yuchanDate == null)
            return;
        // Both branches put the same keys. Branch "1" appends "" to huaiyun and yuchan, so those
        // extras are always Strings there, while branch "0" puts whatever type the getters return.
        // In both, moci carries the on-screen yyyy年MM月dd日 text, not the yyyy-MM-dd request value.
        if (login_type.equals("0")) {
            Intent intent = new Intent();
            intent.putExtra("type", "2");
            intent.putExtra("moci", tv_baby_date.getText().toString());
            intent.putExtra("huaiyun", yuchanDate.getHuaiyun());
            intent.putExtra("yuchan", yuchanDate.getYuchan());
            intent.putExtra("product", yuchanDate.getProduct());
            setResult(RESULT_OK, intent);
            this.finish();
        } else if (login_type.equals("1")) {
            Intent intent = new Intent();
            intent.putExtra("type", "2");
            intent.putExtra("moci", tv_baby_date.getText().toString());
            intent.putExtra("huaiyun", yuchanDate.getHuaiyun() + "");
            intent.putExtra("yuchan", yuchanDate.getYuchan() + "");
            intent.putExtra("product", yuchanDate.getProduct());
            setResult(RESULT_OK, intent);
            this.finish();
        }


    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Resets the first-login flag under ISFIRST_LOGIN_KEY before opening LoginActivity; this
        // activity is left running.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void yuejingdate() {
        // Clearing first keeps the shared list at exactly 15 entries however often the picker is
        // opened; without it the labels would be appended again on every tap.
        options1Items.clear();
        options1Items.add("28天");
        options1Items.add("29天");
        options1Items.add("30天");
        options1Items.add("31天");
        options1Items.add("32天");
        options1Items.add("33天");
        options1Items.add("34天");
        options1Items.add("35天");
        options1Items.add("36天");
        options1Items.add("37天");
        options1Items.add("38天");
        options1Items.add("39天");
        options1Items.add("40天");
        options1Items.add("41天");
        options1Items.add("42天");

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                // Cuts everything from the last "天", so day holds only the number; e.g. index 2
                // selects "30天" and day becomes "30".
                day = tx.substring(0, tx.lastIndexOf("天"));
                tv_yue_date.setText(tx);
            }
        }).setSubCalSize(20)
                .setSubmitColor(0xFFFF537E)//确定按钮文字颜色
                .setCancelColor(0xFFFF537E)//取消按钮文字颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();


    }

    private void pickDate() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                // The same pick is formatted twice: the label shows the yyyy年MM月dd日 pattern, and
                // moci keeps yyyy-MM-dd for the request.
                moci = getTimeNewData(date);
                tv_baby_date.setText(time);

            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(0xFFFF537E)//确定按钮文字颜色
                .setCancelColor(0xFFFF537E)//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // The wheel opens on the current day.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public String getTime(Date date) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared; both
        // helpers use the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    public String getTimeNewData(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        // The null check covers teardown before bindView has created the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

}
