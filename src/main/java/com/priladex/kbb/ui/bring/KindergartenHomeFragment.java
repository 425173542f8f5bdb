/*
 * Kindergarten tab. Every onResume runs the entry check through KindergartenEntry and, if there is
 * a network, asks NearKindergartenPresenter for isgo. The callbacks then switch the view: isgo
 * means the user has joined and can enter the kindergarten home, while showError before any result
 * means not joined and reveals the add button. The add and nearby buttons share the one-second
 * click throttle, and nearby first looks up a city id from the saved city text.
 */
package com.priladex.kbb.ui.bring;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.activity.KindergartenHomeActivity;
import com.priladex.kbb.ui.bring.bean.CityBean;
import com.priladex.kbb.ui.bring.bean.IsgoBean;
import com.priladex.kbb.ui.bring.contract.NearKindergartenContract;
import com.priladex.kbb.ui.bring.presenter.NearKindergartenPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.activity.MyKindergartenActivity;
import com.priladex.kbb.utils.SPUtils;

/**
 * 幼儿园（页签）：已加入幼儿园的可进园区首页；没加入的可以添加幼儿园或看附近的幼儿园
 */
public class KindergartenHomeFragment extends BaseFragment implements View.OnClickListener, NearKindergartenContract.View {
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
    TextView kindergarten_txt;//我的幼儿园（已加入时进园区首页）

    private NearKindergartenPresenter mPresenter;
    private KindergartenEntry mEntry;
    /**
     * isgo 成功：已加入幼儿园
     */
    private boolean isJoined;

    @Override
    public int getContentLayout() {
        return R.layout.act_kindergarten;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        //页签没有返回
        rl_back.setVisibility(View.GONE);
        tv_title.setText("幼儿园");
        btn_add.setOnClickListener(this);
        tv_near.setOnClickListener(this);
        no_onwifi.setOnClickListener(this);
        kindergarten_txt.setOnClickListener(this);
        mEntry = new KindergartenEntry(mContext, tv_content, main_ll, no_onwifi);
        // The presenter is attached here and detached in onDestroyView, so its lifetime follows
        // the view, not the fragment.
        mPresenter = new NearKindergartenPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecking on every resume refreshes the joined state after the user returns from the
        // add or nearby screens.
        checkKindergarten();
    }

    private void checkKindergarten() {
        if (mEntry.startCheck()) {
            mPresenter.isgo();
        }
    }

    @Override
    public void isgo(IsgoBean bean) {
        // Success alone means joined; the bean is used only for its kindergarten id.
        isJoined = true;
        mEntry.joined(bean);
        tv_content.setText("已加入幼儿园，点击进入");
        btn_add.setVisibility(View.GONE);
        main_ll.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCityIdSuccess(CityBean bean) {
        // Closes the dialog opened by the nearby click, then hands the city to openNear, which
        // shows a toast if no city id came back.
        hideLoadingDialog();
        mEntry.openNear(bean);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Stores false under ISFIRST_LOGIN_KEY and then opens LoginActivity; the current activity
        // is not finished.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // This one callback serves failures of both isgo and getCityId. notJoined tells them apart
        // by whether a check is still pending.
        if (mEntry.notJoined(msg)) {
            //还没有加入幼儿园
            isJoined = false;
            btn_add.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_onwifi://无网络，点击重试
                // Retry restarts the whole check, which hides the no-network page if the network
                // is back.
                checkKindergarten();
                break;
            case R.id.kindergarten_txt://进入园区首页
                if (isJoined) {
                    startActivity(new Intent(getActivity(), KindergartenHomeActivity.class));
                }
                break;
            case R.id.btn_add://添加幼儿园
                if (mEntry.clickAllowed()) {
                    startActivity(new Intent(getActivity(), MyKindergartenActivity.class));
                }
                break;
            case R.id.tv_near://附近幼儿园：按所在城市找
                if (mEntry.clickAllowed()) {
                    // The dialog is closed again by getCityIdSuccess, showError or onRetry.
                    showLoadingDialog();
                    // The saved city text is the lookup key. The result arrives in
                    // getCityIdSuccess, or in showError on failure.
                    mPresenter.getCityId(SPUtils.getString("city_text", ""));
                }
                break;
        }
    }
}
