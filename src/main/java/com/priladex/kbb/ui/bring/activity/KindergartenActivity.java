package com.priladex.kbb.ui.bring.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.bean.CityBean;
import com.priladex.kbb.ui.bring.bean.IsgoBean;
import com.priladex.kbb.ui.bring.contract.NearKindergartenContract;
import com.priladex.kbb.ui.bring.presenter.NearKindergartenPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.activity.MyKindergartenActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

import java.util.Calendar;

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
     * isgo 请求还没回来；这时的失败说明还没加入幼儿园
     */
    private boolean isChecking;
    private long currentTime;
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;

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
        if (!isNetworkConnected(this)) {
            main_ll.setVisibility(View.GONE);
            no_onwifi.setVisibility(View.VISIBLE);
            return;
        }
        no_onwifi.setVisibility(View.GONE);
        isChecking = true;
        showLoadingDialog();
        mPresenter.isgo();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void isgo(IsgoBean bean) {
        hideLoadingDialog();
        isChecking = false;
        //已加入幼儿园，进入园区首页
        if (bean != null && !TextUtils.isEmpty(bean.getKindergarten_id())) {
            SPUtils.putString("kindergarten_id", bean.getKindergarten_id());
        }
        startActivity(new Intent(this, KindergartenHomeActivity.class));
        finish();
    }

    @Override
    public void getCityIdSuccess(CityBean bean) {
        hideLoadingDialog();
        if (bean == null || TextUtils.isEmpty(bean.getCity_id())) {
            T.showTextToastShort(this, "没有找到所在城市");
            return;
        }
        Intent intent = new Intent(this, NearKindergartenAcitivity.class);
        intent.putExtra("cityId", bean.getCity_id());
        intent.putExtra("address", SPUtils.getString("province_text", "") + " " + SPUtils.getString("city_text", ""));
        startActivity(intent);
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
        if (isChecking) {
            //还没有加入幼儿园
            isChecking = false;
            tv_content.setText(msg);
            main_ll.setVisibility(View.VISIBLE);
        } else {
            T.showTextToastShort(this, msg);
        }
    }

    @Override
    public void onRetry() {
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
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    //匹配成功后由添加页进园区首页，这里不再留在后面（否则从首页返回又会进首页）
                    startActivity(new Intent(this, MyKindergartenActivity.class));
                    finish();
                }
                break;
            case R.id.tv_near://附近幼儿园：按所在城市找
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    showLoadingDialog();
                    mPresenter.getCityId(SPUtils.getString("city_text", ""));
                }
                break;
        }
    }
}
