/*
 * Fetches the user protocol text as an ArticleBean from config/user_protocol and gives it to the
 * view, forwarding logout and errors.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.bean.ArticleBean;
import com.priladex.kbb.ui.bring.contract.ProtocolContract;

//协议的presenter
public class ProtocolPresenter extends BasePresenter<ProtocolContract.View> implements ProtocolContract.Presenter<ProtocolContract.View>{

    @Override
    public void getProtocol() {
        BaseRequest baseRequest = new BaseRequest();
        // Only the device header is set; no member id or token is read from SPUtils, so this
        // request does not depend on any stored login.
        baseRequest.addHeaders("API-DEVICE","android");
        RetrofitRequest.getInstance().request(this, "config/user_protocol", baseRequest, ArticleBean.class, new IFCallBack<ArticleBean>(){
            @Override
            public void success(ArticleBean o) {
                mView.showProtocolSuccees(o);
            }

            @Override
            public void logout() {
                // Logout is still forwarded, even though this request sends no login headers.
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }
        });

    }

}
