/*
 * Sends one comment/zan request for a caller-supplied foreign_key and type. It builds the request
 * with the stored member id and token as headers and passes the server's reply string to the
 * view's showCommectZanDataSuccess. A failure message goes to showError instead.
 */
package com.priladex.kbb.ui.bring.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.bring.contract.CommectZanContract;
import com.priladex.kbb.utils.SPUtils;

/**
 * 点赞
 */
public class CommectZanPresenter extends BasePresenter<CommectZanContract.View> implements CommectZanContract.Presenter<CommectZanContract.View> {
    BaseRequest request = new BaseRequest();

    @Override
    public void getCommectZanData(String foreign_key, String type) {
        BaseRequest request = new BaseRequest();
        // Member id and token are read from SPUtils on each call, with an empty string as the
        // default, so a change in stored login values applies from the next request onward.
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE","android");
        request.addParameter("foreign_key",foreign_key);
        request.addParameter("type",type);

        // The message-style callback hands success a plain String with no bean parsing, and the
        // view receives it unchanged.
        RetrofitRequest.getInstance().request(this, "comment/zan", request, new IFCallBackMsg() {
            @Override
            public void success(String data) {
                mView.showCommectZanDataSuccess(data);
            }

            // Nothing is forwarded to the view on logout, so in that case the view gets neither a
            // success nor an error call.
            @Override
            public void logout() {
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }
        });
    }
}
