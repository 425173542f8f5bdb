/*
 * Loads and edits the signed-in member's profile data. Each of the three methods builds its own
 * BaseRequest with the stored member id, token and android device header and sends it through the
 * RetrofitRequest singleton, choosing the overload by reply shape: a single member object, a list
 * of ShenfenBean entries, or a plain message. Every callback forwards logout to mView.logout and
 * failures to showError, so the view has to be attached when a reply arrives.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.bean.ShenfenBean;
import com.priladex.kbb.ui.mine.contract.MineContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter<MineContract.View> {
    @Override
    public void getMineData() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // The single-object IFCallBack overload parses the reply into one member instance.
        RetrofitRequest.getInstance().request(MinePresenter.this, "member/info", baseRequest, member.class, new IFCallBack<member>() {
            @Override
            public void success(member data) {
                mView.getMineDataSuccess(data);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg );
            }
        });
    }

    @Override
    public void getClassifyList() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // IFCallBackList parses the reply into ShenfenBean rows, delivered unchanged to
        // getClassifyList on the view.
        RetrofitRequest.getInstance().request(MinePresenter.this, "member/getClassifyList", baseRequest, ShenfenBean.class, new IFCallBackList<ShenfenBean>() {
            @Override
            public void success(List<ShenfenBean> list) {
                mView.getClassifyList(list);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg );
            }
        });
    }

    @Override
    public void editClassify(String classify_id) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // Only the classify id is sent; the member it applies to comes from the API-MEMBER-ID
        // header.
        baseRequest.addParameter("classify_id",classify_id);
        // Success returns only the server's message; no updated member object comes back from this
        // call.
        RetrofitRequest.getInstance().request(MinePresenter.this, "member/editClassify", baseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.editClassify(msg);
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
