/*
 * Requests one page of interaction messages from kindergarten/message, sending the stored
 * member_id and token as headers. It sends the resulting list to one of two view methods depending
 * on the requested page number. Logout and failure go to the view's logout and showError.
 */
package com.priladex.kbb.ui.message.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.message.bean.MessageInteractionBean;
import com.priladex.kbb.ui.message.contract.MessageInteractionContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class MessageInteractionPresenter extends BasePresenter<MessageInteractionContract.View> implements MessageInteractionContract.Presenter<MessageInteractionContract.View> {


    /**
     * page is final because the callback reads it when the response arrives. The request carries
     * no member_id parameter, so the caller is identified only by the headers.
     */
    @Override
    public void getMessageInteraction(final int page, int pageSize) {

        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("page", page);
        request.addParameter("pagesize", pageSize);
        RetrofitRequest.getInstance().request(MessageInteractionPresenter.this, "kindergarten/message",
                request, MessageInteractionBean.class, new IFCallBackList<MessageInteractionBean>() {
                    @Override
                    public void success(List<MessageInteractionBean> list) {
                        // The split depends only on the page number requested, not on the list
                        // size. For example, page 1 (or 0 or a negative value) calls
                        // showMessageInteractionList, while page 2 calls
                        // showMessageInteractionListMore.
                        if (page > 1) {
                            mView.showMessageInteractionListMore(list);
                        } else {
                            mView.showMessageInteractionList(list);
                        }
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
