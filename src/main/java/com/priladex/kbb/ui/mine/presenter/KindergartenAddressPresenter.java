/*
 * Fetches the city list used for kindergarten lookup and hands it to the view. One request is
 * built with the stored member id, token and android device headers and sent via requestHeader
 * rather than request. The reply is parsed into KindergartenAddressBean rows. Logout and failure
 * go to mView.logout and showError.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.bean.KindergartenAddressBean;
import com.priladex.kbb.ui.mine.contract.KindergartenAddressContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class KindergartenAddressPresenter extends BasePresenter<KindergartenAddressContract.View> implements KindergartenAddressContract.Presenter<KindergartenAddressContract.View> {
    @Override
    public void getAddress() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // No parameters are added, so the member is identified to this endpoint only through the
        // headers.
        RetrofitRequest.getInstance().requestHeader(KindergartenAddressPresenter.this, "kindergarten/city", baseRequest, KindergartenAddressBean.class, new IFCallBackList<KindergartenAddressBean>() {
            @Override
            public void success(List<KindergartenAddressBean> list) {
                mView.getAddressSuccess(list);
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
