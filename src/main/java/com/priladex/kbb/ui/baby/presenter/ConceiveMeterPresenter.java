/*
 * Sends a weight and a height to the conceive/meter endpoint and passes the parsed
 * ConceiveMeterBean to the view. On logout or error, it forwards the logout or the error message
 * to the view instead.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.ConceiveMeterBean;
import com.priladex.kbb.ui.baby.contract.ConceiveMeterContract;
import com.priladex.kbb.utils.SPUtils;

public class ConceiveMeterPresenter extends BasePresenter<ConceiveMeterContract.View>
        implements ConceiveMeterContract.Presenter<ConceiveMeterContract.View> {

    @Override
    public void getConceiveMeter(String weight, String height) {
        // The headers read the saved member id and token on every call, so a call made after login
        // picks up the current values.
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");

        // Both values are sent as the caller's strings, unparsed and unchecked.
        mBaseRequest.addParameter("weight", weight);
        mBaseRequest.addParameter("height", height);

        RetrofitRequest.getInstance().request(this, "conceive/meter", mBaseRequest, ConceiveMeterBean.class, new IFCallBack<ConceiveMeterBean>() {
            @Override
            public void success(ConceiveMeterBean mBean) {
                mView.ConceiveMeterSuccess(mBean);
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
