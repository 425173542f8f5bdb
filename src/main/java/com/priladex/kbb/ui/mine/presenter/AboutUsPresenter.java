/*
 * Fetches config data for an about screen and passes the outcome to the attached view. aboutUs
 * builds a request, sends it to the config endpoint with the response parsed as About, and maps
 * each callback branch to one view method.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.bean.About;
import com.priladex.kbb.ui.mine.contract.AboutUsContract;

public class AboutUsPresenter extends BasePresenter<AboutUsContract.View> implements AboutUsContract.Presenter<AboutUsContract.View> {

    @Override
    public void aboutUs() {
        BaseRequest mBaseRequest = new BaseRequest();
        // Only the device header is added, with no member id or token, so this call does not read
        // any stored login values.
        mBaseRequest.addHeaders("API-DEVICE", "android");

        RetrofitRequest.getInstance().request(this, "config", mBaseRequest, About.class, new IFCallBack<About>() {
            @Override
            public void success(About data) {
                mView.aboutUs(data);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }
        });
    }
}
