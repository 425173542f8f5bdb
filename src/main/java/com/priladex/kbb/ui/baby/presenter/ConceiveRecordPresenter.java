/*
 * Loads the current member's conceive record from conceive/record and hands the ConceiveRecordBean
 * to the view. The request has no parameters beyond the member id, token and device headers.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.ConceiveRecordBean;
import com.priladex.kbb.ui.baby.contract.ConceiveRecordContract;
import com.priladex.kbb.utils.SPUtils;

public class ConceiveRecordPresenter extends BasePresenter<ConceiveRecordContract.View>
        implements ConceiveRecordContract.Presenter<ConceiveRecordContract.View> {

    @Override
    public void getConceiveRecordData() {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");

        // With no query fields, the request depends only on the stored member id and token. When
        // none are saved, empty strings are sent.
        RetrofitRequest.getInstance().request(this, "conceive/record", mBaseRequest, ConceiveRecordBean.class, new IFCallBack<ConceiveRecordBean>() {
            @Override
            public void success(ConceiveRecordBean mBean) {
                mView.ConceiveRecordSuccess(mBean);
            }

            // A logout reported by the request is passed on to the view, and this presenter keeps
            // no state of its own to reset.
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
