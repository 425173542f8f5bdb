/*
 * Shows the app's about page. bindView draws the launcher icon with rounded corners and writes the
 * app name and version. initData posts a request whose result fills the name, mail and phone text
 * views. The request is tagged with the activity and cancelled in onDestroy, so a late response
 * cannot write to the views of a finished screen.
 */
package com.priladex.kbb.ui.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.my.bean.AboutWeBean;
import com.priladex.kbb.utils.PackageUtils;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AboutWeActivity extends BaseActivity {

    @BindView(R.id.about_we_logo)
    ImageView logo;
    @BindView(R.id.about_we_name)
    TextView weName;
    @BindView(R.id.about_we_phone)
    TextView wePhone;
    @BindView(R.id.about_we_mail)
    TextView weMail;
    @BindView(R.id.version_text)
    TextView versionView;

    @Override
    public void initData() {
        requestData();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_about_we;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The corner radius is 7dp, converted to pixels by dip2px, so it scales with screen
        // density.
        ShanImageLoader.cornerWith(AboutWeActivity.this, Integer.valueOf(R.drawable.ic_launcher), logo, ShanCommonUtil.dip2px(7.0f));
        initVersion();
    }

    private void initVersion() {
        String versionName = PackageUtils.getVersionName(this);
        String appName = PackageUtils.getAppName(this);
        // The name and version are joined with no separator; for example, "App" and "1.2.0" give
        // "App1.2.0".
        versionView.setText(appName + versionName);
    }

    @OnClick(R.id.about_we_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_we_back:
                finish();
                break;
        }
    }

    public void requestData() {
        OkGo.<LzyResponse<AboutWeBean>>post("http://java.api.example/setting/about")
                .tag(this)
                .execute(new DialogCallback<LzyResponse<AboutWeBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<AboutWeBean>> response) {
                        // Each of the weibo, email and telephone entries must be present in data
                        // for its setting_content to reach a view.
                        AboutWeBean data = response.body().data;

                        // weName shows the weibo entry's setting_content, not a separate name
                        // field.
                        weName.setText(data.getWeibo().getSetting_content());
                        weMail.setText(data.getEmail().getSetting_content());
                        wePhone.setText(data.getTelephone().getSetting_content());

                    }

                    @Override
                    public void onError(Response<LzyResponse<AboutWeBean>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
