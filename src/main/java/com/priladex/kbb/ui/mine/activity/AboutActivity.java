/*
 * Shows an about screen with the app's version name, read from the package manager, and contact
 * details (weibo, telephone, email) fetched through AboutUsPresenter. bindView wires the back
 * button, fills in the version and attaches the presenter. initData then opens a loading dialog
 * and asks the presenter for the data. The presenter answers through aboutUs, showError, onRetry
 * or logout, and each of these hides that dialog. onDestroy detaches the presenter before the
 * activity is torn down.
 */
package com.priladex.kbb.ui.mine.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.bean.About;
import com.priladex.kbb.ui.mine.contract.AboutUsContract;
import com.priladex.kbb.ui.mine.presenter.AboutUsPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

public class AboutActivity extends BaseActivity implements View.OnClickListener, AboutUsContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.tv_version)
    TextView tv_version;
    /**
     * Created and attached in bindView. initData calls it, so bindView must have run first or the
     * call in initData hits a null field.
     */
    private AboutUsPresenter mPresenter;

    @Override
    public int getContentLayout() {
        return R.layout.act_about;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        getVersion();
        mPresenter = new AboutUsPresenter();
        mPresenter.attachView(this);
    }

    private void getVersion() {
        tv_version.setText(getAppVersion());
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The loading dialog opened here stays up until the presenter invokes one of the view
        // callbacks below, each of which closes it.
        showLoadingDialog();
        mPresenter.aboutUs();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where bindView never created the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void aboutUs(About mAbout) {
        hideLoadingDialog();
        // The title view is filled from the weibo field of the response.
        title.setText(mAbout.getWeibo());
        phone.setText(mAbout.getTelephone());
        email.setText(mAbout.getEmail());
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Resets the stored first-login flag and opens the login screen. This activity is not
        // finished here.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * 获取应用的版本号，失败时返回空字符串
     */
    public String getAppVersion() {
        try {
            // Flags 0 asks for no extra package details. versionName is the version string
            // declared for the app.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
