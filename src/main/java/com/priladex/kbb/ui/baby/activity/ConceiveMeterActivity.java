/*
 * Collects height and weight for a pregnancy BMI check, validates them in onClick and sends them
 * through ConceiveMeterPresenter. A successful reply opens ConceiveMeterResultActivity for a
 * result, passing the BMI, obesity and safety values. If that screen returns RESULT_OK, this one
 * passes RESULT_OK to its own caller and finishes. Each presenter callback hides the loading
 * dialog shown before the request.
 */
package com.priladex.kbb.ui.baby.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.bean.ConceiveMeterBean;
import com.priladex.kbb.ui.baby.contract.ConceiveMeterContract;
import com.priladex.kbb.ui.baby.presenter.ConceiveMeterPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.ClearEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @ Description：孕期体重BMI检测
 */

public class ConceiveMeterActivity extends BaseActivity implements View.OnClickListener, ConceiveMeterContract.View {

    @BindView(R.id.ed_heigh)
    ClearEditText ed_heigh;
    @BindView(R.id.ed_weight)
    ClearEditText ed_weight;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    private ConceiveMeterPresenter mPresenter;

    @Override
    public int getContentLayout() {
        return R.layout.act_conceive_meter;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        addArticle();
        mPresenter = new ConceiveMeterPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }
    private void setListenter() {
        rl_back.setOnClickListener(this);
        btn_login.setOnClickListener(this);
    }

    private void addArticle() {

    }

    /**
     * 获取BMI检测成功
     */
    @Override
    public void ConceiveMeterSuccess(ConceiveMeterBean data) {
        hideLoadingDialog();
        // A null reply calls showFaild instead of opening the result screen.
        if(data==null){
            showFaild();
        }else{
        Intent intent = new Intent(ConceiveMeterActivity.this, ConceiveMeterResultActivity.class);
        intent.putExtra("BMI",data.getBMI());
        intent.putExtra("obesity",data.getObesity());
        intent.putExtra("safe",data.getSafe());
        // Request code 200 is not checked in onActivityResult; only the result code matters.
        startActivityForResult(intent, 200);}
}

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(ConceiveMeterActivity.this, LoginActivity.class));
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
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
        super.onDestroy();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as pressing back on the result screen, keeps this screen open for
        // another entry.
        if(resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_login:
                // Checks run in order: empty height, empty weight, then each value must be digits
                // only. So "165" passes, while "165.5" or "1.6e2" is rejected with the matching
                // toast.
                if (TextUtils.isEmpty(ed_heigh.getText().toString())) {
                    T.showTextToastShort(this, "请先输入身高");
                }else if (TextUtils.isEmpty(ed_weight.getText().toString())) {
                    T.showTextToastShort(this, "请先输入体重");
                }else if (!isNumeric(ed_heigh.getText().toString())) {
                    T.showTextToastShort(this, "请正确输入您的身高");
                }else if (!isNumeric(ed_weight.getText().toString())) {
                    T.showTextToastShort(this, "请正确输入您的体重");
                }else{
                    showLoadingDialog();
                    // The presenter takes weight first and height second.
                    mPresenter.getConceiveMeter(ed_weight.getText().toString(),ed_heigh.getText().toString());
                }
                break;
                default:
                    break;
            }
        }
    /**
     * 判断是否为数字
     */
    public  boolean isNumeric(String str){
        // The pattern also matches an empty string, which is why the empty checks in onClick come
        // first; a fresh Pattern is compiled on every call.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }
}
