/*
 * Loads a page of a member's fans and sends the interaction/guanzhu request for a member. Both
 * methods build a fresh BaseRequest with the stored member_id and token as API headers plus a
 * fixed device header, then hand it and an endpoint path to the shared RetrofitRequest instance.
 * Anonymous callbacks send success to a view-specific method, logout to the view's logout, and
 * failure text to showError.
 */
package com.priladex.kbb.ui.message.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.message.bean.FansBean;
import com.priladex.kbb.ui.message.contract.AttentionContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class AttentionPresenter extends BasePresenter<AttentionContract.View> implements AttentionContract.Presenter<AttentionContract.View> {
    /**
     * memberId goes out as the member_id body parameter, separate from the API-MEMBER-ID header
     * read from SPUtils; if nothing is stored, both headers carry the empty-string default.
     */
    @Override
    public void getFansList(String memberId, int page, int pageSize) {

        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("member_id", memberId);
        request.addParameter("page", page);
        // The server key is lowercase "pagesize". page and pageSize are sent as given, with no
        // range check.
        request.addParameter("pagesize", pageSize);
        RetrofitRequest.getInstance().request(AttentionPresenter.this, "attention/fanList",
                request, FansBean.class, new IFCallBackList<FansBean>() {
                    @Override
                    public void success(List<FansBean> list) {
                        // Every page, including later ones, goes to this single view method, so
                        // merging pages is left to the view.
                        mView.getFansListSuccess(list);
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

    /**
     * postion is final so the anonymous callback can capture it. It is handed back unchanged with
     * the server message to mark which item the result belongs to.
     */
    @Override
    public void guanzhu(String memberId, final int postion) {

        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("member_id", memberId);
        // This overload takes no bean class, and its IFCallBackMsg success receives only a message
        // string.
        RetrofitRequest.getInstance().request(AttentionPresenter.this, "interaction/guanzhu",
                request, new IFCallBackMsg() {
                    @Override
                    public void success(String msg) {
                        mView.guanzhuSuccess(msg, postion);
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
