/*
 * Lets the user enter a baby's name, birthday and sex, pre-filled from values stored through
 * SPUtils, and submits them with FeedBabyInfoPresenter.changeType. The presenter reports back
 * through changeTypeSuccess, showError or logout, and each of these hides the loading dialog shown
 * at submit time. On success the values are written back to SPUtils, and the "login_type" extra
 * decides whether MainActivity opens or a result is returned. Two fields carry the state between
 * the picker, the sex buttons and the submit: str_time holds the birthday as yyyy-MM-dd, and sexy
 * holds "1" or "2".
 */
package com.priladex.kbb.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.priladex.kbb.MainActivity;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.contract.FeedBabyInfoContract;
import com.priladex.kbb.ui.mine.presenter.FeedBabyInfoPresenter;
import com.priladex.kbb.utils.KeybordS;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FeedBabyInfoActivity extends BaseActivity implements View.OnClickListener, FeedBabyInfoContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_baby)
    TextView tv_baby;
    @BindView(R.id.tv_baby_date)
    TextView tv_baby_date;
    @BindView(R.id.tv_man)
    TextView tv_man;
    @BindView(R.id.tv_woman)
    TextView tv_woman;
    @BindView(R.id.ed_name)
    ClearEditText ed_name;
    /**
     * Value of the "login_type" extra: "0" opens MainActivity after a successful save, "1" returns
     * RESULT_OK, and any other value leaves the screen as it is.
     */
    private String entrancetype;
    /**
     * "1" highlights tv_man and "2" highlights tv_woman; the value is sent and stored unchanged.
     */
    private String sexy;
    private FeedBabyInfoPresenter mPresenter;
    /**
     * Birthday as yyyy-MM-dd for the presenter and storage; it stays null until a stored birthday
     * is loaded or a date is picked.
     */
    private String str_time;
    /**
     * Taken from the "status" extra; it is passed to changeType and saved on success.
     */
    private String status;

    @Override
    public int getContentLayout() {
        return R.layout.act_feed_baby_info;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // getData only fills views, so it can run before the presenter exists; the presenter is
        // attached last so that its callbacks reach this view.
        addStatusView(statusView);
        setListenter();
        getData();
        //示例化创建presenter
        mPresenter = new FeedBabyInfoPresenter();
        //绑定
        mPresenter.attachView(this);
    }

    /**
     * A stored birthday was saved as yyyy-MM-dd by changeTypeSuccess, so the label shows that form
     * until a new date is picked.
     */
    private void getData() {
        sexy = SPUtils.getString("babySex", "1");
        if (!TextUtils.isEmpty(SPUtils.getString("babyName", ""))) {
            ed_name.setText(SPUtils.getString("babyName", ""));
        }
        if (!TextUtils.isEmpty(SPUtils.getString("babyBirthday", ""))) {
            tv_baby_date.setText(SPUtils.getString("babyBirthday", ""));
            str_time = SPUtils.getString("babyBirthday", "");
        }
        // A stored value other than "1" or "2", including none, falls to the last branch, which
        // forces sexy to "1" and highlights tv_man.
        if (SPUtils.getString("babySex", "").equals("1")) {
            tv_man.setTextColor(0xffffffff);
            tv_man.setBackground(getResources().getDrawable(R.drawable.shape_pink_round));
            tv_woman.setTextColor(0xff666666);
            tv_woman.setBackground(null);
        } else if (SPUtils.getString("babySex", "").equals("2")) {
            tv_man.setTextColor(0xff666666);
            tv_man.setBackground(null);
            tv_woman.setTextColor(0xffffffff);
            tv_woman.setBackground(getResources().getDrawable(R.drawable.shape_pink_round));
        } else {
            sexy = "1";
            tv_man.setTextColor(0xffffffff);
            tv_man.setBackground(getResources().getDrawable(R.drawable.shape_pink_round));
            tv_woman.setTextColor(0xff666666);
            tv_woman.setBackground(null);
        }
    }

    /**
     * Routes all five clickable views to onClick.
     */
    private void setListenter() {
        rl_back.setOnClickListener(this);
        tv_baby.setOnClickListener(this);
        tv_baby_date.setOnClickListener(this);
        tv_man.setOnClickListener(this);
        tv_woman.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // getExtras() is dereferenced directly, so the starting intent must carry extras.
        entrancetype = getIntent().getExtras().getString("login_type");
        status = getIntent().getExtras().getString("status");
        if (status.equals("")) {
            return;
        }
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回按钮
                finish();
                break;
            case R.id.tv_baby_date:
                // Hides the soft keyboard that ed_name may have opened before the date picker
                // appears.
                if (KeybordS.isSoftInputShow(this)) {
                    KeybordS.closeKeybord(ed_name, this);
                }
                pickDate();
                break;
            case R.id.tv_baby://确定提交
                // Checks run in order (name, date, sex), and the first one that fails shows a
                // toast and sends nothing; a date counts as chosen only once the label differs
                // from the prompt text.
                if (ed_name.getText().toString().equals("")) {
                    T.showTextToastShort(this, "请输入宝宝名字");
                } else if (tv_baby_date.getText().toString().equals("请输入宝宝的出生日期")) {
                    T.showTextToastShort(this, "请输入宝宝的出生日期");
                } else if (sexy.equals("")) {
                    T.showTextToastShort(this, "请选择男女");
                } else {
                    //谈框
                    showLoadingDialog();
                    //修改信息
                    mPresenter.changeType(status, ed_name.getText().toString(), str_time, sexy);
                }
                break;
            case R.id.tv_man:
                sexy = "1";
                initSexy(sexy);
                break;
            case R.id.tv_woman:
                sexy = "2";
                initSexy(sexy);
                break;
        }
    }

    /**
     * Values other than "1" or "2" leave both buttons unchanged.
     */
    private void initSexy(String sex) {
        if (sex.equals("1")) {
            tv_woman.setTextColor(0xff666666);
            tv_woman.setBackground(null);
            tv_man.setTextColor(0xffffffff);
            tv_man.setBackground(getResources().getDrawable(R.drawable.shape_pink_round));
        } else if (sex.equals("2")) {
            tv_man.setTextColor(0xff666666);
            tv_man.setBackground(null);
            tv_woman.setTextColor(0xffffffff);
            tv_woman.setBackground(getResources().getDrawable(R.drawable.shape_pink_round));
        }
    }

    /**
     * 选择日期
     */
    private void pickDate() {
        // On confirm the same date is formatted twice: once with year, month and day characters
        // for the label, and once as yyyy-MM-dd for str_time.
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String str_text = getTime(date);
                str_time = getTimeNewType(date);
                tv_baby_date.setText(str_text);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xFFFF537E)
                .setCancelColor(0xFFFF537E)
                .isCenterLabel(false)
                .build();
        // The picker opens on today's date rather than on any birthday already chosen.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Display format, used only for the label.
     */
    public String getTime(Date date) {
        //格式化日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter.format(date);
    }

    /**
     * The same format that getData reads back from storage and that changeType receives.
     */
    public String getTimeNewType(Date date) {
        //格式化日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    @Override
    public void changeTypeSuccess(String result) {
        hideLoadingDialog();
        // The flag and the stored values are written before navigating, so the next screen can
        // read them.
        SPUtils.putBoolean("is_chagne", true);
        SPUtils.putString("status", status);
        String str_date = str_time;
        SPUtils.putString("babyName", ed_name.getText().toString());
        SPUtils.putString("babyBirthday", str_time);
        SPUtils.putString("babySex", sexy);
        ///如果为0 则跳主页
        if (entrancetype.equals("0")) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (entrancetype.equals("1")) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Clears the first-login flag and opens LoginActivity; this activity is not finished.
     */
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
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into destroyed
        // views.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
