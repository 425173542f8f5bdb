/*
 * Sends two authenticated POST requests through the shared RetrofitRequest singleton and forwards
 * their outcome to the attached view. Both calls build headers from the member id and token stored
 * in SPUtils, falling back to empty strings, plus a fixed device tag. The update call parses the
 * response data into Version_indexActModel and routes success, failure and logout to the view. The
 * address call forwards only success.
 */
package com.priladex.kbb.download;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.utils.SPUtils;

public class AppUpDatePresenter extends BasePresenter<AppUpDateContract.View> implements AppUpDateContract.Presenter<AppUpDateContract.View> {

    @Override
    public void getAppUpDate() {
        BaseRequest request = new BaseRequest();
        // These values are read fresh on every call, so a token saved after login is used without
        // rebuilding the presenter.
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        request.addHeaders("API-DEVICE", "android");
        //拼接请求入参
        RetrofitRequest.getInstance().request(this,"update/android",request,Version_indexActModel.class,new IFCallBack<Version_indexActModel>() {
            @Override
            public void success(Version_indexActModel model) {
                    mView.showAppUpDate(model);
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }
            @Override
            public void logout() {
                mView.logout();
            }
        });
    }

    @Override
    public void addLonLat(String provinceAddress, String cityAddress) {

        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("province_address", provinceAddress);
        request.addParameter("city_address", cityAddress);
        //拼接请求入参
        RetrofitRequest.getInstance().request(this, "member/setAddress", request,new IFCallBackMsg() {
            @Override
            public void success(String str) {
                mView.addLonLatSuccess(str);
            }

            @Override
            public void fail(String msg) {

            }
            @Override
            public void logout() {
            }
        });
    }


}
