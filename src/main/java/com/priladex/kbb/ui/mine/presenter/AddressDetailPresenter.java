/*
 * Saves the member's province and city selection on the server and hands the returned member
 * object back to the view. changeAddress sends both ids with the stored member id, token and
 * device headers to member/editLocation. The response is parsed as member, and errors or a logout
 * signal go to the view's shared handlers.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.contract.AddressDetailContract;
import com.priladex.kbb.utils.SPUtils;

public class AddressDetailPresenter extends BasePresenter<AddressDetailContract.View> implements AddressDetailContract.Presenter<AddressDetailContract.View> {

    @Override
    public void changeAddress(String province_id, String city_id) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        // Both ids are forwarded as strings exactly as the caller supplied them.
        mBaseRequest.addParameter("province_id", province_id);
        mBaseRequest.addParameter("city_id", city_id);
        RetrofitRequest.getInstance().request(this, "member/editLocation", mBaseRequest, member.class, new IFCallBack<member>() {
            @Override
            public void success(member data) {
                mView.changeAddressSuccess(data);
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
