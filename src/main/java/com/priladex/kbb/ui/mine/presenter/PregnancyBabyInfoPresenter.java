/*
 * Sends two profile requests. getYuchanDate asks member/calculationTime for a YuchanDate built
 * from a status and a yuchan value. changeType posts to member/editStatus and receives an updated
 * member object. Both build a fresh request with the stored member id, token and android device
 * headers. Only getYuchanDate forwards logout to the view.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.bean.YuchanDate;
import com.priladex.kbb.ui.mine.contract.PregnancyBabyInfoContract;
import com.priladex.kbb.utils.SPUtils;

public class PregnancyBabyInfoPresenter extends BasePresenter<PregnancyBabyInfoContract.View> implements PregnancyBabyInfoContract.Presenter<PregnancyBabyInfoContract.View> {
    @Override
    public void getYuchanDate(String status,String yuchan) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // The status argument is sent under the key type, not status.
        baseRequest.addParameter("type",status);
        baseRequest.addParameter("yuchan",yuchan);
        RetrofitRequest.getInstance().request(PregnancyBabyInfoPresenter.this, "member/calculationTime", baseRequest, YuchanDate.class, new IFCallBack<YuchanDate>() {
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

    @Override
    public void changeType(String type, String data) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // status is always sent as "2", whatever type holds.
        baseRequest.addParameter("status","2");
        // type picks the key for data: "1" sends it as yuchan, "2" as user_conceive, and any other
        // value sends no data, only status 2. type must be non-null because equals is called on
        // it.
        if (type.equals("1")){
            baseRequest.addParameter("yuchan",data);
        }else if (type.equals("2")){
            baseRequest.addParameter("user_conceive",data);
        }
        // Success returns a member object, passed whole to changeTypeSuccess.
        RetrofitRequest.getInstance().request(PregnancyBabyInfoPresenter.this, "member/editStatus", baseRequest, member.class, new IFCallBack<member>() {
            @Override
            public void success(member data) {
                mView.changeTypeSuccess(data);
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }

            @Override
            public void logout() {

            }
        });
    }
}
