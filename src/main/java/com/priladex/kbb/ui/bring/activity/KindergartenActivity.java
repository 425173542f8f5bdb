/*
 * Decides where the user goes from the "my kindergarten" screen. Every onResume runs
 * checkKindergarten, which shows a loading dialog and calls the presenter's isgo when the
 * KindergartenEntry helper allows a check. A successful isgo hands the result to the helper, opens
 * KindergartenHomeActivity and finishes this screen; any error is passed to the helper as not
 * joined. From there the user can open MyKindergartenActivity or look up nearby kindergartens by
 * the saved city, whose id returns through getCityIdSuccess. KindergartenEntry receives the
 * content text, main layout and no-network layout, and handles how they are shown.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.KindergartenEntry;
import com.priladex.kbb.ui.bring.bean.CityBean;
import com.priladex.kbb.ui.bring.bean.IsgoBean;
import com.priladex.kbb.ui.bring.contract.NearKindergartenContract;
import com.priladex.kbb.ui.bring.presenter.NearKindergartenPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.activity.MyKindergartenActivity;
import com.priladex.kbb.utils.SPUtils;

/**
 * 我的幼儿园：已加入幼儿园的直接进园区首页；没加入的可以添加幼儿园或看附近的幼儿园
 */
public class KindergartenActivity extends BaseActivity implements View.OnClickListener, NearKindergartenContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.btn_add)
    TextView btn_add;//添加幼儿园
    @BindView(R.id.tv_near)
    TextView tv_near;//附近幼儿园
    @BindView(R.id.no_onwifi)
    LinearLayout no_onwifi;//无网络
    @BindView(R.id.main_ll)
    LinearLayout main_ll;
    @BindView(R.id.no_wifi_txt)
    TextView no_wifi_txt;
    @BindView(R.id.kindergarten_txt)
    TextView kindergarten_txt;

    private NearKindergartenPresenter mPresenter;
    /**
     * Created in bindView; checkKindergarten, onClick and every callback use it without a null
     * check.
     */
    private KindergartenEntry mEntry;

    @Override
    public int getContentLayout() {
        return R.layout.act_kindergarten;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        rl_back.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        tv_near.setOnClickListener(this);
        no_onwifi.setOnClickListener(this);
        mEntry = new KindergartenEntry(this, tv_content, main_ll, no_onwifi);
        mPresenter = new NearKindergartenPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        tv_title.setText("我的幼儿园");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到这里都重新判断
        checkKindergarten();
    }

    private void checkKindergarten() {
        // When startCheck returns false, no request is sent and no dialog is shown.
        if (mEntry.startCheck()) {
            showLoadingDialog();
            mPresenter.isgo();
        }
    }

    @Override
    public void isgo(IsgoBean bean) {
        hideLoadingDialog();
        //已加入幼儿园，进入园区首页
        mEntry.joined(bean);
        startActivity(new Intent(this, KindergartenHomeActivity.class));
        // Finishing here means going back from the home screen does not land on this screen again.
        finish();
    }

    @Override
    public void getCityIdSuccess(CityBean bean) {
        hideLoadingDialog();
        mEntry.openNear(bean);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        //isgo 的失败：还没有加入幼儿园
        mEntry.notJoined(msg);
    }

    @Override
    public void onRetry() {
        // Only closes the dialog; the retry itself is the click handler on the no-network view.
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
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
            case R.id.no_onwifi://无网络，点击重试
                checkKindergarten();
                break;
            case R.id.btn_add://添加幼儿园
                // clickAllowed gates both buttons; when it returns false the tap does nothing.
                if (mEntry.clickAllowed()) {
                    //匹配成功后由添加页进园区首页，这里不再留在后面（否则从首页返回又会进首页）
                    startActivity(new Intent(this, MyKindergartenActivity.class));
                    finish();
                }
                break;
            case R.id.tv_near://附近幼儿园：按所在城市找
                if (mEntry.clickAllowed()) {
                    showLoadingDialog();
                    // Sends the city name stored under city_text, or an empty string when none is
                    // saved.
                    mPresenter.getCityId(SPUtils.getString("city_text", ""));
                }
                break;
        }
    }
}
