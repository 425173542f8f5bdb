/*
 * Lets the user pick one of four states, shown as four selectable tiles, and save it. The current
 * state is read from preferences under "status" and kept as a string "0"–"4" in main_type, and
 * initMainType repaints the tiles whenever it changes. On confirm, state "1" is sent straight to
 * the presenter, while states "2"–"4" first open a details screen. The login_type extra decides
 * whether that screen is started for a result; if it is, a RESULT_OK answer is passed back to this
 * activity's own caller.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.MainActivity;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.contract.ChangeTypeContract;
import com.priladex.kbb.ui.mine.presenter.ChangeTypePresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

/**
 * activity  变换状态
 */

public class ChangeTypeActivity extends BaseActivity implements View.OnClickListener, ChangeTypeContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.tv_type4)
    TextView tv_type4;
    @BindView(R.id.btn_isok)
    TextView btn_isok;
    private ChangeTypePresenter mPresenter;
    /**
     * Read from the launching intent in initData; on confirm only "1" and "0" lead to any action.
     */
    private String login_type;
    private String main_type;//当前登录状态

    @Override
    public int getContentLayout() {
        return R.layout.act_change_type;
    }


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        // Defaults to "-1" when nothing is stored. That value highlights no tile and matches no
        // branch on confirm, so confirm does nothing until a tile is tapped.
        main_type = SPUtils.getString("status", "-1");
        mPresenter = new ChangeTypePresenter();
        mPresenter.attachView(this);
        if (main_type.equals("-1")) {
            T.showTextToastShort(this, "获取状态信息失败！");
        } else {
            initMainType(main_type);
        }
    }

    /**
     * For "1"–"4", exactly one tile gets the selected drawable and the other three get the common
     * one. "0" leaves all four common, and any other value leaves the tiles as they were.
     */
    private void initMainType(String main_type) {
        if (main_type.equals("0")) {
            tv_type1.setTextColor(0xFFFF537E);
            tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type2.setTextColor(0xFFFF537E);
            tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type3.setTextColor(0xFFFF537E);
            tv_type3.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type4.setTextColor(0xFFFF537E);
            tv_type4.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
        } else if (main_type.equals("1")) {
            tv_type1.setTextColor(0xFFFFFFFF);
            tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_type_ok));
            tv_type2.setTextColor(0xFFFF537E);
            tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type3.setTextColor(0xFFFF537E);
            tv_type3.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type4.setTextColor(0xFFFF537E);
            tv_type4.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
        } else if (main_type.equals("2")) {
            tv_type1.setTextColor(0xFFFF537E);
            tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type2.setTextColor(0xFFFFFFFF);
            tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_type_ok));
            tv_type3.setTextColor(0xFFFF537E);
            tv_type3.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type4.setTextColor(0xFFFF537E);
            tv_type4.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
        } else if (main_type.equals("3")) {
            tv_type1.setTextColor(0xFFFF537E);
            tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type2.setTextColor(0xFFFF537E);
            tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type3.setTextColor(0xFFFFFFFF);
            tv_type3.setBackground(getResources().getDrawable(R.drawable.shape_type_ok));
            tv_type4.setTextColor(0xFFFF537E);
            tv_type4.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
        } else if (main_type.equals("4")) {
            tv_type1.setTextColor(0xFFFF537E);
            tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type2.setTextColor(0xFFFF537E);
            tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type3.setTextColor(0xFFFF537E);
            tv_type3.setBackground(getResources().getDrawable(R.drawable.shape_type_common));
            tv_type4.setTextColor(0xFFFFFFFF);
            tv_type4.setBackground(getResources().getDrawable(R.drawable.shape_type_ok));
        }
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
        tv_type1.setOnClickListener(this);
        tv_type2.setOnClickListener(this);
        tv_type3.setOnClickListener(this);
        tv_type4.setOnClickListener(this);
        btn_isok.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The launching intent must carry extras; otherwise getExtras() returns null and this line
        // throws.
        login_type = getIntent().getExtras().getString("login_type");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping a tile only changes the local selection; nothing is saved until btn_isok is
            // pressed.
            case R.id.tv_type1://常态
                main_type = "1";
                initMainType(main_type);
                break;
            case R.id.tv_type2://怀孕
                main_type = "2";
                initMainType(main_type);
                break;
            case R.id.tv_type3://喂奶
                main_type = "3";
                initMainType(main_type);
                break;
            case R.id.tv_type4://退奶
                main_type = "4";
                initMainType(main_type);
                break;
            case R.id.btn_isok://更改状态

                // With login_type "1", details screens are started for a result with request code
                // 1, so their RESULT_OK reaches onActivityResult. With login_type "0" they are
                // started plainly and this activity stays open.
                if (login_type.equals("1")) {
                    if (main_type.equals("0")) {
                        T.showTextToastShort(this, "请先选择登录状态");
                        return;
                    } else if (main_type.equals("1")) {
                        // State "1" needs no further details, so it is saved at once; the answer
                        // arrives in changeTypeSuccess or showError.
                        showLoadingDialog();
                        mPresenter.changeType(main_type);
                    } else if (main_type.equals("2")) {
                        Intent intent = new Intent(this, PregnancyBabyInfoActivity.class);
                        intent.putExtra("login_type", login_type);
                        startActivityForResult(intent, 1);
                    } else if (main_type.equals("3")) {
                        Intent intent = new Intent(this, FeedBabyInfoActivity.class);
                        intent.putExtra("login_type", login_type);
                        // States "3" and "4" both use FeedBabyInfoActivity and differ only in this
                        // status extra.
                        intent.putExtra("status", "3");
                        startActivityForResult(intent,1);
                    } else if (main_type.equals("4")) {
                        Intent intent = new Intent(this, FeedBabyInfoActivity.class);
                        intent.putExtra("login_type", login_type);
                        intent.putExtra("status", "4");
                        startActivityForResult(intent,1);
                    }

                } else if (login_type.equals("0"))


                {
                    if (main_type.equals("0")) {
                        T.showTextToastShort(this, "请先选择登录状态");
                        return;
                    } else if (main_type.equals("1")) {
                        showLoadingDialog();
                        mPresenter.changeType(main_type);
                    } else if (main_type.equals("2")) {
                        Intent intent = new Intent(this, PregnancyBabyInfoActivity.class);
                        intent.putExtra("login_type", login_type);
                        startActivity(intent);
                    } else if (main_type.equals("3")) {
                        Intent intent = new Intent(this, FeedBabyInfoActivity.class);
                        intent.putExtra("login_type", login_type);
                        intent.putExtra("status", "3");
                        startActivity(intent);
                    } else if (main_type.equals("4")) {
                        Intent intent = new Intent(this, FeedBabyInfoActivity.class);
                        intent.putExtra("login_type", login_type);
                        intent.putExtra("status", "4");
                        startActivity(intent);
                    }
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; the only request started here uses code 1. On RESULT_OK the
        // chosen state is returned under "type" and this activity closes; any other result leaves
        // it open.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("type", main_type);
            setResult(RESULT_OK, intent);
            finish();

        }
    }

    @Override
    public void changeTypeSuccess(String msg) {
        hideLoadingDialog();
        // Stores the new state so the next bindView reads it back, sets the "is_chagne" flag, and
        // opens MainActivity without finishing this activity.
        SPUtils.putBoolean("is_chagne", true);
        SPUtils.putString("status", main_type);
        startActivity(new Intent(ChangeTypeActivity.this, MainActivity.class));
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Sets the first-login flag to false and opens the login screen, leaving this activity on
        // the back stack.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(ChangeTypeActivity.this, LoginActivity.class));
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
        // mPresenter is null only if bindView never ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
