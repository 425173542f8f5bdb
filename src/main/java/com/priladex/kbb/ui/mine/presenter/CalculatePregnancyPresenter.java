/*
 * Asks the server to compute a date from the member's cycle data and returns it as a YuchanDate.
 * getYuchanDate posts type, menses and menses_day with the stored member id, token and device
 * headers to member/calculationTime, then forwards success, logout and failure to the view.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.bean.YuchanDate;
import com.priladex.kbb.ui.mine.contract.CalculatePregnancyContract;
import com.priladex.kbb.utils.SPUtils;

public class CalculatePregnancyPresenter extends BasePresenter<CalculatePregnancyContract.View> implements CalculatePregnancyContract.Presenter<CalculatePregnancyContract.View> {


    @Override
    public void getYuchanDate(String type, String menses, String menses_day) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        // All three values are sent as strings. Nothing here parses or validates them, so any
        // checking happens on the server.
        mBaseRequest.addParameter("type", type);
        mBaseRequest.addParameter("menses", menses);
        mBaseRequest.addParameter("menses_day", menses_day);
        RetrofitRequest.getInstance().request(this, "member/calculationTime", mBaseRequest, YuchanDate.class, new IFCallBack<YuchanDate>() {
            @Override
            public void success(YuchanDate data) {
                mView.getYuchanDateSuccess(data);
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
